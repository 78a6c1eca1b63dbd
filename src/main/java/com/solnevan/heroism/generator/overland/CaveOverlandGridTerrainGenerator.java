/*
 * Fills one quadrant of a cave-style overland grid with fixtures: stairs down at the quadrant
 * centre, a portal one tile diagonally from them, and scattered cavern ground fixtures elsewhere.
 * Every choice comes from a Random seeded with the given seed, so the same seed and rectangle
 * always give the same layout. Monsters come from the caves creator.
 */
package com.solnevan.heroism.generator.overland;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.BaseGridTerrainGenerator;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.cellularAutomata.CellularAutomataGridTerrainGenerator;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;

import java.util.Random;

public class CaveOverlandGridTerrainGenerator extends BaseGridTerrainGenerator {

	CaveOverlandGridTerrainGenerator(State state) {
		super(state);
	}

	@Override
	public void generateTerrain(Grid grid, Rectangle quadrantRectangle, long seed, boolean populate) {
		Random random = new Random(seed);

		// Create stairs leading down at the center of the quadrant
		int halfWidth = quadrantRectangle.width / 2;
		int halfHeight = quadrantRectangle.height / 2;
		int centerTileCol = quadrantRectangle.x + halfWidth;
		int centerTileRow = quadrantRectangle.y + halfHeight;

		// Bounds of the quadrant
		int originTileCol = quadrantRectangle.x;
		int originTileRow = quadrantRectangle.y;
		int endTileCol = quadrantRectangle.x + quadrantRectangle.width;
		int endTileRow = quadrantRectangle.y + quadrantRectangle.height;

		// Randomly offset the portal diagonally from the stairs
		int portalTileCol = centerTileCol + (random.nextBoolean() ? -1 : 1);
		int portalTileRow = centerTileRow + (random.nextBoolean() ? -1 : 1);

		FixtureCache fixtureCache = grid.getCache().getFixtureCache();

		for (int tileCol = originTileCol; tileCol < endTileCol; tileCol++) {
			for (int tileRow = originTileRow; tileRow < endTileRow; tileRow++) {
				// Not null-checked, so every tile in the rectangle must exist. Fixtures below are
				// set whatever the tile already holds.
				GridTile gridTile = grid.getGridTile(tileCol, tileRow);

				if (tileCol == centerTileCol
						&& tileRow == centerTileRow) {
					gridTile.setFixture(fixtureCache.get(state, TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW));
				} else if (tileCol == portalTileCol
						&& tileRow == portalTileRow) {
					gridTile.setFixture(fixtureCache.get(state, PortalFixtureDescriptions.EVIL_FIRE));
				} else {
					// About 8% of the remaining tiles get a cavern ground fixture, whose choice
					// also draws from this random stream.
					if (random.nextFloat() < 0.08f) {
						gridTile.setFixture(fixtureCache.get(state, CellularAutomataGridTerrainGenerator.selectCavernGroundFixture(random)));
					}
				}
			}
		}
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.CAVES);
	}
}
