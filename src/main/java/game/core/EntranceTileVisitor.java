/*
 * Tile visitor that stores each visited tile whose fixture blocks sight in result[0], so the last
 * matching tile in visiting order remains; tiles without content are ignored.
 */
package game.core;

import fixture.core.FixtureInstance;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;

public class EntranceTileVisitor implements TileVisitor {

    public final Tile[] result;

    public EntranceTileVisitor(DungeonTools tools, Tile[] result) {
        this.result = result;
    }


    @Override public void visit(Tile tile) {
        FixtureInstance content = tile.content;
        if (content == null) { return; }

        if (content.isBlockingSight()) {
            result[0] = tile;
        }
    }
}
