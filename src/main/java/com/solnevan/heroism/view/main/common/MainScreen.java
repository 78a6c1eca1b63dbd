/*
 * Base for the main game screen. One full-screen table holds a stack of four layers: the canvas,
 * an overlay from the subclass, an arrow panel and a notification panel. The stack draws them in
 * that order, so later layers appear on top. The canvas input provider builds an input multiplexer
 * around this screen's stage, which show installs as the input processor. It also supplies the
 * canvas input for a CanvasInputHandler, which preRender runs. The canvas, arrow and notification
 * panels are sized to the screen dimensions at construction time.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.input.CanvasInputHandler;

public abstract class MainScreen extends GameScreen {

	private ViewContext viewContext;

	private InputMultiplexer inputMultiplexer;
	private CanvasInputHandler inputHandler;

	public MainScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		// Must be assigned before createCanvasPanel runs, because the panel builders read this
		// field.
		this.viewContext = viewContext;

		Stage uiStage = getStage();

		// The multiplexer wraps this screen's stage; show makes it the active input processor.
		inputMultiplexer = state.canvasInputProvider.createInputMultiplexer(getStage());
		inputHandler = new CanvasInputHandler(state, state.canvasInputProvider.getCanvasInput());

		Table rootTable = new Table(getSkin());
		rootTable.setFillParent(true);
		uiStage.addActor(rootTable);

		rootTable.row();
		rootTable.add(createCanvasPanel(gameView)).expand().fill();
		rootTable.top();
	}

	@Override public void show() {
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override public void preRender() {
		// Runs the canvas input handling each time the preRender hook is called.
		inputHandler.handleInput();
	}

	private Actor createCanvasPanel(GameView gameView) {
		Stack canvasStack = new Stack();
		canvasStack.setFillParent(true);

		State state = getState();

		CanvasPanel canvasPanel = new CanvasPanel(state, viewContext);
		// Sized from the screen dimensions once, when the screen is built.
		canvasPanel.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		canvasStack.add(canvasPanel);

		Actor overlayView = createOverlayView(state, viewContext, gameView);
		canvasStack.add(overlayView);

		Actor overlayArrowView = createOverlayArrowView(state);
		canvasStack.add(overlayArrowView);

		Actor notificationView = createNotificationView(state, viewContext);
		canvasStack.add(notificationView);

		return canvasStack;
	}

	private Actor createOverlayArrowView(State state) {
		OverlayArrowPanel overlayArrowPanel = new OverlayArrowPanel(state);
		overlayArrowPanel.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		return overlayArrowPanel;
	}

	private Actor createNotificationView(State state, ViewContext viewContext) {
		NotificationPanel notificationPanel = new NotificationPanel(state, viewContext);
		notificationPanel.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		return notificationPanel;
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.MAIN;
	}

	/**
	 * This method is called from this class's constructor, so a subclass implementation runs
	 * before that subclass's field initializers and constructor body. It should rely only on its
	 * arguments.
	 */
	protected  abstract Actor createOverlayView(State state, ViewContext viewContext, GameView gameView);
}
