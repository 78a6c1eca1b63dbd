/*
 * Tool panel that calls state.tools.onWalkToExitActivated and then shows the main screen; its icon
 * comes from SpriteUtil.getStairsDownSprite, and it is disabled while state.worldActive is true.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class HorizontalWalkToExitToolView extends HorizontalActionButtonView {

    private GameView gameView;

    HorizontalWalkToExitToolView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext,
                SpriteUtil.getStairsDownSprite(state),
                "tool_view_title_walk_to_exit",
                "tool_view_description_walk_to_exit");

        // Assigned after the super call, so it is unset during layout, but it is read only when
        // the button is pressed.
        this.gameView = gameView;
    }

    protected void onButtonPressed(State state) {
        state.tools.onWalkToExitActivated(state);

        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        return ! state.worldActive;
    }
}
