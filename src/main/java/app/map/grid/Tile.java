/*
 * Models one 16-by-16 pixel map cell that belongs to a ZoneSection and carries a terrain type, an
 * optional sprite and fixture, a lighting colour, area effects and a cache. Coordinate lookups go
 * through getTileAt, which searches the owning section, then the enclosing chunk, then the whole
 * layer, so neighbour linking and collection can cross section and chunk borders. The predicate
 * methods combine TileType flags with fixture flags. Equality uses only the pixel origin.
 */
package app.map.grid;

import com.solnevan.heroism.sprite.Sprite;
import app.geom.Point;
import app.light.TileColor;
import app.effect.AreaEffectHolder;
import c.b.a.t.p;
import app.util.LayoutUtil;
import fixture.core.FixtureInstance;

public class Tile extends GridRegion {
    /**
     * Eight slots are enough for the four linked neighbours plus the four diagonals that
     * collectNeighbours can write.
     */
    public static final Tile[] neighbourBuffer = new Tile[8];
    public final TileColor color;
    /**
     * linkNeighbours fills this from slot 0 with no gaps, so the first null marks the end of the
     * list.
     */
    public final Tile[] neighbours;
    public final AreaEffectHolder effects;
    public final TileCache cache;
    public ZoneSection section;
    public TileType type;
    public Sprite sprite;
    public FixtureInstance fixture;

    public Tile(ZoneSection section, Point origin) {
        super(origin);
        this.neighbours = new Tile[4];
        this.section = section;
        this.type = TileType.EMPTY;
        this.color = new TileColor();
        this.effects = new AreaEffectHolder();
        this.cache = new TileCache();
    }

    public void centerOn(final p pos) {
        // 16 / 2 is the integer 8, so the point is set to the tile centre in pixels.
        pos.b = this.origin.x + 16 / 2;
        pos.c_4 = this.origin.y + 16 / 2;
    }

    public Tile getTileAtPoint(final p point) {
        if (this.containsPoint(point)) {
            return this;
        }
        return this.getTileAt((int) point.b / 16, (int) point.c_4 / 16);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Two tiles with the same pixel origin are equal even when they are different objects.
        return other instanceof Tile && (this.origin.x == ((Tile) other).origin.x && this.origin.y == ((Tile) other).origin.y);
    }

    @Override
    public String toString() {
        return LayoutUtil.newBuilder("Tile origin: ").append(this.origin).append(" Type: ").append(this.type).toString();
    }

    @Override
    public int hashCode() {
        // Needs section, its zone and that zone's world to be non-null. Example: with layerWidth
        // 1000, origin (32, 48) hashes to 32 * 1000 + 48 = 32048.
        return this.origin.x * this.section.zone.world.config.layerWidth + this.origin.y;
    }

    @Override
    public int getWidth() {
        return 16;
    }

    @Override
    public int getHeight() {
        return 16;
    }

    public void linkNeighbours() {
        // All slots are cleared first so that relinking leaves no entries from an earlier
        // placement.
        this.neighbours[0] = null;
        this.neighbours[1] = null;
        this.neighbours[2] = null;
        this.neighbours[3] = null;
        final int col = this.getColumn();
        final int row = this.getRow();
        // Found tiles are packed in the order row + 1, row - 1, column + 1, column - 1, and
        // missing ones are skipped without leaving gaps.
        int index = 0;
        final Tile t0 = this.getTileAt(col, row + 1);
        if (t0 != null) {
            this.neighbours[index++] = t0;
        }
        final Tile t2 = this.getTileAt(col, row - 1);
        if (t2 != null) {
            this.neighbours[index++] = t2;
        }
        final Tile t3 = this.getTileAt(col + 1, row);
        if (t3 != null) {
            this.neighbours[index++] = t3;
        }
        final Tile t4 = this.getTileAt(col - 1, row);
        if (t4 != null) {
            this.neighbours[index] = t4;
        }
    }

    /**
     * Returns the fixture only when the type is shadowed, the fixture is not yet activated and it
     * has an activate listener; in every other case the result is null.
     */
    public FixtureInstance getDrawableContent() {
        if (this.fixture == null) {
            return null;
        }
        if (!this.type.shadowed) {
            return null;
        }
        if (this.fixture.activated) {
            return null;
        }
        return this.fixture.hasActivateListener() ? this.fixture : null;
    }

