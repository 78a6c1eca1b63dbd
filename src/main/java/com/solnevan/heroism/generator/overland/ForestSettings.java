/*
 * Chooses the ground and tree preset for an overland grid from a fixed table of ForestSetting
 * values. Each preset is built from two texture names, an edge constant, a tree name, a tree
 * threshold and one of two ground-fixture pools. The presets are sorted into three jagged tables,
 * one for each band of world rows, and the four rows of each table hold the alternatives for each
 * quarter of the world's columns. getForestSetting turns the grid's pixel origin into world grid
 * coordinates. It takes the band from the row fraction and the table row from the column fraction,
 * and draws from the Random only when that row offers more than one preset.
 */
package com.solnevan.heroism.generator.overland;

import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.position.Vector2I;

import java.util.Random;

public class ForestSettings {
	
	
	/**
	 * Ground-fixture pool used only by presets from texture sets 1 and 2: BRIGHT_FOREST1,
	 * GREEN_FOREST2, BRIGHT_ROCKY_FOREST1, ROCKY_FOREST2, GRASSY_FOREST1 and GRASSY_FOREST2.
	 * Besides every entry of the dark pool, it adds grass, flowers and coloured debris.
	 */
	private static final FixtureDescription[] STANDARD_FOLIAGE_DESCRIPTIONS = {
			GroundFixtureDescriptions.GRASS_BROWN_SPARSE, 
			GroundFixtureDescriptions.GRASS_BROWN, 
			GroundFixtureDescriptions.GRASS_GREEN_SPARSE,
			GroundFixtureDescriptions.GRASS_GREEN, 
			GroundFixtureDescriptions.PEBBLES_BROWN,
			GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE,
			GroundFixtureDescriptions.PEBBLES_GREY,
			GroundFixtureDescriptions.PEBBLES_GREY_SPARSE,
			GroundFixtureDescriptions.ROCK_GREY,
			GroundFixtureDescriptions.ROCKS_GREY_SPARSE,
			GroundFixtureDescriptions.ROCKS_BROWN,
			GroundFixtureDescriptions.ROCKS_BROWN_SPARSE,
			GroundFixtureDescriptions.WEEDS_BROWN,
			GroundFixtureDescriptions.WEEDS_BROWN_SPARSE,
			GroundFixtureDescriptions.WEEDS_GREEN_SPARSE,
			GroundFixtureDescriptions.WEEDS_GREEN,
			GroundFixtureDescriptions.FLOWER_RED,
			GroundFixtureDescriptions.FLOWERS_RED_SPARSE,
			GroundFixtureDescriptions.FLOWERS_WHITE_BLUE,
			GroundFixtureDescriptions.FLOWERS_WHITE_BLUE_SPARSE,
			GroundFixtureDescriptions.FLOWERS_WHITE_RED_SPARSE,
			GroundFixtureDescriptions.FLOWERS_WHITE_RED,
			GroundFixtureDescriptions.FLOWERS_RED_SPARSE,
			GroundFixtureDescriptions.FLOWERS_YELLOW,
			GroundFixtureDescriptions.FLOWERS_YELLOW_SPARSE,
			GroundFixtureDescriptions.DEBRIS_BLUE,
			GroundFixtureDescriptions.DEBRIS_BLUE_SPARSE,
			GroundFixtureDescriptions.DEBRIS_GREEN,
			GroundFixtureDescriptions.DEBRIS_GREEN_SPARSE,
			GroundFixtureDescriptions.DEBRIS_RED,
			GroundFixtureDescriptions.DEBRIS_RED_SPARSE
	};
	
	/**
	 * Every entry here also appears in the standard pool: pebbles, rocks and brown weeds only,
	 * with no grass, flowers or debris. All presets from texture sets 3 and 4 use this pool, as
	 * does every preset outside the six that take the standard one.
	 */
	private static final FixtureDescription[] DARK_FOLIAGE_DESCRIPTIONS = {
			GroundFixtureDescriptions.PEBBLES_BROWN,
			GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE,
			GroundFixtureDescriptions.PEBBLES_GREY,
			GroundFixtureDescriptions.PEBBLES_GREY_SPARSE,
			GroundFixtureDescriptions.ROCK_GREY,
			GroundFixtureDescriptions.ROCKS_GREY_SPARSE,
			GroundFixtureDescriptions.ROCKS_BROWN,
			GroundFixtureDescriptions.ROCKS_BROWN_SPARSE,
			GroundFixtureDescriptions.WEEDS_BROWN,
			GroundFixtureDescriptions.WEEDS_BROWN_SPARSE
	};
	

