/*
 * A tool entry that resets the current dungeon level through the game's state machine and then
 * returns to the main screen. It is enabled only while game.ready is false.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ResetDungeonOption extends ToolOption {
    public final ScreenManager action;

    public ResetDungeonOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("Pink Ring"),
                "tool_view_title_reset_dungeon",
                "tool_view_description_reset_dungeon"
        );
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }

    @Override
    public void onApply(Game game) {
        // onApply itself does not recheck game.ready, so the reset runs whenever this method is
        // called.
        DungeonTools dungeonTools = game.stateMachine;
        dungeonTools.resetDungeonLevel(game);

        action.switchTo(action.mainScreen);
    }
}
