/*
 * A tool entry, enabled in every game state, whose apply action asks the game's state machine to
 * reassign dungeons and then switches to the main screen.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ReassignDungeonsOption extends ToolOption {
    public final ScreenManager action;

    public ReassignDungeonsOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("TOENS_VILLAGE_3"),
                "tool_view_title_reassign_world_dungeons",
                "tool_view_description_reassign_world_dungeons"
        );
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // No precondition is checked, so the button stays enabled in every game state.
        return true;
    }

    @Override
    public void onApply(Game game) {
        DungeonTools dungeonTools = game.stateMachine;
        dungeonTools.reassignDungeons(game);

        action.switchTo(action.mainScreen);
    }
}
