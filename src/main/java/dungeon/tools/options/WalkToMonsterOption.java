/*
 * A tool entry, enabled only while game.ready is false, that calls walkToMonster on the state
 * machine and then switches to the main screen.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToMonsterOption extends ToolOption {
    public final ScreenManager action;

    public WalkToMonsterOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("MONSTER_DEMON_BLUE_RED_LARGE"),
                "tool_view_title_walk_to_monster",
                "tool_view_description_walk_to_monster"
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
        // There is no ready check here, so the walk is requested whenever onApply is called.
        dungeonTools.walkToMonster(game);

        action.switchTo(action.mainScreen);
    }
}
