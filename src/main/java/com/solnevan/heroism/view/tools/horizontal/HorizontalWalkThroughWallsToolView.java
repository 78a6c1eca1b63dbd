/*
 * Tool panel that calls state.tools.onWalkThroughWallsActivated and then shows the main screen;
 * unlike the other tool panels here it is never disabled.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalWalkThroughWallsToolView extends HorizontalActionButtonView {

    private GameView gameView;

    HorizontalWalkThroughWallsToolView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext,
                state.sprites.getSprite("ITEM_RING_35"),
                "tool_view_title_walk_through_walls",
                "tool_view_description_walk_through_walls");

        this.gameView = gameView;
    }

    protected void onButtonPressed(State state) {
        // getState() and the parameter are the same object, since the base class passes its stored
        // State to onButtonPressed.
        getState().tools.onWalkThroughWallsActivated(state);

        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        return true;
    }
}
