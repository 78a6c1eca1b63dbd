/*
 * A tool entry that calls walkToQuest on the state machine and then returns to the main screen. It
 * is enabled only when the state machine's findQuestTile returns a non-null tile.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToQuestOption extends ToolOption {
    public final ScreenManager action;

    public WalkToQuestOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("MISC_TRANSPARENT_DOWN_ARROW"),
                "tool_view_title_walk_to_quest",
                "tool_view_description_walk_to_quest"
        );
        
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
    	DungeonTools dungeonTools = game.stateMachine;
        // A null tile disables the button, and the lookup is repeated on every enablement query.
        return (dungeonTools.findQuestTile(game) != null);
    }

    @Override
    public void onApply(Game game) {
        DungeonTools dungeonTools = game.stateMachine;
        dungeonTools.walkToQuest(game);

        action.switchTo(action.mainScreen);
    }
}
