/*
 * Tool entry that activates walking through walls through state.tools and then returns the parent
 * view to its main screen. Unlike the other entries it is always enabled, whatever worldActive is.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class VerticalWalkThroughWallsToolView extends VerticalActionButtonView {

    private GameView gameView;

    VerticalWalkThroughWallsToolView(
            final State state,
            final ViewContext viewContext,
            final GameView parentView) {
        super(
                state,
                viewContext,
                state.sprites.getSprite("ITEM_RING_35"),
                "tool_view_title_walk_through_walls",
                "tool_view_description_walk_through_walls");

        // The parent view is kept so the press handler can switch screens.
        this.gameView = parentView;
    }

    @Override
    protected void onButtonPressed(State state) {
        // The state comes from getState() here rather than from the parameter; the parameter is
        // still what is handed to the tools call.
        getState().tools.onWalkThroughWallsActivated(state);
        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Always enabled.
        return true;
    }
}
