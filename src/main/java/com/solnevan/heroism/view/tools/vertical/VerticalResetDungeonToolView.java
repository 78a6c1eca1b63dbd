/*
 * Tool entry that resets the current dungeon level through state.tools and then switches the
 * parent view back to its main screen. It is enabled only while state.worldActive is false.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class VerticalResetDungeonToolView extends VerticalActionButtonView {

    private GameView gameView;

    VerticalResetDungeonToolView(
            final State state,
            final ViewContext viewContext,
            final GameView parentView) {
        super(
                state,
                viewContext,
                state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
                "tool_view_title_reset_dungeon",
                "tool_view_description_reset_dungeon");

        // The parent view is kept so the press handler can change the visible screen.
        this.gameView = parentView;
    }

    @Override
    protected void onButtonPressed(State state) {
        // The tool runs first and the screen switch follows, so the main screen is shown after the
        // reset has been applied.
        state.tools.onDungeonLevelReset(state);
        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Disabled whenever worldActive is true.
        return state.worldActive == false;
    }
}
