/*
 * Screen type that identifies itself as GameScreenView.PROFILE, with construction and everything
 * else inherited from GameScreen.
 */
package com.solnevan.heroism.view.profile.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class ProfileScreen extends GameScreen {
    public ProfileScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    /**
     * Every instance returns this same constant.
     */
    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.PROFILE;
    }
}
