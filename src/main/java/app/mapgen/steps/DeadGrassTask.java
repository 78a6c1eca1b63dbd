/*
 * A forest generator variant built with the "DEAD" setting, which takes monsters from the dead
 * creator table. scatterFixtures walks every cell and keeps those whose mask entry equals the
 * level and whose tile exists and is empty. It fills those tiles with pooled fixture instances,
 * either decor chosen by chooseDeadSprite or a fixture returned by pickWallFixture.
 */
package app.mapgen.steps;

import game.core.GameContext;
import fixture.core.FixtureDescription;
import fixture.core.FixtureInstance;
import fixture.core.FixturePool;
import game.level.fixture.DecorFixtures;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import dungeon.generator.DungeonConfig;

import java.util.Random;

public class DeadGrassTask extends ForestGenerator {

    public DeadGrassTask(GameContext context, DungeonConfig c) {
        super(context, c, "DEAD");
    }

    @Override
    public MonsterCreator getMonsterCreator(GameContext context, Grid map) {
        return MonsterTables.deadCreators.creator;
    }

    /**
     * Rolls 0..35. Each of the twelve bone and skull variants has 1 chance in 36, and the
     * remaining 24 rolls (two thirds) give a full cobweb.
     */
    static public FixtureDescription chooseDeadSprite(Random random) {
        final int roll = random.nextInt(36);

        switch (roll) {
            case 0:
                return DecorFixtures.bonesAnimalBlack;
            case 1:
                return DecorFixtures.bonesAnimalWhite;
            case 2:
                return DecorFixtures.bonesAnimalYellow;
            case 3:
                return DecorFixtures.bonesBlack;
            case 4:
                return DecorFixtures.bonesWhite;
            case 5:
                return DecorFixtures.bonesYellow;
            case 6:
                return DecorFixtures.skullAnimalBlack;
            case 7:
                return DecorFixtures.skullAnimalWhite;
            case 8:
                return DecorFixtures.skullAnimalYellow;
            case 9:
                return DecorFixtures.skullBlack;
            case 10:
                return DecorFixtures.skullWhite;
            case 11:
                return DecorFixtures.skullYellow;
            default:
                return DecorFixtures.cobwebFull;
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

                // Row-major index into the mask, so the mask must hold at least rowCount ×
                // columnCount entries. For example, row 2, column 5 on a 40-column map gives index
                // 85.
                final int index = (row * columnCount) + column;

                if (mask[index] == level) {

                    // Only existing tiles with no content are decorated, so fixtures placed
                    // earlier are never overwritten.
                    Tile tile = map.getTileAtPixel(row, column);

                    if (tile != null && tile.content == null) {
                        // About 25% of eligible tiles get decor. Otherwise a second 25% roll asks
                        // pickWallFixture for a fixture, which covers roughly 0.75 × 0.25 ≈ 19% of
                        // tiles. A null result leaves the tile empty.
                        final float dice = random.nextFloat();

                        if (dice <= 0.25) {
                            final FixtureDescription sprite = chooseDeadSprite(random);
                            final FixtureInstance instance = pool.obtain(gameContext, sprite);
                            tile.setContent(instance);

                        } else {
                            final float dice2 = random.nextFloat();
                            if (dice2 <= 0.25) {

                                final FixtureInstance wall = pickWallFixture(map, row, column);

                                if (wall != null) {
                                    tile.setContent(wall);
                                }

                            }
                        }
                    }
                }
            }
        }
    }

}
