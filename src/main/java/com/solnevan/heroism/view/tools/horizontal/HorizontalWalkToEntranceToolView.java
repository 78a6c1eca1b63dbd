/*
 * Tool panel that calls state.tools.onWalkToEntranceActivated and then shows the main screen; it
 * is usable only while state.worldActive is false.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalWalkToEntranceToolView extends HorizontalActionButtonView {

    private GameView gameView;

    HorizontalWalkToEntranceToolView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext,
                state.sprites.getSprite("TILE_STAIRS2_UP_LARGE_ARROW"),
                "tool_view_title_walk_to_entrance",
                "tool_view_description_walk_to_entrance");

        this.gameView = gameView;
    }

    protected void onButtonPressed(State state) {
        state.tools.onWalkToEntranceActivated(state);

        // The screen switch comes after the tools call, so the main screen appears only once that
        // call has returned.
        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        return ! state.worldActive;
    }
}
