/*
 * Tool entry that calls walkToQuest on the state machine and returns to the game screen, enabled
 * only when findQuestTile returns a non-null tile.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class WalkToQuestEntry extends ToolEntry {

    private final ScreenManager listener;

    public WalkToQuestEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("MISC_TRANSPARENT_DOWN_ARROW"),
                "tool_view_title_walk_to_quest",
                "tool_view_description_walk_to_quest");

        this.listener = listener;
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // Enablement depends on the quest tile lookup alone, not on game.ready, so the entry can
        // be offered in either state.
        return game.stateMachine.findQuestTile(game) != null;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.walkToQuest(game);

        listener.switchTo(listener.gameScreen);
    }
}
