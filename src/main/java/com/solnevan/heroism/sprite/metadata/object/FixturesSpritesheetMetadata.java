/*
 * Names each sprite on a fixtures spritesheet with a string constant and groups those names into
 * the sheet rows that getData describes. The constants fall into decor, ground, tile, item and
 * object blocks. getData walks these blocks in the same order, calling the inherited populateRow
 * once per row with the list being built, a running row index and that row's names in argument
 * order. Each block starts at a fixed row: 0, 22, 29, 33 and 54. Nothing is cached or kept between
 * calls, so each getData call builds its list from scratch.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only behavior is the getData override. The public constants are the keys it hands to
 * populateRow, and what gets passed is each constant's string value, not its identifier. Several
 * values differ from their identifiers. For example, DECOR_SHELVES_ITEMS_1 holds
 * "DECOR_SHELVES_ITEMS1", so any code that matches on text must use the value. Renaming an
 * identifier is harmless, but editing a value changes what getData emits.
 */
public class FixturesSpritesheetMetadata extends BaseSpritesheetMetadata {
	
	//------------------------------------
	// Decor
	//------------------------------------
	
	public static final String DECOR_DOORWAY_WOOD = "DECOR_DOORWAY_WOOD";
	/**
	 * These three wood fence names follow DECOR_DOORWAY_WOOD as the second to fourth names of row
	 * 0. The metal doorway and fences below fill the fifth to eighth names in the same left,
	 * right, center order.
	 */
	public static final String DECOR_FENCE_WOOD_LEFT = "DECOR_FENCE_WOOD_LEFT";
	public static final String DECOR_FENCE_WOOD_RIGHT = "DECOR_FENCE_WOOD_RIGHT";
	public static final String DECOR_FENCE_WOOD_CENTER = "DECOR_FENCE_WOOD_CENTER";
	
	/**
	 * This is the metal half of row 0, the fifth to eighth names of that call. It mirrors the wood
	 * group's order exactly, so a change to one half's order should be checked against the other.
	 */
	public static final String DECOR_DOORWAY_METAL = "DECOR_DOORWAY_METAL";
	public static final String DECOR_FENCE_METAL_LEFT = "DECOR_FENCE_METAL_LEFT";
	public static final String DECOR_FENCE_METAL_RIGHT = "DECOR_FENCE_METAL_RIGHT";
	public static final String DECOR_FENCE_METAL_CENTER = "DECOR_FENCE_METAL_CENTER";
	
	/**
	 * These nine window names all go to row 1. That call is the only one in getData with nine
	 * names after the row index; every other call has between one and eight. The call passes them
	 * in the order declared here, which mixes wood and blue side pieces before the stone ones.
	 */
	public static final String DECOR_WINDOW_WOOD = "DECOR_WINDOW_WOOD";
	public static final String DECOR_WINDOW_WOOD_SIDE_RIGHT = "DECOR_WINDOW_WOOD_SIDE_RIGHT";
	public static final String DECOR_WINDOW_BLUE_SIDE_LEFT = "DECOR_WINDOW_BLUE_SIDE_LEFT";
	public static final String DECOR_WINDOW_WOOD_SIDE_LEFT = "DECOR_WINDOW_WOOD_SIDE_LEFT";
	public static final String DECOR_WINDOW_BLUE_SIDE_RIGHT = "DECOR_WINDOW_BLUE_SIDE_RIGHT";
	public static final String DECOR_WINDOW_STONE = "DECOR_WINDOW_STONE";
	public static final String DECOR_WINDOW_STONE_RIGHT = "DECOR_WINDOW_STONE_RIGHT";
	public static final String DECOR_WINDOW_STONE_LEFT = "DECOR_WINDOW_STONE_LEFT";
	public static final String DECOR_WINDOW_STONE_CENTER = "DECOR_WINDOW_STONE_CENTER";
	
	/**
	 * The ivy names fill row 2. The dead set is passed EAST_WALL before WEST_WALL, while the green
	 * set is passed WEST_WALL before EAST_WALL. The call keeps that difference, so the two halves
	 * of the row do not line up by direction.
	 */
	public static final String DECOR_IVY_DEAD_NS_1 = "DECOR_IVY_DEAD_NS_1";
	public static final String DECOR_IVY_DEAD_NS_2 = "DECOR_IVY_DEAD_NS_2";
	public static final String DECOR_IVY_DEAD_EAST_WALL = "DECOR_IVY_DEAD_EAST_WALL";
	public static final String DECOR_IVY_DEAD_WEST_WALL = "DECOR_IVY_DEAD_WEST_WALL";
	public static final String DECOR_IVY_GREEN_NS_1 = "DECOR_IVY_GREEN_NS_1";
	public static final String DECOR_IVY_GREEN_NS_2 = "DECOR_IVY_GREEN_NS_2";
	public static final String DECOR_IVY_GREEN_WEST_WALL = "DECOR_IVY_GREEN_WEST_WALL";
	public static final String DECOR_IVY_GREEN_EAST_WALL = "DECOR_IVY_GREEN_EAST_WALL";
	
	/**
	 * The eight pot names make up row 3 in pairs: brown, white, striped, then broken.
	 */
	public static final String DECOR_POT_BROWN_1 = "DECOR_POT_BROWN_1";
	public static final String DECOR_POT_BROWN_2 = "DECOR_POT_BROWN_2";
	public static final String DECOR_POT_WHITE_1 = "DECOR_POT_WHITE_1";
	public static final String DECOR_POT_WHITE_2 = "DECOR_POT_WHITE_2";
	public static final String DECOR_POT_STRIPE_1 = "DECOR_POT_STRIPE_1";
	public static final String DECOR_POT_STRIPE_2 = "DECOR_POT_STRIPE_2";
	public static final String DECOR_POT_BROKEN_1 = "DECOR_POT_BROKEN_1";
	public static final String DECOR_POT_BROKEN_2 = "DECOR_POT_BROKEN_2";
	
	/**
	 * Row 4. The numbered values drop the underscore before the digit, so DECOR_SHELVES_ITEMS_1
	 * holds "DECOR_SHELVES_ITEMS1" and DECOR_SHELVES_BOOKS_2 holds "DECOR_SHELVES_BOOKS2".
	 */
	public static final String DECOR_SHELVES_EMPTY = "DECOR_SHELVES_EMPTY";
	public static final String DECOR_SHELVES_ITEMS_1 = "DECOR_SHELVES_ITEMS1";
	public static final String DECOR_SHELVES_ITEMS_2 = "DECOR_SHELVES_ITEMS2";
	public static final String DECOR_SHELVES_ITEMS_3 = "DECOR_SHELVES_ITEMS3";
	public static final String DECOR_SHELVES_ITEMS_4 = "DECOR_SHELVES_ITEMS4";
	public static final String DECOR_SHELVES_BOOKS_1 = "DECOR_SHELVES_BOOKS1";
	public static final String DECOR_SHELVES_BOOKS_2 = "DECOR_SHELVES_BOOKS2";
	public static final String DECOR_SHELVES_GLASS = "DECOR_SHELVES_GLASS";
	
	/**
	 * Row 5 holds two sign styles of four names each. Both the style number and the text number
	 * lose their underscore in the value, for example DECOR_SIGN_2_TEXT_1 holds
	 * "DECOR_SIGN2_TEXT1".
	 */
	public static final String DECOR_SIGN_EMPTY = "DECOR_SIGN_EMPTY";
	public static final String DECOR_SIGN_TEXT_1 = "DECOR_SIGN_TEXT1";
	public static final String DECOR_SIGN_TEXT_2 = "DECOR_SIGN_TEXT2";
	public static final String DECOR_SIGN_BROKEN = "DECOR_SIGN_BROKEN";
	public static final String DECOR_SIGN_2_EMPTY = "DECOR_SIGN2_EMPTY";
	public static final String DECOR_SIGN_2_TEXT_1 = "DECOR_SIGN2_TEXT1";
	public static final String DECOR_SIGN_2_TEXT_2 = "DECOR_SIGN2_TEXT2";
	public static final String DECOR_SIGN_2_BROKEN = "DECOR_SIGN2_BROKEN";
	
	/**
	 * Row 6. Only the last numbered name differs from its identifier: DECOR_STOREFRONT_SOMETHING_2
	 * holds "DECOR_STOREFRONT_SOMETHING2".
	 */
	public static final String DECOR_STOREFRONT_BLANK = "DECOR_STOREFRONT_BLANK";
	public static final String DECOR_STOREFRONT_FOOD = "DECOR_STOREFRONT_FOOD";
	public static final String DECOR_STOREFRONT_ITEMS = "DECOR_STOREFRONT_ITEMS";
	public static final String DECOR_STOREFRONT_SOMETHING = "DECOR_STOREFRONT_SOMETHING";
	public static final String DECOR_STOREFRONT_HEALING = "DECOR_STOREFRONT_HEALING";
	public static final String DECOR_STOREFRONT_POTIONS = "DECOR_STOREFRONT_POTIONS";
	public static final String DECOR_STOREFRONT_SOMETHING_2 = "DECOR_STOREFRONT_SOMETHING2";
	public static final String DECOR_STOREFRONT_HOUSE = "DECOR_STOREFRONT_HOUSE";
	
