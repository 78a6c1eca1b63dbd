/*
 * Base splash screen whose stage holds a full-size table with one stack. The stack puts the
 * animated canvas underneath and the title-and-play overlay on top, because later children draw
 * over earlier ones. The screen reports itself as the SPLASH screen view.
 */
package com.solnevan.heroism.view.splash.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class SplashScreen extends GameScreen {

    private ViewContext viewContext;

    public SplashScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
        // Assigned before createView runs below, which hands it to the overlay.
        this.viewContext = viewContext;

        Stage stage = getStage();

        Table table = new Table(getSkin());
        table.setFillParent(true);
        stage.addActor(table);

        table.row();
        table.add(createView()).expand().fill();
        table.top();
    }

    private Actor createView() {
        Stack stack = new Stack();
        stack.setFillParent(true);

        State state = getState();
        SplashCanvasView canvasView = new SplashCanvasView(state);
        // Sized to the full window in pixels when the screen is built.
        canvasView.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stack.add(canvasView);
        stack.add(new OverlayPlayButtonView(state, this.viewContext));

        return stack;
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.SPLASH;
    }
}
