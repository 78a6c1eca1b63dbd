/*
 * Supplies a default sprite size of 16 and fills a caller's list with one positioned datum for
 * each named column of a sheet row.
 */
package com.solnevan.heroism.sprite.metadata;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.SpritesheetMetadata;

import java.util.List;

public abstract class BaseSpritesheetMetadata
		implements SpritesheetMetadata {

	public int getSpriteSize() {
		return 16;
	}

	public void populateRow(List<SpriteDatum> spriteData, int row, String... names) {
		int maxCol = names.length;
		int spriteSize = getSpriteSize();
		for (int col = 0; col < maxCol; col++) {
			String name = names[col];
			// Null or empty names leave a gap: that column is skipped, and later names keep their
			// own column index.
			if (name != null && !name.isEmpty()) {
				ColRowSpriteDatum datum = new ColRowSpriteDatum(col, row, name, spriteSize);
				spriteData.add(datum);
			}
		}
	}

}
