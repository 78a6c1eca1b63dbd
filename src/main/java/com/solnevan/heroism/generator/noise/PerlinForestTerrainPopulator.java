/*
 * Scatters trees and small plant fixtures over a grid, then later picks sprites for the trees. For
 * each quadrant, generateTerrainForQuadrant queues two tasks. The first turns FLOOR tiles into
 * TREE tiles wherever the fbm noise falls below the setting's threshold. The second gives a few
 * remaining tiles a random foliage fixture, skipping WALL and TREE tiles and any tile that already
 * has a fixture. completeForestPopulation queues a last pass that sets each tree fixture's sprite.
 * That pass acts only on TREE tiles, so it has work only after the tree tasks have executed.
 */
package com.solnevan.heroism.generator.noise;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.overland.ForestSetting;
import com.solnevan.heroism.generator.template.TreeTileTemplate;
import com.solnevan.heroism.generator.util.TreeSpriteEvaluator;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.fixture.description.TreeFixtureDescription;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.GridZone;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;
import java.util.Random;

public class PerlinForestTerrainPopulator {
	private State state;
	private FractionalBrownianMotion fbm;
	/**
	 * Rectangles tested with tile column and row; null counts as no areas. Trees are never placed
	 * inside them.
	 */
	private List<Rectangle> avoidanceAreas;
	/**
	 * When true, plants may still go inside avoidance areas. Tree placement and tree sprite
	 * evaluation ignore this flag.
	 */
	private boolean generateOverlandFeaturesInAvoidanceAreas;
	private Random random;
	private FixtureDescription[] foliageDescriptions;
	/**
	 * A tile gets a tree only when its noise is strictly below this value, so a lower threshold
	 * yields fewer trees.
	 */
	private float treeThreshold;
	private FixtureDescription treeFixtureDescription;
	private TreeSpriteEvaluator treeSpriteEvaluator;

	/**
	 * Takes the foliage list and threshold from the setting and builds a tree template from its
	 * treePrefix. All trees share one description made from the name of the template's treeC, and
	 * the same template drives sprite evaluation.
	 */
	public PerlinForestTerrainPopulator(State state,
					    FractionalBrownianMotion fbm,
					    ForestSetting forestSetting,
					    List<Rectangle> avoidanceAreas,
					    boolean generateOverlandFeaturesInAvoidanceAreas,
					    Random random) {
		this.state = state;
		this.fbm = fbm;
		this.avoidanceAreas = avoidanceAreas;
		this.generateOverlandFeaturesInAvoidanceAreas = generateOverlandFeaturesInAvoidanceAreas;
		this.random = random;
		this.foliageDescriptions = forestSetting.foliageDescriptions;
		this.treeThreshold = forestSetting.treeThreshold;

		TreeTileTemplate treeTileTemplate = new TreeTileTemplate(state, forestSetting.treePrefix);
		this.treeFixtureDescription = new TreeFixtureDescription(treeTileTemplate.treeC.getName());
		this.treeSpriteEvaluator = new TreeSpriteEvaluator(treeTileTemplate);
	}

	/**
	 * Only queues work: nothing on the grid changes until the task queue executes these tasks.
	 * Bounds are half-open, so an origin column of 10 with tileWidth 4 covers columns 10 to 13.
	 */
	public void generateTerrainForQuadrant(Grid grid, int originTileCol, int originTileRow, int tileWidth, int tileHeight) {
		state.taskQueue.addTask(
				new FrameTask() {
					@Override
					public void execute() {
						generateTrees(grid, originTileCol, originTileRow, tileWidth, tileHeight);
					}

					@Override
					public String getDescription() {
						return "Create trees in quadrant";
					}
				});

		state.taskQueue.addTask(
				new FrameTask() {
					@Override
					public void execute() {
						generatePlantFixtures(grid, originTileCol, originTileRow, tileWidth, tileHeight, random);
					}

					@Override
					public String getDescription() {
						return "Create plants and flowers";
					}
				});
	}

	public void completeForestPopulation(Grid grid) {
		state.taskQueue.addTask(
				new FrameTask() {
					@Override
					public void execute() {
						evaluateTreeSprites(grid);
					}

					@Override
					public String getDescription() {
						return "Evaluate trees";
					}
				});
	}

	/**
	 * A tile must pass the noise test and lie outside every avoidance area, then exist, be FLOOR
	 * and carry no fixture. Paths, walls and tiles that already hold a fixture keep what they
	 * have.
	 */
	private void generateTrees(Grid grid, int originTileCol, int originTileRow, int tileWidth, int tileHeight) {
		int endTileCol = originTileCol + tileWidth;
		int endTileRow = originTileRow + tileHeight;

		FixtureCache fixtureCache = grid.getCache().getFixtureCache();

		for (int tileCol = originTileCol; tileCol < endTileCol; tileCol++) {
			for (int tileRow = originTileRow; tileRow < endTileRow; tileRow++) {
				boolean isTreeTile = isTreeLocation(tileCol, tileRow);
				boolean isInAvoidanceArea = isTileInAvoidanceAreas(tileCol, tileRow);
				if (isTreeTile
						&& !isInAvoidanceArea) {
					GridTile gridTile = grid.getGridTile(tileCol, tileRow);
					// Trees are only placed on open floor tiles. No paths, walls, or other stuff yet.
					if (gridTile != null
							&& gridTile.getTileType() == TileType.FLOOR
							&& gridTile.getFixture() == null) {
						gridTile.setFixture(fixtureCache.get(state, treeFixtureDescription));
						// Marking the tile TREE is what later excludes it from plants and selects
						// it for sprite evaluation.
						gridTile.setTileType(TileType.TREE);
					}
				}
			}
		}
	}

