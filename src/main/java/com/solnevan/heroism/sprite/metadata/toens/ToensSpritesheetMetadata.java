/*
 * Declares the sprite keys of one spritesheet and lays them out row by row for the metadata base
 * class. Each sprite name is a public string constant whose value serves as its key. getData
 * builds a new list on every call and fills it through the inherited populateRow, one call per
 * row, passing the list, a zero-based row index and that row's names in order. Every constant
 * declared here is passed to exactly one row call, so adding a sprite means adding both a constant
 * and a place in one of those calls.
 */
package com.solnevan.heroism.sprite.metadata.toens;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of BaseSpritesheetMetadata that adds only static constants and an override of getData;
 * it declares no instance fields.
 */
public class ToensSpritesheetMetadata extends BaseSpritesheetMetadata {

    // Sprite index constants for ToensSpritesheetMetadata

    // World tiles
    public static final String TOENS_GRASS_1 = "TOENS_GRASS_1";
    public static final String TOENS_GRASS_2 = "TOENS_GRASS_2";
    public static final String TOENS_GRASS_3 = "TOENS_GRASS_3";
    public static final String TOENS_GRASS_4 = "TOENS_GRASS_4";
    public static final String TOENS_TREES_1 = "TOENS_TREES_1";
    public static final String TOENS_TREES_2 = "TOENS_TREES_2";
    public static final String TOENS_TREES_3_FOREST = "TOENS_TREES_3_FOREST";
    public static final String TOENS_HOUSE_1 = "TOENS_HOUSE_1";
    public static final String TOENS_HOUSE_2 = "TOENS_HOUSE_2";
    /**
     * Only HOUSE_3_LARGE goes on row index 1, while HOUSE_4_LARGE and HOUSE_5_LARGE sit together
     * on row index 2.
     */
    public static final String TOENS_HOUSE_3_LARGE = "TOENS_HOUSE_3_LARGE";
    public static final String TOENS_HOUSE_4_LARGE = "TOENS_HOUSE_4_LARGE";
    public static final String TOENS_HOUSE_5_LARGE = "TOENS_HOUSE_5_LARGE";
    /**
     * Village names are spread over three rows: 1 and 2 on index 2, 3 on index 3, and 4 and 5 open
     * row index 6.
     */
    public static final String TOENS_VILLAGE_1 = "TOENS_VILLAGE_1";
    public static final String TOENS_VILLAGE_2 = "TOENS_VILLAGE_2";
    public static final String TOENS_VILLAGE_3 = "TOENS_VILLAGE_3";
    public static final String TOENS_VILLAGE_4 = "TOENS_VILLAGE_4";
    public static final String TOENS_VILLAGE_5 = "TOENS_VILLAGE_5";
    /**
     * All five towers fill row index 3 after VILLAGE_3, with TOENS_HILLS as that row's last name.
     */
    public static final String TOENS_TOWER_1 = "TOENS_TOWER_1";
    public static final String TOENS_TOWER_2 = "TOENS_TOWER_2";
    public static final String TOENS_TOWER_3 = "TOENS_TOWER_3";
    public static final String TOENS_TOWER_4 = "TOENS_TOWER_4";
    public static final String TOENS_TOWER_5 = "TOENS_TOWER_5";
    /**
     * TOENS_HILLS and TOENS_HILL are separate keys on different rows, index 3 and index 1, so the
     * plural and singular are not interchangeable.
     */
    public static final String TOENS_HILLS = "TOENS_HILLS";
    public static final String TOENS_HILL = "TOENS_HILL";
    public static final String TOENS_MOUNTAINS_1 = "TOENS_MOUNTAINS_1";
    public static final String TOENS_MOUNTAINS_2 = "TOENS_MOUNTAINS_2";
    public static final String TOENS_MOUNTAINS_3 = "TOENS_MOUNTAINS_3";
    public static final String TOENS_POND_1 = "TOENS_POND_1";
    public static final String TOENS_POND_2 = "TOENS_POND_2";
    public static final String TOENS_POND_3 = "TOENS_POND_3";
    /**
     * Each ruins sprite opens its row: RUINS_1 leads the six castles on index 4, and RUINS_2 leads
     * the sword marker, camps and block on index 5.
     */
    public static final String TOENS_CASTLE_RUINS_1 = "TOENS_CASTLE_RUINS_1";
    public static final String TOENS_CASTLE_RUINS_2 = "TOENS_CASTLE_RUINS_2";
    public static final String TOENS_CASTLE_1 = "TOENS_CASTLE_1";
    public static final String TOENS_CASTLE_2 = "TOENS_CASTLE_2";
    public static final String TOENS_CASTLE_3 = "TOENS_CASTLE_3";
    public static final String TOENS_CASTLE_4 = "TOENS_CASTLE_4";
    public static final String TOENS_CASTLE_5 = "TOENS_CASTLE_5";
    public static final String TOENS_CASTLE_6 = "TOENS_CASTLE_6";
    /**
     * The walled town and walled castle sprites are split into compass quarters; the SW and SE
     * quarters declared first here are passed on row index 8, directly below the NW and NE
     * quarters on index 7, in the same argument order.
     */
    public static final String TOENS_WALLED_TOWN_1_SW = "TOENS_WALLED_TOWN_1_SW";
    public static final String TOENS_WALLED_TOWN_1_SE = "TOENS_WALLED_TOWN_1_SE";
    public static final String TOENS_WALLED_TOWN_2_SW = "TOENS_WALLED_TOWN_2_SW";
    public static final String TOENS_WALLED_TOWN_2_SE = "TOENS_WALLED_TOWN_2_SE";
    public static final String TOENS_WALLED_CASTLE_SW = "TOENS_WALLED_CASTLE_SW";
    public static final String TOENS_WALLED_CASTLE_SE = "TOENS_WALLED_CASTLE_SE";
    public static final String TOENS_WALLED_TOWN_1_NW = "TOENS_WALLED_TOWN_1_NW";
    public static final String TOENS_WALLED_TOWN_1_NE = "TOENS_WALLED_TOWN_1_NE";
    public static final String TOENS_WALLED_TOWN_2_NW = "TOENS_WALLED_TOWN_2_NW";
    public static final String TOENS_WALLED_TOWN_2_NE = "TOENS_WALLED_TOWN_2_NE";
    public static final String TOENS_WALLED_CASTLE_NW = "TOENS_WALLED_CASTLE_NW";
    public static final String TOENS_WALLED_CASTLE_NE = "TOENS_WALLED_CASTLE_NE";
    /**
     * The four camps are passed consecutively on row index 5, between the sword marker and the
     * block.
     */
    public static final String TOENS_CAMP_1 = "TOENS_CAMP_1";
    public static final String TOENS_CAMP_2 = "TOENS_CAMP_2";
    public static final String TOENS_CAMP_3 = "TOENS_CAMP_3";
    public static final String TOENS_CAMP_4 = "TOENS_CAMP_4";
    public static final String TOENS_SWORD_MARKER = "TOENS_SWORD_MARKER";
    public static final String TOENS_BLOCK = "TOENS_BLOCK";
    /**
     * The farmland names are each the last name of a row, from FARMLAND_1 on index 6 down to
     * FARMLAND_4 on index 9.
     */
    public static final String TOENS_FARMLAND_1_GREEN = "TOENS_FARMLAND_1_GREEN";
    public static final String TOENS_FARMLAND_2_RED = "TOENS_FARMLAND_2_RED";
    public static final String TOENS_FARMLAND_3_EMPTY = "TOENS_FARMLAND_3_EMPTY";
    public static final String TOENS_FARMLAND_4_YELLOW = "TOENS_FARMLAND_4_YELLOW";
    /**
     * The four flag markers are passed together on row index 6 in red, green, blue, yellow order.
     */
    public static final String TOENS_FLAG_MARKER_RED = "TOENS_FLAG_MARKER_RED";
    public static final String TOENS_FLAG_MARKER_GREEN = "TOENS_FLAG_MARKER_GREEN";
    public static final String TOENS_FLAG_MARKER_BLUE = "TOENS_FLAG_MARKER_BLUE";
    public static final String TOENS_FLAG_MARKER_YELLOW = "TOENS_FLAG_MARKER_YELLOW";
    
