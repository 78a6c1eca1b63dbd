/*
 * Represents one square tile of the world grid. It holds a terrain type, an optional fixture and
 * sprite, and per-tile lighting, area-effect and pathing state. Walking, projectile and sight
 * queries combine the tile type's flags with the fixture's, so a fixture can only further restrict
 * movement or add opacity. Neighbor lookups try the owning region, then its zone, then the whole
 * world grid, so tiles across region and zone borders are found too. Tiles are reused: initialize
 * rebinds an existing instance to a new region and position and clears its contents.
 */
package com.solnevan.heroism.model.grid;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.lighting.TileLighting;
import com.solnevan.heroism.model.character.position.PathData;
import com.solnevan.heroism.model.effect.AreaEffectHolder;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.tile.TileConstants;

public class GridTile extends GridBox {
    /**
     * Shared scratch buffer sized for the eight surrounding tiles, to be passed to
     * getNeighborsWithCorners. It is static, so every tile and caller shares one array, and its
     * contents hold only until the next fill or clearNeighborsWithCornersArray.
     */
    public static final GridTile[] NEIGHBORS_WITH_CORNERS = new GridTile[8];

    private Fixture fixture;
    private Sprite sprite;

    private GridRegion region;
    private TileType tileType;
    private TileLighting lighting;
    private AreaEffectHolder effectHolder;
    private PathData pathData;

    /**
     * A new tile starts as EMPTY with no fixture or sprite and its own lighting, effect and path
     * objects; initialize later resets these in place rather than replacing them.
     */
    public GridTile(GridRegion region, Vector2I origin) {
        super(origin);
        this.region = region;
        this.tileType = TileType.EMPTY;
        this.lighting = new TileLighting();
        this.effectHolder = new AreaEffectHolder();
        this.pathData = new PathData();
    }

    /**
     * Rebinds a pooled tile: x and y become the new origin, the type returns to EMPTY, sprite and
     * fixture are dropped, effects are cleared and lighting is reset, so these do not carry over
     * from the previous location.
     */
    public void initialize(GridRegion region, int x, int y) {
        this.region = region;
        getOrigin().setVectorXY(x, y);
        this.tileType = TileType.EMPTY;
        this.sprite = null;
        this.fixture = null;
        this.effectHolder.clear();
        this.lighting.reset();
    }

    public Grid getGrid() {
        return region.getZone().getGrid();
    }

    public GridRegion getRegion() {
        return region;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }

    public Fixture getFixture() {
        return fixture;
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
        // Links the fixture back to this tile; passing null only clears this side of the link.
        if (fixture != null) {
            fixture.setTile(this);
        }
    }

    public Vector2 createCenterPositionVector() {
        Vector2 centerPositionVector = new Vector2();
        assignCenterPosition(centerPositionVector);
        return centerPositionVector;
    }

    /**
     * Writes the pixel center into a vector the caller owns, without allocating. The origin is the
     * tile's corner, so an origin of (64, 32) gives (64 + HALF_SIZE, 32 + HALF_SIZE).
     */
    public void assignCenterPosition(Vector2 assignedVector) {
        Vector2I origin = getOrigin();
        assignedVector.set(origin.x + TileConstants.HALF_SIZE,
                           origin.y + TileConstants.HALF_SIZE);
    }

    public PathData getPathData() {
        return pathData;
    }

    /**
     * Both the tile type and any fixture must allow walking, and with no fixture the type alone
     * decides: a bare FLOOR tile is walkable, while a PIT tile never is.
     */
    public boolean isTraversable() {
        return tileType.isTraversable()
                && (fixture == null || fixture.isTraversable());
    }

    /**
     * Uses the fixture's general traversability, whereas isClearForProjectile asks the fixture
     * about its projectile-specific clearance.
     */
    public boolean isTraversableForProjectile() {
        return tileType.isTraversableForProjectile()
                && (fixture == null || fixture.isTraversable());
    }

    public boolean isClearForProjectile() {
        // The tile type is checked first, so a WALL or GRID_BORDER tile is never clear, whatever
        // its fixture.
        if (! tileType.isTraversableForProjectile()) {
            return false;
        }
        if (fixture == null) {
            return true;
        }
        return fixture.isClearForProjectile();
    }

    public boolean isOpaque() {
        // Sight is blocked if either the type or the fixture is opaque, so a fixture can make a
        // transparent type opaque.
        return tileType.isOpaque()
                || (fixture != null && fixture.isOpaque());
    }

    public TileType getTileType() {
        return tileType;
    }

    public void setTileType(TileType tileType) {
        this.tileType = tileType;
    }

    public int getTileCol() {
        return getOriginTileCol();
    }

    public int getTileRow() {
        return getOriginTileRow();
    }

    public TileLighting getLighting() {
        return lighting;
    }

    public String createId() {
        // Key built from tile column and row; column 3, row 7 gives 3_7.
        return getTileCol() + "_" + getTileRow();
    }

    public AreaEffectHolder getEffectHolder() {
        return effectHolder;
    }

