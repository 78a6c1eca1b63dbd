/*
 * Describes a spritesheet of flesh and body-part items as four rows. The constants are declared in
 * the same order that getData passes them, row by row, to the inherited populateRow. Rows 0 and 1
 * hold eight names each, row 2 keeps two empty slots with nulls, and row 3 has three names.
 * ITEM_FLESH_GORE_SPLAT_SPRITES reuses a subset of these names and plays no part in getData.
 */
package com.solnevan.heroism.sprite.metadata.item;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class FleshSpritesheetMetadata extends BaseSpritesheetMetadata {
	
	// ROW 0

	public static final String ITEM_FLESH_RIBCAGE = "ITEM_FLESH_RIBCAGE";
	public static final String ITEM_FLESH_BALL = "ITEM_FLESH_BALL";
	public static final String ITEM_FLESH_STICK = "ITEM_FLESH_STICK";
	public static final String ITEM_FLESH_BLOB = "ITEM_FLESH_BLOB";
	public static final String ITEM_FLESH_STEAK = "ITEM_FLESH_STEAK";
	public static final String ITEM_FLESH_CHUNK = "ITEM_FLESH_CHUNK";
	public static final String ITEM_FLESH_HEART = "ITEM_FLESH_HEART";
	public static final String ITEM_FLESH_ORGAN = "ITEM_FLESH_ORGAN";
	
    // ROW 1

	public static final String ITEM_FLESH_BONE_CHUNK = "ITEM_FLESH_BONE_CHUNK";
	public static final String ITEM_FLESH_MISC_WHITE = "ITEM_FLESH_MISC_WHITE";
	public static final String ITEM_FLESH_BONES_CHOPPED = "ITEM_FLESH_BONES_CHOPPED";	
	public static final String ITEM_FLESH_EYE_BALL = "ITEM_FLESH_EYE_BALL";
	public static final String ITEM_FLESH_MISC_RED = "ITEM_FLESH_MISC_RED";
	public static final String ITEM_FLESH_BRAIN = "ITEM_FLESH_BRAIN";
	public static final String ITEM_FLESH_STOMACH = "ITEM_FLESH_STOMACH";
	public static final String ITEM_FLESH_INTESTINES = "ITEM_FLESH_INTESTINES";

    // ROW 2
	
	public static final String ITEM_FLESH_SPLEEN = "ITEM_FLESH_SPLEEN";
	public static final String ITEM_FLESH_MISC_WHITE_2 = "ITEM_FLESH_MISC_WHITE_2";
	public static final String ITEM_FLESH_MISC_GREEN = "ITEM_FLESH_MISC_GREEN";
	public static final String ITEM_FLESH_MISC_ORGAN_1 = "ITEM_FLESH_MISC_ORGAN_1";
	public static final String ITEM_FLESH_KIDNEY = "ITEM_FLESH_KIDNEY";
	// 5 N/A
	// 6 N/A
	public static final String ITEM_FLESH_MISC_ORGAN_3 = "ITEM_FLESH_MISC_ORGAN_3";
	
    // ROW 3
	
	public static final String ITEM_FLESH_RED_BALL = "ITEM_FLESH_RED_BALL";
	public static final String ITEM_FLESH_HORN = "ITEM_FLESH_HORN";
	public static final String ITEM_FLESH_INTESTINE_STRIP = "ITEM_FLESH_INTESTINE_STRIP";
	// 3 N/A
	// 4 N/A
	// 5 N/A
	// 6 N/A
	// 7 N/A

	/**
	 * Thirteen of the twenty-five flesh names, the same set as
	 * BackgroundEntitiesSpritesheetMetadata.BACKGROUND_FLESH_GORE_SPLAT_SPRITES. Ball, stick, blob,
	 * chunk, bone chunk, the four misc colours, misc organ 3, horn and intestine strip are left out.
	 */
	public static final String[] ITEM_FLESH_GORE_SPLAT_SPRITES = {
			ITEM_FLESH_RIBCAGE,
			ITEM_FLESH_STEAK,
			ITEM_FLESH_HEART,
			ITEM_FLESH_ORGAN,
			ITEM_FLESH_BONES_CHOPPED,
			ITEM_FLESH_EYE_BALL,
			ITEM_FLESH_BRAIN,
			ITEM_FLESH_STOMACH,
			ITEM_FLESH_INTESTINES,
			ITEM_FLESH_SPLEEN,
			ITEM_FLESH_MISC_ORGAN_1,
			ITEM_FLESH_KIDNEY,
			ITEM_FLESH_RED_BALL
	};

    @Override
    public List<SpriteDatum> getData() {
        // Each call returns a freshly built list holding all four rows.
        List<SpriteDatum> data = new ArrayList<SpriteDatum>();

        // Each call post-increments row, so the four calls receive 0, 1, 2 and 3 in order.
        // Inserting or removing a call shifts every later row by one.
        int row = 0;
        populateRow(data, row++,
        		ITEM_FLESH_RIBCAGE,
        		ITEM_FLESH_BALL,
        		ITEM_FLESH_STICK,
        		ITEM_FLESH_BLOB,
        		ITEM_FLESH_STEAK,
        		ITEM_FLESH_CHUNK,
        		ITEM_FLESH_HEART,
        		ITEM_FLESH_ORGAN);
        
        populateRow(data, row++,
        		ITEM_FLESH_BONE_CHUNK,
        		ITEM_FLESH_MISC_WHITE,
        		ITEM_FLESH_BONES_CHOPPED,
        		ITEM_FLESH_EYE_BALL,
        		ITEM_FLESH_MISC_RED,
        		ITEM_FLESH_BRAIN,
        		ITEM_FLESH_STOMACH,
        		ITEM_FLESH_INTESTINES);
        
        // The two nulls fill positions 5 and 6, the slots marked N/A among the constants. This
        // puts ITEM_FLESH_MISC_ORGAN_3 at position 7; without them it would be passed at position
        // 5.
        populateRow(data, row++,
        		ITEM_FLESH_SPLEEN,
        		ITEM_FLESH_MISC_WHITE_2,
        		ITEM_FLESH_MISC_GREEN,
        		ITEM_FLESH_MISC_ORGAN_1,
        		ITEM_FLESH_KIDNEY,
        		null,
        		null,
        		ITEM_FLESH_MISC_ORGAN_3);

        // Row 3 passes only three names, at positions 0 to 2. Positions 3 to 7 receive no argument
        // at all rather than nulls.
        populateRow(data, row++,
        		ITEM_FLESH_RED_BALL,
        		ITEM_FLESH_HORN,
        		ITEM_FLESH_INTESTINE_STRIP);

        return data;
    }

}