    // effects
    public static final String TOENS_FIRE_1 = "TOENS_FIRE_1";
    /**
     * The two fire sprites are the only names placed past row index 15; they go on index 33.
     */
    public static final String TOENS_FIRE_2 = "TOENS_FIRE_2";
    
    // Dirt roads
    public static final String TOENS_DIRT_ROAD_TURN_S_TO_W = "TOENS_DIRT_ROAD_TURN_S_TO_W";
    /**
     * The dirt, gravel and river groups each declare the same thirteen shapes: four turns, two
     * straight pieces per axis, four branches and one cross, named with compass letters.
     */
    public static final String TOENS_DIRT_ROAD_EW_BRANCH_S = "TOENS_DIRT_ROAD_EW_BRANCH_S";
    public static final String TOENS_DIRT_ROAD_TURN_W_TO_N = "TOENS_DIRT_ROAD_TURN_W_TO_N";
    public static final String TOENS_DIRT_ROAD_TURN_S_TO_E = "TOENS_DIRT_ROAD_TURN_S_TO_E";
    public static final String TOENS_DIRT_ROAD_TURN_E_TO_N = "TOENS_DIRT_ROAD_TURN_E_TO_N";
    public static final String TOENS_DIRT_ROAD_WE = "TOENS_DIRT_ROAD_WE";
    public static final String TOENS_DIRT_ROAD_EW_BRANCH_N = "TOENS_DIRT_ROAD_EW_BRANCH_N";
    /**
     * The value here is TOENS_DIRT_ROAD_WE2 without the underscore, so any lookup by string must
     * use that spelling rather than the constant's name.
     */
    public static final String TOENS_DIRT_ROAD_WE_2 = "TOENS_DIRT_ROAD_WE2";
    public static final String TOENS_DIRT_ROAD_CROSS = "TOENS_DIRT_ROAD_CROSS";
    public static final String TOENS_DIRT_ROAD_NS = "TOENS_DIRT_ROAD_NS";
    /**
     * Unlike its WE_2 neighbour, this value keeps the underscore and matches the constant name.
     */
    public static final String TOENS_DIRT_ROAD_NS_2 = "TOENS_DIRT_ROAD_NS_2";
    public static final String TOENS_DIRT_ROAD_NS_BRANCH_W = "TOENS_DIRT_ROAD_NS_BRANCH_W";
    public static final String TOENS_DIRT_ROAD_NS_BRANCH_E = "TOENS_DIRT_ROAD_NS_BRANCH_E";
    
