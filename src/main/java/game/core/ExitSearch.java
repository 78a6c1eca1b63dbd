/*
 * Grid visitor used by DungeonTools.walkToExit: once results[0] holds a tile, later grids are
 * skipped, so the first grid yielding a hit decides. Within that grid, ExitTileVisitor keeps the
 * last matching tile.
 */
package game.core;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;

public class ExitSearch implements GridVisitor {

    public final DungeonTools tools;
    public final Tile[] results;

    public ExitSearch(DungeonTools tools, Tile[] results) {
        this.tools = tools;
        this.results = results;
    }

    @Override
    public void visit(Grid grid) {
        if (results[0] != null) { return; }

        Tile[] tileHolder = {null};
        TileVisitor visitor = new ExitTileVisitor(tools, tileHolder);

        CaveGenerator.forEachTileItem(grid, visitor);
        if (tileHolder[0] != null) { results[0] = tileHolder[0]; }
    }
}
