/*
 * Names thirty-six map arrow sprites and returns them from getData as three rows of twelve. Each
 * row is one colour: white in row 0, yellow in row 1 and green in row 2. Within a row the names
 * run in three blocks of four, large then medium then small. Each block follows the direction
 * order west, east, north, south. getData fills one new list with three populateRow calls and
 * returns it, keeping no other state.
 */
package com.solnevan.heroism.sprite.metadata.custom;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class MapArrowSpritesheetMetadata extends BaseSpritesheetMetadata {

	/**
	 * These are the white arrows for row 0. The field order here matches the argument order in
	 * getData.
	 */
	public static final String MAP_ARROW_WHITE_LARGE_WEST = "MAP_ARROW_WHITE_LARGE_WEST";
	public static final String MAP_ARROW_WHITE_LARGE_EAST = "MAP_ARROW_WHITE_LARGE_EAST";
	public static final String MAP_ARROW_WHITE_LARGE_NORTH = "MAP_ARROW_WHITE_LARGE_NORTH";
	public static final String MAP_ARROW_WHITE_LARGE_SOUTH = "MAP_ARROW_WHITE_LARGE_SOUTH";
	public static final String MAP_ARROW_WHITE_MEDIUM_WEST = "MAP_ARROW_WHITE_MEDIUM_WEST";
	public static final String MAP_ARROW_WHITE_MEDIUM_EAST = "MAP_ARROW_WHITE_MEDIUM_EAST";
	public static final String MAP_ARROW_WHITE_MEDIUM_NORTH = "MAP_ARROW_WHITE_MEDIUM_NORTH";
	public static final String MAP_ARROW_WHITE_MEDIUM_SOUTH = "MAP_ARROW_WHITE_MEDIUM_SOUTH";
	public static final String MAP_ARROW_WHITE_SMALL_WEST = "MAP_ARROW_WHITE_SMALL_WEST";
	public static final String MAP_ARROW_WHITE_SMALL_EAST = "MAP_ARROW_WHITE_SMALL_EAST";
	public static final String MAP_ARROW_WHITE_SMALL_NORTH = "MAP_ARROW_WHITE_SMALL_NORTH";
	public static final String MAP_ARROW_WHITE_SMALL_SOUTH = "MAP_ARROW_WHITE_SMALL_SOUTH";

	/**
	 * The yellow set has the same twelve-name layout as the white one and is passed as row 1.
	 */
	public static final String MAP_ARROW_YELLOW_LARGE_WEST = "MAP_ARROW_YELLOW_LARGE_WEST";
	public static final String MAP_ARROW_YELLOW_LARGE_EAST = "MAP_ARROW_YELLOW_LARGE_EAST";
	public static final String MAP_ARROW_YELLOW_LARGE_NORTH = "MAP_ARROW_YELLOW_LARGE_NORTH";
	public static final String MAP_ARROW_YELLOW_LARGE_SOUTH = "MAP_ARROW_YELLOW_LARGE_SOUTH";
	public static final String MAP_ARROW_YELLOW_MEDIUM_WEST = "MAP_ARROW_YELLOW_MEDIUM_WEST";
	public static final String MAP_ARROW_YELLOW_MEDIUM_EAST = "MAP_ARROW_YELLOW_MEDIUM_EAST";
	public static final String MAP_ARROW_YELLOW_MEDIUM_NORTH = "MAP_ARROW_YELLOW_MEDIUM_NORTH";
	public static final String MAP_ARROW_YELLOW_MEDIUM_SOUTH = "MAP_ARROW_YELLOW_MEDIUM_SOUTH";
	public static final String MAP_ARROW_YELLOW_SMALL_WEST = "MAP_ARROW_YELLOW_SMALL_WEST";
	public static final String MAP_ARROW_YELLOW_SMALL_EAST = "MAP_ARROW_YELLOW_SMALL_EAST";
	public static final String MAP_ARROW_YELLOW_SMALL_NORTH = "MAP_ARROW_YELLOW_SMALL_NORTH";
	public static final String MAP_ARROW_YELLOW_SMALL_SOUTH = "MAP_ARROW_YELLOW_SMALL_SOUTH";

	/**
	 * The green set is passed as row 2.
	 */
	public static final String MAP_ARROW_GREEN_LARGE_WEST = "MAP_ARROW_GREEN_LARGE_WEST";
	public static final String MAP_ARROW_GREEN_LARGE_EAST = "MAP_ARROW_GREEN_LARGE_EAST";
	public static final String MAP_ARROW_GREEN_LARGE_NORTH = "MAP_ARROW_GREEN_LARGE_NORTH";
	public static final String MAP_ARROW_GREEN_LARGE_SOUTH = "MAP_ARROW_GREEN_LARGE_SOUTH";
	public static final String MAP_ARROW_GREEN_MEDIUM_WEST = "MAP_ARROW_GREEN_MEDIUM_WEST";
	public static final String MAP_ARROW_GREEN_MEDIUM_EAST = "MAP_ARROW_GREEN_MEDIUM_EAST";
	public static final String MAP_ARROW_GREEN_MEDIUM_NORTH = "MAP_ARROW_GREEN_MEDIUM_NORTH";
	public static final String MAP_ARROW_GREEN_MEDIUM_SOUTH = "MAP_ARROW_GREEN_MEDIUM_SOUTH";
	public static final String MAP_ARROW_GREEN_SMALL_WEST = "MAP_ARROW_GREEN_SMALL_WEST";
	public static final String MAP_ARROW_GREEN_SMALL_EAST = "MAP_ARROW_GREEN_SMALL_EAST";
	public static final String MAP_ARROW_GREEN_SMALL_NORTH = "MAP_ARROW_GREEN_SMALL_NORTH";
	public static final String MAP_ARROW_GREEN_SMALL_SOUTH = "MAP_ARROW_GREEN_SMALL_SOUTH";

	/**
	 * A fresh list is made on every call, so callers may change the result without touching later
	 * calls.
	 */
	public List<SpriteDatum> getData() {
		List<SpriteDatum> dataList = new ArrayList<>();

		// The blank lines inside this call only group the names by size; to Java it is one
		// argument list of twelve. So MAP_ARROW_WHITE_MEDIUM_WEST is the fifth name (index 4) and
		// MAP_ARROW_WHITE_SMALL_WEST the ninth (index 8).
		populateRow(dataList, 0,
				MAP_ARROW_WHITE_LARGE_WEST,
				MAP_ARROW_WHITE_LARGE_EAST,
				MAP_ARROW_WHITE_LARGE_NORTH,
				MAP_ARROW_WHITE_LARGE_SOUTH,

				MAP_ARROW_WHITE_MEDIUM_WEST,
				MAP_ARROW_WHITE_MEDIUM_EAST,
				MAP_ARROW_WHITE_MEDIUM_NORTH,
				MAP_ARROW_WHITE_MEDIUM_SOUTH,

				MAP_ARROW_WHITE_SMALL_WEST,
				MAP_ARROW_WHITE_SMALL_EAST,
				MAP_ARROW_WHITE_SMALL_NORTH,
				MAP_ARROW_WHITE_SMALL_SOUTH);

		// This row keeps the exact size and direction order of row 0, so index i names the same
		// shape in every colour. For example, index 6 is medium north in rows 0, 1 and 2.
		populateRow(dataList, 1,
				MAP_ARROW_YELLOW_LARGE_WEST,
				MAP_ARROW_YELLOW_LARGE_EAST,
				MAP_ARROW_YELLOW_LARGE_NORTH,
				MAP_ARROW_YELLOW_LARGE_SOUTH,

				MAP_ARROW_YELLOW_MEDIUM_WEST,
				MAP_ARROW_YELLOW_MEDIUM_EAST,
				MAP_ARROW_YELLOW_MEDIUM_NORTH,
				MAP_ARROW_YELLOW_MEDIUM_SOUTH,

				MAP_ARROW_YELLOW_SMALL_WEST,
				MAP_ARROW_YELLOW_SMALL_EAST,
				MAP_ARROW_YELLOW_SMALL_NORTH,
				MAP_ARROW_YELLOW_SMALL_SOUTH);

		// Reordering names in one row alone would break that match across the three colours.
		populateRow(dataList, 2,
				MAP_ARROW_GREEN_LARGE_WEST,
				MAP_ARROW_GREEN_LARGE_EAST,
				MAP_ARROW_GREEN_LARGE_NORTH,
				MAP_ARROW_GREEN_LARGE_SOUTH,

				MAP_ARROW_GREEN_MEDIUM_WEST,
				MAP_ARROW_GREEN_MEDIUM_EAST,
				MAP_ARROW_GREEN_MEDIUM_NORTH,
				MAP_ARROW_GREEN_MEDIUM_SOUTH,

				MAP_ARROW_GREEN_SMALL_WEST,
				MAP_ARROW_GREEN_SMALL_EAST,
				MAP_ARROW_GREEN_SMALL_NORTH,
				MAP_ARROW_GREEN_SMALL_SOUTH);

		return dataList;
	}
}
