/*
 * Tool entry that makes the party walk to the quest tile through state.tools and then returns the
 * parent view to its main screen. Unlike the other walk tools, whether it is enabled is decided by
 * state.tools.isWalkToQuestPossible rather than by worldActive.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class VerticalWalkToQuestLocationToolView extends VerticalActionButtonView {

    private GameView gameView;

    VerticalWalkToQuestLocationToolView(
            final State state,
            final ViewContext viewContext,
            final GameView parentView) {
        super(
                state,
                viewContext,
                state.sprites.getSprite("MISC_TRANSPARENT_DOWN_ARROW"),
                "tool_view_title_walk_to_quest",
                "tool_view_description_walk_to_quest");

        // The parent view is kept so the press handler can switch screens.
        this.gameView = parentView;
    }

    @Override
    protected void onButtonPressed(State state) {
        // The walk is started before switching screens, so the main screen shows the party heading
        // to the quest tile.
        state.tools.onWalkToQuestTileActivated(state);
        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // This defers the enabled check to the tools object, so the decision can change with game
        // state between calls.
        return state.tools.isWalkToQuestPossible(state);
    }
}