	/**
	 * Row 7 gets only these seven names, ending at DECOR_CHAIR_THRONE, so its call is one name
	 * shorter than the eight-name rows around it.
	 */
	public static final String DECOR_CHAIR_BROWN_LEFT = "DECOR_CHAIR_BROWN_LEFT";
	public static final String DECOR_TABLE_BROWN = "DECOR_TABLE_BROWN";
	public static final String DECOR_CHAIR_BROWN_RIGHT = "DECOR_CHAIR_BROWN_RIGHT";
	public static final String DECOR_CHAIR_GREY_LEFT = "DECOR_CHAIR_GREY_LEFT";
	public static final String DECOR_TABLE_GREY = "DECOR_TABLE_GREY";
	public static final String DECOR_CHAIR_GREY_RIGHT = "DECOR_CHAIR_GREY_RIGHT";
	public static final String DECOR_CHAIR_THRONE = "DECOR_CHAIR_THRONE";
	
	/**
	 * Row 8 lists the four lit light sources and then the same four unlit, in matching order. The
	 * unlit version of each lit name is therefore four names later in the call.
	 */
	public static final String DECOR_TORCH_SINGLE_LIT = "DECOR_TORCH_SINGLE_LIT";
	public static final String DECOR_TORCH_DOUBLE_LIT = "DECOR_TORCH_DOUBLE_LIT";
	public static final String DECOR_CANDLE_SINGLE_LIT = "DECOR_CANDLE_SINGLE_LIT";
	public static final String DECOR_CANDLE_MULTI_LIT = "DECOR_CANDLE_MULTI_LIT";
	public static final String DECOR_TORCH_SINGLE_UNLIT = "DECOR_TORCH_SINGLE_UNLIT";
	public static final String DECOR_TORCH_DOUBLE_UNLIT = "DECOR_TORCH_DOUBLE_UNLIT";
	public static final String DECOR_CANDLE_SINGLE_UNLIT = "DECOR_CANDLE_SINGLE_UNLIT";
	public static final String DECOR_CANDLE_MULTI_UNLIT = "DECOR_CANDLE_MULTI_UNLIT";
	
	/**
	 * Row 9. The second bed's values drop the underscore, so DECOR_BED_2_FRONT holds
	 * "DECOR_BED2_FRONT". DECOR_RUG_FRONT and DECOR_RUG_SIDE are separate names from the
	 * DECOR_RUG_RED and DECOR_RUG_GREY pieces further down.
	 */
	public static final String DECOR_BED_FRONT = "DECOR_BED_FRONT";
	public static final String DECOR_BED_SIDE = "DECOR_BED_SIDE";
	public static final String DECOR_DRESSER_FRONT = "DECOR_DRESSER_FRONT";
	public static final String DECOR_DRESSER_SIDE = "DECOR_DRESSER_SIDE";
	public static final String DECOR_BED_2_FRONT = "DECOR_BED2_FRONT";
	public static final String DECOR_BED_2_SIDE = "DECOR_BED2_SIDE";
	public static final String DECOR_RUG_FRONT = "DECOR_RUG_FRONT";
	public static final String DECOR_RUG_SIDE = "DECOR_RUG_SIDE";
	
	/**
	 * Row 10 holds the six counter pieces, east-west first and then north-south, followed by the
	 * two coffin views.
	 */
	public static final String DECOR_COUNTER_WEST = "DECOR_COUNTER_WEST";
	public static final String DECOR_COUNTER_CENTER_EW = "DECOR_COUNTER_CENTER_EW";
	public static final String DECOR_COUNTER_EAST = "DECOR_COUNTER_EAST";
	public static final String DECOR_COUNTER_NORTH = "DECOR_COUNTER_NORTH";
	public static final String DECOR_COUNTER_CENTER_NS = "DECOR_COUNTER_CENTER_NS";
	public static final String DECOR_COUNTER_SOUTH = "DECOR_COUNTER_SOUTH";
	public static final String DECOR_COFFIN_FRONT = "DECOR_COFFIN_FRONT";
	public static final String DECOR_COFFIN_SIDE = "DECOR_COFFIN_SIDE";
	
	/**
	 * Row 11 takes these seven names, so it has no eighth name after DECOR_LOGS_PILE. Each rack is
	 * passed as its empty form before its filled form.
	 */
	public static final String DECOR_ARMOR_RACK_EMPTY = "DECOR_ARMOR_RACK_EMPTY";
	public static final String DECOR_ARMOR_RACK = "DECOR_ARMOR_RACK";
	public static final String DECOR_WEAPON_RACK_EMPTY_LEFT = "DECOR_WEAPON_RACK_EMPTY_LEFT";
	public static final String DECOR_WEAPON_RACK_LEFT = "DECOR_WEAPON_RACK_LEFT";
	public static final String DECOR_WEAPON_RACK_EMPTY_RIGHT = "DECOR_WEAPON_RACK_EMPTY_RIGHT";
	public static final String DECOR_WEAPON_RACK_RIGHT = "DECOR_WEAPON_RACK_RIGHT";
	public static final String DECOR_LOGS_PILE = "DECOR_LOGS_PILE";
	
	/**
	 * The human skull and bone names go to row 12 and the animal ones to row 13, six per call.
	 * Within each call, names alternate skull, bones across white, yellow and black.
	 */
	public static final String DECOR_SKULL_WHITE = "DECOR_SKULL_WHITE";
	public static final String DECOR_BONES_WHITE = "DECOR_BONES_WHITE";
	public static final String DECOR_SKULL_YELLOW = "DECOR_SKULL_YELLOW";
	public static final String DECOR_BONES_YELLOW = "DECOR_BONES_YELLOW";
	public static final String DECOR_SKULL_BLACK = "DECOR_SKULL_BLACK";
	public static final String DECOR_BONES_BLACK = "DECOR_BONES_BLACK";
	public static final String DECOR_SKULL_ANIMAL_WHITE = "DECOR_SKULL_ANIMAL_WHITE";
	public static final String DECOR_BONES_ANIMAL_WHITE = "DECOR_BONES_ANIMAL_WHITE";
	public static final String DECOR_SKULL_ANIMAL_YELLOW = "DECOR_SKULL_ANIMAL_YELLOW";
	public static final String DECOR_BONES_ANIMAL_YELLOW = "DECOR_BONES_ANIMAL_YELLOW";
	public static final String DECOR_SKULL_ANIMAL_BLACK = "DECOR_SKULL_ANIMAL_BLACK";
	public static final String DECOR_BONES_ANIMAL_BLACK = "DECOR_BONES_ANIMAL_BLACK";
	
	/**
	 * Rows 14, 15 and 16 each pass three red names followed by the three grey names for the same
	 * positions. Row 14 takes the NW, N and NE pieces, row 15 the W, CENTER and E pieces, and row
	 * 16 the SW, S and SE pieces. Red and grey therefore never share a position in a call.
	 */
	public static final String DECOR_RUG_RED_NW = "DECOR_RUG_RED_NW";
	public static final String DECOR_RUG_RED_N = "DECOR_RUG_RED_N";
	public static final String DECOR_RUG_RED_NE = "DECOR_RUG_RED_NE";
	public static final String DECOR_RUG_GREY_NW = "DECOR_RUG_GREY_NW";
	public static final String DECOR_RUG_GREY_N = "DECOR_RUG_GREY_N";
	public static final String DECOR_RUG_GREY_NE = "DECOR_RUG_GREY_NE";
	
	public static final String DECOR_RUG_RED_W = "DECOR_RUG_RED_W";
	public static final String DECOR_RUG_RED_CENTER = "DECOR_RUG_RED_CENTER";
	public static final String DECOR_RUG_RED_E = "DECOR_RUG_RED_E";
	public static final String DECOR_RUG_GREY_W = "DECOR_RUG_GREY_W";
	public static final String DECOR_RUG_GREY_CENTER = "DECOR_RUG_GREY_CENTER";
	public static final String DECOR_RUG_GREY_E = "DECOR_RUG_GREY_E";
	
	public static final String DECOR_RUG_RED_SW = "DECOR_RUG_RED_SW";
	public static final String DECOR_RUG_RED_S = "DECOR_RUG_RED_S";
	public static final String DECOR_RUG_RED_SE = "DECOR_RUG_RED_SE";
	public static final String DECOR_RUG_GREY_SW = "DECOR_RUG_GREY_SW";
	public static final String DECOR_RUG_GREY_S = "DECOR_RUG_GREY_S";
	public static final String DECOR_RUG_GREY_SE = "DECOR_RUG_GREY_SE";
	
	/**
	 * The rounded tombstones go to row 17 and the square ones to row 18. Both calls pass five
	 * names in the same RIP, TEXT, SKULL, BLANK, BROKEN order.
	 */
	public static final String DECOR_TOMBSTONE_ROUNDED_RIP = "DECOR_TOMBSTONE_ROUNDED_RIP";
	public static final String DECOR_TOMBSTONE_ROUNDED_TEXT = "DECOR_TOMBSTONE_ROUNDED_TEXT";
	public static final String DECOR_TOMBSTONE_ROUNDED_SKULL = "DECOR_TOMBSTONE_ROUNDED_SKULL";
	public static final String DECOR_TOMBSTONE_ROUNDED_BLANK = "DECOR_TOMBSTONE_ROUNDED_BLANK";
	public static final String DECOR_TOMBSTONE_ROUNDED_BROKEN = "DECOR_TOMBSTONE_ROUNDED_BROKEN";
	public static final String DECOR_TOMBSTONE_SQUARE_RIP = "DECOR_TOMBSTONE_SQUARE_RIP";
	public static final String DECOR_TOMBSTONE_SQUARE_TEXT = "DECOR_TOMBSTONE_SQUARE_TEXT";
	public static final String DECOR_TOMBSTONE_SQUARE_SKULL = "DECOR_TOMBSTONE_SQUARE_SKULL";
	public static final String DECOR_TOMBSTONE_SQUARE_BLANK = "DECOR_TOMBSTONE_SQUARE_BLANK";
	public static final String DECOR_TOMBSTONE_SQUARE_BROKEN = "DECOR_TOMBSTONE_SQUARE_BROKEN";
	
