/*
 * Chooses the concrete terrain generator for a grid at call time and delegates to it. Overland
 * grids get an OverlandTerrainGenerator with a forest setting picked from the grid, and dungeon
 * grids get their dungeon's generator for the grid's level. Only the seed-only overload does work.
 */
package com.solnevan.heroism.generator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.overland.ForestSetting;
import com.solnevan.heroism.generator.overland.ForestSettings;
import com.solnevan.heroism.generator.overland.OverlandTerrainGenerator;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.util.Log;

import java.util.Random;

public class CompositeGridTerrainGenerator implements GridTerrainGenerator {
	private State state;

	public CompositeGridTerrainGenerator(State state) {
		super();
		this.state = state;
	}

	@Override
	public void generateTerrain(Grid grid,
								long gridSeed,
								boolean populate) {
		GridTerrainGenerator gridTerrainGenerator = null;

		WorldGrid worldGrid = grid.getWorldGrid();

		if (worldGrid.isOverland()) {
			// Seeded with gridSeed, so the draws ForestSettings makes repeat for the same seed.
			Random random = new Random(gridSeed);
			ForestSetting forestSetting = ForestSettings.getForestSetting(grid, random);
			gridTerrainGenerator = new OverlandTerrainGenerator(state, forestSetting);
		} else {

			Dungeon dungeon = worldGrid.getDungeon();
			if (dungeon == null) {
				// With no dungeon the grid is left without generated terrain.
				Log.error("CompositeGridTerrainGenerator.generateTerrain"
						+ " - no dungeon found.");
				return;
			}
			gridTerrainGenerator =
					dungeon.getDungeonTerrainGenerator(
							state,
							worldGrid.getGridLevel(),
							gridSeed);
		}

		gridTerrainGenerator.generateTerrain(grid, gridSeed, populate);
	}

	@Override
	public void generateTerrain(Grid grid,
								Rectangle gridBounds,
								long gridSeed,
								boolean populate) {
		// Only logs; generating through this class goes through the seed-only form.
		Log.error("CompositeGridTerrainGenerator.generateTerrain");
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return null;
	}
}
