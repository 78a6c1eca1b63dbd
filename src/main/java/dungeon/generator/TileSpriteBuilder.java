/*
 * Assigns a sprite to grid tiles from each tile's type and its four neighbours, using the wall,
 * floor and pit sprites built from the generator config. The work is queued as game-loop tasks:
 * evaluateNodes adds one task per BSP node plus an optional border pass, and evaluateSubGrids adds
 * four quadrant tasks. pickTileSprite dispatches on tile type, and floors, walls and pits each
 * turn neighbour tests into a 4-bit index (north 1, south 2, west 4, east 8) that a switch maps to
 * a sprite. Node and quadrant passes fill only null sprites; the border pass overwrites.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import app.util.LayoutUtil;
import c.d.a.h0.sprites.FloorSprites;
import c.d.a.h0.sprites.PitSprites;
import c.d.a.h0.sprites.WallSet;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

import java.util.List;

public class TileSpriteBuilder {

    public final GameContext game;

    /**
     * Sprite set built once from the six style fields of config; every pick below reads its wall,
     * floor, alt floor, pit and open sprites.
     */
    public final WallSet spriteSet;

    /**
     * Scratch rectangle shared by the four quadrant tasks; each one sets it immediately before
     * evaluateTiles reads it, so its value only matters inside a single task's execute.
     */
    public final Rectangle bounds = new Rectangle(0, 0, 0, 0);

    public TileSpriteBuilder(GameContext game,
                             GeneratorConfig config) {
        this.spriteSet = new WallSet(
                game,
                config.openStyle,
                config.openAltStyle,
                config.floorStyle,
                config.altFloorStyle,
                config.wallStyle,
                config.pitStyle);

        this.game = game;
    }

    /**
     * Queues four tasks that together cover area exactly once: the low halves get width/2 and
     * height/2, and the high halves get the remainder. For width 7 and height 5 at (0,0): widthInc
     * 3, widthDec 4, heightInc 2, heightDec 3, so the quadrants are 3x3 at (0,2), 3x2 at (0,0),
     * 4x3 at (3,2) and 4x2 at (3,0).
     */
    public void evaluateSubGrids(final Grid grid,
                                 final Rectangle area) {
        final int x = area.x;
        final int y = area.y;
        final int width = area.width;
        final int height = area.height;
        final int widthInc = width / 2;
        final int halfX = x + widthInc;
        final int heightInc = height / 2;
        final int halfY = y + heightInc;
        final int heightDec = height - heightInc;
        final int widthDec = width - widthInc;

        // The area's coordinates are copied into finals when the tasks are queued, so later
        // changes to area do not reach these tasks.
        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                bounds.setBounds(x, halfY, widthInc, heightDec);
                evaluateTiles(TileSpriteBuilder.this, grid, bounds);
            }

            @Override
            public String getDescription() {
                return "Eval tile sprites for sub grid bounds.";
            }
        });

        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                bounds.setBounds(x, y, widthInc, heightInc);
                evaluateTiles(TileSpriteBuilder.this, grid, bounds);
            }

            @Override
            public String getDescription() {
                return "Eval tile sprites for sub grid bounds.";
            }
        });

        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                bounds.setBounds(halfX, halfY, widthDec, heightDec);
                evaluateTiles(TileSpriteBuilder.this, grid, bounds);
            }

            @Override
            public String getDescription() {
                return "Eval tile sprites for sub grid bounds.";
            }
        });

        game.gameLoop.tasks.add(new Task() {
            @Override
            public void execute() {
                bounds.setBounds(halfX, y, widthDec, heightInc);
                evaluateTiles(TileSpriteBuilder.this, grid, bounds);
            }

            @Override
            public String getDescription() {
                return "Eval tile sprites for sub grid bounds.";
            }
        });

    }

    /**
     * Queues one sprite task per node in list order, then an optional border task. Each node task
     * fills only tiles that still lack a sprite, so where node rectangles overlap, the first task
     * to run wins. The area rectangle is read when the border task runs, not when it is queued.
     */
    public void evaluateNodes(final Grid grid,
                              GeneratorConfig config,
                              List<BspNode> nodes,
                              final Rectangle area) {
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            final BspNode node = nodes.get(i);

            game.gameLoop.tasks.add(new Task() {
                @Override
                public void execute() {
                    Rectangle nodeRect = node.rect;
                    List<Rectangle> roomRects = node.roomRects;
                    // Without room rects, floors get plain floor sprites and every other type goes
                    // through pickTileSprite.
                    if (roomRects == null) {
                        int endX = nodeRect.x + nodeRect.width;
                        int endY = nodeRect.y + nodeRect.height;
                        for (int x = nodeRect.x; x < endX; x++) {
                            for (int y = nodeRect.y; y < endY; y++) {
                                Tile tile = grid.getTileAtPixel(x, y);

                                if (tile != null && tile.sprite == null) {
                                    tile.sprite = TileType.FLOOR == tile.type
                                            ? floorSprite(grid, x, y)
                                            : pickTileSprite(grid, tile, x, y);
                                }
                            }
                        }
                    }
                    else {
                        int endX = nodeRect.x + nodeRect.width;
                        int endY = nodeRect.y + nodeRect.height;
                        for (int x = nodeRect.x; x < endX; x++) {
                            for (int y = nodeRect.y; y < endY; y++) {
                                Tile tile = grid.getTileAtPixel(x, y);

                                if (tile != null && tile.sprite == null) {
                                    Sprite tileSprite;
                                    if (TileType.FLOOR == tile.type) {
                                        // Floors split into two groups: outside the room rects
                                        // they use floorSprites, inside they use altFloorSprites,
                                        // and each group draws an edge toward the other.
                                        boolean tileIsInRect = isInAnyRect(x, y, roomRects);

                                        if (!tileIsInRect) {
                                            // Floor outside the room rects joins floor tiles and room rects
                                            boolean n = grid.isNotOccupiedBy(x, y + 1, TileType.FLOOR) || isInAnyRect(x, y + 1, roomRects);
                                            boolean s = grid.isNotOccupiedBy(x, y - 1, TileType.FLOOR) || isInAnyRect(x, y - 1, roomRects);
                                            boolean w = grid.isNotOccupiedBy(x - 1, y, TileType.FLOOR) || isInAnyRect(x - 1, y, roomRects);
                                            boolean e = grid.isNotOccupiedBy(x + 1, y, TileType.FLOOR) || isInAnyRect(x + 1, y, roomRects);

                                            int index = LayoutUtil.combine(
                                                n ? 1 : 0,
                                                s ? 2 : 0,
                                                w ? 4 : 0,
                                                e ? 8 : 0
                                            );

                                            tileSprite = TileSpriteBuilder.selectSprite(index, spriteSet.floorSprites);
                                        }
                                        else {
                                            // Floor inside a room rect joins floor tiles and tiles outside the room rects
                                            boolean n = grid.isNotOccupiedBy(x, y + 1, TileType.FLOOR) || !isInAnyRect(x, y + 1, roomRects);
                                            boolean s = grid.isNotOccupiedBy(x, y - 1, TileType.FLOOR) || !isInAnyRect(x, y - 1, roomRects);
                                            boolean w = grid.isNotOccupiedBy(x - 1, y, TileType.FLOOR) || !isInAnyRect(x - 1, y, roomRects);
                                            boolean e = grid.isNotOccupiedBy(x + 1, y, TileType.FLOOR) || !isInAnyRect(x + 1, y, roomRects);

                                            int index = LayoutUtil.combine(
                                                n ? 1 : 0,
                                                s ? 2 : 0,
                                                w ? 4 : 0,
                                                e ? 8 : 0
                                            );

                                            tileSprite = TileSpriteBuilder.selectSprite(index, spriteSet.altFloorSprites);
                                        }
                                    }
                                    else {
                                        // Non-floor tiles are handled the same way as when there
                                        // are no room rects.
                                        tileSprite = pickTileSprite(grid, tile, x, y);
                                    }

                                    tile.sprite = tileSprite;

                                }
                            }
                        }
                    }
                }

                @Override
                public String getDescription() {
                    return "Eval tile sprites for node.";
                }
            });
        }

        // The border pass re-picks sprites unconditionally, overwriting what the node tasks set,
        // in a band three tiles deep along all four edges of area. In this band, floors get
        // floorSprite's choice even where a node task chose an alt floor sprite.
        if (config.borderTiles) {
            game.gameLoop.tasks.add(new Task() {
                @Override
                public void execute() {
                    int minX = area.x;
                    int minY = area.y;
                    int maxX= minX + area.width;
                    int maxY= minY + area.height;
                    for (int tileCol = minX; tileCol < maxX; tileCol++) {
                        // The outer row on each edge is done for every column, and the two inner
                        // rows only away from the corner columns; for area 10x10 at (0,0) that
                        // means rows 9 and 0 on all columns, and rows 8, 7, 1 and 2 on columns 1
                        // to 8.
                        Tile topTile = grid.getTileAtPixel(tileCol, maxY - 1);
                        Tile bottomTile = grid.getTileAtPixel(tileCol, minY);
                        if (topTile == null || bottomTile == null) {
                            SaveUtils.logInfo("evaluateBorderTiles: Null tile."
                                    + " tileCol=" + tileCol
                                    + " north=" + topTile
                                    + " south=" + bottomTile);
                            // A missing edge tile is logged and ends this loop for all remaining
                            // columns; the row loop below still runs.
                            break;
                        }
                        topTile.sprite = pickTileSprite(grid, topTile, tileCol, maxY - 1);
                        bottomTile.sprite = pickTileSprite(grid, bottomTile, tileCol, minY);
                        if (tileCol > minX && tileCol < maxX - 1) {
                            Tile topTileInner = grid.getTileAtPixel(tileCol, maxY - 2);
                            if (topTileInner != null) {
                                topTileInner.sprite = pickTileSprite(grid, topTileInner, tileCol, maxY - 2);
                            }
                            Tile topTileInner2 = grid.getTileAtPixel(tileCol, maxY - 3);
                            if (topTileInner2 != null) {
                                topTileInner2.sprite = pickTileSprite(grid, topTileInner2, tileCol, maxY - 3);
                            }
                            Tile bottomTileInner = grid.getTileAtPixel(tileCol, minY + 1);
                            if (bottomTileInner != null) {
                                bottomTileInner.sprite = pickTileSprite(grid, bottomTileInner, tileCol, minY + 1);
                            }
                            Tile bottomTileInner2 = grid.getTileAtPixel(tileCol, minY + 2);
                            if (bottomTileInner2 != null) {
                                bottomTileInner2.sprite = pickTileSprite(grid, bottomTileInner2, tileCol, minY + 2);
                            }

                        }
                    }

                    // Rows start at minY + 1 and stop before maxY - 1 because the corner rows were
                    // done above. The inner columns minX + 1, minX + 2, maxX - 2 and maxX - 3 are
                    // skipped on row maxY - 2, which the column loop already covered.
                    for (int tileRow = minY + 1; tileRow < maxY - 1; tileRow++) {
                        Tile leftTile = grid.getTileAtPixel(minX, tileRow);
                        Tile rightTile = grid.getTileAtPixel(maxX - 1, tileRow);
                        if (leftTile == null || rightTile == null) {
                            SaveUtils.logInfo("evaluateBorderTiles: Null tile."
                                + "  tileRow = " + tileRow);
                            // As above, a missing edge tile stops the remaining rows.
                            break;
                        }
                        leftTile.sprite = pickTileSprite(grid, leftTile, minX, tileRow);
                        rightTile.sprite = pickTileSprite(grid, rightTile, maxX - 1, tileRow);
                        if (tileRow > minY && tileRow < maxY - 2) {
                            Tile leftRightTileInner = grid.getTileAtPixel(minX + 1, tileRow);
                            if (leftRightTileInner != null) {
                                leftRightTileInner.sprite = pickTileSprite(grid, leftRightTileInner, minX + 1, tileRow);
                            }
                            Tile leftRightTileInner2 = grid.getTileAtPixel(minX + 2, tileRow);
                            if (leftRightTileInner2 != null) {
                                leftRightTileInner2.sprite = pickTileSprite(grid, leftRightTileInner2, minX + 2, tileRow);
                            }
                            Tile leftRightTileInner3 = grid.getTileAtPixel(maxX - 2, tileRow);
                            if (leftRightTileInner3 != null) {
                                leftRightTileInner3.sprite = pickTileSprite(grid, leftRightTileInner3, maxX - 2, tileRow);
                            }
                            Tile leftRightTileInner4 = grid.getTileAtPixel(maxX - 3, tileRow);
                            if (leftRightTileInner4 != null) {
                                leftRightTileInner4.sprite = pickTileSprite(grid, leftRightTileInner4, maxX - 3, tileRow);
                            }
                        }
                    }
                }

                @Override
                public String getDescription() {
                    return "Eval border tile sprites";
                }
            });
        }

    }

    /**
     * Chooses a sprite from the tile's type and neighbour tests only, without reading or writing
     * tile.sprite. EMPTY yields null, so node and quadrant passes will try that tile again on any
     * later pass.
     */
    public final Sprite pickTileSprite(Grid grid, Tile tile, int x, int y) {
        Sprite tileSprite;

        if (tile.type == TileType.GRID_BORDER) {
            tileSprite = spriteSet.openSprite;
        }
        else if (tile.type == TileType.EMPTY) {
            tileSprite = null;
        }
        else if (tile.type == TileType.FLOOR) {
            tileSprite = floorSprite(grid, x, y);
        }
        else if (tile.type == TileType.WALL) {
            // Each wall bit means that neighbour is also wall. Several indices share a sprite: 0
            // and 1 use spriteN, 2 and 3 use spriteNS, and 4 and 8 use spriteW; a wall with walls
            // only to the west and east is index 12, spriteWE.
            boolean n = grid.isOccupiedBy(x, y + 1, TileType.WALL);
            boolean s = grid.isOccupiedBy(x, y - 1, TileType.WALL);
            boolean w = grid.isOccupiedBy(x - 1, y, TileType.WALL);
            boolean e = grid.isOccupiedBy(x + 1, y, TileType.WALL);

            int index = LayoutUtil.combine(
                n ? 1 : 0,
                s ? 2 : 0,
                w ? 4 : 0,
                e ? 8 : 0
            );

            switch (index) {
                case 0:
                case 1:
                    tileSprite = spriteSet.wallSprites.spriteN;
                    break;
                case 2:
                case 3:
                    tileSprite = spriteSet.wallSprites.spriteNS;
                    break;
                case 4:
                case 8:
                    tileSprite = spriteSet.wallSprites.spriteW;
                    break;
                case 5:
                    tileSprite = spriteSet.wallSprites.spriteNW;
                    break;
                case 6:
                    tileSprite = spriteSet.wallSprites.spriteSW;
                    break;
                case 7:
                    tileSprite = spriteSet.wallSprites.spriteNSW;
                    break;
                case 9:
                    tileSprite = spriteSet.wallSprites.spriteNE;
                    break;
                case 10:
                    tileSprite = spriteSet.wallSprites.spriteSE;
                    break;
                case 11:
                    tileSprite = spriteSet.wallSprites.spriteNSE;
                    break;
                case 12:
                    tileSprite = spriteSet.wallSprites.spriteWE;
                    break;
                case 13:
                    tileSprite = spriteSet.wallSprites.spriteNWE;
                    break;
                case 14:
                    tileSprite = spriteSet.wallSprites.spriteSWE;
                    break;
                case 15:
                    tileSprite = spriteSet.wallSprites.spriteNSWE;
                    break;
                // Any index outside 0 to 15 is logged with each flag's value and drawn as
                // spriteInvalid.
                default:
                    LayoutUtil.log(LayoutUtil.concat("Bad wall math. n=", n ? 1 : 0, " s=", s ? 2 : 0, " w=")
                            .append(w ? 4 : 0).append(" e=").append(e ? 8 : 0).append(" x="), index);

                    tileSprite = spriteSet.wallSprites.spriteInvalid;
                    break;
            }
        }
        else if (tile.type == TileType.PIT) {
            // A pit bit means the neighbour exists and is not a pit; off-grid neighbours count as
            // pit, so no rim is drawn toward the grid edge.
            boolean n = isNotPit(grid, x, y + 1);
            boolean s = isNotPit(grid, x, y - 1);
            boolean w = isNotPit(grid, x - 1, y);
            boolean e = isNotPit(grid, x + 1, y);

            int index = LayoutUtil.combine(
                s ? 2 : 0,
                n ? 1 : 0,
                w ? 4 : 0,
                e ? 8 : 0
            );

            // When north, west and east are all pit, the south flag is ignored and the two upper
            // diagonals decide: only nw open gives spriteCornerNW, only ne open gives
            // spriteCornerNE, both give spriteCornerNWNE and neither gives spriteCenter.
            if (!n && !w && !e) {
                boolean nw = isNotPit(grid, x - 1, y + 1);
                boolean ne = isNotPit(grid, x + 1, y + 1);

                if (!(nw && ne)) {
                    if (nw) {
                        tileSprite = spriteSet.pitSprites.spriteCornerNW;
                    }
                    else if (ne) {
                        tileSprite = spriteSet.pitSprites.spriteCornerNE;
                    }
                    else {
                        tileSprite = spriteSet.pitSprites.spriteCenter;
                    }
                }
                else {
                    tileSprite = spriteSet.pitSprites.spriteCornerNWNE;
                }
            }
            else {
                PitSprites pitSprites = spriteSet.pitSprites;
                // Center is preset so that an index with no case still gets a sprite.
                tileSprite = pitSprites.spriteCenter;
                switch (index) {
                    case 0: tileSprite = pitSprites.spriteCenter; break;
                    case 1: tileSprite = pitSprites.spriteN; break;
                    case 2: tileSprite = pitSprites.spriteCenterEdge; break;
                    case 3: tileSprite = pitSprites.spriteNEdge; break;
                    case 4: tileSprite = pitSprites.spriteW; break;
                    case 5: tileSprite = pitSprites.spriteNW; break;
                    case 6: tileSprite = pitSprites.spriteWestEdge; break;
                    case 7: tileSprite = pitSprites.spriteNWEdge; break;
                    case 8: tileSprite = pitSprites.spriteE; break;
                    case 9: tileSprite = pitSprites.spriteNE; break;
                    case 10: tileSprite = pitSprites.spriteEastEdge; break;
                    case 11: tileSprite = pitSprites.spriteNEEdge; break;
                    case 12: tileSprite = pitSprites.spriteWE; break;
                    case 13: tileSprite = pitSprites.spriteNWE; break;
                    case 14: tileSprite = pitSprites.spriteWestEastEdge; break;
                    case 15: tileSprite = pitSprites.spriteNWEdge; break;
                }
            }
        }
        else {
            // Unknown tile types are logged and given the alternate open sprite rather than null.
            SaveUtils.logInfo("Unsupported tile type: " + tile.type);
            tileSprite = spriteSet.openSpriteAlt;
        }

        return tileSprite;
    }

    public final boolean isNotPit(Grid grid, int x, int y) {
        // Tiles outside the grid come back null, so this returns false for them.
        Tile node = grid.getTileAtPixel(x, y);
        return null != node && node.type != TileType.PIT;
    }

    /**
     * Used by the quadrant tasks; it fills only tiles whose sprite is null, so running it twice
     * over the same area changes nothing.
     */
    public static void evaluateTiles(TileSpriteBuilder builder, Grid grid, Rectangle area) {
        int width = area.width;
        int height = area.height;

        int endX = area.x + width;
        int endY = area.y + height;
        for (int tileX = area.x; tileX < endX; tileX++) {
            for (int tileY = area.y; tileY < endY; tileY++) {
                Tile tile = grid.getTileAtPixel(tileX, tileY);
                if (tile != null && tile.sprite == null) {
                    tile.sprite = builder.pickTileSprite(grid, tile, tileX, tileY);
                }
            }
        }

    }

    /**
     * Maps the 4-bit edge index (north 1, south 2, west 4, east 8) to the matching floor sprite;
     * for example, 6 is south plus west, spriteSW. Anything outside 0 to 15 falls back to
     * spriteCenter.
     */
    public static Sprite selectSprite(int index, FloorSprites floorSprites) {
        switch (index) {
            case 0: return floorSprites.spriteCenter;
            case 1: return floorSprites.spriteN;
            case 2: return floorSprites.spriteS;
            case 3: return floorSprites.spriteNS;
            case 4: return floorSprites.spriteW;
            case 5: return floorSprites.spriteNW;
            case 6: return floorSprites.spriteSW;
            case 7: return floorSprites.spriteNSW;
            case 8: return floorSprites.spriteE;
            case 9: return floorSprites.spriteNE;
            case 10: return floorSprites.spriteSE;
            case 11: return floorSprites.spriteNSE;
            case 12: return floorSprites.spriteWE;
            case 13: return floorSprites.spriteNWE;
            case 14: return floorSprites.spriteSWE;
            case 15: return floorSprites.spriteNSWE;
            default: return floorSprites.spriteCenter;
        }
    }

    public Sprite floorSprite(Grid grid, int x, int y) {
        // A side gets an edge bit when the neighbour is not a floor tile, so a floor surrounded by
        // floor is index 0, spriteCenter.
        boolean n = grid.isNotOccupiedBy(x, y + 1, TileType.FLOOR);
        boolean s = grid.isNotOccupiedBy(x, y - 1, TileType.FLOOR);
        boolean w = grid.isNotOccupiedBy(x - 1, y, TileType.FLOOR);
        boolean e = grid.isNotOccupiedBy(x + 1, y, TileType.FLOOR);

        int index = LayoutUtil.combine(
            n ? 1 : 0,
            s ? 2 : 0,
            w ? 4 : 0,
            e ? 8 : 0
        );
        return selectSprite(index, spriteSet.floorSprites);
    }

    /**
     * Linear scan that stops at the first rect whose containsCell accepts the cell; an empty list
     * gives false, so every tile then counts as outside.
     */
    public final boolean isInAnyRect(int tileX, int tileY, List<Rectangle> rects) {
        int size = rects.size();
        for (int i = 0; i < size; i++) {
            if (rects.get(i).containsCell(tileX, tileY))
                return true;
        }
        return false;
    }
}