	/**
	 * Linear scan that returns true on the first rectangle containing the tile.
	 */
	private boolean isTileInAvoidanceAreas(int tileCol, int tileRow) {
		if (avoidanceAreas != null) {
			int numberOfAvoidanceAreas = avoidanceAreas.size();
			for (int areaIndex = 0; areaIndex < numberOfAvoidanceAreas; areaIndex++) {
				Rectangle rectangle = avoidanceAreas.get(areaIndex);
				if (rectangle.contains(tileCol, tileRow)) {
					return true;
				}
			}
		}

		return false;
	}


	private void generatePlantFixtures(Grid grid, int originTileCol, int originTileRow, int tileWidth, int tileHeight,
					   Random random) {
		int endTileCol = originTileCol + tileWidth;
		int endTileRow = originTileRow + tileHeight;

		FixtureCache fixtureCache = grid.getCache().getFixtureCache();

		for (int tileCol = originTileCol; tileCol < endTileCol; tileCol++) {
			for (int tileRow = originTileRow; tileRow < endTileRow; tileRow++) {

				// When the flag is set the rectangle scan is skipped entirely.
				if (generateOverlandFeaturesInAvoidanceAreas
						|| !isTileInAvoidanceAreas(tileCol, tileRow)) {
					GridTile gridTile = grid.getGridTile(tileCol, tileRow);
					if (gridTile != null
							&& gridTile.getTileType() != TileType.WALL
							&& gridTile.getTileType() != TileType.TREE
							&& gridTile.getFixture() == null) {
						// Called only for eligible tiles, so the shared random stream advances
						// once per eligible tile, plus once more for each plant chosen.
						FixtureDescription plantFixtureDescription = getPlantFixtureDescription(random);
						if (plantFixtureDescription != null) {
							gridTile.setFixture(fixtureCache.get(state, plantFixtureDescription));
						}
					}
				}
			}
		}
	}

	/**
	 * Example: with a threshold of -0.55, a noise value of -0.6 places a tree and -0.5 does not.
	 */
	private boolean isTreeLocation(int tileCol, int tileRow) {
		float treeNoiseValue = (float) fbm.calculateNoise(tileCol, tileRow);

		// There are trees in the noise where the value is below the
		// treeThreshold. We generally consider the 'forest' to
		// be where there are trees, but we also have grass below
		// the trees.
		return treeNoiseValue < treeThreshold;
	}

	/**
	 * Keeps the draw when it is at most 0.03. For example, 0.02 picks a foliage entry by nextInt
	 * over the array length, while 0.5 returns null. The array must be non-empty when a plant is
	 * picked, because nextInt(0) throws.
	 */
	private FixtureDescription getPlantFixtureDescription(Random random) {
		double probabilityPlantFixture = 0.03;
		return random.nextFloat() > probabilityPlantFixture ? null
				: foliageDescriptions[random.nextInt(foliageDescriptions.length)];
	}

	/**
	 * Walks zones, then their regions, then the regions' tiles, so tiles outside every region
	 * never get a tree sprite. A null zone list ends the pass at once.
	 */
	private void evaluateTreeSprites(Grid grid) {
		List<GridZone> gridZones = grid.getZones();
		if (gridZones == null) {
			return;
		}
		int numberOfZones = gridZones.size();
		for (int zoneIndex = 0; zoneIndex < numberOfZones; zoneIndex++) {
			GridZone gridZone = gridZones.get(zoneIndex);
			List<GridRegion> gridRegions = gridZone.getRegions();
			int numberOfRegions = gridRegions.size();
			for (int regionIndex = 0; regionIndex < numberOfRegions; regionIndex++) {
				GridRegion region = gridRegions.get(regionIndex);
				List<GridTile> gridTiles = region.getTiles();
				int numberOfTiles = gridTiles.size();
				for (int tileIndex = 0; tileIndex < numberOfTiles; tileIndex++) {
					GridTile tile = gridTiles.get(tileIndex);
					Fixture fixture = tile.getFixture();
					if ((tile.getTileType() == TileType.TREE)
							&& fixture != null
							&& !isTileInAvoidanceAreas(tile.getTileCol(), tile.getTileRow())) {
						// The evaluator receives the whole grid plus the tile position, and its
						// sprite replaces the fixture's.
						Sprite sprite = treeSpriteEvaluator.evaluateTreeTile(grid, tile.getTileCol(), tile.getTileRow());
						fixture.setSprite(sprite);
					}
				}
			}
		}
	}
}
