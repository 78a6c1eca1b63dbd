/*
 * Tool panel that calls state.tools.onWalkToMonsterActivated and then shows the main screen; it is
 * disabled while state.worldActive is true.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalWalkToMonsterToolView extends HorizontalActionButtonView {

    private GameView gameView;

    HorizontalWalkToMonsterToolView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext,
                state.sprites.getSprite("MONSTER_DEMON_BLUE_RED_LARGE"),
                "tool_view_title_walk_to_monster",
                "tool_view_description_walk_to_monster");

        this.gameView = gameView;
    }

    protected void onButtonPressed(State state) {
        state.tools.onWalkToMonsterActivated(state);

        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Evaluated on each draw by the base class, which swaps the background to the available
        // drawable when this returns true.
        return ! state.worldActive;
    }
}
