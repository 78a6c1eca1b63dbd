/*
 * Tool entry that asks the state machine to reassign dungeons and then returns to the game screen,
 * enabled in every game state.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ReassignDungeonsEntry extends ToolEntry {

    private final ScreenManager listener;

    public ReassignDungeonsEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("TOENS_VILLAGE_3"),
                "tool_view_title_reassign_world_dungeons",
                "tool_view_description_reassign_world_dungeons");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.reassignDungeons(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // Unlike the entries gated on game.ready, nothing is checked here, so this tool is offered
        // whether or not the flag is set.
        return true;
    }
}
