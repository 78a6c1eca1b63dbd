/*
 * Tool entry that reveals the current dungeon level through state.tools and then returns the
 * parent view to its main screen. It is enabled only while state.worldActive is false.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class VerticalRevealDungeonToolView extends VerticalActionButtonView {

    private GameView gameView;

    VerticalRevealDungeonToolView(
            final State state,
            final ViewContext viewContext,
            final GameView parentView) {
        super(
                state,
                viewContext,
                state.sprites.effectsSpritesheet.getSprite("Eye Blink"),
                "tool_view_title_reveal_dungeon",
                "tool_view_description_reveal_dungeon");

        // The parent view is kept so the press handler can switch screens.
        this.gameView = parentView;
    }

    @Override
    protected void onButtonPressed(State state) {
        // The reveal is applied before the screen switch, so the main screen opens on the revealed
        // level.
        state.tools.onRevealDungeonLevel(state);
        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Disabled whenever worldActive is true.
        return state.worldActive == false;
    }
}
