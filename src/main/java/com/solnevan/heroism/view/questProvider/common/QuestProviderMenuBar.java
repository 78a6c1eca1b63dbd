/*
 * Base menu bar for quest provider screens. It keeps the state, view context and game view passed
 * in, paints the screen background and adds no cells itself. createMainScreenButton, open to
 * subclasses and the package, returns a menu button with the main-screen sprite that switches the
 * game view to the main screen when pressed.
 */
package com.solnevan.heroism.view.questProvider.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class QuestProviderMenuBar extends Table {

	/**
	 * These fields are kept so createMainScreenButton, called after construction, can reach them.
	 */
	private State state;
	private ViewContext viewContext;
	private GameView gameView;

	public QuestProviderMenuBar(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;

		setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
	}

	protected Button createMainScreenButton() {
		Sprite sprite = SpriteUtil.getMainScreenSprite(state);
		Button button = viewContext.viewHelper.createMenuButton(state, sprite, false, false);
		button.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				gameView.setCurrentScreen(gameView.getMainScreen());
			}
		});
		// The button is returned without being placed; the caller decides where to add it.
		return button;
	}

}