	/**
	 * All five cobweb names go to row 19, the full web first and then the four corner pieces.
	 */
	public static final String DECOR_COBWEB_FULL = "DECOR_COBWEB_FULL";
	public static final String DECOR_COBWEB_NW = "DECOR_COBWEB_NW";
	public static final String DECOR_COBWEB_NE = "DECOR_COBWEB_NE";
	public static final String DECOR_COBWEB_SW = "DECOR_COBWEB_SW";
	public static final String DECOR_COBWEB_SE = "DECOR_COBWEB_SE";
	
	/**
	 * These five names make up row 20.
	 */
	public static final String DECOR_ALTAR = "DECOR_ALTAR";
	public static final String DECOR_ALTAR_BLOODY = "DECOR_ALTAR_BLOODY";
	public static final String DECOR_PEDESTAL_EMPTY = "DECOR_PEDESTAL_EMPTY";
	public static final String DECOR_STATUE = "DECOR_STATUE";
	public static final String DECOR_STATUE_PEDESTAL = "DECOR_STATUE_PEDESTAL";
	
	/**
	 * Row 21 has just these two names. It is the last decor call, and it leaves the counter at 22,
	 * the same number the ground block then assigns explicitly.
	 */
	public static final String DECOR_BIRDBATH = "DECOR_BIRDBATH";
	public static final String DECOR_FOUNTAIN = "DECOR_FOUNTAIN";
	
	//------------------------------------
	// Ground
	//------------------------------------
	
	public static final String GROUND_GRASS_GREEN = "GROUND_GRASS_GREEN";
	/**
	 * The ground names are passed in dense-then-sparse pairs. Row 22 takes grass and pebbles, each
	 * in two colors.
	 */
	public static final String GROUND_GRASS_GREEN_SPARSE = "GROUND_GRASS_GREEN_SPARSE";
	public static final String GROUND_GRASS_BROWN = "GROUND_GRASS_BROWN";
	public static final String GROUND_GRASS_BROWN_SPARSE = "GROUND_GRASS_BROWN_SPARSE";
	public static final String GROUND_PEBBLES_GREY = "GROUND_PEBBLES_GREY";
	public static final String GROUND_PEBBLES_GREY_SPARSE = "GROUND_PEBBLES_GREY_SPARSE";
	public static final String GROUND_PEBBLES_BROWN = "GROUND_PEBBLES_BROWN";
	public static final String GROUND_PEBBLES_BROWN_SPARSE = "GROUND_PEBBLES_BROWN_SPARSE";
	
	/**
	 * Row 23 follows the same dense-then-sparse pairing as row 22, with weeds and rocks.
	 */
	public static final String GROUND_WEEDS_GREEN = "GROUND_WEEDS_GREEN";
	public static final String GROUND_WEEDS_GREEN_SPARSE = "GROUND_WEEDS_GREEN_SPARSE";
	public static final String GROUND_WEEDS_BROWN = "GROUND_WEEDS_BROWN";
	public static final String GROUND_WEEDS_BROWN_SPARSE = "GROUND_WEEDS_BROWN_SPARSE";
	public static final String GROUND_ROCKS_GREY = "GROUND_ROCKS_GREY";
	public static final String GROUND_ROCKS_GREY_SPARSE = "GROUND_ROCKS_GREY_SPARSE";
	public static final String GROUND_ROCKS_BROWN = "GROUND_ROCKS_BROWN";
	public static final String GROUND_ROCKS_BROWN_SPARSE = "GROUND_ROCKS_BROWN_SPARSE";
	
	/**
	 * Row 24 pairs each flower color with its sparse form, four colors in all.
	 */
	public static final String GROUND_FLOWERS_WHITE_RED = "GROUND_FLOWERS_WHITE_RED";
	public static final String GROUND_FLOWERS_WHITE_RED_SPARSE = "GROUND_FLOWERS_WHITE_RED_SPARSE";
	public static final String GROUND_FLOWERS_WHITE_BLUE = "GROUND_FLOWERS_WHITE_BLUE";
	public static final String GROUND_FLOWERS_WHITE_BLUE_SPARSE = "GROUND_FLOWERS_WHITE_BLUE_SPARSE";
	public static final String GROUND_FLOWERS_YELLOW = "GROUND_FLOWERS_YELLOW";
	public static final String GROUND_FLOWERS_YELLOW_SPARSE = "GROUND_FLOWERS_YELLOW_SPARSE";
	public static final String GROUND_FLOWERS_RED = "GROUND_FLOWERS_RED";
	public static final String GROUND_FLOWERS_RED_SPARSE = "GROUND_FLOWERS_RED_SPARSE";
	
	/**
	 * The sixteen plants are split eight per call across rows 25 and 26. The values have no
	 * underscore before the number, so GROUND_PLANT_01 holds "GROUND_PLANT01".
	 */
	public static final String GROUND_PLANT_01 = "GROUND_PLANT01";
	public static final String GROUND_PLANT_02 = "GROUND_PLANT02";
	public static final String GROUND_PLANT_03 = "GROUND_PLANT03";
	public static final String GROUND_PLANT_04 = "GROUND_PLANT04";
	public static final String GROUND_PLANT_05 = "GROUND_PLANT05";
	public static final String GROUND_PLANT_06 = "GROUND_PLANT06";
	public static final String GROUND_PLANT_07 = "GROUND_PLANT07";
	public static final String GROUND_PLANT_08 = "GROUND_PLANT08";
	public static final String GROUND_PLANT_09 = "GROUND_PLANT09";
	public static final String GROUND_PLANT_10 = "GROUND_PLANT10";
	public static final String GROUND_PLANT_11 = "GROUND_PLANT11";
	public static final String GROUND_PLANT_12 = "GROUND_PLANT12";
	public static final String GROUND_PLANT_13 = "GROUND_PLANT13";
	public static final String GROUND_PLANT_14 = "GROUND_PLANT14";
	public static final String GROUND_PLANT_15 = "GROUND_PLANT15";
	public static final String GROUND_PLANT_16 = "GROUND_PLANT16";
	
	/**
	 * Row 27 passes the four debris colors, each followed by its sparse form.
	 */
	public static final String GROUND_DEBRIS_RED = "GROUND_DEBRIS_RED";
	public static final String GROUND_DEBRIS_RED_SPARSE = "GROUND_DEBRIS_RED_SPARSE";
	public static final String GROUND_DEBRIS_GREEN = "GROUND_DEBRIS_GREEN";
	public static final String GROUND_DEBRIS_GREEN_SPARSE = "GROUND_DEBRIS_GREEN_SPARSE";
	public static final String GROUND_DEBRIS_BLUE = "GROUND_DEBRIS_BLUE";
	public static final String GROUND_DEBRIS_BLUE_SPARSE = "GROUND_DEBRIS_BLUE_SPARSE";
	public static final String GROUND_DEBRIS_DARK_RED = "GROUND_DEBRIS_DARK_RED";
	public static final String GROUND_DEBRIS_DARK_RED_SPARSE = "GROUND_DEBRIS_DARK_RED_SPARSE";
	
	/**
	 * Row 28 repeats the debris color order: red, green, blue, dark red. Each large circle is
	 * followed by its small form, so a color's circle and its debris sit at the same positions in
	 * adjacent rows.
	 */
	public static final String GROUND_CIRCLE_RED = "GROUND_CIRCLE_RED";
	public static final String GROUND_CIRCLE_RED_SMALL = "GROUND_CIRCLE_RED_SMALL";
	public static final String GROUND_CIRCLE_GREEN = "GROUND_CIRCLE_GREEN";
	public static final String GROUND_CIRCLE_GREEN_SMALL = "GROUND_CIRCLE_GREEN_SMALL";
	public static final String GROUND_CIRCLE_BLUE = "GROUND_CIRCLE_BLUE";
	public static final String GROUND_CIRCLE_BLUE_SMALL = "GROUND_CIRCLE_BLUE_SMALL";
	public static final String GROUND_CIRCLE_DARK_RED = "GROUND_CIRCLE_DARK_RED";
	public static final String GROUND_CIRCLE_DARK_RED_SMALL = "GROUND_CIRCLE_DARK_RED_SMALL";
	
	//------------------------------------
	// Tiles
	//------------------------------------
	
