/*
 * Spawns monsters on random tiles of an area. It asks SaveUtils for the map's monster level and a
 * spawn count for that level. It then makes that many picks through the generator's
 * pickRandomTile, handing each pick with no content to the MonsterCreator along with the level.
 */
package c.d.a.h0.terrain;

import app.terrain.Rectangle;
import app.task.Task;
import app.save2.SaveUtils;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;

import java.util.Random;

public class MonsterCreationTask implements Task {
    public final ScatteredFixtureGenerator generator;
    public final Grid level;
    public final Rectangle area;
    public final MonsterCreator monsterCreator;
    public final Random random;

    public MonsterCreationTask(ScatteredFixtureGenerator generator, Grid level, Rectangle area, MonsterCreator monsterCreator, Random random) {
        this.generator = generator;
        this.level = level;
        this.area = area;
        this.monsterCreator = monsterCreator;
        this.random = random;
    }

    @Override
    public void execute() {
        ScatteredFixtureGenerator generator = this.generator;
        Grid level = this.level;
        Rectangle area = this.area;
        MonsterCreator monsterCreator = this.monsterCreator;
        Random random = this.random;
        int levelNum = SaveUtils.getMapMonsterLevel(generator.game, level);
        // The count is a number of attempts: a null or occupied pick uses one up without spawning,
        // and a count of zero or less spawns nothing.
        int n = SaveUtils.getSpawnCount(generator.game, true, levelNum);
        for(int i = 0; i < n; i++)
        {
            Tile object = generator.pickRandomTile(level, area, random);
            if(object != null && object.content == null)
            {
                monsterCreator.createMonster(generator.game, object, levelNum);
            }
        }
    }

    @Override
    public String getDescription() {
        return "create monsters";
    }
}
