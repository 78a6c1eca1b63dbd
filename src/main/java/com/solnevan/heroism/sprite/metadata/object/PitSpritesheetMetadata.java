/*
 * Maps pit tile names to spritesheet positions by calling the base class's populateRow once per
 * sheet row. Each terrain prefix, such as STONE, is joined to an edge suffix to give names like
 * STONE_NW. Every terrain takes two consecutive rows. getData builds a fresh list on each call
 * from fifteen such pairs, and the static prefix arrays let callers limit which terrains a setting
 * may use.
 */
package com.solnevan.heroism.sprite.metadata.object;

import com.solnevan.heroism.sprite.SpriteDatum;
import com.solnevan.heroism.sprite.metadata.BaseSpritesheetMetadata;

import java.util.ArrayList;
import java.util.List;

public class PitSpritesheetMetadata extends BaseSpritesheetMetadata {
	public static final String STONE = "STONE";
	public static final String CAVE = "CAVE";
	public static final String ICE = "ICE";
	public static final String STONE_ICE_COVERED = "STONE_ICE_COVERED";
	public static final String CAVE_ICE_COVERED = "CAVE_ICE_COVERED";
	public static final String ADOBE_ICE_COVERED = "ADOBE_ICE_COVERED";
	public static final String STONE_BLUE_WATER = "STONE_BLUE_WATER";
	public static final String CAVE_BLUE_WATER = "CAVE_BLUE_WATER";
	public static final String ADOBE_BLUE_WATER = "ADOBE_BLUE_WATER";
	public static final String STONE_GREEN_WATER = "STONE_GREEN_WATER";
	public static final String CAVE_GREEN_WATER = "CAVE_GREEN_WATER";
	public static final String ADOBE_GREEN_WATER = "ADOBE_GREEN_WATER";
	public static final String LAVA = "LAVA";
	public static final String WATER = "WATER";
	public static final String WATER_ALGAE = "WATER_ALGAE";

	/**
	 * Edge suffixes begin with an underscore so that joining one to a prefix yields a name such as
	 * CAVE_NE.
	 */
	public static final String NW = "_NW";
	public static final String N = "_N";
	public static final String NE = "_NE";
	public static final String E = "_E";
	public static final String C = "_C";
	public static final String W = "_W";
	public static final String WE = "_WE";
	public static final String NWE = "_NWE";
	public static final String NW_CORNER = "_NW_CORNER";
	public static final String NE_CORNER = "_NE_CORNER";
	public static final String NW_NE_CORNER = "_NW_NE_CORNER";

	/**
	 * Fills row with an eight-slot top strip and row + 1 with a five-slot middle strip for one
	 * terrain. Names are positional, so moving a suffix within a call moves that sprite to another
	 * column. The fourth slot of both rows receives null. Example: prefix ICE at row 6 puts
	 * ICE_NW_NE_CORNER seventh in row 6 and ICE_WE fifth in row 7.
	 */
	private void populatePitRow(List<SpriteDatum> data, int row, String prefix) {
		populateRow(data, row,
				prefix + NW,
				prefix + N,
				prefix + NE,
				null,
				prefix + NWE,
				prefix + NW_CORNER,
				prefix + NW_NE_CORNER,
				prefix + NE_CORNER);

		populateRow(data, row + 1,
				prefix + W,
				prefix + C,
				prefix + E,
				null,
				prefix + WE);
	}

	@Override
	public List<SpriteDatum> getData() {
		List<SpriteDatum> data = new ArrayList<>();

		// Rows advance by two from 2, so no terrain's pair overlaps the next, and WATER_ALGAE at
		// 30 ends on row 31. Inserting a terrain means shifting every later row.
		populatePitRow(data, 2, STONE);
		populatePitRow(data, 4, CAVE);
		populatePitRow(data, 6, ICE);
		populatePitRow(data, 8, STONE_ICE_COVERED);
		populatePitRow(data, 10, CAVE_ICE_COVERED);
		populatePitRow(data, 12, ADOBE_ICE_COVERED);
		populatePitRow(data, 14, STONE_BLUE_WATER);
		populatePitRow(data, 16, CAVE_BLUE_WATER);
		populatePitRow(data, 18, ADOBE_BLUE_WATER);
		populatePitRow(data, 20, STONE_GREEN_WATER);
		populatePitRow(data, 22, CAVE_GREEN_WATER);
		populatePitRow(data, 24, ADOBE_GREEN_WATER);
		populatePitRow(data, 26, LAVA);
		populatePitRow(data, 28, WATER);
		populatePitRow(data, 30, WATER_ALGAE);

		return data;
	}

	/**
	 * Lists all fifteen terrains in the same order getData lays them out.
	 */
	public static final String[] PREFIXES = {
			STONE,
			CAVE,
			ICE,
			STONE_ICE_COVERED,
			CAVE_ICE_COVERED,
			ADOBE_ICE_COVERED,
			STONE_BLUE_WATER,
			CAVE_BLUE_WATER,
			ADOBE_BLUE_WATER,
			STONE_GREEN_WATER,
			CAVE_GREEN_WATER,
			ADOBE_GREEN_WATER,
			LAVA,
			WATER,
			WATER_ALGAE
	};

	/**
	 * Leaves out STONE, CAVE, ICE and LAVA, keeping the nine ice-covered or coloured-water
	 * variants plus WATER and WATER_ALGAE.
	 */
	public static final String[] SEWER_DUNGEON_PREFIXES = {
			STONE_ICE_COVERED,
			CAVE_ICE_COVERED,
			ADOBE_ICE_COVERED,
			STONE_BLUE_WATER,
			CAVE_BLUE_WATER,
			ADOBE_BLUE_WATER,
			STONE_GREEN_WATER,
			CAVE_GREEN_WATER,
			ADOBE_GREEN_WATER,
			WATER,
			WATER_ALGAE
	};

	/**
	 * Same as SEWER_DUNGEON_PREFIXES with LAVA added, for twelve entries.
	 */
	public static final String[] HALLWAY_DUNGEON_PREFIXES = {
			STONE_ICE_COVERED,
			CAVE_ICE_COVERED,
			ADOBE_ICE_COVERED,
			STONE_BLUE_WATER,
			CAVE_BLUE_WATER,
			ADOBE_BLUE_WATER,
			STONE_GREEN_WATER,
			CAVE_GREEN_WATER,
			ADOBE_GREEN_WATER,
			LAVA,
			WATER,
			WATER_ALGAE
	};
}