    // Gravel roads
    public static final String TOENS_GRAVEL_ROAD_TURN_S_TO_W = "TOENS_GRAVEL_ROAD_TURN_S_TO_W";
    /**
     * Gravel pieces share row indexes 9 to 12 with the dirt pieces, and the two gravel NS branches
     * are the last names of indexes 10 and 11.
     */
    public static final String TOENS_GRAVEL_ROAD_EW_BRANCH_S = "TOENS_GRAVEL_ROAD_EW_BRANCH_S";
    public static final String TOENS_GRAVEL_ROAD_TURN_W_TO_N = "TOENS_GRAVEL_ROAD_TURN_W_TO_N";
    public static final String TOENS_GRAVEL_ROAD_TURN_S_TO_E = "TOENS_GRAVEL_ROAD_TURN_S_TO_E";
    public static final String TOENS_GRAVEL_ROAD_TURN_E_TO_N = "TOENS_GRAVEL_ROAD_TURN_E_TO_N";
    public static final String TOENS_GRAVEL_ROAD_WE = "TOENS_GRAVEL_ROAD_WE";
    public static final String TOENS_GRAVEL_ROAD_EW_BRANCH_N = "TOENS_GRAVEL_ROAD_EW_BRANCH_N";
    /**
     * Both the gravel WE_2 and NS_2 values drop the underscore before the 2, so they differ from
     * their constant names.
     */
    public static final String TOENS_GRAVEL_ROAD_WE_2 = "TOENS_GRAVEL_ROAD_WE2";
    public static final String TOENS_GRAVEL_ROAD_CROSS = "TOENS_GRAVEL_ROAD_CROSS";
    public static final String TOENS_GRAVEL_ROAD_NS = "TOENS_GRAVEL_ROAD_NS";
    public static final String TOENS_GRAVEL_ROAD_NS_2 = "TOENS_GRAVEL_ROAD_NS2";
    public static final String TOENS_GRAVEL_ROAD_NS_BRANCH_W = "TOENS_GRAVEL_ROAD_NS_BRANCH_W";
    public static final String TOENS_GRAVEL_ROAD_NS_BRANCH_E = "TOENS_GRAVEL_ROAD_NS_BRANCH_E";
    
