/*
 * Names four dungeon sprites and reports them as a single row, row 0, of spritesheet data through
 * the inherited populateRow.
 */
package com.solnevan.heroism.sprite.metadata.custom;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class WorldMapSpritesheetMetadata extends BaseSpritesheetMetadata {

	public static final String DOOR_DUNGEON = "DOOR_DUNGEON";
	public static final String HALLWAY_DUNGEON = "HALLWAY_DUNGEON";
	public static final String PILLAR_DUNGEON = "PILLAR_DUNGEON";
	public static final String SEWER_DUNGEON = "SEWER_DUNGEON";

	@Override
	public List<SpriteDatum> getData() {
		List<SpriteDatum> spriteData = new ArrayList<>();

		// Argument order differs from declaration order: PILLAR_DUNGEON is passed first and
		// DOOR_DUNGEON second, so reordering here changes which name sits at each position.
		populateRow(spriteData, 0,
				PILLAR_DUNGEON, DOOR_DUNGEON, HALLWAY_DUNGEON, SEWER_DUNGEON);

		return spriteData;
	}
}
