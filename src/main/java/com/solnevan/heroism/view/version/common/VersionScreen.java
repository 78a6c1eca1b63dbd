/*
 * Base class for the version-history screens. It reports itself as GameScreenView.VERSION and
 * wraps a VersionView in the scrolling panel that GameScreen provides. The horizontal subclass
 * places that panel beside its menu bar, and the vertical subclass places it above.
 */
package com.solnevan.heroism.view.version.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class VersionScreen extends GameScreen {
    public VersionScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.VERSION;
    }

    protected Actor createVersionView() {
        return createScrollingPanel(new VersionView(getState(), getViewContext()));
    }
}
