/*
 * Names the blood, gore and bone sprites of one spritesheet, collects them into string arrays that
 * callers can pick from, and lays out the sheet as eight rows for the shared metadata base class.
 * getData passes each row's names, in argument order, to the inherited populateRow with a row
 * index from 0 to 7, and builds a new list on each call. The arrays refer to the same constants
 * that getData passes, so every array entry names a sprite that is placed in some row.
 */
package com.solnevan.heroism.sprite.metadata.entity;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class BackgroundEntitiesSpritesheetMetadata extends BaseSpritesheetMetadata {
	/**
	 * Eight blood names, 00 to 07, fill row 0 in numeric order and are repeated in ALL_BLOOD.
	 */
	public static final String BACKGROUND_BLOOD_00 = "BACKGROUND_BLOOD_00";
	public static final String BACKGROUND_BLOOD_01 = "BACKGROUND_BLOOD_01";
	public static final String BACKGROUND_BLOOD_02 = "BACKGROUND_BLOOD_02";
	public static final String BACKGROUND_BLOOD_03 = "BACKGROUND_BLOOD_03";
	public static final String BACKGROUND_BLOOD_04 = "BACKGROUND_BLOOD_04";
	public static final String BACKGROUND_BLOOD_05 = "BACKGROUND_BLOOD_05";
	public static final String BACKGROUND_BLOOD_06 = "BACKGROUND_BLOOD_06";
	public static final String BACKGROUND_BLOOD_07 = "BACKGROUND_BLOOD_07";

	/**
	 * Twenty-five flesh names, declared in a different order from their placement in rows 1 to 4;
	 * for example, HORN is declared last but is passed second in row 4.
	 */
	public static final String BACKGROUND_FLESH_BALL = "BACKGROUND_FLESH_BALL";
	public static final String BACKGROUND_FLESH_BLOB = "BACKGROUND_FLESH_BLOB";
	public static final String BACKGROUND_FLESH_BRAIN = "BACKGROUND_FLESH_BRAIN";
	public static final String BACKGROUND_FLESH_BONES_CHOPPED = "BACKGROUND_FLESH_BONES_CHOPPED";
	public static final String BACKGROUND_FLESH_BONE_CHUNK = "BACKGROUND_FLESH_BONE_CHUNK";
	public static final String BACKGROUND_FLESH_CHUNK = "BACKGROUND_FLESH_CHUNK";
	public static final String BACKGROUND_FLESH_EYE_BALL = "BACKGROUND_FLESH_EYE_BALL";
	public static final String BACKGROUND_FLESH_HEART = "BACKGROUND_FLESH_HEART";
	public static final String BACKGROUND_FLESH_INTESTINE_STRIP = "BACKGROUND_FLESH_INTESTINE_STRIP";
	public static final String BACKGROUND_FLESH_INTESTINES = "BACKGROUND_FLESH_INTESTINES";
	public static final String BACKGROUND_FLESH_KIDNEY = "BACKGROUND_FLESH_KIDNEY";
	public static final String BACKGROUND_FLESH_MISC_GREEN = "BACKGROUND_FLESH_MISC_GREEN";
	public static final String BACKGROUND_FLESH_MISC_ORGAN_1 = "BACKGROUND_FLESH_MISC_ORGAN_1";
	public static final String BACKGROUND_FLESH_MISC_ORGAN_3 = "BACKGROUND_FLESH_MISC_ORGAN_3";
	public static final String BACKGROUND_FLESH_MISC_RED = "BACKGROUND_FLESH_MISC_RED";
	public static final String BACKGROUND_FLESH_MISC_WHITE = "BACKGROUND_FLESH_MISC_WHITE";
	public static final String BACKGROUND_FLESH_MISC_WHITE_2 = "BACKGROUND_FLESH_MISC_WHITE_2";
	public static final String BACKGROUND_FLESH_ORGAN = "BACKGROUND_FLESH_ORGAN";
	public static final String BACKGROUND_FLESH_RED_BALL = "BACKGROUND_FLESH_RED_BALL";
	public static final String BACKGROUND_FLESH_RIBCAGE = "BACKGROUND_FLESH_RIBCAGE";
	public static final String BACKGROUND_FLESH_SPLEEN = "BACKGROUND_FLESH_SPLEEN";
	public static final String BACKGROUND_FLESH_STEAK = "BACKGROUND_FLESH_STEAK";
	public static final String BACKGROUND_FLESH_STICK = "BACKGROUND_FLESH_STICK";
	public static final String BACKGROUND_FLESH_STOMACH = "BACKGROUND_FLESH_STOMACH";
	public static final String BACKGROUND_FLESH_HORN = "BACKGROUND_FLESH_HORN";

	/**
	 * Ten skeleton names: row 6 takes eight of them and row 7 takes two, in the order skull, bone,
	 * femur, pelvis.
	 */
	public static final String BACKGROUND_SKELETON_BONE1 = "BACKGROUND_SKELETON_BONE1";
	public static final String BACKGROUND_SKELETON_BONE2 = "BACKGROUND_SKELETON_BONE2";
	public static final String BACKGROUND_SKELETON_BONE3 = "BACKGROUND_SKELETON_BONE3";
	public static final String BACKGROUND_SKELETON_BONE4 = "BACKGROUND_SKELETON_BONE4";
	public static final String BACKGROUND_SKELETON_FEMUR1 = "BACKGROUND_SKELETON_FEMUR1";
	public static final String BACKGROUND_SKELETON_FEMUR2 = "BACKGROUND_SKELETON_FEMUR2";
	public static final String BACKGROUND_SKELETON_PELVIS1 = "BACKGROUND_SKELETON_PELVIS1";
	public static final String BACKGROUND_SKELETON_PELVIS2 = "BACKGROUND_SKELETON_PELVIS2";
	public static final String BACKGROUND_SKELETON_SKULL1 = "BACKGROUND_SKELETON_SKULL1";
	public static final String BACKGROUND_SKELETON_SKULL2 = "BACKGROUND_SKELETON_SKULL2";

	/**
	 * Skull and bones names come in three colour pairs, and row 5 passes each skull just before
	 * its matching bones.
	 */
	public static final String BACKGROUND_SKULL_BLACK = "BACKGROUND_SKULL_BLACK";
	public static final String BACKGROUND_BONES_BLACK = "BACKGROUND_BONES_BLACK";
	public static final String BACKGROUND_SKULL_WHITE = "BACKGROUND_SKULL_WHITE";
	public static final String BACKGROUND_BONES_WHITE = "BACKGROUND_BONES_WHITE";
	public static final String BACKGROUND_SKULL_YELLOW = "BACKGROUND_SKULL_YELLOW";
	public static final String BACKGROUND_BONES_YELLOW = "BACKGROUND_BONES_YELLOW";

	/**
	 * Only the three skull sprites. The matching BONES names appear in row 5; only
	 * DecorSpritesheetMetadata.ITEM_DECOR_BONE_BODY_SPLAT_SPRITES lists them.
	 */
	public static final String[] BACKGROUND_BONE_SKULL_SPLAT_SPRITES = {
			BACKGROUND_SKULL_WHITE,
			BACKGROUND_SKULL_YELLOW,
			BACKGROUND_SKULL_BLACK
	};

	/**
	 * Single-entry array; EYE_BALL is also listed in BACKGROUND_FLESH_GORE_SPLAT_SPRITES, so a
	 * sprite can belong to more than one group.
	 */
	public static final String[] BACKGROUND_EYE_BALL_SPLAT_SPRITES = {
			BACKGROUND_FLESH_EYE_BALL
	};

	/**
	 * All ten skeleton names, in the same order as rows 6 and 7 taken together.
	 */
	public static final String[] SKELETON_SPLAT_SPRITES2 = {
			BACKGROUND_SKELETON_SKULL1,
			BACKGROUND_SKELETON_SKULL2,
			BACKGROUND_SKELETON_BONE1,
			BACKGROUND_SKELETON_BONE2,
			BACKGROUND_SKELETON_BONE3,
			BACKGROUND_SKELETON_BONE4,
			BACKGROUND_SKELETON_FEMUR1,
			BACKGROUND_SKELETON_FEMUR2,
			BACKGROUND_SKELETON_PELVIS1,
			BACKGROUND_SKELETON_PELVIS2
	};

	/**
	 * Five of the ten skeleton names; together with SKELETON_DEATH_SPRITES2 it covers all ten, and
	 * BONE2 is the only name in both.
	 */
	public static final String[] SKELETON_DEATH_SPRITES1 = {
			BACKGROUND_SKELETON_SKULL1,
			BACKGROUND_SKELETON_BONE2,
			BACKGROUND_SKELETON_BONE3,
			BACKGROUND_SKELETON_FEMUR1,
			BACKGROUND_SKELETON_PELVIS1
	};

	/**
	 * Six names: the five skeleton names missing from SKELETON_DEATH_SPRITES1 plus the shared
	 * BONE2, for example SKULL2 here against SKULL1 there.
	 */
	public static final String[] SKELETON_DEATH_SPRITES2 = {
			BACKGROUND_SKELETON_SKULL2,
			BACKGROUND_SKELETON_BONE1,
			BACKGROUND_SKELETON_BONE2,
			BACKGROUND_SKELETON_BONE4,
			BACKGROUND_SKELETON_FEMUR2,
			BACKGROUND_SKELETON_PELVIS2
	};

	/**
	 * Thirteen of the twenty-five flesh names, listed in the order they appear across rows 1 to 4,
	 * from RIBCAGE first in row 1 to RED_BALL first in row 4. The other twelve, such as BALL,
	 * STICK and HORN, are in no array of this class.
	 */
	public static final String[] BACKGROUND_FLESH_GORE_SPLAT_SPRITES = {
			BACKGROUND_FLESH_RIBCAGE,
			BACKGROUND_FLESH_STEAK,
			BACKGROUND_FLESH_HEART,
			BACKGROUND_FLESH_ORGAN,
			BACKGROUND_FLESH_BONES_CHOPPED,
			BACKGROUND_FLESH_EYE_BALL,
			BACKGROUND_FLESH_BRAIN,
			BACKGROUND_FLESH_STOMACH,
			BACKGROUND_FLESH_INTESTINES,
			BACKGROUND_FLESH_SPLEEN,
			BACKGROUND_FLESH_MISC_ORGAN_1,
			BACKGROUND_FLESH_KIDNEY,
			BACKGROUND_FLESH_RED_BALL
	};

	/**
	 * Holds the same eight names, in the same order, as row 0.
	 */
	public static final String[] ALL_BLOOD = {
			BACKGROUND_BLOOD_00,
			BACKGROUND_BLOOD_01,
			BACKGROUND_BLOOD_02,
			BACKGROUND_BLOOD_03,
			BACKGROUND_BLOOD_04,
			BACKGROUND_BLOOD_05,
			BACKGROUND_BLOOD_06,
			BACKGROUND_BLOOD_07
	};

	/**
	 * Returns a new list on every call, built by eight populateRow calls for rows 0 to 7.
	 */
	@Override
	public List<SpriteDatum> getData() {
		List<SpriteDatum> spriteData = new ArrayList<>();

		populateRow(spriteData, 0,
				BACKGROUND_BLOOD_00,
				BACKGROUND_BLOOD_01,
				BACKGROUND_BLOOD_02,
				BACKGROUND_BLOOD_03,
				BACKGROUND_BLOOD_04,
				BACKGROUND_BLOOD_05,
				BACKGROUND_BLOOD_06,
				BACKGROUND_BLOOD_07);

		// Rows 1 to 3 pass eight names each, the same width as row 0.
		populateRow(spriteData, 1,
				BACKGROUND_FLESH_RIBCAGE,
				BACKGROUND_FLESH_BALL,
				BACKGROUND_FLESH_STICK,
				BACKGROUND_FLESH_BLOB,
				BACKGROUND_FLESH_STEAK,
				BACKGROUND_FLESH_CHUNK,
				BACKGROUND_FLESH_HEART,
				BACKGROUND_FLESH_ORGAN);

		populateRow(spriteData, 2,
				BACKGROUND_FLESH_BONE_CHUNK,
				BACKGROUND_FLESH_MISC_WHITE,
				BACKGROUND_FLESH_BONES_CHOPPED,
				BACKGROUND_FLESH_EYE_BALL,
				BACKGROUND_FLESH_MISC_RED,
				BACKGROUND_FLESH_BRAIN,
				BACKGROUND_FLESH_STOMACH,
				BACKGROUND_FLESH_INTESTINES);

		// The two nulls fill the sixth and seventh argument positions, so MISC_ORGAN_3 is still
		// passed eighth, like the last name in rows 0 to 2; removing them would move it to sixth.
		populateRow(spriteData, 3,
				BACKGROUND_FLESH_SPLEEN,
				BACKGROUND_FLESH_MISC_WHITE_2,
				BACKGROUND_FLESH_MISC_GREEN,
				BACKGROUND_FLESH_MISC_ORGAN_1,
				BACKGROUND_FLESH_KIDNEY,
				null,
				null,
				BACKGROUND_FLESH_MISC_ORGAN_3);
		// Row 4 passes only three names, and RED_BALL is the only one of them listed in
		// BACKGROUND_FLESH_GORE_SPLAT_SPRITES.
		populateRow(spriteData, 4, BACKGROUND_FLESH_RED_BALL, BACKGROUND_FLESH_HORN, BACKGROUND_FLESH_INTESTINE_STRIP);

		// The skulls are passed first, third and fifth (white, yellow, black), the same order as
		// in BACKGROUND_BONE_SKULL_SPLAT_SPRITES.
		populateRow(spriteData, 5, BACKGROUND_SKULL_WHITE, BACKGROUND_BONES_WHITE, BACKGROUND_SKULL_YELLOW,
				BACKGROUND_BONES_YELLOW, BACKGROUND_SKULL_BLACK, BACKGROUND_BONES_BLACK);

		// Row 6 takes the first eight skeleton names, matching the eight-name rows above, and the
		// two pelvis names continue in row 7.
		populateRow(spriteData, 6, BACKGROUND_SKELETON_SKULL1, BACKGROUND_SKELETON_SKULL2, BACKGROUND_SKELETON_BONE1, BACKGROUND_SKELETON_BONE2, BACKGROUND_SKELETON_BONE3, BACKGROUND_SKELETON_BONE4, BACKGROUND_SKELETON_FEMUR1, BACKGROUND_SKELETON_FEMUR2);
		populateRow(spriteData, 7, BACKGROUND_SKELETON_PELVIS1, BACKGROUND_SKELETON_PELVIS2);

		return spriteData;
	}
}
