/*
 * Maze variant whose walls become pits. addFeatures queues the conversion task, then builds tile
 * sprites for the area at once, before that queued task has run. Monster creators come from the
 * dungeon selector whatever game or grid is passed in.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.terrain.Rectangle;
import dungeon.generator.DungeonConfig;
import dungeon.generator.TileSpriteBuilder;
import game.core.Game;

public class PitMazeTerrainGenerator extends MazeOverlandTerrainGenerator {
    public PitMazeTerrainGenerator(Game game, DungeonConfig terrainConfig) {
        super(game, terrainConfig);
    }

    @Override
    public void addFeatures(Grid level, Rectangle area) {
        game.gameLoop.tasks.add(new WallsToPitsAltTask(this, level));
        new TileSpriteBuilder(game, terrainConfig).evaluateSubGrids(level, area);
    }

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid) {
        return MonsterTables.DUNGEON_CREATOR_SELECTOR.select();
    }
}
