/*
 * Lays town streets along the edges of BSP leaf nodes, plus one vertical street from each leaf's
 * room up to the leaf's top row. A first pass sets the tile type for every leaf. Only when that
 * type is FLOOR does a second pass give the same tiles a sprite from TileSpriteEvaluator and clear
 * their fixture. The create and evaluate methods walk identical coordinates, so a change to one
 * path must be mirrored in the other. Each leaf's room must be set beforehand, and each vertical
 * street is recorded on its node with addHallway.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.generator.bsp.TileSpriteEvaluator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;

import java.util.List;

public class TownHallwayCreator {
    /**
     * Streets laid as walkable floor, with sprites evaluated.
     */
    public static void createHallways(Grid grid, TileSpriteEvaluator tileSpriteEvaluator, BspNode topBspNode, List<BspNode> leafBspNodes) {
        createHallwaysInternal(grid, tileSpriteEvaluator, topBspNode, leafBspNodes, TileType.FLOOR);
    }

    /**
     * Same layout laid as WALL tiles; sprites and fixtures are left untouched.
     */
    public static void createHallwaysAsWalls(Grid grid, TileSpriteEvaluator tileSpriteEvaluator, BspNode topBspNode, List<BspNode> leafBspNodes) {
        createHallwaysInternal(grid, tileSpriteEvaluator, topBspNode, leafBspNodes, TileType.WALL);
    }

    private static void createHallwaysInternal(Grid grid, TileSpriteEvaluator tileSpriteEvaluator, BspNode topBspNode, List<BspNode> leafBspNodes, TileType tileType) {
        // The top node's bounds give the map's top row and left column, which decide whether a
        // leaf also draws its own top and left edges.
        Rectangle mapBounds = topBspNode.getBounds();
        int top = mapBounds.y;
        int left = mapBounds.x;

        int numNodes = leafBspNodes.size();

        // Set the tile types first.
        for (int ndx = 0; ndx < numNodes; ndx++) {
            BspNode bspNode = leafBspNodes.get(ndx);
            createNodeHallways(grid, bspNode, left, top, tileType);
        }

        // The sprite pass starts only after every leaf's tiles are set, so each evaluateFloorTile
        // call gets a grid that already holds the full street layout, not just the leaves handled
        // so far.
        if (tileType != TileType.FLOOR) {
            // Nothing else to do if we didn't just create the floors.
            return;
        }

        for (int ndx = 0; ndx < numNodes; ndx++) {
            BspNode bspNode = leafBspNodes.get(ndx);
            evaluateNodeHallways(grid, tileSpriteEvaluator, bspNode, left, top);
        }
    }

    /**
     * Each leaf always draws its bottom row and right column; its top row and left column are
     * drawn only on the map edge. If the leaves tile the map edge to edge, each interior boundary
     * is laid once, by the leaf above or to the left.
     */
    private static void createNodeHallways(Grid grid, BspNode bspNode, int left, int top, TileType tileType) {
        Rectangle nodeBounds = bspNode.getBounds();
        // walk top
        for (int x = nodeBounds.x; x < nodeBounds.x + nodeBounds.width; x++) {
            if (nodeBounds.y == top) {
                // only draw top along the top of the map.
                grid.getGridTile(x, nodeBounds.y).setTileType(tileType);
            }
            grid.getGridTile(x, nodeBounds.y + nodeBounds.height - 1).setTileType(tileType);
        }
        // walk left
        for (int y = nodeBounds.y; y < nodeBounds.y + nodeBounds.height; y++) {
            if (nodeBounds.x == left) {
                // only draw left along the left of the map.
                grid.getGridTile(nodeBounds.x, y).setTileType(tileType);
            }
            grid.getGridTile(nodeBounds.x + nodeBounds.width - 1, y).setTileType(tileType);
        }

        // The street runs up to the node's own top row.
        createVerticalHallway(grid, bspNode, bspNode.getRoom(), nodeBounds.y, tileType);
    }

    /**
     * Must visit exactly the tiles that createNodeHallways set, using the same map-edge rules.
     */
    private static void evaluateNodeHallways(Grid grid, TileSpriteEvaluator tileSpriteEvaluator, BspNode bspNode, int left, int top) {
        Rectangle nodeBounds = bspNode.getBounds();
        // walk top
        for (int x = nodeBounds.x; x < nodeBounds.x + nodeBounds.width; x++) {
            if (nodeBounds.y == top) {
                // only draw top along the top of the map.
                GridTile tile = grid.getGridTile(x, nodeBounds.y);
                tile.setSprite(tileSpriteEvaluator.evaluateFloorTile(grid, x, nodeBounds.y));
                tile.setFixture(null);
            }
            GridTile tile = grid.getGridTile(x, nodeBounds.y + nodeBounds.height - 1);
            tile.setSprite(tileSpriteEvaluator.evaluateFloorTile(grid, x, nodeBounds.y + nodeBounds.height - 1));
            tile.setFixture(null);
        }
        // walk left
        for (int y = nodeBounds.y; y < nodeBounds.y + nodeBounds.height; y++) {
            if (nodeBounds.x == left) {
                // only draw left along the left of the map.
                GridTile tile = grid.getGridTile(nodeBounds.x, y);
                tile.setSprite(tileSpriteEvaluator.evaluateFloorTile(grid, nodeBounds.x, y));
                tile.setFixture(null);
            }
            GridTile tile = grid.getGridTile(nodeBounds.x + nodeBounds.width - 1, y);
            tile.setSprite(tileSpriteEvaluator.evaluateFloorTile(grid, nodeBounds.x + nodeBounds.width - 1, y));
            tile.setFixture(null);
        }

        evaluateVerticalHallway(grid, bspNode, bspNode.getRoom(), nodeBounds.y, tileSpriteEvaluator);
    }

    /**
     * startY is a row: two rows above the room, or the node top if lower. E.g. room.y 10, top 4:
     * rows 8 down to 4 in the room's centre column. Row 9 is not laid.
     */
    private static void createVerticalHallway(Grid grid, BspNode bspNode, Rectangle room, int top, TileType tileType) {
        int left = room.x;
        int startY = Math.max(room.y - 2, bspNode.getBounds().y);

        // Centre column by integer halving: room.x 5 and width 6 give column 8.
        int posX = left + room.width/2;
        for (int y = startY; y >= top; y--) {
            grid.getGridTile(posX, y).setTileType(tileType);
        }

        // Remember where the hallway corridor is for later processing.
        posX--;
        // The record covers the laid column plus one column on each side, and one row above and
        // below. For example, startY 8, top 4 and column 8 give x 7, y 3, width 3 and height 6,
        // which covers rows 3 to 8.
        int height = Math.abs(startY - top);
        bspNode.addHallway(new Rectangle(posX, top-1, 3, height + 2));
    }

    private static void evaluateVerticalHallway(Grid grid, BspNode bspNode, Rectangle room, int top, TileSpriteEvaluator tileSpriteEvaluator) {
        int left = room.x;
        // Recomputes startY and the column exactly as createVerticalHallway does, so the same
        // tiles get sprites; it adds no hallway record.
        int startY = Math.max(room.y - 2, bspNode.getBounds().y);

        int posX = left + room.width/2;
        for (int y = startY; y >= top; y--) {
            GridTile tile = grid.getGridTile(posX, y);
            tile.setSprite(tileSpriteEvaluator.evaluateFloorTile(grid, posX, y));
            tile.setFixture(null);
        }
    }
}
