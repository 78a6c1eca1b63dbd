package app.action;

import game.core.GameContext;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;

/**
 * {@code ConditionalSaveListener} is a {@link GridVisitor} that unloads each visited
 * grid that is loaded but not active.
 */
public class ConditionalSaveListener implements GridVisitor {

    public final GameContext context;

    public ConditionalSaveListener(GameContext context) {
        this.context = context;
    }

    @Override
    public void visit(Grid grid) {

        // Grids that are not loaded, and the active grid, are left untouched.
        if (grid.isLoadedNotActive()) {
            grid.unload(this.context);
        }
    }
}
