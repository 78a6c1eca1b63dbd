/*
 * Visits a grid by running a SpriteHighlighter over its tiles through CaveGenerator.forEachTile,
 * which sets each visited tile's highlighted flag.
 */
package game.core;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;

public class GameScreenListener implements GridVisitor {
    public final DungeonTools screen;

    public GameScreenListener(DungeonTools screen) {
        this.screen = screen;
    }

    @Override
    public void visit(Grid grid) {
        CaveGenerator.forEachTile(grid, new SpriteHighlighter(screen));
    }

}
