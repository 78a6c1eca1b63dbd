/*
 * Represents one map layer as a grid of ZoneGrid sectors and resolves tile coordinates down
 * through sector, grid and then tile. Sectors are created column by column, so the sector at
 * column i, row j sits at index i * zonesDown + j, and the same layout is assumed for the zones
 * inside each sector. The point and cell helpers turn pixel positions into tile units by dividing
 * by 16 before calling getGridAt or getTileAt.
 */
package app.map.grid;

import app.geom.Point;
import app.view.DungeonFloor;
import app.util.LayoutUtil;
import c.b.a.t.p;
import com.badlogic.gdx.utils.Array;

public class Layer extends GridRegion {
    /**
     * Layer number; isOrigin treats 0 as the origin layer.
     */
    public final int index;
    public final Array<ZoneGrid> sectors;
    public final DungeonFloor generator;
    public final GridSettings settings;

    public Layer(final GridSettings settings, final int layer, final long frame, final DungeonFloor generator) {
        super(new Point());
        this.settings = settings;
        this.generator = generator;
        // Capacity is reserved for every sector the loops below add.
        this.sectors = new Array<>(true, settings.zonesAcross * settings.zonesDown);
        this.index = layer;
        final int x = this.origin.x;
        final int y = this.origin.y;
        for (int i = 0; i < settings.zonesAcross; ++i) {
            for (int j = 0; j < settings.zonesDown; ++j) {
                final int zx = x + i * this.settings.zoneSpacingX;
                final int zy = y + j * this.settings.zoneSpacingY;
                final ZoneGrid sector = new ZoneGrid(this, new Point(zx, zy), frame);
                this.sectors.add(sector);
            }
        }
    }

    @Override
    public int getWidth() {
        return this.settings.layerWidth;
    }

    @Override
    public int getHeight() {
        return this.settings.layerHeight;
    }

    /**
     * x and y are tile coordinates in this layer. Example: with zoneTilesX 32, zoneTilesY 32 and
     * zonesDown 3, tile (70, 10) is sector column 2, row 0, index 2 * 3 + 0 = 6. The coordinates
     * are then made relative to that sector's origin in tiles, and the same column-major lookup
     * picks a grid from sector.zones.
     */
    public Grid getGridAt(final int x, final int y) {
        final int zcol = x / this.settings.zoneTilesX;
        final int zrow = y / this.settings.zoneTilesY;
        // Out-of-range sector positions return null without logging; only an index beyond the
        // array size is logged.
        if (zcol < 0 || zcol >= this.settings.zonesAcross || zrow < 0 || zrow >= this.settings.zonesDown) {
            return null;
        }
        final int index = zcol * this.settings.zonesDown + zrow;
        if (index >= 0 && index < this.sectors.size) {
            final ZoneGrid sector = this.sectors.get(index);
            final int col = x - sector.origin.x / 16;
            final int row = y - sector.origin.y / 16;
            // The inner lookup reads cell sizes and counts from sector.world's settings rather
            // than from this.settings.
            final GridSettings ws = sector.world.settings;
            final int zccol = col / ws.cellWidth;
            final int zcrow = row / ws.cellHeight;
            if (zccol < 0 || zccol >= ws.gridsAcross || zcrow < 0 || zcrow >= ws.gridsDown) {
                return null;
            }
            final int zcindex = zccol * ws.gridsDown + zcrow;
            if (zcindex >= 0 && zcindex < sector.zones.size) {
                return sector.zones.get(zcindex);
            }
            LayoutUtil.logError(LayoutUtil.buildMessage("Failed to find grid. col=", col, " row=", row, " index="), zcindex);
            return null;
        } else {
            LayoutUtil.logError(LayoutUtil.buildMessage("Failed to find grid. col=", x, " row=", y, " index="), index);
            return null;
        }
    }

    /**
     * Uses the same two-step search as getGridAt. The sector-relative column plus the sector
     * origin in tiles gives the absolute column again, and subtracting the grid origin in tiles
     * gives the grid-relative position passed to the grid.
     */
    public Tile getTileAt(final int x, final int y) {
        final int zcol = x / this.settings.zoneTilesX;
        final int zrow = y / this.settings.zoneTilesY;
        if (zcol < 0 || zcol >= this.settings.zonesAcross || zrow < 0 || zrow >= this.settings.zonesDown) {
            return null;
        }
        final int index = zcol * this.settings.zonesDown + zrow;
        if (index >= 0 && index < this.sectors.size) {
            final ZoneGrid sector = this.sectors.get(index);
            final int col = x - sector.origin.x / 16;
            final int row = y - sector.origin.y / 16;
            final GridSettings ws = sector.world.settings;
            final int zccol = col / ws.cellWidth;
            final int zcrow = row / ws.cellHeight;
            if (zccol < 0 || zccol >= ws.gridsAcross || zcrow < 0 || zcrow >= ws.gridsDown) {
                return null;
            }
            final int zcindex = zccol * ws.gridsDown + zcrow;
            if (zcindex >= 0 && zcindex < sector.zones.size) {
                final Grid grid = sector.zones.get(zcindex);
                return grid.getTileAtGridPosition(col + sector.origin.x / 16 - grid.origin.x / 16, row + sector.origin.y / 16 - grid.origin.y / 16);
            }
            LayoutUtil.logError(LayoutUtil.buildMessage("Failed to find tile. col=", col, " row=", row, " index="), zcindex);
            return null;
        } else {
            LayoutUtil.logError(LayoutUtil.buildMessage("Failed to find tile. col=", x, " row=", y, " index="), index);
            return null;
        }
    }

    public Grid getGridAtPoint(final p point) {
        // The pixel values in b and c_4 are cast to int before dividing by 16, so fractions are
        // dropped.
        return this.getGridAt((int) point.b / 16, (int) point.c_4 / 16);
    }

    public Grid getGridAtCell(final Point g) {
        return this.getGridAt(g.x / 16, g.y / 16);
    }

    public Tile getTileAtPoint(final p point) {
        return this.getTileAt((int) point.b / 16, (int) point.c_4 / 16);
    }

    public Tile getTileAtCell(final Point g) {
        return this.getTileAt(g.x / 16, g.y / 16);
    }

    public boolean isOrigin() {
        return this.index == 0;
    }
}
