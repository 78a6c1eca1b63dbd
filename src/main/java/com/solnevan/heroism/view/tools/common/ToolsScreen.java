/*
 * Base for screens that list the tools: subclasses supply the content through createCheatView, and
 * createScrollingCheatView wraps that content in a scrolling panel that their layout places on
 * screen.
 */
package com.solnevan.heroism.view.tools.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class ToolsScreen extends GameScreen {

    public ToolsScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    protected abstract Actor createCheatView(State state, ViewContext viewContext, GameView gameView);

    protected Actor createScrollingCheatView() {
        return createScrollingPanel(createCheatView(getState(), getViewContext(), getGameView()));
    }

    @Override
    public GameScreenView getGameScreenView() {
        // Subclasses pass this value to their menu bar, identifying the current screen as the
        // tools screen.
        return GameScreenView.TOOLS;
    }
}
