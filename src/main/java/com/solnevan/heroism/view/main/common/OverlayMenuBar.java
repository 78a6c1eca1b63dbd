/*
 * A skinned table that acts as a factory for overlay menu and map buttons. Each button switches
 * the game view's current screen when changed. The buttons are returned to the caller rather than
 * added to this table.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public class OverlayMenuBar extends Table {

	public OverlayMenuBar(ViewContext viewContext) {
		super(viewContext.SKIN);
	}

	/**
	 * Builds the menu button from the menu sprite and the view helper; a change event makes the
	 * menu screen the game view's current screen.
	 */
	protected Button createMenuButton(State state, ViewContext viewContext, GameView gameView) {
		Sprite menuButtonSprite = SpriteUtil.getMenuButtonSprite(state);
		Button menuButton = viewContext.viewHelper.createMenuButton(state, menuButtonSprite, false, false);

		menuButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				gameView.setCurrentScreen(gameView.getMenuScreen());
			}
		});
		return menuButton;
	}

	/**
	 * Same pattern as createMenuButton, but with the map sprite and the map screen as the target.
	 */
	public Button createMapButton(State state, ViewContext viewContext, GameView gameView) {
		Sprite mapButtonSprite = SpriteUtil.getMapSprite(state);
		Button mapButton = viewContext.viewHelper.createMenuButton(state, mapButtonSprite, false, false);
		mapButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				gameView.setCurrentScreen(gameView.getMapScreen());
			}
		});
		return mapButton;
	}
}
