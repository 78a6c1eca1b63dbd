/*
 * A tool entry, enabled in every game state, that turns on wall walking through the state machine
 * and then returns to the main screen.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkThroughWallsOption extends ToolOption {
    public final ScreenManager action;

    public WalkThroughWallsOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("ITEM_RING_35"),
                "tool_view_title_walk_through_walls",
                "tool_view_description_walk_through_walls"
        );

        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return true;
    }

    @Override
    public void onApply(Game game) {
        // The state machine is taken from this.game rather than from the parameter, although
        // enableWallWalking still receives the parameter.
        DungeonTools dungeonTools = this.game.stateMachine;
        dungeonTools.enableWallWalking(game);

        action.switchTo(action.mainScreen);
    }
}
