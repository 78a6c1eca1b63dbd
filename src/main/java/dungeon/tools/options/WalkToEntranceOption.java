/*
 * A tool entry, enabled only while game.ready is false, that calls walkToEntrance on the state
 * machine and then switches to the main screen.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToEntranceOption extends ToolOption {
    public final ScreenManager action;

    public WalkToEntranceOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("TILE_STAIRS2_UP_LARGE_ARROW"),
                "tool_view_title_walk_to_entrance",
                "tool_view_description_walk_to_entrance"
        );

        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        return !game.ready;
    }

    @Override
    public void onApply(Game game) {
        DungeonTools dungeonTools = game.stateMachine;
        // onApply does not recheck game.ready, so the walk is requested whenever this method is
        // called.
        dungeonTools.walkToEntrance(game);

        action.switchTo(action.mainScreen);
    }
}
