/*
 * Builds a two-by-two block of zone sections inside a grid, places each section at a fixed spacing
 * from the chunk origin, and finds the tile for chunk-relative coordinates. The constructor
 * creates the four sections column by column (index = column * 2 + row) and then links the
 * neighbours of every section's border tiles. place moves an existing chunk to a new origin,
 * rewriting every section and tile position and clearing tile state so the same objects can be
 * reused. The edge-update methods use getSection to pick the two sections on one side and call
 * that side's marker on each.
 */
package app.map.grid;

import app.effect.AreaEffectHolder;
import app.geom.Point;
import app.util.LayoutUtil;
import com.badlogic.gdx.utils.Array;

public class Chunk extends GridRegion {
    /**
     * Holds four sections after construction; the section at column i, row j sits at index i * 2 +
     * j, which findTileAt, place and getSection all depend on.
     */
    public final Array<ZoneSection> sections;
    /**
     * Not final because place reassigns it; findTileAt returns null while it is null.
     */
    public Grid world;

    public Chunk(final Grid world, final Point origin) {
        super(origin);
        this.world = world;
        final int x = origin.x;
        final int y = origin.y;
        final GridSettings config = world.config;
        // An ordered array with capacity four, so insertion order fixes the column-major indexing
        // used everywhere else.
        this.sections = new Array<>(true, 4);
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 2; ++j) {
                // Example: with origin x 0 and sectionSpacingX 256, the left sections start at x 0
                // and the right ones at x 256.
                final int wx = x + i * config.sectionSpacingX;
                final int wy = y + j * config.sectionSpacingY;
                final Point location = new Point(wx, wy);
                this.sections.add(new ZoneSection(this, location));
            }
        }
        // Link the neighbours of every tile on the border of each section.
        for (int i = 0; i < this.sections.size; ++i) {
            final ZoneSection section = this.sections.get(i);
            // The k loops below start at 1 and stop before the last index, so the four corners
            // handled separately are not linked twice.
            final int lastX = config.sectionTilesX - 1;
            final int lastY = config.sectionTilesY - 1;
            section.tileAt(lastX, lastY, config).linkNeighbours();
            section.tileAt(lastX, 0, config).linkNeighbours();
            section.tileAt(0, lastY, config).linkNeighbours();
            section.tileAt(0, 0, config).linkNeighbours();
            for (int k = 1; k < config.sectionTilesY - 1; ++k) {
                section.tileAt(lastX, k, config).linkNeighbours();
            }
            for (int k = 1; k < config.sectionTilesY - 1; ++k) {
                section.tileAt(0, k, config).linkNeighbours();
            }
            for (int k = 1; k < config.sectionTilesX - 1; ++k) {
                section.tileAt(k, 0, config).linkNeighbours();
            }
            for (int k = 1; k < config.sectionTilesX - 1; ++k) {
                section.tileAt(k, lastY, config).linkNeighbours();
            }
        }
    }

    @Override
    public int getWidth() {
        return this.world.config.chunkWidth;
    }

    @Override
    public int getHeight() {
        return this.world.config.chunkHeight;
    }

    /**
     * x and y are tile coordinates relative to the chunk, so dividing by the section size picks a
     * column and row. Example: with sectionWidth 8, x 11 and y 3 give column 1, row 0, and index 1
     * * 2 + 0 = 2.
     */
    public Tile findTileAt(int x, int y) {
        if (this.world != null) {
            final Array<ZoneSection> sections = this.sections;
            if (sections != null) {
                final GridSettings config = this.world.config;
                final int col = x / config.sectionWidth;
                final int row = y / config.sectionHeight;
                // Java division truncates toward zero, so x from -7 to -1 with sectionWidth 8
                // still gives column 0 and passes this check; other out-of-range values return
                // null without logging.
                if (col >= 0 && col < 2 && row >= 0 && row < 2) {
                    final int index = col * 2 + row;
                    if (index >= 0 && index < sections.size) {
                        final ZoneSection section = sections.get(index);
                        // Origins are stored in pixels, so dividing by 16 turns them into tiles:
                        // this makes x and y absolute tile coordinates, and the next line
                        // subtracts the section origin to make them section-relative.
                        x += this.origin.x / 16;
                        y += this.origin.y / 16;
                        return section.getTile(x - section.origin.x / 16, y - section.origin.y / 16);
                    }
                    // Reached only when the sections array holds fewer entries than the computed
                    // index; null is returned after logging.
                    LayoutUtil.logError(LayoutUtil.buildMessage("Failed to find tile. col=", x, " row=", y, " index="), index);
                }
            }
        }
        return null;
    }

    /**
     * Moves this chunk to origin (x, y) in world and resets each tile to EMPTY with no sprite,
     * fixture, effects, visibility or highlight. It assumes each section's tiles array is
     * column-major with sectionTilesY tiles per column, and it does not call linkNeighbours.
     */
    public void place(final Grid world, final int x, final int y) {
        this.world = world;
        this.origin.x = x;
        this.origin.y = y;
        final GridSettings config = world.config;
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 2; ++j) {
                final int index = i * 2 + j;
                final ZoneSection section = this.sections.get(index);
                final int sx = x + i * config.sectionSpacingX;
                final int sy = y + j * config.sectionSpacingY;
                section.zone = this;
                section.origin.x = sx;
                section.origin.y = sy;
                for (int k = 0; k < config.sectionTilesX; ++k) {
                    for (int p = 0; p < config.sectionTilesY; ++p) {
                        // Example: with sectionTilesY 4, the tile at k 2, p 1 is at index 2 * 4 +
                        // 1 = 9 and its origin is 32 pixels right and 16 up from the section
                        // origin.
                        final int tileIndex = k * config.sectionTilesY + p;
                        final Tile tile = section.tiles.get(tileIndex);
                        tile.section = section;
                        tile.origin.x = sx + k * 16;
                        tile.origin.y = sy + p * 16;
                        tile.type = TileType.EMPTY;
                        tile.sprite = null;
                        tile.fixture = null;
                        final AreaEffectHolder ef = tile.effects;
                        // Only the first count slots are nulled before count is set to zero, so
                        // the holder's array keeps no references to earlier effects.
                        for (int ei = 0; ei < ef.count; ++ei) {
                            ef.effects[ei] = null;
                        }
                        ef.count = 0;
                        tile.color.visible = false;
                        tile.color.highlighted = false;
                    }
                }
            }
        }
    }

    /**
     * config is not read; x is the section column and y the row, each 0 or 1.
     */
    public final ZoneSection getSection(final int x, final int y, final GridSettings config) {
        return this.sections.get(x * 2 + y);
    }

    public void updateRightEdge(final GridSettings config) {
        for (int i = 0; i < 2; ++i) {
            // Column 1 is the right-hand column, so both of its sections get their east edge
            // marked.
            this.getSection(1, i, config).markEastEdge(config);
        }
    }

    public void updateTopEdge(final GridSettings config) {
        for (int i = 0; i < 2; ++i) {
            // Here row 0 sections count as the north side of the chunk.
            this.getSection(i, 0, config).markNorthEdge(config);
        }
    }

    public void updateBottomEdge(final GridSettings config) {
        for (int i = 0; i < 2; ++i) {
            // Row 1 sections count as the south side, the opposite of updateTopEdge.
            this.getSection(i, 1, config).markSouthEdge(config);
        }
    }

    public void updateLeftEdge(final GridSettings config) {
        for (int i = 0; i < 2; ++i) {
            this.getSection(0, i, config).markWestEdge(config);
        }
    }
}
