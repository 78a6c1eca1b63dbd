/*
 * Tool entry that calls walkToEntrance on the state machine and switches to the game screen,
 * enabled only while game.ready is false.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToEntranceEntry extends ToolEntry {

    private final ScreenManager listener;

    public WalkToEntranceEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("TILE_STAIRS2_UP_LARGE_ARROW"),
                "tool_view_title_walk_to_entrance",
                "tool_view_description_walk_to_entrance");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.walkToEntrance(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // Same gate as the exit, monster and reset entries: false once game.ready is set.
        return !game.ready;
    }
}
