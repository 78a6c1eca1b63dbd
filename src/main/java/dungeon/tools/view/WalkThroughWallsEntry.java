/*
 * Tool entry that turns on wall walking through the state machine and returns to the game screen,
 * enabled in every game state.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkThroughWallsEntry extends ToolEntry {

    private final ScreenManager listener;

    public WalkThroughWallsEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("ITEM_RING_35"),
                "tool_view_title_walk_through_walls",
                "tool_view_description_walk_through_walls");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        // Called on the state machine of the inherited game field, while the method's game
        // parameter is passed as the argument.
        this.game.stateMachine.enableWallWalking(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return true;
    }
}