    public Grid getWorld() {
        return this.section.zone.world;
    }

    // Looks in this section first, then in the chunk, then in the whole layer.
    public Tile getTileAt(final int x, final int y) {
        // Section coordinates are absolute tile coordinates minus the section origin in tiles
        // (pixels / 16).
        Tile result = this.section.getTile(x - this.section.origin.x / 16, y - this.section.origin.y / 16);
        if (result == null) {
            // When the chunk has no world, the chunk and layer searches are skipped; findTileAt
            // takes chunk-relative coordinates.
            result = ((this.section.zone.world == null) ? null : this.section.zone.findTileAt(x - this.section.zone.origin.x / 16, y - this.section.zone.origin.y / 16));
            if (result == null && this.section.zone.world != null) {
                // The last fallback passes absolute coordinates to the layer, which reaches tiles
                // in other chunks.
                result = this.getLayer().getTileAt(x, y);
            }
        }
        return result;
    }

    /**
     * buffer needs room for up to eight tiles, as in neighbourBuffer. Copies linked neighbours up
     * to the first null, then appends each diagonal that exists; the result is the number of slots
     * written, and later slots keep their old contents.
     */
    public int collectNeighbours(final Tile[] buffer) {
        int count = 0;
        int i = 0;
        final int x = this.getColumn();
        final int y = this.getRow();
        while (i < this.neighbours.length) {
            final Tile neighbour = this.neighbours[i];
            if (neighbour == null) {
                break;
            }
            buffer[count++] = neighbour;
            ++i;
        }
        final Tile northWest = this.getTileAt(x - 1, y + 1);
        if (northWest != null) {
            buffer[count++] = northWest;
        }
        final Tile northEast = this.getTileAt(x + 1, y + 1);
        if (northEast != null) {
            buffer[count++] = northEast;
        }
        final Tile southWest = this.getTileAt(x - 1, y - 1);
        if (southWest != null) {
            buffer[count++] = southWest;
        }
        final Tile southEast = this.getTileAt(x + 1, y - 1);
        if (southEast != null) {
            buffer[count++] = southEast;
        }
        return count;
    }

    public Layer getLayer() {
        // Walks section, chunk, grid, the grid's parent zone and that zone's world; every link
        // must be non-null.
        return this.section.zone.world.parentZone.world;
    }

    /**
     * Needs a transparent type; when a fixture is present, the result is true only if the fixture
     * is blocking or has an activate listener.
     */
    public boolean isOpen() {
        if (!this.type.transparent) {
            return false;
        }
        if (this.fixture == null) {
            return true;
        }
        if (this.fixture.blocking) {
            return true;
        }
        if (this.fixture.hasActivateListener()) {
            return true;
        }
        return false;
    }

    public boolean isVisible() {
        // True for a blocking type whatever the fixture; otherwise true only when a fixture exists
        // and is visible.
        return this.type.blocking || (this.fixture != null && this.fixture.visible);
    }

    /**
     * isWalkable, isPassable and isClear all need a walkable type and pass a missing or blocking
     * fixture; isPassable also accepts one with an activate listener, and isWalkable further
     * accepts one that can interact.
     */
    public boolean isWalkable() {
        return this.type.walkable && (this.fixture == null || this.fixture.blocking || this.fixture.hasActivateListener() || this.fixture.canInteract());
    }

    public boolean isClear() {
        return this.type.walkable && (this.fixture == null || this.fixture.blocking);
    }

    /**
     * Uses the same fixture rule as isClear but checks transparency instead of walkability.
     */
    public boolean isMovementFree() {
        return this.type.transparent && (this.fixture == null || this.fixture.blocking);
    }

    public boolean isPassable() {
        return this.type.walkable && (this.fixture == null || this.fixture.blocking || this.fixture.hasActivateListener());
    }

    public void setContent(final FixtureInstance content) {
        // The assignment also happens for null, which detaches any earlier fixture; a non-null
        // fixture gets this tile as context, a column_row label such as 3_5, and registration with
        // its description.
        if ((this.fixture = content) != null) {
            content.context = this;
            content.label = this.getColumn() + "_" + this.getRow();
            content.description.register(this, content);
        }
    }
}
