/*
 * Tool entry that calls walkToExit on the state machine and switches to the game screen, enabled
 * only while game.ready is false.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToExitEntry extends ToolEntry {

    private final ScreenManager listener;

    public WalkToExitEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("TILE_STAIRS2_DOWN_LARGE_ARROW"),
                "tool_view_title_walk_to_exit",
                "tool_view_description_walk_to_exit");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        // No ready check is made inside onApply; only isApplyEnabled tests the flag.
        game.stateMachine.walkToExit(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }
}
