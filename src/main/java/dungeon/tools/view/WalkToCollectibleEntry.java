/*
 * Tool entry that calls walkToCollectible on the state machine and returns to the game screen,
 * enabled only when findDungeonTile returns a tile.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToCollectibleEntry extends ToolEntry {

    private final ScreenManager listener;

    public WalkToCollectibleEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("COLLECTIBLE_QUESTION_24"),
                "tool_view_title_walk_to_collectible",
                "tool_view_description_walk_to_collectible");

        this.listener = listener;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // A null from findDungeonTile disables the entry, and the ready flag plays no part in this
        // check.
        return game.stateMachine.findDungeonTile(game) != null;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.walkToCollectible(game);

        listener.switchTo(listener.gameScreen);
    }
}