    // Rivers
    public static final String TOENS_RIVER_TURN_S_TO_W = "TOENS_RIVER_TURN_S_TO_W";
    /**
     * River pieces have rows of their own, indexes 13 to 15, with five, five and three names.
     */
    public static final String TOENS_RIVER_EW_BRANCH_S = "TOENS_RIVER_EW_BRANCH_S";
    public static final String TOENS_RIVER_TURN_W_TO_N = "TOENS_RIVER_TURN_W_TO_N";
    public static final String TOENS_RIVER_TURN_S_TO_E = "TOENS_RIVER_TURN_S_TO_E";
    public static final String TOENS_RIVER_TURN_E_TO_N = "TOENS_RIVER_TURN_E_TO_N";
    public static final String TOENS_RIVER_WE = "TOENS_RIVER_WE";
    public static final String TOENS_RIVER_EW_BRANCH_N = "TOENS_RIVER_EW_BRANCH_N";
    /**
     * As with gravel, the river WE_2 and NS_2 values drop the underscore before the 2.
     */
    public static final String TOENS_RIVER_WE_2 = "TOENS_RIVER_WE2";
    public static final String TOENS_RIVER_CROSS = "TOENS_RIVER_CROSS";
    public static final String TOENS_RIVER_NS = "TOENS_RIVER_NS";
    public static final String TOENS_RIVER_NS_2 = "TOENS_RIVER_NS2";
    public static final String TOENS_RIVER_NS_BRANCH_W = "TOENS_RIVER_NS_BRANCH_W";
    public static final String TOENS_RIVER_NS_BRANCH_E = "TOENS_RIVER_NS_BRANCH_E";
    
