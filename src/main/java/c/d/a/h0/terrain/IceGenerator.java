/*
 * Ice flavour of the scattered-fixture generator: every grid gets the ICE_SELECTOR creator, and
 * the base scatter pass gives each tile other than the stair and portal a 20% chance of a sprite
 * from GreenDarkGrassTask.chooseGrassSprite.
 */
package c.d.a.h0.terrain;

import game.core.Game;
import app.mapgen.steps.GreenDarkGrassTask;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;

import java.util.Random;

public class IceGenerator extends ScatteredFixtureGenerator
{

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid)
    {
        return MonsterTables.ICE_SELECTOR.creator;
    }

    public IceGenerator(Game game)
    {
        super(game, null);
    }

    @Override
    public float getFixtureChance()
    {
        return .2f;
    }

    @Override
    public FixtureDescription pickFixtureType(Random rand)
    {
        return GreenDarkGrassTask.chooseGrassSprite(rand);
    }
}
