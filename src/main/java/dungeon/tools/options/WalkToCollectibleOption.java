/*
 * A tool entry that calls walkToCollectible on the state machine and then returns to the main
 * screen. It is enabled only when the state machine's findDungeonTile returns a non-null tile.
 */
package dungeon.tools.options;

import game.core.DungeonTools;
import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToCollectibleOption extends ToolOption {
    public final ScreenManager action;

    public WalkToCollectibleOption(Game game, ScreenScale scale, ScreenManager action) {
        super(
                game,
                scale,
                game.sprites.getSprite("COLLECTIBLE_QUESTION_24"),
                "tool_view_title_walk_to_collectible",
                "tool_view_description_walk_to_collectible"
        );
        
        this.action = action;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
    	DungeonTools dungeonTools = game.stateMachine;
        // A null tile disables the button, and the lookup runs again on every enablement query.
        return (dungeonTools.findDungeonTile(game) != null);
    }

    @Override
    public void onApply(Game game) {
        DungeonTools dungeonTools = game.stateMachine;
        dungeonTools.walkToCollectible(game);

        action.switchTo(action.mainScreen);
    }
}
