package c.d.a.h0.edge;

import fixture.core.FixtureDescription;
import game.level.fixture.TreeSprite;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;

/**
 * Tree edge fixtures for one front name. There are nine directional pieces plus a separate
 * single-tile piece, each a TreeSprite keyed by frontName and suffix.
 */
public class EdgeSprites {
    public final FixtureDescription centerTile;
    public final FixtureDescription northTile;
    public final FixtureDescription southTile;
    public final FixtureDescription eastTile;
    public final FixtureDescription westTile;
    public final FixtureDescription northWestTile;
    public final FixtureDescription southWestTile;
    public final FixtureDescription northEastTile;
    public final FixtureDescription southEastTile;
    public final FixtureDescription singleTile;

    /**
     * Determines if the tile at the given coordinates is not a tree tile.
     * <p>
     * Coordinates without a tile count as a tree tile.
     *
     * @param grid the grid in which we are checking for the tile
     * @param x    the X coordinate where we are checking for a tile
     * @param y    the Y coordinate where we are checking for a tile
     * @return true if the tile at the given coordinates is not a tree tile
     */
    public final boolean isNotTreeAt(Grid grid, int x, int y) {
        // x and y are pixel positions, not tile indices, because the lookup goes through
        // getTileAtPixel.
        Tile tile = grid.getTileAtPixel(x, y);
        return tile != null && tile.type != TileType.TREE;
    }

    /**
     * The compass fields are independent fixtures. singleTile uses its own "_SINGLE" key rather
     * than any of the nine.
     */
    public EdgeSprites(String frontName) {
        centerTile = new TreeSprite(frontName, "_C");

        northTile = new TreeSprite(frontName, "_N");
        southTile = new TreeSprite(frontName, "_S");
        eastTile = new TreeSprite(frontName, "_E");
        westTile = new TreeSprite(frontName, "_W");

        northWestTile = new TreeSprite(frontName, "_NW");
        northEastTile = new TreeSprite(frontName, "_NE");
        southWestTile = new TreeSprite(frontName, "_SW");
        southEastTile = new TreeSprite(frontName, "_SE");

        singleTile = new TreeSprite(frontName, "_SINGLE");
    }
}