    // TOENS SpriteSheet Metadata
    @Override
    public List<SpriteDatum> getData() {
        // The one list is handed to every populateRow call below. The row comments count from one
        // while the index argument counts from zero, so "world row 1" passes 0 and "world row 34"
        // passes 33. Indexes 0 to 11 pass seven names each, index 12 passes six, 13 and 14 pass
        // five, 15 passes three and 33 passes two.
        List<SpriteDatum> data = new ArrayList<>();

        // world row 1
        populateRow(data,0, TOENS_GRASS_1, TOENS_GRASS_2, TOENS_GRASS_3, TOENS_GRASS_4, TOENS_TREES_1, TOENS_TREES_2, TOENS_TREES_3_FOREST);
        // world row 2
        populateRow(data,1, TOENS_HOUSE_1, TOENS_HOUSE_2, TOENS_HOUSE_3_LARGE, TOENS_MOUNTAINS_1, TOENS_MOUNTAINS_2, TOENS_MOUNTAINS_3, TOENS_HILL);
        // world row 3
        populateRow(data,2, TOENS_VILLAGE_1, TOENS_VILLAGE_2, TOENS_HOUSE_4_LARGE, TOENS_HOUSE_5_LARGE, TOENS_POND_1, TOENS_POND_2, TOENS_POND_3);
        // world row 4
        populateRow(data,3, TOENS_VILLAGE_3, TOENS_TOWER_1, TOENS_TOWER_2, TOENS_TOWER_3, TOENS_TOWER_4, TOENS_TOWER_5, TOENS_HILLS);
    	// world row 5
        populateRow(data,4, TOENS_CASTLE_RUINS_1, TOENS_CASTLE_1, TOENS_CASTLE_2, TOENS_CASTLE_3, TOENS_CASTLE_4, TOENS_CASTLE_5, TOENS_CASTLE_6);
        // world row 6
        populateRow(data,5, TOENS_CASTLE_RUINS_2, TOENS_SWORD_MARKER, TOENS_CAMP_1, TOENS_CAMP_2, TOENS_CAMP_3, TOENS_CAMP_4, TOENS_BLOCK);
    	// world row 7
        populateRow(data,6, TOENS_VILLAGE_4, TOENS_VILLAGE_5, TOENS_FLAG_MARKER_RED, TOENS_FLAG_MARKER_GREEN, TOENS_FLAG_MARKER_BLUE, TOENS_FLAG_MARKER_YELLOW, TOENS_FARMLAND_1_GREEN);
        // world row 8
        populateRow(data,7, TOENS_WALLED_TOWN_1_NW, TOENS_WALLED_TOWN_1_NE, TOENS_WALLED_TOWN_2_NW, TOENS_WALLED_TOWN_2_NE, TOENS_WALLED_CASTLE_NW, TOENS_WALLED_CASTLE_NE, TOENS_FARMLAND_2_RED);
        // world row 9
        populateRow(data,8, TOENS_WALLED_TOWN_1_SW, TOENS_WALLED_TOWN_1_SE, TOENS_WALLED_TOWN_2_SW, TOENS_WALLED_TOWN_2_SE, TOENS_WALLED_CASTLE_SW, TOENS_WALLED_CASTLE_SE, TOENS_FARMLAND_3_EMPTY);
        // world row 10
        populateRow(data,9, TOENS_DIRT_ROAD_NS_BRANCH_E, TOENS_DIRT_ROAD_NS_BRANCH_W, TOENS_DIRT_ROAD_EW_BRANCH_N, TOENS_DIRT_ROAD_EW_BRANCH_S, TOENS_GRAVEL_ROAD_EW_BRANCH_S, TOENS_GRAVEL_ROAD_EW_BRANCH_N, TOENS_FARMLAND_4_YELLOW);
        // world row 11
        populateRow(data,10, TOENS_DIRT_ROAD_TURN_S_TO_E, TOENS_DIRT_ROAD_WE, TOENS_DIRT_ROAD_TURN_S_TO_W, TOENS_GRAVEL_ROAD_TURN_S_TO_E, TOENS_GRAVEL_ROAD_WE, TOENS_GRAVEL_ROAD_TURN_S_TO_W, TOENS_GRAVEL_ROAD_NS_BRANCH_W);
    	// world row 12
        populateRow(data,11, TOENS_DIRT_ROAD_NS, TOENS_DIRT_ROAD_CROSS, TOENS_DIRT_ROAD_NS_2, TOENS_GRAVEL_ROAD_NS, TOENS_GRAVEL_ROAD_CROSS, TOENS_GRAVEL_ROAD_NS_2, TOENS_GRAVEL_ROAD_NS_BRANCH_E);
        // world row 13
        populateRow(data,12, TOENS_DIRT_ROAD_TURN_W_TO_N, TOENS_DIRT_ROAD_WE_2, TOENS_DIRT_ROAD_TURN_E_TO_N, TOENS_GRAVEL_ROAD_TURN_W_TO_N, TOENS_GRAVEL_ROAD_WE_2, TOENS_GRAVEL_ROAD_TURN_E_TO_N);
        // world row 14
        populateRow(data,13, TOENS_RIVER_TURN_W_TO_N, TOENS_RIVER_WE, TOENS_RIVER_TURN_E_TO_N, TOENS_RIVER_EW_BRANCH_S, TOENS_RIVER_EW_BRANCH_N);
        // world row 15
        populateRow(data,14, TOENS_RIVER_NS, TOENS_RIVER_CROSS, TOENS_RIVER_NS_2, TOENS_RIVER_NS_BRANCH_W, TOENS_RIVER_NS_BRANCH_E);
        // world row 16
        populateRow(data,15, TOENS_RIVER_TURN_S_TO_E, TOENS_RIVER_WE_2, TOENS_RIVER_TURN_S_TO_W);
        
        // world row 34
        populateRow(data, 33, TOENS_FIRE_1, TOENS_FIRE_2);

        // Indexes 16 to 32 get no populateRow call, so the list holds nothing added for those
        // rows.
        return data;
    }
}
