/*
 * Tool entry that resets quest offerings through the state machine and returns to the game screen,
 * reporting itself enabled in every game state.
 */
package dungeon.tools.view;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;

public class ResetQuestOfferingsEntry extends ToolEntry {

    private final ScreenManager listener;

    public ResetQuestOfferingsEntry(Game game, ScreenScale scale, ScreenManager listener) {
        super(game, scale, game.sprites.getSprite("MONSTER_HUMANOID_260"),
                "tool_view_title_reset_quest_offerings",
                "tool_view_description_reset_quest_offerings");

        this.listener = listener;
    }

    @Override
    public void onApply(Game game) {
        game.stateMachine.resetQuestOfferings(game);

        listener.switchTo(listener.gameScreen);
    }

    @Override
    public boolean isApplyEnabled(Game game) {
        // No state is checked, so the entry stays enabled whether or not game.ready is set.
        return true;
    }
}
