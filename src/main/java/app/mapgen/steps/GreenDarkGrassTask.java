/*
 * A forest generator variant built with the "GREEN_DARK" setting, which takes monsters from the
 * grass creator table. scatterFixtures visits each cell whose mask entry equals the level and
 * whose tile exists and is empty. On a 25% roll it places a pooled instance of a flower or plant
 * fixture chosen by chooseGrassSprite.
 */
package app.mapgen.steps;

import game.core.GameContext;
import fixture.core.FixtureDescription;
import fixture.core.FixtureInstance;
import fixture.core.FixturePool;
import game.level.fixture.GroundFixtures;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import dungeon.generator.DungeonConfig;

import java.util.Random;

public class GreenDarkGrassTask extends ForestGenerator {

    public GreenDarkGrassTask(GameContext context, DungeonConfig c) {
        super(context, c, "GREEN_DARK");
    }

    @Override
    public MonsterCreator getMonsterCreator(GameContext context, Grid map) {
        return MonsterTables.grassCreators.creator;
    }

    /**
     * Rolls 0..35. Each of the four dense flower kinds takes 4 rolls (1 in 9), each sparse kind
     * takes 1 roll (1 in 36), and the remaining 16 rolls give plant06.
     */
    static public FixtureDescription chooseGrassSprite(Random random) {
        final int roll = random.nextInt(36);

        switch (roll) {
            case 0:
            case 1:
            case 2:
            case 3:
                return GroundFixtures.flowersWhiteRed;
            case 4:
            case 5:
            case 6:
            case 7:
                return GroundFixtures.flowersWhiteBlue;
            case 8:
            case 9:
            case 10:
            case 11:
                return GroundFixtures.flowersYellow;
            case 12:
            case 13:
            case 14:
            case 15:
                return GroundFixtures.flowersRed;
            case 16:
                return GroundFixtures.flowersWhiteRedSparse;
            case 17:
                return GroundFixtures.flowersWhiteBlueSparse;
            case 18:
                return GroundFixtures.flowersYellowSparse;
            case 19:
                return GroundFixtures.flowersRedSparse;
            default:
                return GroundFixtures.plant06;
        }
    }

    @Override
    public void scatterFixtures(Grid map, int[] mask, Random random, int[] levelArgs) {
        final int rowCount = map.getRowCount();
        final int columnCount = map.getColumnCount();
        final int level = levelArgs[0];
        final GameContext gameContext = game;
        final FixturePool pool = map.cache.fixturePool;

        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {

                // Row-major cell index, so the mask needs rowCount × columnCount entries. For 3
                // rows of 10 columns, row 1, column 4 maps to index 14.
                final int index = (row * columnCount) + column;

                if (mask[index] == level) {

                    Tile tile = map.getTileAtPixel(row, column);

                    if (tile != null && tile.content == null) {
                        final float dice = random.nextFloat();

                        // Unlike the dead variant, there is no fallback wall roll. About three
                        // quarters of eligible tiles therefore stay empty.
                        if (dice <= 0.25) {
                            final FixtureDescription sprite = chooseGrassSprite(random);
                            final FixtureInstance instance = pool.obtain(gameContext, sprite);
                            tile.setContent(instance);
                        }

                    }
                }
            }
        }
    }
}
