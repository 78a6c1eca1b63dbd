/*
 * Paints forest zones by queuing a chain of tasks: grass sprites, walls turned into trees, tree
 * tiling in four sub-grids, then trees turned back into walls that keep a sprite. The tiling gives
 * each tree tile a fixture chosen by which of its four neighbours are not trees. The shared bounds
 * rectangle is scratch space that each sub-grid task fills just before it tiles. The floor and
 * wall rules carry the centre sprite looked up in the constructor.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.grid.TileVisitor;
import c.d.a.h0.edge.EdgeSprites;
import app.task.Task;
import app.terrain.Rectangle;
import common.util.BitUtils;
import dungeon.generator.DungeonConfig;
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.core.Game;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ForestGenerator extends CellularAutomataGenerator {
    /**
     * Visitor that retypes every WALL tile as TREE so the tiling pass can find them.
     */
    public static class WallToTreeRule implements TileVisitor {
        @Override
        public void visit(Tile tile) {
            if (tile.type == TileType.WALL) {
                tile.type = TileType.TREE;
            }
        }
    }

    /**
     * Retypes TREE tiles as WALL, first giving the tile the stored sprite only if it has none, so
     * an existing sprite is kept.
     */
    public static class TreeToWallRule implements TileVisitor {
        public final Sprite sprite;

        public TreeToWallRule(Sprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public void visit(Tile tile) {
            if (tile.type == TileType.TREE) {
                if (tile.sprite == null) {
                    tile.sprite = sprite;
                }
                tile.type = TileType.WALL;
            }
        }
    }

    /**
     * Gives FLOOR tiles without a sprite the stored sprite; tiles that already have one are
     * untouched.
     */
    public static class FloorSpriteRule implements TileVisitor {
        public final Sprite sprite;

        public FloorSpriteRule(Sprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public void visit(Tile tile) {
            if (tile.type == TileType.FLOOR && tile.sprite == null) {
                tile.sprite = sprite;
            }
        }
    }

    public final String floorSpriteName;

    public ForestGenerator(Game game,
                           DungeonConfig config,
                           String floorSpriteName) {
        super(game, config);
        this.floorSpriteName = floorSpriteName;

        // Both rules share the "_C" sprite from the floor sheet, named from the config's sprite
        // prefix.
        Sprite centerSprite = game.sprites.floorSpritesheet.getSprite(config.spritePrefix + "_C");
        this.floorRule = new FloorSpriteRule(centerSprite);
        this.wallRule = new TreeToWallRule(centerSprite);
    }

    public static final WallToTreeRule WALL_TO_TREE_RULE = new WallToTreeRule();
    public final FloorSpriteRule floorRule;
    public final TreeToWallRule wallRule;
    /**
     * Scratch rectangle reused by every sub-grid tiling task; each task overwrites it immediately
     * before use, so the tasks must not run interleaved.
     */
    public final Rectangle bounds = new Rectangle(0, 0, 0, 0);

    @Override
    public void paintBaseLayer(Grid map) {
        Game game = this.game;
        // The tasks are queued in the order they must run: the tiling only acts on TREE tiles, so
        // it has to follow the wall-to-tree step and come before the tree-to-wall step.
        Task grassSprites = new SetGrassSpritesTask(this, map);
        game.gameLoop.tasks.add(grassSprites);

        Task wallToTree = new ConvertWallsToTreesTask(this, map);
        game.gameLoop.tasks.add(wallToTree);

        int rx = map.getColumn();
        int ry = map.getRow();
        int rh = map.getZoneHeight();
        int rw = map.getZoneWidth();
        EdgeSprites neighbourTest = new EdgeSprites(floorSpriteName);

        // The halves split the zone, and h2 and w2 take the remainder, so with rh = 41 the halves
        // are 20 and 21 and no row is lost.
        int h1 = rh / 2;
        int w1 = rw / 2;
        int h2 = rh - h1;
        int w2 = rw - w1;
        // Four tasks cover the zone as quadrants starting at the map's column and row. Each gets
        // the same EdgeSprites, so all quadrants tile from one sprite set.
        game.gameLoop.tasks.add(new EvalSubGridSpritesOneTask(this, rx, ry + w1, h1, w2, game, map, neighbourTest));
        game.gameLoop.tasks.add(new EvalSubGridSpritesTwoTask(this, rx, ry, h1, w1, game, map, neighbourTest));
        game.gameLoop.tasks.add(new EvalSubGridSpritesThreeTask(this, rx + h1, ry + w1, h2, w2, game, map, neighbourTest));
        game.gameLoop.tasks.add(new SubGridTileSpritesTask(this, rx + h1, ry, h2, w1, game, map, neighbourTest));

        Task treeToWall = new ConvertTreesToWallsTask(this, map);
        game.gameLoop.tasks.add(treeToWall);
    }

    public static void applyTreeTiling(ForestGenerator generator, Game game, Grid map, Rectangle bounds, EdgeSprites neighbourTest) {
        FixturePool fixturePool = map.cache.fixturePool;
        for (int x = bounds.x; x < bounds.x + bounds.width; x++) {
            for (int y = bounds.y; y < bounds.y + bounds.height; y++) {
                Tile tile = map.getTileAtPixel(x, y);
                if (tile == null) {
                    continue;
                }
                // Only empty tree tiles get a fixture, so tiles that already have content keep it
                // and a second pass over the same area adds nothing.
                if (tile.type == TileType.TREE && tile.content == null) {
                    // Each side that is not a tree sets one bit: north (y + 1) is 0x1, south (y -
                    // 1) is 0x2, west is 0x4 and east is 0x8.
                    int northBit = neighbourTest.isNotTreeAt(map, x, y + 1) ? 0x1 : 0x0;
                    int southBit = neighbourTest.isNotTreeAt(map, x, y - 1) ? 0x2 : 0x0;
                    int westBit = neighbourTest.isNotTreeAt(map, x - 1, y) ? 0x4 : 0x0;
                    int eastBit = neighbourTest.isNotTreeAt(map, x + 1, y) ? 0x8 : 0x0;

                    FixtureDescription description;
                    // The cases read the combined value as a mask: 0x5 is open to north and west
                    // and gives the north-west edge, and 0x0 is fully surrounded. Masks with
                    // opposite sides open, three sides open or all four open fall through to
                    // singleTile.
                    switch (BitUtils.combineNeighbourBits(northBit, southBit, westBit, eastBit)) {
                        case 0x0:
                            description = neighbourTest.centerTile;
                            break;
                        case 0x1:
                            description = neighbourTest.northTile;
                            break;
                        case 0x2:
                            description = neighbourTest.southTile;
                            break;
                        case 0x4:
                            description = neighbourTest.westTile;
                            break;
                        case 0x5:
                            description = neighbourTest.northWestTile;
                            break;
                        case 0x6:
                            description = neighbourTest.southWestTile;
                            break;
                        case 0x8:
                            description = neighbourTest.eastTile;
                            break;
                        case 0x9:
                            description = neighbourTest.northEastTile;
                            break;
                        case 0xA:
                            description = neighbourTest.southEastTile;
                            break;
                        default:
                            description = neighbourTest.singleTile;
                    }

                    // The fixture instance is obtained from the grid cache's pool, not built here.
                    tile.setContent(fixturePool.obtain(game, description));
                }
            }
        }
    }

}
