package app.action;

import game.core.GameContext;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;

/**
 * {@code PartyMoveListener} is a {@link GridVisitor} that unloads every grid it visits.
 */
public class PartyMoveListener implements GridVisitor {

    public final GameContext context;

    public PartyMoveListener(GameContext context) {
        this.context = context;
    }

    /**
     * Unloads unconditionally, the active grid included. ConditionalSaveListener is the variant
     * that skips those.
     */
    @Override
    public void visit(Grid grid) {

        grid.unload(this.context);
    }
}
