/*
 * Builds abyss cavern levels on top of the cellular-automata generator. Before the parent assigns
 * tile sprites, it queues a frame task that turns WALL tiles into PIT. It also scatters random
 * ground fixtures over cells of the first listed region, keeps internal walls by skipping their
 * clearing, and asks the monster factory for abyss monsters.
 */
package com.solnevan.heroism.generator.cellularAutomata;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;

import java.util.Random;

public class AbyssCellularAutomataGridTerrainGenerator extends CellularAutomataGridTerrainGenerator {
    /**
     * nextFloat returns a value in [0, 1), so each eligible base-region cell has about a 2 in 100
     * chance of getting a fixture.
     */
    private static final double FIXTURE_PROBABILITY = 0.02d;
    /**
     * One static callback instance is shared by every generator, which works because the callback
     * keeps no fields.
     */
    private static PitConverterTileCallback pitConverterTileCallback = new PitConverterTileCallback();
    private State state;

    public AbyssCellularAutomataGridTerrainGenerator(State state , DungeonSetting setting) {
        super(state, setting);
        this.state = state;
    }

    protected void assignTileSprites(Grid grid) {
        // The pit conversion is only added to the task queue here, before the parent call, so
        // tiles change only when the queue runs the task.
        convertWallsInfoPitsTask(grid);
        super.assignTileSprites(grid);
    }

    private void convertWallsInfoPitsTask(Grid grid) {
        FrameTask task = new FrameTask() {
            @Override
            public void execute() {
                GridInversionOfControl.allTilesInGrid(grid, pitConverterTileCallback);
            }
            @Override
            public String getDescription() {
                return "convert walls into pits";
            }
        };
        state.taskQueue.addTask(task);
    }

    protected void decorateCavern(Grid grid, int[] map, Random random, int[] regionIds) {
        int mapColumns = grid.getTileWidth();
        int mapRows = grid.getTileHeight();

        // Only cells labelled with the first region id get fixtures, so regionIds must hold at
        // least one entry.
        int baseRegionId = regionIds[0];

        FixtureCache fixtureCache = grid.getCache().getFixtureCache();

        for (int col = 0; col < mapColumns; col++) {
            for (int row = 0; row < mapRows; row++) {
                // The map is column-major: with 40 rows, col 3, row 5 is at index 3 * 40 + 5 =
                // 125.
                if (map[col * mapRows + row] == baseRegionId) {
                    GridTile tile = grid.getGridTile(col, row);
                    // Missing tiles are skipped, and an existing fixture is never replaced.
                    if ((tile != null) && (tile.getFixture() == null)) {
                        if (random.nextFloat() <= FIXTURE_PROBABILITY) {
                            // Fixture selection draws from the same Random, so it shifts the
                            // values that later cells see.
                            tile.setFixture(fixtureCache.get(state, selectCavernGroundFixture(random)));
                        }
                    }
                }
            }
        }
    }

    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.ABYSS);
    }

    public static class PitConverterTileCallback extends CellularAutomataTileCallback {
        @Override
        public void onTile(GridTile tile) {
            // Only WALL tiles change, and every other tile type is left as it is.
            if (tile.getTileType() == TileType.WALL) {
                tile.setTileType(TileType.PIT);
            }
        }
    }

    /**
     * This override is empty, so walls that the parent would clear stay in place.
     */
    @Override
    void clearInternalWallsTask(Grid grid, int[] map) {
        // Do nothing in the Abyss!
    }
}