	public static final String TILE_SQUARE_BROWN = "TILE_SQUARE_BROWN";
	/**
	 * Row 29 starts with TILE_SQUARE_BROWN, declared just above, followed by these seven names.
	 */
	public static final String TILE_BUBBLES_BLUE = "TILE_BUBBLES_BLUE";
	public static final String TILE_BUBBLES_LIGHT_BLUE = "TILE_BUBBLES_LIGHT_BLUE";
	public static final String TILE_ICE = "TILE_ICE";
	public static final String TILE_BUBBLES_GREEN = "TILE_BUBBLES_GREEN";
	public static final String TILE_BUBBLES_RED = "TILE_BUBBLES_RED";
	public static final String TILE_LAVA = "TILE_LAVA";
	public static final String TILE_SQUARE_BLUE = "TILE_SQUARE_BLUE";
	
	/**
	 * Both stair sets fill row 30. The first set takes the first four names, with the values
	 * written without an underscore before the set number, so TILE_STAIRS_1_UP holds
	 * "TILE_STAIRS1_UP".
	 */
	public static final String TILE_STAIRS_1_UP = "TILE_STAIRS1_UP";
	public static final String TILE_STAIRS_1_DOWN = "TILE_STAIRS1_DOWN";
	public static final String TILE_STAIRS_1_UP_LARGE_ARROW = "TILE_STAIRS1_UP_LARGE_ARROW";
	public static final String TILE_STAIRS_1_DOWN_LARGE_ARROW = "TILE_STAIRS1_DOWN_LARGE_ARROW";
	
	/**
	 * This is the second half of row 30, in the same up, down, up-large, down-large order as the
	 * first set.
	 */
	public static final String TILE_STAIRS_2_UP = "TILE_STAIRS2_UP";
	public static final String TILE_STAIRS_2_DOWN = "TILE_STAIRS2_DOWN";
	public static final String TILE_STAIRS_2_UP_LARGE_ARROW = "TILE_STAIRS2_UP_LARGE_ARROW";
	public static final String TILE_STAIRS_2_DOWN_LARGE_ARROW = "TILE_STAIRS2_DOWN_LARGE_ARROW";
	
	/**
	 * Row 31 takes these eight names.
	 */
	public static final String TILE_SQUARE_BLACK = "TILE_SQUARE_BLACK";
	public static final String TILE_SQUARE_BLACK_BORDER = "TILE_SQUARE_BLACK_BORDER";
	public static final String TILE_SQUARE_PURPLE = "TILE_SQUARE_PURPLE";
	public static final String TILE_SQUARE_DARK_GREY = "TILE_SQUARE_DARK_GREY";
	public static final String TILE_SQUARE_GREY = "TILE_SQUARE_GREY";
	public static final String TILE_SQUARE_LIGHT_GREY = "TILE_SQUARE_LIGHT_GREY";
	public static final String TILE_PATTERN_QUADRANTS = "TILE_PATTERN_QUADRANTS";
	public static final String TILE_PATTERN_DIAMOND = "TILE_PATTERN_DIAMOND";
	
	/**
	 * Row 32 holds the four ladders and then stair sets 3 and 4. TILE_LADDER_SIDES_2 holds
	 * "TILE_LADDER_SIDES2", and the stair values drop the underscore as in the other stair sets.
	 */
	public static final String TILE_LADDER_NS = "TILE_LADDER_NS";
	public static final String TILE_LADDER_SIDE = "TILE_LADDER_SIDE";
	public static final String TILE_LADDER_SIDES = "TILE_LADDER_SIDES";
	public static final String TILE_LADDER_SIDES_2 = "TILE_LADDER_SIDES2";
	public static final String TILE_STAIRS_3_UP = "TILE_STAIRS3_UP";
	public static final String TILE_STAIRS_3_DOWN = "TILE_STAIRS3_DOWN";
	public static final String TILE_STAIRS_4_UP = "TILE_STAIRS4_UP";
	public static final String TILE_STAIRS_4_DOWN = "TILE_STAIRS4_DOWN";
	
	//------------------------------------
	// Items
	//------------------------------------
	
	public static final String ITEM_ROCK_00_SMALL_GREY = "ITEM_ROCK_00_SMALL_GREY";
	/**
	 * The two-digit number in each rock and potion name matches its row and position within its
	 * group. The first digit selects the row and the second gives the zero-based position in the
	 * call. For example, ITEM_ROCK_02_SMALL_SILVER is the third name of row 33.
	 */
	public static final String ITEM_ROCK_01_BLACK_GLOWING = "ITEM_ROCK_01_BLACK_GLOWING";
	public static final String ITEM_ROCK_02_SMALL_SILVER = "ITEM_ROCK_02_SMALL_SILVER";
	public static final String ITEM_ROCK_03_SMALL_BROWN = "ITEM_ROCK_03_SMALL_BROWN";
	
	/**
	 * Row 34 holds the second rock group, 10 to 13, in the same pattern as row 33.
	 */
	public static final String ITEM_ROCK_10_MEDIUM_SILVER = "ITEM_ROCK_10_MEDIUM_SILVER";
	public static final String ITEM_ROCK_11_TINY_BROWN = "ITEM_ROCK_11_TINY_BROWN";
	public static final String ITEM_ROCK_12_LARGE_ROUND = "ITEM_ROCK_12_LARGE_ROUND";
	public static final String ITEM_ROCK_13_LARGE = "ITEM_ROCK_13_LARGE";
	
	/**
	 * Potions 00 to 07 fill row 35. ITEM_POTION_04_ELIXIR_OF_FUN holds just "ITEM_POTION_04", so
	 * its extra words exist only in the identifier.
	 */
	public static final String ITEM_POTION_00 = "ITEM_POTION_00";
	public static final String ITEM_POTION_01 = "ITEM_POTION_01";
	public static final String ITEM_POTION_02 = "ITEM_POTION_02";
	public static final String ITEM_POTION_03 = "ITEM_POTION_03";
	public static final String ITEM_POTION_04_ELIXIR_OF_FUN = "ITEM_POTION_04";
	public static final String ITEM_POTION_05 = "ITEM_POTION_05";
	public static final String ITEM_POTION_06 = "ITEM_POTION_06";
	public static final String ITEM_POTION_07 = "ITEM_POTION_07";
	
	/**
	 * Potions 10 to 17 fill row 36. The two named ones follow the same rule:
	 * ITEM_POTION_13_NICE_PERFUME holds "ITEM_POTION_13" and ITEM_POTION_15_LOVE_POTION holds
	 * "ITEM_POTION_15".
	 */
	public static final String ITEM_POTION_10 = "ITEM_POTION_10";
	public static final String ITEM_POTION_11 = "ITEM_POTION_11";
	public static final String ITEM_POTION_12 = "ITEM_POTION_12";
	public static final String ITEM_POTION_13_NICE_PERFUME = "ITEM_POTION_13";
	public static final String ITEM_POTION_14 = "ITEM_POTION_14";
	public static final String ITEM_POTION_15_LOVE_POTION = "ITEM_POTION_15";
	public static final String ITEM_POTION_16 = "ITEM_POTION_16";
	public static final String ITEM_POTION_17 = "ITEM_POTION_17";
	
	/**
	 * Row 37 holds potions 20 to 27, eight names in numeric order.
	 */
	public static final String ITEM_POTION_20 = "ITEM_POTION_20";
	public static final String ITEM_POTION_21 = "ITEM_POTION_21";
	public static final String ITEM_POTION_22 = "ITEM_POTION_22";
	public static final String ITEM_POTION_23 = "ITEM_POTION_23";
	public static final String ITEM_POTION_24 = "ITEM_POTION_24";
	public static final String ITEM_POTION_25 = "ITEM_POTION_25";
	public static final String ITEM_POTION_26 = "ITEM_POTION_26";
	public static final String ITEM_POTION_27 = "ITEM_POTION_27";
	
	/**
	 * Row 38 holds potions 30 to 37 in numeric order.
	 */
	public static final String ITEM_POTION_30 = "ITEM_POTION_30";
	public static final String ITEM_POTION_31 = "ITEM_POTION_31";
	public static final String ITEM_POTION_32 = "ITEM_POTION_32";
	public static final String ITEM_POTION_33 = "ITEM_POTION_33";
	public static final String ITEM_POTION_34 = "ITEM_POTION_34";
	public static final String ITEM_POTION_35 = "ITEM_POTION_35";
	public static final String ITEM_POTION_36 = "ITEM_POTION_36";
	public static final String ITEM_POTION_37 = "ITEM_POTION_37";
	
	/**
	 * Row 39 holds potions 40 to 47. ITEM_POTION_45_VILE_VIAL holds "ITEM_POTION_45".
	 */
	public static final String ITEM_POTION_40 = "ITEM_POTION_40";
	public static final String ITEM_POTION_41 = "ITEM_POTION_41";
	public static final String ITEM_POTION_42 = "ITEM_POTION_42";
	public static final String ITEM_POTION_43 = "ITEM_POTION_43";
	public static final String ITEM_POTION_44 = "ITEM_POTION_44";
	public static final String ITEM_POTION_45_VILE_VIAL = "ITEM_POTION_45";
	public static final String ITEM_POTION_46 = "ITEM_POTION_46";
	public static final String ITEM_POTION_47 = "ITEM_POTION_47";
	
	/**
	 * The flutes go to row 40 as the third and fourth arguments, behind two null arguments.
	 */
	public static final String ITEM_MUSIC_FLUTE_BROWN = "ITEM_MUSIC_FLUTE_BROWN";
	public static final String ITEM_MUSIC_FLUTE_GOLD = "ITEM_MUSIC_FLUTE_GOLD";
	
