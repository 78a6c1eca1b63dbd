/*
 * Tile visitor that sets the highlighted flag in each visited tile's visibility.
 */
package game.core;

import app.map.grid.Tile;
import app.map.grid.TileVisitor;

public class SpriteHighlighter implements TileVisitor {
    public SpriteHighlighter(DungeonTools dungeonTools) {
    }

    @Override
    public void visit(Tile tile) {
        tile.visibility.highlighted = true;
    }
}
