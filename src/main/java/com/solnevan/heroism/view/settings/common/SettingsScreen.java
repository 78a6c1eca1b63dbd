/*
 * Supplies the shared scaffolding for the settings screen: createScrollingSettingsView asks the
 * subclass factory for the settings content, built from this screen's state, view context and game
 * view, and wraps it with createScrollingPanel from GameScreen, while getGameScreenView tags the
 * screen as SETTINGS.
 */
package com.solnevan.heroism.view.settings.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class SettingsScreen extends GameScreen {

    public SettingsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    protected Actor createScrollingSettingsView() {
        Actor settingsView = createSettingsView(getState(), getViewContext(), getGameView());
        return createScrollingPanel(settingsView);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.SETTINGS;
    }

    protected abstract Actor createSettingsView(State state, ViewContext viewContext, GameView gameView);

}
