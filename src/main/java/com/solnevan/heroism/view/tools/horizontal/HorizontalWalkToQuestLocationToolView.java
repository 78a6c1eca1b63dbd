/*
 * Tool panel that calls state.tools.onWalkToQuestTileActivated and then shows the main screen.
 * Unlike the tools that check state.worldActive, its availability is decided entirely by
 * tools.isWalkToQuestPossible.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class HorizontalWalkToQuestLocationToolView extends HorizontalActionButtonView {

    private GameView gameView;

    HorizontalWalkToQuestLocationToolView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext,
                state.sprites.getSprite("MISC_TRANSPARENT_DOWN_ARROW"),
                "tool_view_title_walk_to_quest",
                "tool_view_description_walk_to_quest");

        this.gameView = gameView;
    }

    protected void onButtonPressed(State state) {
        state.tools.onWalkToQuestTileActivated(state);

        gameView.setCurrentScreen(gameView.getMainScreen());
    }

    @Override
    protected boolean isEnabled(State state) {
        // Called on every frame the panel draws, so the cost of isWalkToQuestPossible is paid once
        // per frame while this screen is visible.
        return (state.tools.isWalkToQuestPossible(state));
    }
}
