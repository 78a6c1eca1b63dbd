/*
 * Hell flavour of the scattered-fixture generator with its own scatter pass and monsters from the
 * HELL table. The overridden scatterFixtures walks each tile of the area like the base version,
 * putting a large down-stair at the centre and an evil fire portal on a random diagonal neighbour.
 * Every other tile gets an 8% chance to become a PIT before a 12% decor roll, and
 * TileSpriteBuilder then runs over the area with this generator's dungeon config.
 */
package c.d.a.h0.terrain;

import game.core.Game;
import app.terrain.Rectangle;
import dungeon.generator.DungeonConfig;
import dungeon.generator.TileSpriteBuilder;
import app.mapgen.steps.CellularAutomataGenerator;
import app.map.feature.MapFeatureType;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;

import java.util.Random;

public class HellGenerator extends ScatteredFixtureGenerator
{

    public HellGenerator(Game game, DungeonConfig terrainConfig)
    {
        super(game, terrainConfig);
    }

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid)
    {
        return MonsterTables.chooseCreator(game, grid, MapFeatureType.HELL);
    }

    @Override
    public float getFixtureChance()
    {
        // Read only by the base scatterFixtures; the override below uses its own literal 12/100f.
        return 12/100f;
    }

    @Override
    public FixtureDescription pickFixtureType(Random rand)
    {
        return CellularAutomataGenerator.pickRandomDecor(rand);
    }


    @Override
    public void scatterFixtures(Grid level, Rectangle area, Random rand)
    {
        int r = area.x + (area.width / 2);
        int c = area.y + (area.height / 2);
        int er = r + (rand.nextBoolean() ? -1 : 1);
        int ec = c + (rand.nextBoolean() ? -1 : 1);
        int i0 = area.x;
        int j0 = area.y;
        int iN = i0 + area.width;
        int jN = j0 + area.height;

        FixturePool fixturePool = level.world.fixturePool;

        FixtureDescription stair = StairFixtures.stairsDownLarge;
        FixtureDescription portalIn = PortalFixtures.evilFirePortal;
        Tile object;
        for(int i = i0; i < iN; i++)
        {
            for(int j = j0; j < jN; j++)
            {
                object = level.getTileAtPixel(i, j);
                if(object != null)
                {
                    // The centre and portal tiles skip the random rolls and draw nothing from
                    // rand.
                    if(i == r && j == c)
                    {
                        object.setContent(fixturePool.obtain(game, stair));
                    }
                    else if(i == er && j == ec)
                    {
                        object.setContent(fixturePool.obtain(game, portalIn));
                    }
                    else if(rand.nextFloat() < 8/100f)
                    {
                        // A pit gets no content, and the decor roll is reached only when the pit
                        // roll fails, so decor lands on about 0.92 × 0.12 ≈ 11% of the other
                        // tiles.
                        object.type = TileType.PIT;
                    }
                    else if(rand.nextFloat() < 12/100f)
                    {
                        object.setContent(fixturePool.obtain(game, CellularAutomataGenerator.pickRandomDecor(rand)));
                    }
                }
            }
        }

        // Runs once, after every tile in the area has been set.
        new TileSpriteBuilder(game, terrainConfig)
                .evaluateSubGrids(level, area);
    }
}
