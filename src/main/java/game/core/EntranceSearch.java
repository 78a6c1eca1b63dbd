/*
 * Grid visitor that runs EntranceTileVisitor over each grid's tile items with a fresh holder and
 * copies any hit into results[0]; since later grids may overwrite it, the final value comes from
 * the last grid that had a sight-blocking fixture.
 */
package game.core;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;

public class EntranceSearch implements GridVisitor {

    public final DungeonTools tools;
    public final Tile[] results;

    public EntranceSearch(DungeonTools tools, Tile[] results) {
        this.tools = tools;
        this.results = results;
    }

    @Override
    public void visit(Grid grid) {
        Tile[] tileHolder = {null};
        TileVisitor visitor = new EntranceTileVisitor(tools, tileHolder);

        CaveGenerator.forEachTileItem(grid, visitor);
        if (tileHolder[0] != null) { results[0] = tileHolder[0]; }
    }
}
