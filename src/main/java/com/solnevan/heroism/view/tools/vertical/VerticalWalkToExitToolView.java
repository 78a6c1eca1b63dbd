/*
 * Tool entry that makes the party walk to the level exit through state.tools and then returns the
 * parent view to its main screen. Its icon is whatever stairs-down sprite SpriteUtil resolves for
 * the current state. It is enabled only while state.worldActive is false.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class VerticalWalkToExitToolView extends VerticalActionButtonView {

    private GameView gameView;

    VerticalWalkToExitToolView(
            final State state,
            final ViewContext viewContext,
            final GameView parentView) {
        super(
                state,
                viewContext,
                SpriteUtil.getStairsDownSprite(state),
                "tool_view_title_walk_to_exit",
                "tool_view_description_walk_to_exit");

        // The parent view is kept so the press handler can switch screens.
        this.gameView = parentView;
    }

    @Override
    protected void onButtonPressed(State state) {
        // The walk is started before switching screens, so the main screen shows the party heading
        // to the exit.
        state.tools.onWalkToExitActivated(state);
        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Disabled whenever worldActive is true.
        return state.worldActive == false;
    }
}