	/**
	 * Row 41 takes the four horns.
	 */
	public static final String ITEM_MUSIC_HORN_BROWN = "ITEM_MUSIC_HORN_BROWN";
	public static final String ITEM_MUSIC_HORN_SILVER = "ITEM_MUSIC_HORN_SILVER";
	public static final String ITEM_MUSIC_HORN_FIRE = "ITEM_MUSIC_HORN_FIRE";
	public static final String ITEM_MUSIC_HORN_GOLD = "ITEM_MUSIC_HORN_GOLD";
	
	/**
	 * Row 42 takes just these two drum names.
	 */
	public static final String ITEM_MUSIC_DRUM_LIGHT = "ITEM_MUSIC_DRUM_LIGHT";
	public static final String ITEM_MUSIC_DRUM_TAN = "ITEM_MUSIC_DRUM_TAN";
	
	/**
	 * Row 43 takes just these two harp names.
	 */
	public static final String ITEM_MUSIC_HARP_BROWN = "ITEM_MUSIC_HARP_BROWN";
	public static final String ITEM_MUSIC_HARP_GOLD = "ITEM_MUSIC_HARP_GOLD";
	
	/**
	 * Row 44 takes just these two bell names.
	 */
	public static final String ITEM_MUSIC_BELL_GOLD = "ITEM_MUSIC_BELL_GOLD";
	public static final String ITEM_MUSIC_BELL_SILVER = "ITEM_MUSIC_BELL_SILVER";
	
	/**
	 * Row 45 is the only call with a single name.
	 */
	public static final String ITEM_MUSIC_TRUMPET = "ITEM_MUSIC_TRUMPET";
	
	/**
	 * Row 46 passes bronze and silver coins, each as large stack, medium stack and single,
	 * followed by the green stack and single.
	 */
	public static final String COINS_BRONZE_STACK_LARGE = "COINS_BRONZE_STACK_LARGE";
	public static final String COINS_BRONZE_STACK_MEDIUM = "COINS_BRONZE_STACK_MEDIUM";
	public static final String COINS_BRONZE_SINGLE = "COINS_BRONZE_SINGLE";
	public static final String COINS_SILVER_STACK_LARGE = "COINS_SILVER_STACK_LARGE";
	public static final String COINS_SILVER_STACK_MEDIUM = "COINS_SILVER_STACK_MEDIUM";
	public static final String COINS_SILVER_SINGLE = "COINS_SILVER_SINGLE";
	public static final String DOLLARS_GREEN_STACK = "DOLLARS_GREEN_STACK";
	public static final String DOLLARS_GREEN_SINGLE = "DOLLARS_GREEN_SINGLE";
	
	/**
	 * Row 47 repeats row 46's layout with gold, platinum and red. Each name here therefore has the
	 * same argument position as its counterpart one row up.
	 */
	public static final String COINS_GOLD_STACK_LARGE = "COINS_GOLD_STACK_LARGE";
	public static final String COINS_GOLD_STACK_MEDIUM = "COINS_GOLD_STACK_MEDIUM";
	public static final String COINS_GOLD_SINGLE = "COINS_GOLD_SINGLE";
	public static final String COINS_PLATINUM_STACK_LARGE = "COINS_PLATINUM_STACK_LARGE";
	public static final String COINS_PLATINUM_STACK_MEDIUM = "COINS_PLATINUM_STACK_MEDIUM";
	public static final String COINS_PLATINUM_SINGLE = "COINS_PLATINUM_SINGLE";
	public static final String DOLLARS_RED_STACK = "DOLLARS_RED_STACK";
	public static final String DOLLARS_RED_SINGLE = "DOLLARS_RED_SINGLE";
	
	/**
	 * The twenty-two jewels are split across rows 48, 49 and 50 as eight, eight and six names in
	 * numeric order. Row 50 is the last row the item block uses.
	 */
	public static final String JEWEL_01 = "JEWEL_01";
	public static final String JEWEL_02 = "JEWEL_02";
	public static final String JEWEL_03 = "JEWEL_03";
	public static final String JEWEL_04 = "JEWEL_04";
	public static final String JEWEL_05 = "JEWEL_05";
	public static final String JEWEL_06 = "JEWEL_06";
	public static final String JEWEL_07 = "JEWEL_07";
	public static final String JEWEL_08 = "JEWEL_08";
	public static final String JEWEL_09 = "JEWEL_09";
	public static final String JEWEL_10 = "JEWEL_10";
	public static final String JEWEL_11 = "JEWEL_11";
	public static final String JEWEL_12 = "JEWEL_12";
	public static final String JEWEL_13 = "JEWEL_13";
	public static final String JEWEL_14 = "JEWEL_14";
	public static final String JEWEL_15 = "JEWEL_15";
	public static final String JEWEL_16 = "JEWEL_16";
	public static final String JEWEL_17 = "JEWEL_17";
	public static final String JEWEL_18 = "JEWEL_18";
	public static final String JEWEL_19 = "JEWEL_19";
	public static final String JEWEL_20 = "JEWEL_20";
	public static final String JEWEL_21 = "JEWEL_21";
	public static final String JEWEL_22 = "JEWEL_22";
	
	//------------------------------------
	// Objects
	//------------------------------------
	
	public static final String PORTAL_GREY_OPEN = "PORTAL_GREY_OPEN";
	/**
	 * Row 54 takes these eight names, in the open or plain form of each portal followed by its
	 * animated-sounding variant.
	 */
	public static final String PORTAL_BLUE_SHIMMERING = "PORTAL_BLUE_SHIMMERING";
	public static final String PORTAL_GOLD_OPEN = "PORTAL_GOLD_OPEN";
	public static final String PORTAL_ORANGE_SHIMMERING = "PORTAL_ORANGE_SHIMMERING";
	public static final String PORTAL_ORNATE_OPEN = "PORTAL_ORNATE_OPEN";
	public static final String PORTAL_ORNATE_SKY = "PORTAL_ORNATE_SKY";
	public static final String PORTAL_EVIL_OPEN = "PORTAL_EVIL_OPEN";
	public static final String PORTAL_EVIL_FIRE = "PORTAL_EVIL_FIRE";
	
	/**
	 * The closed doors use one call per material: wood, metal, iron bars and gold bars on rows 55
	 * to 58. The calls do not follow declaration order. The BROKEN name declared second is passed
	 * eighth, and null arguments sit in the second, fourth and sixth positions.
	 */
	public static final String DOOR_WOOD_FRONT_CLOSED = "DOOR_WOOD_FRONT_CLOSED";
	public static final String DOOR_WOOD_BROKEN_FRONT_CLOSED = "DOOR_WOOD_BROKEN_FRONT_CLOSED";
	public static final String DOOR_WOOD_IRON_LOCK_FRONT_CLOSED = "DOOR_WOOD_IRON_LOCK_FRONT_CLOSED";
	public static final String DOOR_WOOD_GOLD_LOCK_FRONT_CLOSED = "DOOR_WOOD_GOLD_LOCK_FRONT_CLOSED";
	/**
	 * This name appears only in the wood call, as its seventh argument. The metal and bar calls
	 * pass null in that position instead.
	 */
	public static final String DOOR_EMPTY_FRONT_CLOSED = "DOOR_EMPTY_FRONT_CLOSED";
	public static final String DOOR_METAL_FRONT_CLOSED = "DOOR_METAL_FRONT_CLOSED";
	public static final String DOOR_METAL_BROKEN_FRONT_CLOSED = "DOOR_METAL_BROKEN_FRONT_CLOSED";
	public static final String DOOR_METAL_IRON_LOCK_FRONT_CLOSED = "DOOR_METAL_IRON_LOCK_FRONT_CLOSED";
	public static final String DOOR_METAL_GOLD_LOCK_FRONT_CLOSED = "DOOR_METAL_GOLD_LOCK_FRONT_CLOSED";
	public static final String DOOR_IRON_BARS_FRONT_CLOSED = "DOOR_IRON_BARS_FRONT_CLOSED";
	public static final String DOOR_IRON_BARS_BROKEN_FRONT_CLOSED = "DOOR_IRON_BARS_BROKEN_FRONT_CLOSED";
	public static final String DOOR_IRON_BARS_IRON_LOCK_FRONT_CLOSED = "DOOR_IRON_BARS_IRON_LOCK_FRONT_CLOSED";
	public static final String DOOR_IRON_BARS_GOLD_LOCK_FRONT_CLOSED = "DOOR_IRON_BARS_GOLD_LOCK_FRONT_CLOSED";
	public static final String DOOR_GOLD_BARS_FRONT_CLOSED = "DOOR_GOLD_BARS_FRONT_CLOSED";
	public static final String DOOR_GOLD_BARS_BROKEN_FRONT_CLOSED = "DOOR_GOLD_BARS_BROKEN_FRONT_CLOSED";
	public static final String DOOR_GOLD_BARS_IRON_LOCK_FRONT_CLOSED = "DOOR_GOLD_BARS_IRON_LOCK_FRONT_CLOSED";
	public static final String DOOR_GOLD_BARS_GOLD_LOCK_FRONT_CLOSED = "DOOR_GOLD_BARS_GOLD_LOCK_FRONT_CLOSED";
	
