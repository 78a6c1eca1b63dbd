/*
 * Pit terrain on the base maze generator. addFeatures queues WallsToPitsTask and builds sprites
 * straight away, and monster creators come from the dungeon selector. Its stateless visitor is
 * kept as one static instance shared by both pit tasks.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.grid.TileVisitor;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.terrain.Rectangle;
import dungeon.generator.DungeonConfig;
import dungeon.generator.TileSpriteBuilder;
import game.core.Game;

public class PitOverlandTerrainGenerator extends MazeTerrainGenerator {
    public PitOverlandTerrainGenerator(Game game, DungeonConfig terrainConfig) {
        super(game, terrainConfig);
    }

    @Override
    public void addFeatures(Grid level, Rectangle area) {
        game.gameLoop.tasks.add(new WallsToPitsTask(this, level));
        new TileSpriteBuilder(game, terrainConfig).evaluateSubGrids(level, area);
    }

    public static class WallToPitConverter implements TileVisitor {
        @Override
        public void visit(Tile tile) {
            // Only WALL tiles change; floors, pits and any other types are left as they are.
            if (tile.type == TileType.WALL)
                tile.type = TileType.PIT;
        }
    }

    public static final WallToPitConverter wallToPitConverter = new WallToPitConverter();

    @Override
    public MonsterCreator getTerrainFeature(Game game, Grid grid) {
        return MonsterTables.DUNGEON_CREATOR_SELECTOR.select();
    }
}
