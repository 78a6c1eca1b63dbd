/*
 * Maps seventeen menu and button sprite names onto rows 0 and 1 of a sheet by passing them to
 * populateRow from BaseSpritesheetMetadata. getData builds a new list on each call. Within a row,
 * the order of the call arguments sets each name's place, not the order the constants are declared
 * in.
 */
package com.solnevan.heroism.sprite.metadata.misc;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class CustomSpritesheetMetadata extends BaseSpritesheetMetadata {
    /**
     * Each value spells its constant's name exactly, so renaming a value changes the name handed
     * to populateRow.
     */
    public static final String MISC_MENU_ARROW_UP = "MISC_MENU_ARROW_UP";
    public static final String MISC_MENU_ARROW_DOWN = "MISC_MENU_ARROW_DOWN";
    public static final String MISC_MENU_ARROW_LEFT = "MISC_MENU_ARROW_LEFT";
    public static final String MISC_MENU_ARROW_RIGHT = "MISC_MENU_ARROW_RIGHT";
    public static final String MISC_MENU_BLUE_BOX = "MISC_MENU_BLUE_BOX";
    public static final String MISC_PLUS_BUTTON = "MISC_PLUS_BUTTON";
    public static final String MISC_MINUS_BUTTON = "MISC_MINUS_BUTTON";
    public static final String MISC_PLUS_DISABLED_BUTTON = "MISC_PLUS_DISABLED_BUTTON";
    public static final String MISC_MINUS_DISABLED_BUTTON = "MISC_MINUS_DISABLED_BUTTON";
    public static final String MISC_MENU_BUTTON = "MISC_MENU_BUTTON";
    public static final String MISC_X_BUTTON = "MISC_X_BUTTON";
    public static final String MISC_CHECK_BUTTON = "MISC_CHECK_BUTTON";
    public static final String MISC_MAP_BUTTON = "MISC_MAP_BUTTON";
    public static final String MISC_RADIUS_ORBS = "MISC_RADIUS_ORBS";
    public static final String MISC_RADIUS_LOOT = "MISC_RADIUS_LOOT";
    public static final String MISC_RADIUS_ITEMS = "MISC_RADIUS_ITEMS";
    public static final String MISC_DIRECTION_ARROWS = "MISC_DIRECTION_ARROWS";

    @Override
    public List<SpriteDatum> getData() {
        List<SpriteDatum> metadata = new ArrayList<>();
        // Row 0 takes nine arguments. The null is the seventh, so MISC_MINUS_DISABLED_BUTTON and
        // MISC_X_BUTTON are passed with one position between them.
        populateRow(metadata, 0, MISC_MENU_BUTTON, MISC_MAP_BUTTON, MISC_PLUS_BUTTON, MISC_MINUS_BUTTON, MISC_PLUS_DISABLED_BUTTON,
        		MISC_MINUS_DISABLED_BUTTON, null, MISC_X_BUTTON, MISC_CHECK_BUTTON);
        // Row 1 also takes nine arguments, with no null. It starts with MISC_MENU_BLUE_BOX, even
        // though that constant is declared after the four menu arrows.
        populateRow(metadata, 1, MISC_MENU_BLUE_BOX, MISC_MENU_ARROW_UP, MISC_MENU_ARROW_DOWN, MISC_MENU_ARROW_LEFT, MISC_MENU_ARROW_RIGHT,
        		MISC_DIRECTION_ARROWS, MISC_RADIUS_ORBS, MISC_RADIUS_LOOT, MISC_RADIUS_ITEMS);
        return metadata;
    }
}
