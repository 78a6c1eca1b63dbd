/*
 * Tile visitor that writes each visited tile whose fixture blocks movement into result[0], so
 * after a full pass it holds the last such tile; tiles without content are skipped.
 */
package game.core;

import fixture.core.FixtureInstance;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;

public class DungeonStairsVisitor implements TileVisitor {

    public final Tile[] result;

    public DungeonStairsVisitor(DungeonTools tools, Tile[] result) {
        this.result = result;
    }

    @Override
    public void visit(Tile tile) {
        FixtureInstance content = tile.content;
        if (content == null) { return; }

        if (content.isBlockingMovement()) {
            result[0] = tile;
        }
    }
}
