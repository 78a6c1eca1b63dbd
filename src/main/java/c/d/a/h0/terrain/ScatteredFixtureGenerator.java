/*
 * Base for terrain generators that fill an area by rolling fixtures tile by tile.
 * generateOverlandFeatureTerrain queues scatter and destination tasks on the game loop. When
 * monsters are wanted, it also adds a monster task to the caller's list, with every task seeded
 * from the same value. Subclasses supply the fixture chance, the fixture picker and the monster
 * creator, and the tasks call back into scatterFixtures and pickRandomTile.
 */
package c.d.a.h0.terrain;

import game.core.Game;
import app.terrain.AbstractTerrainGenerator;
import app.terrain.Rectangle;
import dungeon.generator.DungeonConfig;
import app.task.Task;
import app.save2.SaveUtils;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;

import java.util.List;
import java.util.Random;

public abstract class ScatteredFixtureGenerator extends AbstractTerrainGenerator
{

    @Override
    public void generateFeatures(Grid grid, Rectangle area, long seed, boolean monsters)
    {

        // Does no generation; a call only logs an error.
        SaveUtils.logError("ScatteredFixtureOverlandGridTerrainGenerator.generateTerrain() invoked on overland generator");
    }

    public ScatteredFixtureGenerator(Game game, DungeonConfig terrainConfig)
    {
        super(game, terrainConfig);
    }

    public abstract float getFixtureChance();

    public abstract FixtureDescription pickFixtureType(Random rand);

    @Override
    public void generateOverlandFeatureTerrain(Grid grid, Rectangle area, long seed, boolean monsters, List<Task> tasks)
    {
        game.gameLoop.tasks.add(new ScatterFixturesTask(this, grid, area, seed));
        // Each task builds its own Random from the same seed, so the scatter, destination and
        // monster tasks all start from an identical number sequence.
        game.gameLoop.tasks.add(new DestinationCreationTask(this,grid,area,new Random(seed)));
        if(monsters)
        {
            // A null list skips monster creation with a logged error rather than an exception.
            if(tasks == null)
            {
                SaveUtils.logError(this.getClass().getSimpleName()+"addMonsterTasksToList() null monster creation tasks");
            }
            else
            {
                // A null creator from the subclass likewise skips monsters and logs an error.
                MonsterCreator creator = getTerrainFeature(game, grid);
                if (creator != null)
                {
                    tasks.add(new MonsterCreationTask(
                            this, grid, area ,creator, new Random(seed)));

                }
                else SaveUtils.logError(this.getClass().getSimpleName()+"addMonsterTasksToList() monster creator is null");
            }
        }
    }

    public void scatterFixtures(Grid level, Rectangle area, Random rand)
    {
        // Centre of the area: x = 10 and width = 6 give r = 13.
        int r = area.x + (area.width / 2);
        int c = area.y + (area.height / 2);
        // Two coin flips put the portal on one of the four diagonal neighbours of the centre. With
        // width 1, er is x - 1 or x + 1, both outside the loop range, so no portal is placed.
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

        // Read once per call; a chance of 0.2 puts fixtures on about one in five tiles other than
        // the stair and portal.
        float fixtureChance = getFixtureChance();
        for(int i = i0; i < iN; i++)
        {
            for(int j = j0; j < jN; j++)
            {
                object = level.getTileAtPixel(i, j);
                if(object != null)
                {
                    if(i == r && j == c)
                    {
                        object.setContent(fixturePool.obtain(game, stair));
                    }
                    else if(i == er && j == ec)
                    {
                        object.setContent(fixturePool.obtain(game, portalIn));
                    }
                    else if(rand.nextFloat() < fixtureChance)
                    {
                        object.setContent(fixturePool.obtain(game, pickFixtureType(rand)));
                    }
                }
            }
        }
    }

    // Tries up to 10 random tiles in the area; returns one that is empty or whose content is passable
    public final Tile pickRandomTile(Grid level, Rectangle area, Random rand)
    {
        Tile tile;
        int i = area.x;
        int j = area.y;
        int nulls = 0;
        do
        {
            // Counts attempts, not nulls: a usable tile returns at once, and the loop gives up
            // after ten tries.
            nulls++;
            // nextInt needs a positive bound, so an area with zero width or height throws
            // IllegalArgumentException here.
            tile = level.getTileAtPixel(
                    i+rand.nextInt(area.width),
                    j+rand.nextInt(area.height));
            if(tile != null
                    && (tile.content == null
                    || tile.content.passable)) return tile;
        }
        while(nulls < 10);
        return null;
    }

}
