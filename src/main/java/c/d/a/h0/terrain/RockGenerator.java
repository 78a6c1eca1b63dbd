/*
 * Rock flavour of the scattered-fixture generator: every grid gets the ROCK_SELECTOR creator, and
 * the base scatter pass gives each tile other than the stair and portal a 20% chance of a sprite
 * from DeadGrassTask.chooseDeadSprite.
 */
package c.d.a.h0.terrain;

import game.core.Game;
import app.mapgen.steps.DeadGrassTask;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;

import java.util.Random;

public class RockGenerator extends ScatteredFixtureGenerator
{

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid)
    {
        return MonsterTables.ROCK_SELECTOR.creator;
    }

    public RockGenerator(Game game)
    {
        super(game,null);
    }

    @Override
    public float getFixtureChance()
    {
        return .2f;
    }

    @Override
    public FixtureDescription pickFixtureType(Random rand)
    {
        return DeadGrassTask.chooseDeadSprite(rand);
    }
}