    /**
     * Packs the orthogonal neighbors that exist into the caller's array from index 0, in the order
     * up (row + 1), down, right, left. Neighbors missing at the world edge are skipped, and the
     * slots after them keep whatever the array held before.
     */
    public void getNeighbors(GridTile[] neighbors) {
        int tileCol = getTileCol();
        int tileRow = getTileRow();

        int numFound = 0;
        GridTile upNeighbor = getNeighbor(tileCol, tileRow + 1);
        if (upNeighbor != null) {
            neighbors[numFound++] = upNeighbor;
        }

        GridTile downNeighbor = getNeighbor(tileCol, tileRow - 1);
        if (downNeighbor != null) {
            neighbors[numFound++] = downNeighbor;
        }

        GridTile rightNeighbor = getNeighbor(tileCol + 1, tileRow);
        if (rightNeighbor != null) {
            neighbors[numFound++] = rightNeighbor;
        }

        GridTile leftNeighbor = getNeighbor(tileCol - 1, tileRow);
        if (leftNeighbor != null) {
            neighbors[numFound] = leftNeighbor;
        }
    }

    public static void clearNeighborsWithCornersArray() {
        // Nulls all eight slots of the shared buffer, since getNeighborsWithCorners writes only
        // the slots it fills.
        for (int index = 0; index < NEIGHBORS_WITH_CORNERS.length; ++index) {
            NEIGHBORS_WITH_CORNERS[index] = null;
        }
    }

    /**
     * Packs the surrounding tiles row by row from up-left to down-right, skipping the center, and
     * returns how many it wrote. Callers should read only that many entries: an interior tile
     * gives 8 and a world corner gives 3. The array needs room for 8.
     */
    public int getNeighborsWithCorners(GridTile[] neighbors) {
        int tileCol = getTileCol();
        int tileRow = getTileRow();

        int numFound = 0;

        GridTile upLeftNeighbor = getNeighbor(tileCol - 1, tileRow + 1);
        if (upLeftNeighbor != null) {
            neighbors[numFound++] = upLeftNeighbor;
        }

        GridTile upNeighbor = getNeighbor(tileCol, tileRow + 1);
        if (upNeighbor != null) {
            neighbors[numFound++] = upNeighbor;
        }

        GridTile upRightNeighbor = getNeighbor(tileCol + 1, tileRow + 1);
        if (upRightNeighbor != null) {
            neighbors[numFound++] = upRightNeighbor;
        }

        GridTile leftNeighbor = getNeighbor(tileCol - 1, tileRow);
        if (leftNeighbor != null) {
            neighbors[numFound++] = leftNeighbor;
        }

        GridTile rightNeighbor = getNeighbor(tileCol + 1, tileRow);
        if (rightNeighbor != null) {
            neighbors[numFound++] = rightNeighbor;
        }

        GridTile downLeftNeighbor = getNeighbor(tileCol - 1, tileRow - 1);
        if (downLeftNeighbor != null) {
            neighbors[numFound++] = downLeftNeighbor;
        }

        GridTile downNeighbor = getNeighbor(tileCol, tileRow - 1);
        if (downNeighbor != null) {
            neighbors[numFound++] = downNeighbor;
        }

        GridTile downRightNeighbor = getNeighbor(tileCol + 1, tileRow - 1);
        if (downRightNeighbor != null) {
            neighbors[numFound++] = downRightNeighbor;
        }
        return numFound;
    }

    public boolean isAdjacentTo(GridTile otherTile) {
        int tileCol = getTileCol();
        int tileRow = getTileRow();

        int otherCol = otherTile.getTileCol();
        int otherRow = otherTile.getTileRow();

        int diffCol = Math.abs(tileCol - otherCol);
        int diffRow = Math.abs(tileRow - otherRow);

        // Both offsets must be at most one, so diagonal tiles count as adjacent, and so does the
        // tile itself.
        return diffCol <= 1 && diffRow <= 1;
    }

    public WorldGrid getWorldGrid() {
        return region.getWorldGrid();
    }

    /**
     * Tries the narrowest scope first, the owning region, then its zone, and only then the whole
     * world grid, which gives null outside the world.
     */
    public GridTile getNeighbor(int col, int row) {
        GridTile neighbor = region.getGridTileAbsolute(col, row);
        if (neighbor != null) {
            return neighbor;
        }
        neighbor = region.getZone().getGridTileAbsolute(col, row);
        if (neighbor != null) {
            return neighbor;
        }
        return getWorldGrid().getGridTile(col, row);
    }

    /**
     * Truncates the pixel position and divides by the tile size to get a column and row; with a
     * tile size of 32, (70.5, 40) maps to column 2, row 1.
     */
    public GridTile getNeighbor(Vector2 pos) {
        int x = (int) pos.x;
        int y = (int) pos.y;

        return getNeighbor(x / TileConstants.SIZE,
                           y / TileConstants.SIZE);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Equality depends on the pixel origin alone, so tiles with the same origin are equal even
        // in different regions.
        if (other instanceof GridTile) {
            Vector2I otherOrigin = ((GridTile) other).getOrigin();
            Vector2I origin = getOrigin();

            return otherOrigin.x == origin.x
                    && otherOrigin.y == origin.y;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Vector2I origin = getOrigin();
        // Multiplying x by the world pixel height keeps hashes distinct for any y within the world
        // height, and tiles that are equal get equal hashes.
        return origin.x * region.getGridSettings().worldPixelHeight + origin.y;
    }

    @Override
    public String toString() {
        return "Tile " + getOrigin();
    }

    @Override
    public int getPixelWidth() {
        return TileConstants.SIZE;
    }

    @Override
    public int getPixelHeight() {
        return TileConstants.SIZE;
    }
}
