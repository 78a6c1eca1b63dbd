/*
 * Builds abyss-style cave zones on top of the cellular automata generator: walls become pits,
 * terrain monsters come from the abyss table, and decor is scattered over the main region. The pit
 * conversion is queued as a task ahead of the base painting steps, and the shared WALL_TO_PIT_RULE
 * is the visitor that task applies to each tile.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.feature.MapFeatureType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.task.Task;
import dungeon.generator.DungeonConfig;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.core.Game;

import java.util.Random;

public class AbyssGenerator extends CellularAutomataGenerator {
    /**
     * Turns each WALL tile it visits into a PIT; tiles of any other type are left as they are.
     */
    public static class WallToPitRule extends TileRuleBase {
        @Override
        public void visit(Tile tile) {
            if (tile.type == TileType.WALL) {
                tile.type = TileType.PIT;
            }
        }
    }

    public AbyssGenerator(Game game,
                          DungeonConfig config) {
        super(game, config);
    }

    public static final WallToPitRule WALL_TO_PIT_RULE = new WallToPitRule();

    /**
     * Empty body: this generator performs no internal-wall clearing step.
     */
    @Override
    public void clearInternalWalls(Grid map, int[] values) {
    }

    @Override
    public void paintBaseLayer(Grid map) {
        // Queued before super.paintBaseLayer, so the wall-to-pit task sits ahead of any tasks the
        // base class adds.
        Task wallToPit = new WallToPitTask(this, map);
        game.gameLoop.tasks.add(wallToPit);
        super.paintBaseLayer(map);
    }

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid map) {
        return MonsterTables.chooseCreator(game, map, MapFeatureType.ABYSS);
    }

    @Override
    public void scatterFixtures(Grid map, int[] values, Random random, int[] roomIds) {
        int rh = map.getZoneHeight();
        int rw = map.getZoneWidth();
        int regionId = roomIds[0];

        Game game = this.game;
        FixturePool fixturePool = map.cache.fixturePool;
        // values is row-major with x as the row: with rw = 40, cell (3, 5) is index 125. Only
        // cells labelled with roomIds[0] are considered.
        for (int x = 0; x < rh; x++) {
            for (int y = 0; y < rw; y++) {
                if (values[x * rw + y] != regionId) {
                    continue;
                }
                Tile tile = map.getTileAtPixel(x, y);
                // Skips missing or occupied tiles; nextFloat() > .02 rejects about 98% of the
                // rest, so a region of 500 free tiles gets about 10 decor fixtures on average.
                if (tile == null || tile.content != null || random.nextFloat() > .02) {
                    continue;
                }
                FixtureDescription choice = pickRandomDecor(random);
                tile.setContent(fixturePool.obtain(game, choice));
            }
        }
    }
}
