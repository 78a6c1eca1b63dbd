/*
 * Scatters trees and plants over a rectangle of grid cells, as two tasks queued on the game loop.
 * A tree goes on a FLOOR tile with no content, outside every exclusion rectangle, where the noise
 * falls below the type's threshold; the tile becomes TREE and takes a pooled tree fixture. Plants
 * go on about three percent of the other empty tiles that are neither walls nor trees, and skip
 * the exclusion check when the flag is set.
 */
package app.terrain.gen;

import game.core.Game;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.level.fixture.TreeSprite;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.task.Task;
import app.terrain.Rectangle;
import c.d.a.h0.terrain.FixtureType;

import java.util.List;
import java.util.Random;

public class TreeAndPlantPlacer {
	public final PerlinNoise noise;
	public final Game game;
	public final List<Rectangle> exclusionZones;
	public final boolean ignoreExclusions;
	public final FixtureDescription[] plantTypes;
	public final FixtureDescription treeType;
	public final Random random;
	public final float treeDensity;
	
	public TreeAndPlantPlacer(
		Game game, 
		PerlinNoise noise, 
		FixtureType type, 
		List<Rectangle> exclusionZones, 
		boolean ignoreExclusions, 
		Random random) {
		this.game = game;
		this.noise = noise;
		this.exclusionZones = exclusionZones;
		this.ignoreExclusions = ignoreExclusions;
		this.random = random;
		this.plantTypes = type.tileTypes;
		this.treeDensity = type.noiseThreshold;
		this.treeType = new TreeSprite(type.decoration);
	}
	
	/**
	 * Each pass skips tiles that are trees or already hold content, so no tile gets both a tree
	 * and a plant.
	 */
	public void decorateQuadrant(Grid grid, final int startX, final int startY, final int width, final int height) {
		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				createTrees(grid, startX, startY, width, height);
			}

			@Override
			public String getDescription() {
				return "Create trees in quadrant";
			}			
		});
		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				createPlants(grid, startX, startY, width, height);
			}

			@Override
			public String getDescription() {
				return "Create plants and flowers";
			}			
		});
	}
	
	private void createTrees(Grid grid, int startX, int startY, int width, int height) {
		final int endX = width + startX;
		final int endY = height + startY;
		FixturePool pool = grid.cache.fixturePool;
		// Cells run from startX up to but not including startX + width, so startX 10 and width 4
		// visit x 10 to 13, and y likewise.
		for (int x = startX; x < endX; x++) {
			for (int y = startY; y < endY; y++) {
				boolean isTreeCell = noise.noise(x, y) < treeDensity;
				if (isTreeCell && !isExcluded(x, y)) {
					Tile tile = grid.getTileAtPixel(x, y);
					if (tile != null) {
						if (tile.type == TileType.FLOOR && tile.content == null) {
							tile.type = TileType.TREE;
							tile.setContent(pool.obtain(game, treeType));
						}
					}
				}
			}
		}
	}

	private void createPlants(Grid grid, int startX, int startY, int width, int height) {
		final int endX = width + startX;
		final int endY = height + startY;
		FixturePool pool = grid.cache.fixturePool;
		for (int x = startX; x < endX; x++) {
			for (int y = startY; y < endY; y++) {
				if (ignoreExclusions || !isExcluded(x, y)) {
					Tile tile = grid.getTileAtPixel(x, y);
					if (tile != null) {
						if ((tile.type != TileType.WALL) && (tile.type != TileType.TREE) && (tile.content == null)) {
							FixtureDescription plantDesc = null;
							// One float is drawn for each eligible tile, so the random sequence
							// follows tile order; the index is drawn only on success, and an empty
							// plantTypes makes nextInt throw.
							boolean makePlant = random.nextFloat() <= 0.03;
							if (makePlant) {
								int index = random.nextInt(plantTypes.length);
								plantDesc = plantTypes[index];
							}
							if (plantDesc != null) {
								tile.setContent(pool.obtain(game, plantDesc));
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * A null list excludes nothing; otherwise the first rectangle that contains the cell ends the
	 * search.
	 */
	public final boolean isExcluded(int x, int y) {
		boolean excluded = false;
		if (exclusionZones != null) {
			final int count = exclusionZones.size();
			for (int i = 0; i < count; i++) {
				Rectangle zone = exclusionZones.get(i);
				if (zone.containsCell(x, y)) {
					excluded = true;
					break;
				}
			}
		}
		return excluded;
	}
}