	/**
	 * The open doors use the same per-material call layout as the closed ones, on rows 59 to 62.
	 * Each open name therefore has the same argument position as its closed counterpart four rows
	 * earlier.
	 */
	public static final String DOOR_WOOD_FRONT_OPEN = "DOOR_WOOD_FRONT_OPEN";
	public static final String DOOR_WOOD_BROKEN_FRONT_OPEN = "DOOR_WOOD_BROKEN_FRONT_OPEN";
	public static final String DOOR_WOOD_IRON_LOCK_FRONT_OPEN = "DOOR_WOOD_IRON_LOCK_FRONT_OPEN";
	public static final String DOOR_WOOD_GOLD_LOCK_FRONT_OPEN = "DOOR_WOOD_GOLD_LOCK_FRONT_OPEN";
	public static final String DOOR_EMPTY_FRONT_OPEN = "DOOR_EMPTY_FRONT_OPEN";
	public static final String DOOR_METAL_FRONT_OPEN = "DOOR_METAL_FRONT_OPEN";
	public static final String DOOR_METAL_BROKEN_FRONT_OPEN = "DOOR_METAL_BROKEN_FRONT_OPEN";
	public static final String DOOR_METAL_IRON_LOCK_FRONT_OPEN = "DOOR_METAL_IRON_LOCK_FRONT_OPEN";
	public static final String DOOR_METAL_GOLD_LOCK_FRONT_OPEN = "DOOR_METAL_GOLD_LOCK_FRONT_OPEN";
	public static final String DOOR_IRON_BARS_FRONT_OPEN = "DOOR_IRON_BARS_FRONT_OPEN";
	public static final String DOOR_IRON_BARS_BROKEN_FRONT_OPEN = "DOOR_IRON_BARS_BROKEN_FRONT_OPEN";
	public static final String DOOR_IRON_BARS_IRON_LOCK_FRONT_OPEN = "DOOR_IRON_BARS_IRON_LOCK_FRONT_OPEN";
	public static final String DOOR_IRON_BARS_GOLD_LOCK_FRONT_OPEN = "DOOR_IRON_BARS_GOLD_LOCK_FRONT_OPEN";
	public static final String DOOR_GOLD_BARS_FRONT_OPEN = "DOOR_GOLD_BARS_FRONT_OPEN";
	public static final String DOOR_GOLD_BARS_BROKEN_FRONT_OPEN = "DOOR_GOLD_BARS_BROKEN_FRONT_OPEN";
	public static final String DOOR_GOLD_BARS_IRON_LOCK_FRONT_OPEN = "DOOR_GOLD_BARS_IRON_LOCK_FRONT_OPEN";
	public static final String DOOR_GOLD_BARS_GOLD_LOCK_FRONT_OPEN = "DOOR_GOLD_BARS_GOLD_LOCK_FRONT_OPEN";
	
	/**
	 * Row 63 takes these eight names, in the order declared.
	 */
	public static final String CHEST_WOOD_SMALL_CLOSED = "CHEST_WOOD_SMALL_CLOSED";
	public static final String CHEST_WOOD_LARGE_CLOSED = "CHEST_WOOD_LARGE_CLOSED";
	public static final String CHEST_WOOD_BROKEN = "CHEST_WOOD_BROKEN";
	public static final String CHEST_METAL_SMALL_CLOSED = "CHEST_METAL_SMALL_CLOSED";
	public static final String CHEST_METAL_LARGE_CLOSED = "CHEST_METAL_LARGE_CLOSED";
	public static final String CHEST_METAL_BROKEN = "CHEST_METAL_BROKEN";
	public static final String CHEST_METAL_2_CLOSED = "CHEST_METAL_2_CLOSED";
	public static final String CHEST_METAL_2_BROKEN = "CHEST_METAL_2_BROKEN";
	
	/**
	 * Row 64 passes the four barrels first and then the four coin sacks.
	 */
	public static final String BARREL_BLUE_CLOSED = "BARREL_BLUE_CLOSED";
	public static final String BARREL_YELLOW_CLOSED = "BARREL_YELLOW_CLOSED";
	public static final String BARREL_BLUE_BROKEN = "BARREL_BLUE_BROKEN";
	public static final String BARREL_YELLOW_BROKEN = "BARREL_YELLOW_BROKEN";
	public static final String COIN_SACK = "COIN_SACK";
	public static final String COIN_SACK_GLOW = "COIN_SACK_GLOW";
	public static final String COIN_SACK_RED_PULSING = "COIN_SACK_RED_PULSING";
	public static final String COIN_SACK_MONSTER = "COIN_SACK_MONSTER";
	
	/**
	 * The open chests lead row 65. CHEST_METAL_2_OPEN holds "CHEST_METAL_2" with no suffix, which
	 * is different text from CHEST_METAL_2_CLOSED's "CHEST_METAL_2_CLOSED".
	 */
	public static final String CHEST_WOOD_SMALL_OPEN = "CHEST_WOOD_SMALL_OPEN";
	public static final String CHEST_WOOD_LARGE_OPEN = "CHEST_WOOD_LARGE_OPEN";
	public static final String CHEST_METAL_SMALL_OPEN = "CHEST_METAL_SMALL_OPEN";
	public static final String CHEST_METAL_LARGE_OPEN = "CHEST_METAL_LARGE_OPEN";
	public static final String CHEST_METAL_2_OPEN = "CHEST_METAL_2";
	
	/**
	 * These two names close row 65, making it a seven-name call.
	 */
	public static final String BARREL_BLUE_OPEN = "BARREL_BLUE_OPEN";
	public static final String BARREL_YELLOW_OPEN = "BARREL_YELLOW_OPEN";
	
