/*
 * Tile visitor that records in result[0] every visited tile whose fixture either blocks movement
 * or can impact, leaving the last such tile; tiles without content are skipped.
 */
package game.core;

import fixture.core.FixtureInstance;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;

public class ExitTileVisitor implements TileVisitor {

    public final Tile[] result;

    public ExitTileVisitor(DungeonTools tools, Tile[] result) {
        this.result = result;
    }


    @Override
    public void visit(Tile tile) {
        FixtureInstance content = tile.content;

        if (content == null)            { return; }
        if (content.isBlockingMovement()) { result[0] = tile; }
        else if (content.canImpact())       { result[0] = tile; }
    }
}
