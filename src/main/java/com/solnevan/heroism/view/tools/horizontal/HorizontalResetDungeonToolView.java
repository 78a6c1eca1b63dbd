/*
 * Tool panel that calls state.tools.onDungeonLevelReset and then shows the main screen; it is
 * available only while state.worldActive is false.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalResetDungeonToolView extends HorizontalActionButtonView {

    private GameView gameView;

    HorizontalResetDungeonToolView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext,
                state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
                "tool_view_title_reset_dungeon",
                "tool_view_description_reset_dungeon");

        // Assigned after the super call, so it is unset while the layout is built, but it is read
        // only when the button is pressed.
        this.gameView = gameView;
    }

    protected void onButtonPressed(State state) {
        state.tools.onDungeonLevelReset(state);

        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        return ! state.worldActive;
    }
}
