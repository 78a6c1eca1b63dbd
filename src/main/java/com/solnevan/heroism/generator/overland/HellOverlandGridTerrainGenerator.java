/*
 * Lays out a hell overland area inside the given rectangle from a seeded Random. It places a down
 * staircase at the centre, an evil-fire portal on one of the centre's four diagonal neighbours,
 * and scattered pits and cavern ground fixtures elsewhere. Once the tiles are set it queues sprite
 * evaluation for the area with the stored DungeonSetting, and monsters come from the HELL
 * map-feature creator.
 */
package com.solnevan.heroism.generator.overland;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.BaseGridTerrainGenerator;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.TileSpriteEvaluator;
import com.solnevan.heroism.generator.cellularAutomata.CellularAutomataGridTerrainGenerator;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;

import java.util.Random;

public class HellOverlandGridTerrainGenerator extends BaseGridTerrainGenerator {

    private DungeonSetting dungeonSetting;

    HellOverlandGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state);

        this.dungeonSetting = dungeonSetting;
    }

    @Override
    public void generateTerrain(Grid grid, Rectangle gridModelDimensions, long randomSeed, boolean unused) {
        // Every draw comes from this one seeded Random in a fixed order: dx, then dy, then each
        // tile with x outer and y inner. The same seed and rectangle therefore rebuild the same
        // layout, and reordering the loops or the draws changes it.
        Random random = new Random(randomSeed);
        int midWidth = gridModelDimensions.width / 2;
        int midHeight = gridModelDimensions.height / 2;
        // The centre uses integer halving. Width 9 starting at x 0 gives midX 4, the true middle,
        // while width 10 gives midX 5, one right of the middle.
        int midX = gridModelDimensions.x + midWidth;
        int midY = gridModelDimensions.y + midHeight;

        // The portal sits on a random diagonal neighbour of the central stairs.
        int dx = random.nextBoolean() ? -1 : 1;
        int dy = random.nextBoolean() ? -1 : 1;

        // The portal position is not clamped to the rectangle. With a width or height under 3 it
        // can fall outside the loop bounds, and then no portal is placed.
        int portalX = midX + dx;
        int portalY = midY + dy;

        int maxX = gridModelDimensions.x + gridModelDimensions.width;
        int maxY = gridModelDimensions.y + gridModelDimensions.height;

        FixtureCache fixtureCache = grid.getCache().getFixtureCache();

        for (int x = gridModelDimensions.x; x < maxX; x++) {
            for (int y = gridModelDimensions.y; y < maxY; y++) {
                GridTile currentTile = grid.getGridTile(x, y);

                if (x == midX && y == midY) {
                    currentTile.setFixture(fixtureCache.get(state, TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW));
                } else if (x == portalX && y == portalY) {
                    currentTile.setFixture(fixtureCache.get(state, PortalFixtureDescriptions.EVIL_FIRE));
                } else {
                    // Stair and portal tiles consume no draws. Every other tile becomes a pit with
                    // chance 0.08; otherwise a second draw gives it a fixture with chance 0.12.
                    // That comes to about 0.92 × 0.12 ≈ 11% of tiles with a fixture, and pits
                    // never carry one.
                    if (random.nextFloat() < 0.08f) {
                        currentTile.setTileType(TileType.PIT);
                    } else {
                        if (random.nextFloat() < 0.12f) {
                            currentTile.setFixture(fixtureCache.get(state, CellularAutomataGridTerrainGenerator.selectCavernGroundFixture(random)));
                        }
                    }
                }
            }
        }


        // This runs after the loop, so the tasks cover the rectangle's finished tiles.
        new TileSpriteEvaluator(state, dungeonSetting).addNonBspTileEvaluationTasks(grid, gridModelDimensions);
    }

    @Override
    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.HELL);
    }
}
