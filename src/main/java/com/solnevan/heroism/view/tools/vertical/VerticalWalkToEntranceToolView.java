/*
 * Tool entry that makes the party walk to the level entrance through state.tools and then returns
 * the parent view to its main screen. It is enabled only while state.worldActive is false.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class VerticalWalkToEntranceToolView extends VerticalActionButtonView {

    private GameView gameView;

    VerticalWalkToEntranceToolView(
            final State state,
            final ViewContext viewContext,
            final GameView parentView) {
        super(
                state,
                viewContext,
                state.sprites.getSprite("TILE_STAIRS2_UP_LARGE_ARROW"),
                "tool_view_title_walk_to_entrance",
                "tool_view_description_walk_to_entrance");

        // The parent view is kept so the press handler can switch screens.
        this.gameView = parentView;
    }

    @Override
    protected void onButtonPressed(State state) {
        // The walk is started before switching screens, so the main screen shows the party already
        // heading to the entrance.
        state.tools.onWalkToEntranceActivated(state);
        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Disabled whenever worldActive is true.
        return state.worldActive == false;
    }
}
