/*
 * Describes a one-row spritesheet of light items. Seven constants are passed in declaration order
 * to populateRow as row 0, from the yellow candle at position 0 to the camera at position 6.
 */
package com.solnevan.heroism.sprite.metadata.item;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class LightSpritesheetMetadata extends BaseSpritesheetMetadata {

	public static final String ITEM_LIGHT_CANDLE_YELLOW = "ITEM_LIGHT_CANDLE_YELLOW";
	public static final String ITEM_LIGHT_CANDLE_WHITE = "ITEM_LIGHT_CANDLE_WHITE";
	public static final String ITEM_LIGHT_CANDELABRUM = "ITEM_LIGHT_CANDELABRUM";
	public static final String ITEM_LIGHT_LANTERN_1 = "ITEM_LIGHT_LANTERN1";
	public static final String ITEM_LIGHT_LANTERN_LEFT = "ITEM_LIGHT_LANTERN_LEFT";
	public static final String ITEM_LIGHT_LANTERN_RIGHT = "ITEM_LIGHT_LANTERN_RIGHT";
	public static final String ITEM_LIGHT_CAMERA = "ITEM_LIGHT_CAMERA";


    @Override
    public List<SpriteDatum> getData() {
        List<SpriteDatum> data = new ArrayList<SpriteDatum>();

        // The row index is given as a literal because there is only one row. Position 7 receives
        // no argument.
        populateRow(data, 0,
        		ITEM_LIGHT_CANDLE_YELLOW,
        		ITEM_LIGHT_CANDLE_WHITE,
        		ITEM_LIGHT_CANDELABRUM,
        		ITEM_LIGHT_LANTERN_1,
        		ITEM_LIGHT_LANTERN_LEFT,
        		ITEM_LIGHT_LANTERN_RIGHT,
        		ITEM_LIGHT_CAMERA);

        return data;
    }
}
