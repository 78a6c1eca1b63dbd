/*
 * Game screen whose only own behaviour is reporting GameScreenView.MENU, the same constant a
 * MenuBar compares against to draw its menu button selected.
 */
package com.solnevan.heroism.view.menu.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class MenuScreen extends GameScreen {

    public MenuScreen(State state, ViewContext viewContext, GameView view) {
        super(state, viewContext, view);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.MENU;
    }

}
