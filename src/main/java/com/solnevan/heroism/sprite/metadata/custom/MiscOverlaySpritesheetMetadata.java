/*
 * Names eleven overlay cells, eight shields over rows 0 and 1 and three further overlays in row 2,
 * and returns them from getData. Each value equals the constant of the same name in
 * CharacterOverlaySpritesheetMetadata, though there these keys are passed as rows 5 to 7.
 */
package com.solnevan.heroism.sprite.metadata.custom;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class MiscOverlaySpritesheetMetadata extends BaseSpritesheetMetadata {
	public static final String SHIELD_OVERLAY_ROUND_METAL = "SHIELD_OVERLAY_ROUND_METAL";
	public static final String SHIELD_OVERLAY_ROUND_WOOD = "SHIELD_OVERLAY_ROUND_WOOD";
	public static final String SHIELD_OVERLAY_BLUE = "SHIELD_OVERLAY_BLUE";
	public static final String SHIELD_OVERLAY_CIRCLE_ICON = "SHIELD_OVERLAY_CIRCLE_ICON";
	public static final String SHIELD_OVERLAY_YELLOW_SHAPE = "SHIELD_OVERLAY_YELLOW_SHAPE";
	public static final String SHIELD_OVERLAY_GREEN = "SHIELD_OVERLAY_GREEN";
	public static final String SHIELD_OVERLAY_GREY = "SHIELD_OVERLAY_GREY";
	public static final String SHIELD_OVERLAY_WOODEN = "SHIELD_OVERLAY_WOODEN";

	public static final String BURNING_OVERLAY = "BURNING_OVERLAY";
	public static final String CROWN_OVERLAY = "CROWN_OVERLAY";
	public static final String BURNING_CROWN_OVERLAY = "BURNING_CROWN_OVERLAY";


	/**
	 * Returns a fixed 48, the same value as CharacterOverlaySpritesheetMetadata.
	 */
	public int getSpriteSize() {
		return 48;
	}

	/**
	 * Each call starts a new list and fills it with three populateRow calls before returning it.
	 */
	public List<SpriteDatum> getData() {
		List<SpriteDatum> dataList = new ArrayList<>();

		populateRow(dataList, 0,
				SHIELD_OVERLAY_ROUND_METAL,
				SHIELD_OVERLAY_ROUND_WOOD,
				SHIELD_OVERLAY_BLUE,
				SHIELD_OVERLAY_CIRCLE_ICON);
		populateRow(dataList, 1,
				SHIELD_OVERLAY_YELLOW_SHAPE,
				SHIELD_OVERLAY_GREEN,
				SHIELD_OVERLAY_GREY,
				SHIELD_OVERLAY_WOODEN);

		// Row 2 has three names, one fewer than each shield row.
		populateRow(dataList, 2,
				BURNING_OVERLAY,
				CROWN_OVERLAY,
				BURNING_CROWN_OVERLAY);
		return dataList;
	}
}
