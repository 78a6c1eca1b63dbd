/*
 * Region inside a zone that owns a column-major list of Tiles spaced 16 units apart, plus separate
 * lists for several kinds of entities. The constructor builds the tiles from the layer's
 * tileColumns and tileRows and links each tile's neighbours only after all of them exist. The
 * mark*Edge methods relink a single border, and the lookups turn world coordinates or local
 * indices into entries of the tile list.
 */
package app.map.grid;

import c.d.a.l0.character.Creature;
import app.effect.splat.Pickup;
import app.geom.Point;
import app.light.Light;
import app.pool.CoinCaches;
import c.b.a.t.p;
import c.b.a.w.a_2;
import common.util.LayoutUtil;

public class ZoneSection extends GridRegion {

    public final a_2<Tile> tiles;
    public final a_2<Pickup> effects;
    public final a_2<Light> projectiles;
    public final a_2<Creature> heroes;
    public final a_2<Pickup> creatures;
    public final a_2<Pickup> decorations;
    // The zone that contains this section.
    public Chunk zone;

    /**
     * The zone must already have its world settings, because tile counts and the section size are
     * read from them.
     */
    public ZoneSection(Chunk zone, Point o) {
        super(o);

        this.zone = zone;
        GridSettings world = zone.world.settings;
        a_2<Tile> tiles = new a_2<>(true, world.tileColumns * world.tileRows);
        int ox = this.origin.x;
        int oy = this.origin.y;

        // Fill up the internal tile array so it reflects the grid's size settings.
        for (int i = 0; i < world.tileColumns; i++) {
            for (int j = 0; j < world.tileRows; j++) {
                // Tile (2, 1) sits at the origin plus (32, 16).
                Tile tile = new Tile(this, new Point(ox + i * 16, oy + j * 16));
                tiles.b(tile);
            }
        }
        this.tiles = tiles;

        // Init the lists that represent all entities inside a zone.  This includes all creatures, and effects.
        this.creatures = new a_2<>();
        this.decorations = new a_2<>();
        this.heroes = new a_2<>();
        this.projectiles = new a_2<>();
        this.effects = new a_2<>();

        // Linking runs as a separate pass after the loop above has filled the whole tile list.
        for (int i = 0; i < this.tiles.c_4; i++) {
            Tile t = this.tiles.get(i);
            t.linkNeighbours();
        }
    }

    @Override
    public int getWidth() {
        return this.zone.world.settings.sectionWidth;
    }

    @Override
    public int getHeight() {
        return this.zone.world.settings.sectionHeight;
    }

    /**
     * Converts the point to cell indices, then subtracts the section's own cell origin. Point
     * (100, 40) with origin (64, 32) gives cells (6, 2) minus (4, 2), which is local (2, 0).
     * Out-of-range results come back as null from getTile.
     */
    public Tile getTileAt(p point) {
        int px = (int) point.b;
        int py = (int) point.c_4;
        int col = px / 16;
        int row = py / 16;
        int zoneCol = this.origin.x / 16;
        int zoneRow = this.origin.y / 16;
        return this.getTile(col - zoneCol, row - zoneRow);
    }

    public CoinCaches getGroundLayer() {
        return zone.world.coinCaches;
    }

    /**
     * Returns null for an out-of-range column or row. The index uses the constructor's
     * column-major layout: with tileRows 4, tile (2, 1) is at index 9. The second check reports
     * instead of throwing when the list is shorter than the settings imply.
     */
    public Tile getTile(int column, int row) {
        Tile tile = null;
        GridSettings world = zone.world.settings;
        if (column >= 0 && column < world.tileColumns && row >= 0 && row < world.tileRows) {
            int index = column * world.tileRows + row;
            if (index < 0 || index >= tiles.c_4)
                LayoutUtil.appendAndReport(LayoutUtil.newBuilderWithInts("Failed to find tile. col=", column, " row=", row, " index="), index);
            else
                tile = tiles.get(index);
        }
        return tile;
    }

    /**
     * Unchecked lookup that takes the settings as a parameter. The edge methods call it with
     * indices drawn from the settings' own bounds.
     */
    public final Tile getTileInZone(int column, int row, GridSettings world) {
        int index = column * world.tileRows + row;
        return this.tiles.get(index);
    }

    /**
     * The east edge is the last column, the north edge the last row, and the south and west edges
     * index 0. Each tile on the chosen edge relinks its neighbours.
     */
    public void markEastEdge(GridSettings world) {
        int column = world.tileColumns - 1;
        for (int row = 0; row < world.tileRows; row++) {
            Tile tile = this.getTileInZone(column, row, world);
            tile.linkNeighbours();
        }
    }

    public void markNorthEdge(GridSettings world) {
        int row = world.tileRows - 1;
        for (int column = 0; column < world.tileColumns; column++) {
            Tile tile =this.getTileInZone(column, row, world);
            tile.linkNeighbours();
        }
    }

    public void markSouthEdge(GridSettings world) {
        int row = 0;
        for (int column = 0; column < world.tileColumns; column++) {
            Tile tile = this.getTileInZone(column, row, world);
            tile.linkNeighbours();
        }
    }

    public void markWestEdge(GridSettings world) {
        int column = 0;
        for (int row = 0; row < world.tileRows; row++) {
            Tile tile = this.getTileInZone(column, row, world);
            tile.linkNeighbours();
        }
    }

    /**
     * Removes only the first projectile whose tile matches, then stops. An empty list returns at
     * once.
     */
    public void removeEntity(Tile entityTile) {
        if (this.projectiles == null || this.projectiles.isEmpty()) {
            return;
        }

        for (int i = 0; i < this.projectiles.c_4; i++) {
            Light projectile = this.projectiles.get(i);
            if (projectile.getTile() == entityTile) {
                this.projectiles.z(i);
                return;
            }
        }
    }

    /**
     * Calls setActive(true) only on entities that are inactive, leaving active ones alone.
     */
    public final void refreshEntities(a_2<Pickup> list) {
        for (int i = 0; i < list.c_4; i++) {
            Pickup entity = list.get(i);
            if (!entity.isActive()) {
                entity.setActive(true);
            }
        }
    }
}
