/*
 * Tool entry that calls resetDungeonLevel on the state machine and switches to the game screen,
 * enabled only while game.ready is false.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ResetDungeonEntry extends ToolEntry {

    private final ScreenManager listener;

    public ResetDungeonEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("Pink Ring"),
                "tool_view_title_reset_dungeon",
                "tool_view_description_reset_dungeon");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        // No ready check is made inside onApply; the flag is tested only in isApplyEnabled.
        game.stateMachine.resetDungeonLevel(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }
}
