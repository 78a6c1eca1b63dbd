/*
 * Tool panel that calls state.tools.onRevealDungeonLevel and then shows the main screen; it is
 * offered only while state.worldActive is false.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalRevealDungeonToolView extends HorizontalActionButtonView {

    private GameView gameView;

    HorizontalRevealDungeonToolView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext,
                state.sprites.effectsSpritesheet.getSprite("Eye Blink"),
                "tool_view_title_reveal_dungeon",
                "tool_view_description_reveal_dungeon");

        this.gameView = gameView;
    }

    protected void onButtonPressed(State state) {
        state.tools.onRevealDungeonLevel(state);

        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Checked on every draw by the base class, so the button turns on or off as soon as
        // worldActive changes.
        return ! state.worldActive;
    }
}