	/**
	 * Builds the full list by calling populateRow once per sheet row, 63 calls in all. Each call
	 * passes the same list, the current row index and that row's names in argument order. Before
	 * each block, row is set to a fixed start, so the blocks' row numbers do not depend on how
	 * many calls came earlier, except within a block. The list is created inside the method and
	 * returned to the caller. No field holds it, and a second call builds another list.
	 */
	@Override
	public List<SpriteDatum> getData() {
		// A new list is created on every call, so a caller that changes the returned list does not
		// affect later calls.
		List<SpriteDatum> data = new ArrayList<>();
		
		// Declared without a value because each block assigns its own starting row before the
		// first use.
		int row;
		
		// The decor block starts here and uses rows 0 to 21 through the post-increment in each
		// call.
		row = 0;
		// row++ passes the current value and then adds one. Here 0 goes to populateRow and row
		// becomes 1 for the next call.
		populateRow(data, row++, DECOR_DOORWAY_WOOD, DECOR_FENCE_WOOD_LEFT, DECOR_FENCE_WOOD_RIGHT, DECOR_FENCE_WOOD_CENTER, DECOR_DOORWAY_METAL, DECOR_FENCE_METAL_LEFT, DECOR_FENCE_METAL_RIGHT, DECOR_FENCE_METAL_CENTER);
		// This call passes nine names after the row index, the largest count of any call in the
		// method.
		populateRow(data, row++, DECOR_WINDOW_WOOD, DECOR_WINDOW_WOOD_SIDE_RIGHT, DECOR_WINDOW_BLUE_SIDE_LEFT, DECOR_WINDOW_WOOD_SIDE_LEFT, DECOR_WINDOW_BLUE_SIDE_RIGHT, DECOR_WINDOW_STONE, DECOR_WINDOW_STONE_RIGHT, DECOR_WINDOW_STONE_LEFT, DECOR_WINDOW_STONE_CENTER);
		populateRow(data, row++, DECOR_IVY_DEAD_NS_1, DECOR_IVY_DEAD_NS_2, DECOR_IVY_DEAD_EAST_WALL, DECOR_IVY_DEAD_WEST_WALL, DECOR_IVY_GREEN_NS_1, DECOR_IVY_GREEN_NS_2, DECOR_IVY_GREEN_WEST_WALL, DECOR_IVY_GREEN_EAST_WALL);
		populateRow(data, row++, DECOR_POT_BROWN_1, DECOR_POT_BROWN_2, DECOR_POT_WHITE_1, DECOR_POT_WHITE_2, DECOR_POT_STRIPE_1, DECOR_POT_STRIPE_2, DECOR_POT_BROKEN_1, DECOR_POT_BROKEN_2);
		populateRow(data, row++, DECOR_SHELVES_EMPTY, DECOR_SHELVES_ITEMS_1, DECOR_SHELVES_ITEMS_2, DECOR_SHELVES_ITEMS_3, DECOR_SHELVES_ITEMS_4, DECOR_SHELVES_BOOKS_1, DECOR_SHELVES_BOOKS_2, DECOR_SHELVES_GLASS);
		populateRow(data, row++, DECOR_SIGN_EMPTY, DECOR_SIGN_TEXT_1, DECOR_SIGN_TEXT_2, DECOR_SIGN_BROKEN, DECOR_SIGN_2_EMPTY, DECOR_SIGN_2_TEXT_1, DECOR_SIGN_2_TEXT_2, DECOR_SIGN_2_BROKEN);
		populateRow(data, row++, DECOR_STOREFRONT_BLANK, DECOR_STOREFRONT_FOOD, DECOR_STOREFRONT_ITEMS, DECOR_STOREFRONT_SOMETHING, DECOR_STOREFRONT_HEALING, DECOR_STOREFRONT_POTIONS, DECOR_STOREFRONT_SOMETHING_2, DECOR_STOREFRONT_HOUSE);
		// Only seven names go to row 7, so the last call position used in this row is the seventh.
		populateRow(data, row++, DECOR_CHAIR_BROWN_LEFT, DECOR_TABLE_BROWN, DECOR_CHAIR_BROWN_RIGHT, DECOR_CHAIR_GREY_LEFT, DECOR_TABLE_GREY, DECOR_CHAIR_GREY_RIGHT, DECOR_CHAIR_THRONE);
		populateRow(data, row++, DECOR_TORCH_SINGLE_LIT, DECOR_TORCH_DOUBLE_LIT, DECOR_CANDLE_SINGLE_LIT, DECOR_CANDLE_MULTI_LIT, DECOR_TORCH_SINGLE_UNLIT, DECOR_TORCH_DOUBLE_UNLIT, DECOR_CANDLE_SINGLE_UNLIT, DECOR_CANDLE_MULTI_UNLIT);
		populateRow(data, row++, DECOR_BED_FRONT, DECOR_BED_SIDE, DECOR_DRESSER_FRONT, DECOR_DRESSER_SIDE, DECOR_BED_2_FRONT, DECOR_BED_2_SIDE, DECOR_RUG_FRONT, DECOR_RUG_SIDE);
		populateRow(data, row++, DECOR_COUNTER_WEST, DECOR_COUNTER_CENTER_EW, DECOR_COUNTER_EAST, DECOR_COUNTER_NORTH, DECOR_COUNTER_CENTER_NS, DECOR_COUNTER_SOUTH, DECOR_COFFIN_FRONT, DECOR_COFFIN_SIDE);
		populateRow(data, row++, DECOR_ARMOR_RACK_EMPTY, DECOR_ARMOR_RACK, DECOR_WEAPON_RACK_EMPTY_LEFT, DECOR_WEAPON_RACK_LEFT, DECOR_WEAPON_RACK_EMPTY_RIGHT, DECOR_WEAPON_RACK_RIGHT, DECOR_LOGS_PILE);
		// Rows 12 and 13 take six names each, so these calls are shorter than the eight-name decor
		// rows above them.
		populateRow(data, row++, DECOR_SKULL_WHITE, DECOR_BONES_WHITE, DECOR_SKULL_YELLOW, DECOR_BONES_YELLOW, DECOR_SKULL_BLACK, DECOR_BONES_BLACK);
		populateRow(data, row++, DECOR_SKULL_ANIMAL_WHITE, DECOR_BONES_ANIMAL_WHITE, DECOR_SKULL_ANIMAL_YELLOW, DECOR_BONES_ANIMAL_YELLOW, DECOR_SKULL_ANIMAL_BLACK, DECOR_BONES_ANIMAL_BLACK);
		// These three calls, rows 14 to 16, pass the rug pieces row by row: north edge, middle and
		// south edge. Each call lists red pieces before grey.
		populateRow(data, row++, DECOR_RUG_RED_NW, DECOR_RUG_RED_N, DECOR_RUG_RED_NE, DECOR_RUG_GREY_NW, DECOR_RUG_GREY_N, DECOR_RUG_GREY_NE);
		populateRow(data, row++, DECOR_RUG_RED_W, DECOR_RUG_RED_CENTER, DECOR_RUG_RED_E, DECOR_RUG_GREY_W, DECOR_RUG_GREY_CENTER, DECOR_RUG_GREY_E);
		populateRow(data, row++, DECOR_RUG_RED_SW, DECOR_RUG_RED_S, DECOR_RUG_RED_SE, DECOR_RUG_GREY_SW, DECOR_RUG_GREY_S, DECOR_RUG_GREY_SE);
		populateRow(data, row++, DECOR_TOMBSTONE_ROUNDED_RIP, DECOR_TOMBSTONE_ROUNDED_TEXT, DECOR_TOMBSTONE_ROUNDED_SKULL, DECOR_TOMBSTONE_ROUNDED_BLANK, DECOR_TOMBSTONE_ROUNDED_BROKEN);
		populateRow(data, row++, DECOR_TOMBSTONE_SQUARE_RIP, DECOR_TOMBSTONE_SQUARE_TEXT, DECOR_TOMBSTONE_SQUARE_SKULL, DECOR_TOMBSTONE_SQUARE_BLANK, DECOR_TOMBSTONE_SQUARE_BROKEN);
		populateRow(data, row++, DECOR_COBWEB_FULL, DECOR_COBWEB_NW, DECOR_COBWEB_NE, DECOR_COBWEB_SW, DECOR_COBWEB_SE);
		populateRow(data, row++, DECOR_ALTAR, DECOR_ALTAR_BLOODY, DECOR_PEDESTAL_EMPTY, DECOR_STATUE, DECOR_STATUE_PEDESTAL);
		// After this call row equals 22. If another decor call were added before it, the extra
		// call would take row 22, and the reset below would hand row 22 to the ground block as
		// well.
		populateRow(data, row++, DECOR_BIRDBATH, DECOR_FOUNTAIN);
		
		// 22 equals the counter's value at this point, so this assignment changes nothing today.
		// It pins the ground block to row 22 even if the decor calls change.
		row = 22;
		populateRow(data, row++, GROUND_GRASS_GREEN, GROUND_GRASS_GREEN_SPARSE, GROUND_GRASS_BROWN, GROUND_GRASS_BROWN_SPARSE, GROUND_PEBBLES_GREY, GROUND_PEBBLES_GREY_SPARSE, GROUND_PEBBLES_BROWN, GROUND_PEBBLES_BROWN_SPARSE);
		populateRow(data, row++, GROUND_WEEDS_GREEN, GROUND_WEEDS_GREEN_SPARSE, GROUND_WEEDS_BROWN, GROUND_WEEDS_BROWN_SPARSE, GROUND_ROCKS_GREY, GROUND_ROCKS_GREY_SPARSE, GROUND_ROCKS_BROWN, GROUND_ROCKS_BROWN_SPARSE);
		populateRow(data, row++, GROUND_FLOWERS_WHITE_RED, GROUND_FLOWERS_WHITE_RED_SPARSE, GROUND_FLOWERS_WHITE_BLUE, GROUND_FLOWERS_WHITE_BLUE_SPARSE, GROUND_FLOWERS_YELLOW, GROUND_FLOWERS_YELLOW_SPARSE, GROUND_FLOWERS_RED, GROUND_FLOWERS_RED_SPARSE);
		populateRow(data, row++, GROUND_PLANT_01, GROUND_PLANT_02, GROUND_PLANT_03, GROUND_PLANT_04, GROUND_PLANT_05, GROUND_PLANT_06, GROUND_PLANT_07, GROUND_PLANT_08);
		populateRow(data, row++, GROUND_PLANT_09, GROUND_PLANT_10, GROUND_PLANT_11, GROUND_PLANT_12, GROUND_PLANT_13, GROUND_PLANT_14, GROUND_PLANT_15, GROUND_PLANT_16);
		populateRow(data, row++, GROUND_DEBRIS_RED, GROUND_DEBRIS_RED_SPARSE, GROUND_DEBRIS_GREEN, GROUND_DEBRIS_GREEN_SPARSE, GROUND_DEBRIS_BLUE, GROUND_DEBRIS_BLUE_SPARSE, GROUND_DEBRIS_DARK_RED, GROUND_DEBRIS_DARK_RED_SPARSE);
		populateRow(data, row++, GROUND_CIRCLE_RED, GROUND_CIRCLE_RED_SMALL, GROUND_CIRCLE_GREEN, GROUND_CIRCLE_GREEN_SMALL, GROUND_CIRCLE_BLUE, GROUND_CIRCLE_BLUE_SMALL, GROUND_CIRCLE_DARK_RED, GROUND_CIRCLE_DARK_RED_SMALL);
		
		// The ground block ran seven calls, rows 22 to 28, so 29 again matches the counter.
		row = 29;
		populateRow(data, row++, TILE_SQUARE_BROWN, TILE_BUBBLES_BLUE, TILE_BUBBLES_LIGHT_BLUE, TILE_ICE, TILE_BUBBLES_GREEN, TILE_BUBBLES_RED, TILE_LAVA, TILE_SQUARE_BLUE);
		populateRow(data, row++, TILE_STAIRS_1_UP, TILE_STAIRS_1_DOWN, TILE_STAIRS_1_UP_LARGE_ARROW, TILE_STAIRS_1_DOWN_LARGE_ARROW, TILE_STAIRS_2_UP, TILE_STAIRS_2_DOWN, TILE_STAIRS_2_UP_LARGE_ARROW, TILE_STAIRS_2_DOWN_LARGE_ARROW);
		populateRow(data, row++, TILE_SQUARE_BLACK, TILE_SQUARE_BLACK_BORDER, TILE_SQUARE_PURPLE, TILE_SQUARE_DARK_GREY, TILE_SQUARE_GREY, TILE_SQUARE_LIGHT_GREY, TILE_PATTERN_QUADRANTS, TILE_PATTERN_DIAMOND);
		populateRow(data, row++, TILE_LADDER_NS, TILE_LADDER_SIDE, TILE_LADDER_SIDES, TILE_LADDER_SIDES_2, TILE_STAIRS_3_UP, TILE_STAIRS_3_DOWN, TILE_STAIRS_4_UP, TILE_STAIRS_4_DOWN);
		
		// The tile block ran four calls, rows 29 to 32, so 33 matches the counter here too.
		row = 33;
		// Rows 33 and 34 take four rock names each, so these calls stop after the fourth name.
		populateRow(data, row++, ITEM_ROCK_00_SMALL_GREY, ITEM_ROCK_01_BLACK_GLOWING, ITEM_ROCK_02_SMALL_SILVER, ITEM_ROCK_03_SMALL_BROWN);
		populateRow(data, row++, ITEM_ROCK_10_MEDIUM_SILVER, ITEM_ROCK_11_TINY_BROWN, ITEM_ROCK_12_LARGE_ROUND, ITEM_ROCK_13_LARGE);
		populateRow(data, row++, ITEM_POTION_00, ITEM_POTION_01, ITEM_POTION_02, ITEM_POTION_03, ITEM_POTION_04_ELIXIR_OF_FUN, ITEM_POTION_05, ITEM_POTION_06, ITEM_POTION_07);
		populateRow(data, row++, ITEM_POTION_10, ITEM_POTION_11, ITEM_POTION_12, ITEM_POTION_13_NICE_PERFUME, ITEM_POTION_14, ITEM_POTION_15_LOVE_POTION, ITEM_POTION_16, ITEM_POTION_17);
		populateRow(data, row++, ITEM_POTION_20, ITEM_POTION_21, ITEM_POTION_22, ITEM_POTION_23, ITEM_POTION_24, ITEM_POTION_25, ITEM_POTION_26, ITEM_POTION_27);
		populateRow(data, row++, ITEM_POTION_30, ITEM_POTION_31, ITEM_POTION_32, ITEM_POTION_33, ITEM_POTION_34, ITEM_POTION_35, ITEM_POTION_36, ITEM_POTION_37);
		populateRow(data, row++, ITEM_POTION_40, ITEM_POTION_41, ITEM_POTION_42, ITEM_POTION_43, ITEM_POTION_44, ITEM_POTION_45_VILE_VIAL, ITEM_POTION_46, ITEM_POTION_47);
		// The two nulls fill the first two positions, which puts the flute names third and fourth
		// in the argument order for row 40.
		populateRow(data, row++, null, null, ITEM_MUSIC_FLUTE_BROWN, ITEM_MUSIC_FLUTE_GOLD);
		populateRow(data, row++, ITEM_MUSIC_HORN_BROWN, ITEM_MUSIC_HORN_SILVER, ITEM_MUSIC_HORN_FIRE, ITEM_MUSIC_HORN_GOLD);
		populateRow(data, row++, ITEM_MUSIC_DRUM_LIGHT, ITEM_MUSIC_DRUM_TAN);
		populateRow(data, row++, ITEM_MUSIC_HARP_BROWN, ITEM_MUSIC_HARP_GOLD);
		populateRow(data, row++, ITEM_MUSIC_BELL_GOLD, ITEM_MUSIC_BELL_SILVER);
		// Row 45 receives one name, the smallest call in the method.
		populateRow(data, row++, ITEM_MUSIC_TRUMPET);
		populateRow(data, row++, COINS_BRONZE_STACK_LARGE, COINS_BRONZE_STACK_MEDIUM, COINS_BRONZE_SINGLE, COINS_SILVER_STACK_LARGE, COINS_SILVER_STACK_MEDIUM, COINS_SILVER_SINGLE, DOLLARS_GREEN_STACK, DOLLARS_GREEN_SINGLE);
		populateRow(data, row++, COINS_GOLD_STACK_LARGE, COINS_GOLD_STACK_MEDIUM, COINS_GOLD_SINGLE, COINS_PLATINUM_STACK_LARGE, COINS_PLATINUM_STACK_MEDIUM, COINS_PLATINUM_SINGLE, DOLLARS_RED_STACK, DOLLARS_RED_SINGLE);
		populateRow(data, row++, JEWEL_01, JEWEL_02, JEWEL_03, JEWEL_04, JEWEL_05, JEWEL_06, JEWEL_07, JEWEL_08);
		populateRow(data, row++, JEWEL_09, JEWEL_10, JEWEL_11, JEWEL_12, JEWEL_13, JEWEL_14, JEWEL_15, JEWEL_16);
		// Row 50 takes six names and is the last item call. It leaves the counter at 51.
		populateRow(data, row++, JEWEL_17, JEWEL_18, JEWEL_19, JEWEL_20, JEWEL_21, JEWEL_22);
		
		// This assignment skips ahead from 51 to 54, so rows 51, 52 and 53 are never passed to
		// populateRow.
		row = 54;
		// Row 54, the first row of the object block. The block runs through row 65.
		populateRow(data, row++, PORTAL_GREY_OPEN, PORTAL_BLUE_SHIMMERING, PORTAL_GOLD_OPEN, PORTAL_ORANGE_SHIMMERING, PORTAL_ORNATE_OPEN, PORTAL_ORNATE_SKY, PORTAL_EVIL_OPEN, PORTAL_EVIL_FIRE);
		// Row 55. The nulls fill the second, fourth and sixth positions so each named door keeps a
		// fixed position. For example, the iron lock door is always third and the gold lock door
		// fifth.
		populateRow(data, row++, DOOR_WOOD_FRONT_CLOSED, null, DOOR_WOOD_IRON_LOCK_FRONT_CLOSED, null, DOOR_WOOD_GOLD_LOCK_FRONT_CLOSED, null, DOOR_EMPTY_FRONT_CLOSED, DOOR_WOOD_BROKEN_FRONT_CLOSED);
		// Row 56. It has the same layout as row 55, except that null also fills the seventh
		// position because only the wood rows pass a DOOR_EMPTY name.
		populateRow(data, row++, DOOR_METAL_FRONT_CLOSED, null, DOOR_METAL_IRON_LOCK_FRONT_CLOSED, null, DOOR_METAL_GOLD_LOCK_FRONT_CLOSED, null, null, DOOR_METAL_BROKEN_FRONT_CLOSED);
		populateRow(data, row++, DOOR_IRON_BARS_FRONT_CLOSED, null, DOOR_IRON_BARS_IRON_LOCK_FRONT_CLOSED, null, DOOR_IRON_BARS_GOLD_LOCK_FRONT_CLOSED, null, null, DOOR_IRON_BARS_BROKEN_FRONT_CLOSED);
		populateRow(data, row++, DOOR_GOLD_BARS_FRONT_CLOSED, null, DOOR_GOLD_BARS_IRON_LOCK_FRONT_CLOSED, null, DOOR_GOLD_BARS_GOLD_LOCK_FRONT_CLOSED, null, null, DOOR_GOLD_BARS_BROKEN_FRONT_CLOSED);
		// Row 59 is the first open-door call. It repeats row 55's layout, including DOOR_EMPTY in
		// the seventh position.
		populateRow(data, row++, DOOR_WOOD_FRONT_OPEN, null, DOOR_WOOD_IRON_LOCK_FRONT_OPEN, null, DOOR_WOOD_GOLD_LOCK_FRONT_OPEN, null, DOOR_EMPTY_FRONT_OPEN, DOOR_WOOD_BROKEN_FRONT_OPEN);
		populateRow(data, row++, DOOR_METAL_FRONT_OPEN, null, DOOR_METAL_IRON_LOCK_FRONT_OPEN, null, DOOR_METAL_GOLD_LOCK_FRONT_OPEN, null, null, DOOR_METAL_BROKEN_FRONT_OPEN);
		populateRow(data, row++, DOOR_IRON_BARS_FRONT_OPEN, null, DOOR_IRON_BARS_IRON_LOCK_FRONT_OPEN, null, DOOR_IRON_BARS_GOLD_LOCK_FRONT_OPEN, null, null, DOOR_IRON_BARS_BROKEN_FRONT_OPEN);
		populateRow(data, row++, DOOR_GOLD_BARS_FRONT_OPEN, null, DOOR_GOLD_BARS_IRON_LOCK_FRONT_OPEN, null, DOOR_GOLD_BARS_GOLD_LOCK_FRONT_OPEN, null, null, DOOR_GOLD_BARS_BROKEN_FRONT_OPEN);
		// Row 63. Chests and barrels no longer use null arguments, so every position in these
		// calls holds a name.
		populateRow(data, row++, CHEST_WOOD_SMALL_CLOSED, CHEST_WOOD_LARGE_CLOSED, CHEST_WOOD_BROKEN, CHEST_METAL_SMALL_CLOSED, CHEST_METAL_LARGE_CLOSED, CHEST_METAL_BROKEN, CHEST_METAL_2_CLOSED, CHEST_METAL_2_BROKEN);
		populateRow(data, row++, BARREL_BLUE_CLOSED, BARREL_YELLOW_CLOSED, BARREL_BLUE_BROKEN, BARREL_YELLOW_BROKEN, COIN_SACK, COIN_SACK_GLOW, COIN_SACK_RED_PULSING, COIN_SACK_MONSTER);
		// Row 65, the last call, with seven names. The counter ends at 66, but nothing reads it
		// after this.
		populateRow(data, row++, CHEST_WOOD_SMALL_OPEN, CHEST_WOOD_LARGE_OPEN, CHEST_METAL_SMALL_OPEN, CHEST_METAL_LARGE_OPEN, CHEST_METAL_2_OPEN, BARREL_BLUE_OPEN, BARREL_YELLOW_OPEN);
		
		// Returns the list that every populateRow call above received.
		return data;
	}
}
