/*
 * Base for the reward settings screen variants. It reports REWARD_SETTINGS as its screen id and
 * wraps the subclass-built settings content in a scrolling panel. Subclasses supply that content
 * through createRewardSettingsView and place the scrolling panel in their own layout.
 */
package com.solnevan.heroism.view.rewardSettings.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class RewardSettingsScreen extends GameScreen {
    public RewardSettingsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    protected Actor createScrollingSettingsView() {
        State state = getState();
        ViewContext viewContext = getViewContext();
        GameView gameView = getGameView();
        // Each call builds a fresh settings view, so calling this twice yields two separate
        // panels.
        Actor view = createRewardSettingsView(state, viewContext, gameView);
        return createScrollingPanel(view);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.REWARD_SETTINGS;
    }

    protected abstract Actor createRewardSettingsView(State state, ViewContext viewContext, GameView gameView);

}
