/*
 * Base for purchase screens: it identifies them as GameScreenView.PURCHASES and wraps whatever
 * purchases view a subclass builds in the inherited scrolling panel.
 */
package com.solnevan.heroism.view.purchases.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class PurchasesScreen extends GameScreen {

    public PurchasesScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    /**
     * Each call asks the subclass for a new purchases view and wraps it for scrolling.
     */
    protected Actor createScrollingPurchasesView() {
        return createScrollingPanel(createPurchasesView(getState(), getViewContext()));
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.PURCHASES;
    }

    protected abstract Actor createPurchasesView(State state, ViewContext viewContext);
}
