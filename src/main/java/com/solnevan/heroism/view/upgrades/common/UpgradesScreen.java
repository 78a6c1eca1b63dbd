/*
 * Game screen that reports itself as the upgrades screen and adds nothing to the inherited
 * GameScreen setup.
 */
package com.solnevan.heroism.view.upgrades.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class UpgradesScreen extends GameScreen {

    public UpgradesScreen(State state, ViewContext viewContext, GameView parentView) {
        super(state, viewContext, parentView);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.UPGRADES;
    }
}
