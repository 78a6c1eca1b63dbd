/*
 * A GameScreen that only reports itself as GameScreenView.SAVE; it adds no layout of its own and
 * leaves construction to the GameScreen constructor.
 */
package com.solnevan.heroism.view.save.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class SaveScreen extends GameScreen {
    public SaveScreen(final State state, final ViewContext viewContext, final GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.SAVE;
    }
}