	/**
	 * Across the table the edge constant follows the texture pair. A first name of CAVE with
	 * GRASS, ROCK or ICE second uses EDGE_COVER, ROCK first with CAVE second uses EDGE_BASE, and
	 * pairs drawn from GRASS, ROCK and ICE use EDGE_BOTH. The trailing digit of each preset name
	 * matches the digit of its texture names.
	 */
	private static final ForestSetting BRIGHT_FOREST1 = 
			new ForestSetting("CAVE1", "GRASS1", ForestSetting.EDGE_COVER, "GREEN_CONE_DARK", ForestSetting.STANDARD_TREES_THRESHOLD, 
					STANDARD_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting GREEN_FOREST2 = 
			new ForestSetting("CAVE2", "GRASS2", ForestSetting.EDGE_COVER, "GREEN", ForestSetting.STANDARD_TREES_THRESHOLD, 
					STANDARD_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting DARK_FOREST3 = 
			new ForestSetting("CAVE3", "GRASS3", ForestSetting.EDGE_COVER, "DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting DARK_FOREST4 = 
			new ForestSetting("CAVE4", "GRASS4", ForestSetting.EDGE_COVER, "BANYON_GREEN", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);



	private static final ForestSetting BRIGHT_ROCKY_WASTELAND1 = 
			new ForestSetting("CAVE1", "ROCK1", ForestSetting.EDGE_COVER, "DEAD_LIGHT", ForestSetting.STANDARD_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting ROCKY_WASTELAND2 = 
			new ForestSetting("CAVE2", "ROCK2", ForestSetting.EDGE_COVER, "GREEN_CONE_DEAD", ForestSetting.STANDARD_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting HELLISH_WASTELAND3 = 
			new ForestSetting("CAVE3", "ROCK3", ForestSetting.EDGE_COVER, "SNOW_CONE_DARK_DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	/**
	 * This is the only preset reachable directly from outside the class. It is also listed in
	 * RUIN_FOREST_SETTING and in the last row of SOUTH_GRID.
	 */
	public static final ForestSetting DARK_ROCKY_WASTELAND4 = 
			new ForestSetting("CAVE4", "ROCK4", ForestSetting.EDGE_COVER, "DEAD_LIGHT", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);



	/**
	 * These presets reverse the CAVE-based wasteland pairs, putting ROCK first and CAVE second,
	 * and so use EDGE_BASE instead of EDGE_COVER.
	 */
	private static final ForestSetting GRAVEL_WASTELAND1 = 
			new ForestSetting("ROCK1", "CAVE1", ForestSetting.EDGE_BASE, "DEAD", ForestSetting.STANDARD_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting GRAVEL_WASTELAND2 = 
			new ForestSetting("ROCK2", "CAVE2", ForestSetting.EDGE_BASE, "DEAD_LIGHT", ForestSetting.STANDARD_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting GRAVEL_WASTELAND3 = 
			new ForestSetting("ROCK3", "CAVE3", ForestSetting.EDGE_BASE, "DEAD_LIGHT", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting GRAVEL_WASTELAND4 = 
			new ForestSetting("ROCK4", "CAVE4", ForestSetting.EDGE_BASE, "SNOW_CONE_DARK_DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);



	private static final ForestSetting SNOWY_GRAVEL2 = 
			new ForestSetting("CAVE2", "ICE2", ForestSetting.EDGE_COVER, "GREEN_CONE_DARK", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);	

	private static final ForestSetting SNOWY_GRAVEL3 = 
			new ForestSetting("CAVE3", "ICE3", ForestSetting.EDGE_COVER, "GREEN_CONE_DARK", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting SNOWY_GRAVEL4 = 
			new ForestSetting("CAVE4", "ICE4", ForestSetting.EDGE_COVER, "DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);		



	/**
	 * The FROZEN presets pair ICE with ROCK in either order, and all of them use EDGE_BOTH.
	 */
	private static final ForestSetting FROZEN_ROCKY_FOREST1 = 
			new ForestSetting("ICE1", "ROCK1", ForestSetting.EDGE_BOTH, "SNOW_DARK", ForestSetting.STANDARD_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);	

	private static final ForestSetting FROZEN_ROCKY_BADLANDS2 = 
			new ForestSetting("ICE2", "ROCK2", ForestSetting.EDGE_BOTH, "SNOW", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);	

	private static final ForestSetting FROZEN_HELL3 = 
			new ForestSetting("ICE3", "ROCK3", ForestSetting.EDGE_BOTH, "SNOW_DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);	

	private static final ForestSetting FROZEN_HELL4 = 
			new ForestSetting("ICE4", "ROCK4", ForestSetting.EDGE_BOTH, "GREEN_CONE_DARK_DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);	

	private static final ForestSetting FROZEN_BADLANDS3 = 
			new ForestSetting("ROCK3", "ICE3", ForestSetting.EDGE_BOTH, "GREEN_CONE_DARK", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);	

	private static final ForestSetting FROZEN_BADLANDS4 = 
			new ForestSetting("ROCK4", "ICE4", ForestSetting.EDGE_BOTH, "DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);



	private static final ForestSetting BRIGHT_ROCKY_FOREST1 = 
			new ForestSetting("GRASS1", "ROCK1", ForestSetting.EDGE_BOTH, "GREEN_DARK", ForestSetting.STANDARD_TREES_THRESHOLD, 
					STANDARD_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting ROCKY_FOREST2 = 
			new ForestSetting("GRASS2", "ROCK2", ForestSetting.EDGE_BOTH, "GREEN_CONE", ForestSetting.STANDARD_TREES_THRESHOLD, 
					STANDARD_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting ROCKY_HELL3 = 
			new ForestSetting("GRASS3", "ROCK3", ForestSetting.EDGE_BOTH, "BANYON_DARK", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting ROCKY_HELL4 = 
			new ForestSetting("GRASS4", "ROCK4", ForestSetting.EDGE_BOTH, "DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);



	private static final ForestSetting GRASSY_FOREST1 = 
			new ForestSetting("ROCK1", "GRASS1", ForestSetting.EDGE_BOTH, "MUSHROOM", ForestSetting.STANDARD_TREES_THRESHOLD, 
					STANDARD_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting GRASSY_FOREST2 = 
			new ForestSetting("ROCK2", "GRASS2", ForestSetting.EDGE_BOTH, "GREEN", ForestSetting.STANDARD_TREES_THRESHOLD, 
					STANDARD_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting GRASSY_FOREST3 = 
			new ForestSetting("ROCK3", "GRASS3", ForestSetting.EDGE_BOTH, "GREEN_CONE_DARK", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);

	private static final ForestSetting GRASSY_FOREST4 = 
			new ForestSetting("ROCK4", "GRASS4", ForestSetting.EDGE_BOTH, "GREEN_CONE_DARK_DEAD", ForestSetting.SPARSE_TREES_THRESHOLD, 
					DARK_FOLIAGE_DESCRIPTIONS);



	/**
	 * getForestSetting does not read this array. All fifteen entries come from texture sets 3 and
	 * 4, covering every such preset except GRASSY_FOREST3.
	 */
	public static ForestSetting[] RUIN_FOREST_SETTING = {
		DARK_FOREST3,
		DARK_FOREST4,
		HELLISH_WASTELAND3,
		DARK_ROCKY_WASTELAND4,
		GRAVEL_WASTELAND3,
		GRAVEL_WASTELAND4,
		SNOWY_GRAVEL3,
		SNOWY_GRAVEL4,
		FROZEN_HELL3,
		FROZEN_HELL4,
		FROZEN_BADLANDS3,
		FROZEN_BADLANDS4,
		ROCKY_HELL3,
		ROCKY_HELL4,
		GRASSY_FOREST4,
	};
	
	/**
	 * Each band table has four rows, indexed by the quarter of the world's columns the grid falls
	 * in, and row k holds only presets from texture set k+1. Entries within a row are equally
	 * likely alternatives. The first row here has a single entry, so that quarter always yields
	 * FROZEN_ROCKY_FOREST1 without a random draw.
	 */
	private static final ForestSetting[][] NORTH_GRID =  {
			{FROZEN_ROCKY_FOREST1},
			{FROZEN_ROCKY_BADLANDS2, SNOWY_GRAVEL2},
			{FROZEN_BADLANDS3, SNOWY_GRAVEL3, FROZEN_HELL3},
			{SNOWY_GRAVEL4, FROZEN_BADLANDS4, FROZEN_HELL4},
	};
	
	/**
	 * Chosen for the middle band of world rows. The first two quarters offer three alternatives
	 * each, and the last two offer two.
	 */
	private static final ForestSetting[][] MIDDLE_GRID =  {
			{GRASSY_FOREST1, BRIGHT_ROCKY_FOREST1, BRIGHT_FOREST1},
			{GREEN_FOREST2, GRASSY_FOREST2, ROCKY_FOREST2},
			{GRASSY_FOREST3, DARK_FOREST3},
			{DARK_FOREST4, GRASSY_FOREST4},
	};
	
	/**
	 * Chosen when the row fraction is below 0.3333, which means the smallest row indices.
	 */
	private static final ForestSetting[][] SOUTH_GRID =  {
			{BRIGHT_ROCKY_WASTELAND1, GRAVEL_WASTELAND1},
			{GRAVEL_WASTELAND2, ROCKY_WASTELAND2},
			{HELLISH_WASTELAND3, GRAVEL_WASTELAND3, ROCKY_HELL3},
			{GRAVEL_WASTELAND4, ROCKY_HELL4, DARK_ROCKY_WASTELAND4},
	};
	
	/**
	 * A fraction of 1 or more still lands in the last band and quarter, and a negative one lands
	 * in the first. Because every table has four rows, each index chosen below is in range.
	 */
	public static ForestSetting getForestSetting(Grid grid, Random random) {
		Vector2I origin = grid.getOrigin();
		GridSettings gridSettings = grid.getGridSettings();
		// Integer division maps every pixel inside a grid cell to the same column. For example,
		// origin (640, 1280) with 64x64-pixel grids gives column 10 and row 20. In a 40x30 world
		// the row fraction is 0.667, which selects NORTH_GRID, and the column fraction is 0.25,
		// which selects row 1, so either FROZEN_ROCKY_BADLANDS2 or SNOWY_GRAVEL2 is drawn.
		int gridColumn = origin.x / gridSettings.gridPixelWidth;
		int gridRow = origin.y / gridSettings.gridPixelHeight;
	
		int worldGridColumns = gridSettings.getWorldGridCols();
		int worldGridRows = gridSettings.getWorldGridRows();
		
		// The row position in the world picks the region band, the column position picks the group within it.
		ForestSetting[][] grid2d;
		// The float cast forces floating-point division; with plain ints every fraction below 1
		// would be 0 and always select SOUTH_GRID. The cut-offs are 0.3333 and 0.6666 rather than
		// exact thirds. In a 3-row world, row 1 gives 0.33333 and lands in the middle band, while
		// row 2 gives 0.66667 and lands in the north band.
		double rowRatio = gridRow / ((float) worldGridRows);
		if (rowRatio < 0.3333) {
			grid2d = SOUTH_GRID;
		} else if (rowRatio > 0.6666) {
			grid2d = NORTH_GRID;
		} else {
			grid2d = MIDDLE_GRID;
		}
		
		double colRationo = gridColumn / ((float) worldGridColumns);
		ForestSetting[] forestSettings;
		// Quarter boundaries belong to the upper quarter, so a fraction of exactly 0.25 uses row 1
		// and exactly 0.5 uses row 2.
		if (colRationo < 0.25) {
			forestSettings = grid2d[0];
		} else if (colRationo < 0.5) {
			forestSettings = grid2d[1];
		} else if (colRationo < 0.75) {
			forestSettings = grid2d[2];
		} else {
			forestSettings = grid2d[3];
		}

		// Skipping the draw for single-entry rows means the caller's Random advances only in
		// multi-entry rows. That shifts any later values drawn from the same Random.
		if (forestSettings.length == 1) {
			return forestSettings[0];
		} else {
			return forestSettings[random.nextInt(forestSettings.length)];
		}
	}

}
