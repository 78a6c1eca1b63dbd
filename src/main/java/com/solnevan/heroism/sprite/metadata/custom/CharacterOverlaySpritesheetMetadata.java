/*
 * Names cells of a character overlay sheet as string constants and lists them row by row through
 * getData. getData starts an empty list and makes one populateRow call per row, fourteen calls for
 * rows 0 to 13 in ascending order. Each call passes the same list, the row index and the names in
 * argument order, and the list is then returned. Each constant's value equals its field name. The
 * rows fall into blocks: weapons, shields, the burning and crown overlays, ranger attack frames
 * and wizard attack frames.
 */
package com.solnevan.heroism.sprite.metadata.custom;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class CharacterOverlaySpritesheetMetadata extends BaseSpritesheetMetadata {

	/**
	 * Eighteen weapon keys fill rows 0 to 4 of getData, four per row for rows 0 to 3 and then two
	 * in row 4.
	 */
	public static final String WEAPON_OVERLAY_SWORD = "WEAPON_OVERLAY_SWORD";
	public static final String WEAPON_OVERLAY_BOW = "WEAPON_OVERLAY_BOW";
	public static final String WEAPON_OVERLAY_WAND = "WEAPON_OVERLAY_WAND";
	public static final String WEAPON_OVERLAY_AXE = "WEAPON_OVERLAY_AXE";
	public static final String WEAPON_OVERLAY_TWO_HANDED_MALLET = "WEAPON_OVERLAY_TWO_HANDED_MALLET";
	public static final String WEAPON_OVERLAY_MACE = "WEAPON_OVERLAY_MACE";
	public static final String WEAPON_OVERLAY_CLUB = "WEAPON_OVERLAY_CLUB";
	public static final String WEAPON_OVERLAY_TWO_HANDED_SWORD = "WEAPON_OVERLAY_TWO_HANDED_SWORD";
	public static final String WEAPON_OVERLAY_TWO_HANDED_CLUB = "WEAPON_OVERLAY_TWO_HANDED_CLUB";
	public static final String WEAPON_OVERLAY_TWO_HANDED_AXE = "WEAPON_OVERLAY_TWO_HANDED_AXE";
	public static final String WEAPON_OVERLAY_SKULL_STAFF = "WEAPON_OVERLAY_SKULL_STAFF";
	public static final String WEAPON_OVERLAY_SKELETON_KING_SWORD = "WEAPON_OVERLAY_SKELETON_KING_SWORD";
	public static final String WEAPON_OVERLAY_BURNING_SKELETON_KING_SWORD = "WEAPON_OVERLAY_BURNING_SKELETON_KING_SWORD";
	public static final String WEAPON_OVERLAY_DAGGER = "WEAPON_OVERLAY_DAGGER";
	public static final String WEAPON_OVERLAY_SCEPTER = "WEAPON_OVERLAY_SCEPTER";
	public static final String WEAPON_OVERLAY_SKELETON_KING_DUAL_SWORD = "WEAPON_OVERLAY_SKELETON_KING_DUAL_SWORD";
	public static final String WEAPON_OVERLAY_BURNING_SKELETON_KING_DUAL_SWORD = "WEAPON_OVERLAY_BURNING_SKELETON_KING_DUAL_SWORD";
	public static final String WEAPON_OVERLAY_SKELETON_DUAL_SWORD = "WEAPON_OVERLAY_SKELETON_DUAL_SWORD";

	/**
	 * The eight shield keys take rows 5 and 6 here. MiscOverlaySpritesheetMetadata declares the
	 * same eight values but passes them as rows 0 and 1.
	 */
	public static final String SHIELD_OVERLAY_ROUND_METAL = "SHIELD_OVERLAY_ROUND_METAL";
	public static final String SHIELD_OVERLAY_ROUND_WOOD = "SHIELD_OVERLAY_ROUND_WOOD";
	public static final String SHIELD_OVERLAY_BLUE = "SHIELD_OVERLAY_BLUE";
	public static final String SHIELD_OVERLAY_CIRCLE_ICON = "SHIELD_OVERLAY_CIRCLE_ICON";
	public static final String SHIELD_OVERLAY_YELLOW_SHAPE = "SHIELD_OVERLAY_YELLOW_SHAPE";
	public static final String SHIELD_OVERLAY_GREEN = "SHIELD_OVERLAY_GREEN";
	public static final String SHIELD_OVERLAY_GREY = "SHIELD_OVERLAY_GREY";
	public static final String SHIELD_OVERLAY_WOODEN = "SHIELD_OVERLAY_WOODEN";

	/**
	 * These three keys share row 7.
	 */
	public static final String BURNING_OVERLAY = "BURNING_OVERLAY";
	public static final String CROWN_OVERLAY = "CROWN_OVERLAY";
	public static final String BURNING_CROWN_OVERLAY = "BURNING_CROWN_OVERLAY";

	/**
	 * getData spreads these five ranger direction keys over rows 8 to 10, with nulls between them.
	 */
	public static final String RANGER_ATTACK_NORTH = "RANGER_ATTACK_NORTH";
	public static final String RANGER_ATTACK_NW = "RANGER_ATTACK_NW";
	public static final String RANGER_ATTACK_WEST = "RANGER_ATTACK_WEST";
	public static final String RANGER_ATTACK_SW = "RANGER_ATTACK_SW";
	public static final String RANGER_ATTACK_SOUTH = "RANGER_ATTACK_SOUTH";

	/**
	 * The nine wizard direction keys are listed in the order getData lays them out: four in row
	 * 11, four in row 12, and SOUTH alone in row 13.
	 */
	public static final String WIZARD_ATTACK_NORTH = "WIZARD_ATTACK_NORTH";
	public static final String WIZARD_ATTACK_NW_N = "WIZARD_ATTACK_NW_N";
	public static final String WIZARD_ATTACK_NW = "WIZARD_ATTACK_NW";
	public static final String WIZARD_ATTACK_W_NW = "WIZARD_ATTACK_W_NW";
	public static final String WIZARD_ATTACK_WEST = "WIZARD_ATTACK_WEST";
	public static final String WIZARD_ATTACK_SW_W = "WIZARD_ATTACK_SW_W";
	public static final String WIZARD_ATTACK_SW = "WIZARD_ATTACK_SW";
	public static final String WIZARD_ATTACK_S_SW = "WIZARD_ATTACK_S_SW";
	public static final String WIZARD_ATTACK_SOUTH = "WIZARD_ATTACK_SOUTH";

	/**
	 * Returns a fixed 48 with no field or parameter behind it; MiscOverlaySpritesheetMetadata
	 * returns the same value.
	 */
	public int getSpriteSize() {
		return 48;
	}

	/**
	 * Each call builds and returns a new list, so two calls never hand back the same instance.
	 */
	public List<SpriteDatum> getData() {
		List<SpriteDatum> dataList = new ArrayList<>();

		// The order of names inside a call is the order they reach populateRow, so swapping two
		// names swaps which entries they label.
		populateRow(dataList, 0,
				WEAPON_OVERLAY_SWORD,
				WEAPON_OVERLAY_BOW,
				WEAPON_OVERLAY_WAND,
				WEAPON_OVERLAY_AXE);
		populateRow(dataList, 1,
				WEAPON_OVERLAY_TWO_HANDED_MALLET,
				WEAPON_OVERLAY_MACE,
				WEAPON_OVERLAY_CLUB,
				WEAPON_OVERLAY_TWO_HANDED_SWORD);
		populateRow(dataList, 2,
				WEAPON_OVERLAY_TWO_HANDED_CLUB,
				WEAPON_OVERLAY_TWO_HANDED_AXE,
				WEAPON_OVERLAY_SKULL_STAFF,
				WEAPON_OVERLAY_SKELETON_KING_SWORD);
		populateRow(dataList, 3,
				WEAPON_OVERLAY_BURNING_SKELETON_KING_SWORD,
				WEAPON_OVERLAY_DAGGER,
				WEAPON_OVERLAY_SCEPTER,
				WEAPON_OVERLAY_SKELETON_KING_DUAL_SWORD);
		// Row 4 is the only weapon row with two names rather than four.
		populateRow(dataList, 4,
				WEAPON_OVERLAY_BURNING_SKELETON_KING_DUAL_SWORD,
				WEAPON_OVERLAY_SKELETON_DUAL_SWORD);

		populateRow(dataList, 5,
				SHIELD_OVERLAY_ROUND_METAL,
				SHIELD_OVERLAY_ROUND_WOOD,
				SHIELD_OVERLAY_BLUE,
				SHIELD_OVERLAY_CIRCLE_ICON);
		populateRow(dataList, 6,
				SHIELD_OVERLAY_YELLOW_SHAPE,
				SHIELD_OVERLAY_GREEN,
				SHIELD_OVERLAY_GREY,
				SHIELD_OVERLAY_WOODEN);

		populateRow(dataList, 7,
				BURNING_OVERLAY,
				CROWN_OVERLAY,
				BURNING_CROWN_OVERLAY);

		// The nulls sit in the second and fourth places, so RANGER_ATTACK_NW is the third argument
		// rather than the second. Dropping a null would shift every name after it one place to the
		// left.
		populateRow(dataList, 8,
				RANGER_ATTACK_NORTH,
				null,
				RANGER_ATTACK_NW,
				null);
		populateRow(dataList, 9,
				RANGER_ATTACK_WEST,
				null,
				RANGER_ATTACK_SW,
				null);
		// Row 10 carries one name followed by three nulls.
		populateRow(dataList, 10,
				RANGER_ATTACK_SOUTH,
				null,
				null,
				null);

		populateRow(dataList, 11,
				WIZARD_ATTACK_NORTH,
				WIZARD_ATTACK_NW_N,
				WIZARD_ATTACK_NW,
				WIZARD_ATTACK_W_NW);
		populateRow(dataList, 12,
				WIZARD_ATTACK_WEST,
				WIZARD_ATTACK_SW_W,
				WIZARD_ATTACK_SW,
				WIZARD_ATTACK_S_SW);
		// WIZARD_ATTACK_SOUTH is passed alone with no trailing nulls, unlike row 10, so this
		// method uses both forms for a row with one name.
		populateRow(dataList, 13,
				WIZARD_ATTACK_SOUTH);
		return dataList;
	}
}
