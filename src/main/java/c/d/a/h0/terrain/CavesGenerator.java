/*
 * Cave flavour of the scattered-fixture generator: monsters come from the CAVES table, and the
 * base scatter pass gives each tile other than the stair and portal an 8% chance of a random
 * cellular-automata decor fixture.
 */
package c.d.a.h0.terrain;

import game.core.Game;
import app.mapgen.steps.CellularAutomataGenerator;
import app.map.feature.MapFeatureType;
import fixture.core.FixtureDescription;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;

import java.util.Random;

public class CavesGenerator extends ScatteredFixtureGenerator
{

    public CavesGenerator(Game game)
    {
        // No dungeon config is passed to the base constructor.
        super(game, null);
    }

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid)
    {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.CAVES);
    }

    @Override
    public float getFixtureChance()
    {
        return 8/100f;
    }

    @Override
    public FixtureDescription pickFixtureType(Random rand)
    {
        return CellularAutomataGenerator.pickRandomDecor(rand);
    }
}
