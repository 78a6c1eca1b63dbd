/*
 * Names the sprites of one spritesheet and lays them out by row for the shared metadata base
 * class. Each name is a string constant whose value equals its identifier. getData passes these
 * constants, row by row, to the inherited populateRow together with a row index. Within a
 * character group, icon names sit in one row and action names in the next, at the same argument
 * position, so the two rows of a pair must be edited together.
 */
package com.solnevan.heroism.sprite.metadata.custom;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class PartyMembersSpritesheetMetadata extends BaseSpritesheetMetadata {
	public static final String FIGHTER_ACTION_SPRITE = "FIGHTER_ACTION_SPRITE";
	public static final String FIGHTER_ICON_SPRITE = "FIGHTER_ICON_SPRITE";
	public static final String RANGER_ACTION_SPRITE = "RANGER_ACTION_SPRITE";
	public static final String RANGER_ICON_SPRITE = "RANGER_ICON_SPRITE";
	public static final String WIZARD_ACTION_SPRITE = "WIZARD_ACTION_SPRITE";
	public static final String WIZARD_ICON_SPRITE = "WIZARD_ICON_SPRITE";
	public static final String FIGHTER_COMPANION_ACTION_SPRITE = "FIGHTER_COMPANION_ACTION_SPRITE";
	public static final String FIGHTER_COMPANION_ICON_SPRITE = "FIGHTER_COMPANION_ICON_SPRITE";
	public static final String ARCHER_COMPANION_ACTION_SPRITE = "ARCHER_COMPANION_ACTION_SPRITE";
	public static final String ARCHER_COMPANION_ICON_SPRITE = "ARCHER_COMPANION_ICON_SPRITE";
	public static final String KING_ACTION_SPRITE = "KING_ACTION_SPRITE";
	public static final String KING_ICON_SPRITE = "KING_ICON_SPRITE";

	/**
	 * This group's three icon and three action names open rows 2 and 3; the barbarian names below
	 * bring each of those rows to five.
	 */
	public static final String FIGHTER_MERCENARY_ACTION_SPRITE = "FIGHTER_MERCENARY_ACTION_SPRITE";
	public static final String FIGHTER_MERCENARY_ICON_SPRITE = "FIGHTER_MERCENARY_ICON_SPRITE";
	public static final String ARCHER_MERCENARY_ACTION_SPRITE = "ARCHER_MERCENARY_ACTION_SPRITE";
	public static final String ARCHER_MERCENARY_ICON_SPRITE = "ARCHER_MERCENARY_ICON_SPRITE";
	public static final String WIZARD_COMPANION_ACTION_SPRITE = "WIZARD_COMPANION_ACTION_SPRITE";
	public static final String WIZARD_COMPANION_ICON_SPRITE = "WIZARD_COMPANION_ICON_SPRITE";

	public static final String BARBARIAN_ACTION_SPRITE ="BARBARIAN_ACTION_SPRITE";
	public static final String BARBARIAN_ICON_SPRITE ="BARBARIAN_ICON_SPRITE";
	public static final String BARBARIAN_RAGE_ACTION_SPRITE ="BARBARIAN_RAGE_ACTION_SPRITE";
	public static final String BARBARIAN_RAGE_ICON_SPRITE ="BARBARIAN_RAGE_ICON_SPRITE";

	/**
	 * The necromancer and skeleton names take the first four argument positions of rows 4 and 5;
	 * the chicken names below fill the last four.
	 */
	public static final String NECROMANCER_ACTION_SPRITE = "NECROMANCER_ACTION_SPRITE";
	public static final String NECROMANCER_ICON_SPRITE = "NECROMANCER_ICON_SPRITE";
	public static final String NECROMANCER_COMPANION_ACTION_SPRITE = "NECROMANCER_COMPANION_ACTION_SPRITE";
	public static final String NECROMANCER_COMPANION_ICON_SPRITE = "NECROMANCER_COMPANION_ICON_SPRITE";
	public static final String SKELETON_ACTION_SPRITE = "SKELETON_ACTION_SPRITE";
	public static final String SKELETON_ICON_SPRITE = "SKELETON_ICON_SPRITE";
	public static final String BURNING_SKELETON_ACTION_SPRITE = "BURNING_SKELETON_ACTION_SPRITE";
	public static final String BURNING_SKELETON_ICON_SPRITE = "BURNING_SKELETON_ICON_SPRITE";

	/**
	 * Dual names have no icon counterpart and appear in row 6 only.
	 */
	public static final String SKELETON_DUAL_ACTION_SPRITE = "SKELETON_DUAL_ACTION_SPRITE";
	public static final String BURNING_SKELETON_DUAL_ACTION_SPRITE = "BURNING_SKELETON_DUAL_ACTION_SPRITE";

	/**
	 * Chicken names are neither icon nor action names: the CHICKEN_SPRITE names other than yellow
	 * go in row 4, and yellow plus the three baby names go in row 5.
	 */
	public static final String CHICKEN_BABY_YELLOW_CENTER = "CHICKEN_BABY_YELLOW_CENTER";
	public static final String CHICKEN_BABY_YELLOW_HOP = "CHICKEN_BABY_YELLOW_HOP";
	public static final String CHICKEN_BABY_YELLOW2 = "CHICKEN_BABY_YELLOW2";
	public static final String CHICKEN_SPRITE_BLACK = "CHICKEN_SPRITE_BLACK";
	public static final String CHICKEN_SPRITE_BROWN = "CHICKEN_SPRITE_BROWN";
	public static final String CHICKEN_SPRITE_WHITE = "CHICKEN_SPRITE_WHITE";
	public static final String CHICKEN_SPRITE_WHITE_BROWN = "CHICKEN_SPRITE_WHITE_BROWN";
	public static final String CHICKEN_SPRITE_YELLOW = "CHICKEN_SPRITE_YELLOW";

	/**
	 * Builds a new list on every call through seven populateRow calls, for rows 0 to 6 in
	 * ascending order.
	 */
	@Override
	public List<SpriteDatum> getData() {
		List<SpriteDatum> spriteData = new ArrayList<>();

		// Worked pairing: FIGHTER_ICON_SPRITE is the first name of row 0 and FIGHTER_ACTION_SPRITE
		// the first of row 1, and the same holds for each of the six positions in these two rows.
		populateRow(spriteData, 0, FIGHTER_ICON_SPRITE, RANGER_ICON_SPRITE, WIZARD_ICON_SPRITE, FIGHTER_COMPANION_ICON_SPRITE, ARCHER_COMPANION_ICON_SPRITE, KING_ICON_SPRITE);
		populateRow(spriteData, 1, FIGHTER_ACTION_SPRITE, RANGER_ACTION_SPRITE, WIZARD_ACTION_SPRITE, FIGHTER_COMPANION_ACTION_SPRITE, ARCHER_COMPANION_ACTION_SPRITE, KING_ACTION_SPRITE);
		// Rows 2 and 3 pass five names each, fewer than the six above and the eight below, and no
		// trailing nulls are passed for the unused positions.
		populateRow(spriteData, 2, FIGHTER_MERCENARY_ICON_SPRITE, ARCHER_MERCENARY_ICON_SPRITE, WIZARD_COMPANION_ICON_SPRITE,BARBARIAN_ICON_SPRITE,BARBARIAN_RAGE_ICON_SPRITE);
		populateRow(spriteData, 3, FIGHTER_MERCENARY_ACTION_SPRITE, ARCHER_MERCENARY_ACTION_SPRITE, WIZARD_COMPANION_ACTION_SPRITE,BARBARIAN_ACTION_SPRITE,BARBARIAN_RAGE_ACTION_SPRITE);
		populateRow(spriteData, 4, NECROMANCER_ICON_SPRITE, SKELETON_ICON_SPRITE, BURNING_SKELETON_ICON_SPRITE, NECROMANCER_COMPANION_ICON_SPRITE, 
				CHICKEN_SPRITE_WHITE, CHICKEN_SPRITE_BLACK, CHICKEN_SPRITE_WHITE_BROWN, CHICKEN_SPRITE_BROWN);
		populateRow(spriteData, 5, NECROMANCER_ACTION_SPRITE, SKELETON_ACTION_SPRITE, BURNING_SKELETON_ACTION_SPRITE, NECROMANCER_COMPANION_ACTION_SPRITE,
				CHICKEN_SPRITE_YELLOW, CHICKEN_BABY_YELLOW_CENTER, CHICKEN_BABY_YELLOW2, CHICKEN_BABY_YELLOW_HOP);
		// The leading null takes the first position, so SKELETON_DUAL_ACTION_SPRITE is passed
		// second, like SKELETON_ACTION_SPRITE in row 5, and the burning dual name is passed third,
		// like BURNING_SKELETON_ACTION_SPRITE.
		populateRow(spriteData, 6, null, SKELETON_DUAL_ACTION_SPRITE, BURNING_SKELETON_DUAL_ACTION_SPRITE);

		return spriteData;
	}
}
