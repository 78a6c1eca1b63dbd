/*
 * Base for map overlay panels: subclasses lay out widgets in createView, using helper factories
 * for the world map and local map toggle pair and for a button back to the main screen. createView
 * runs inside this constructor, after mapScreen is set but before any subclass field initialisers
 * run, so it must rely only on its parameters and getMapScreen.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public abstract class MapOverlayView extends Table {
	private MapScreen mapScreen;

	private ImageButton worldMapButton;
	private ImageButton localMapButton;

	public MapOverlayView(State state,
						  ViewContext viewContext,
						  GameView gameView,
						  MapScreen mapScreen) {
		super(viewContext.SKIN);
		this.mapScreen = mapScreen;

		createView(state, viewContext, gameView);
	}

	protected abstract void createView(State state, ViewContext viewContext, GameView gameView);

	protected MapScreen getMapScreen() {
		return this.mapScreen;
	}

	/**
	 * Each toggle's listener sets the map mode on mapScreen and unchecks the other toggle, so both
	 * createWorldMapButton and createLocalMapButton must be called before either can be clicked.
	 */
	protected Button createWorldMapButton(State state, ViewContext viewContext) {
		Sprite worldMapSprite = state.sprites.getSprite("TOENS_VILLAGE_3");
		this.worldMapButton = viewContext.viewHelper.createSelectImageButton(state, worldMapSprite);
		// Initial checked states both come from the current mode, so exactly one of the pair
		// starts checked.
		this.worldMapButton.setChecked(this.mapScreen.isWorldMapMode());
		this.worldMapButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				MapOverlayView.this.mapScreen.setWorldMapMode(true);
				MapOverlayView.this.localMapButton.setChecked(false);
			}
		});

		return this.worldMapButton;
	}

	protected Button createLocalMapButton(State state, ViewContext viewContext) {
		Sprite mapSprite = SpriteUtil.getMapSprite(state);
		this.localMapButton = viewContext.viewHelper.createSelectImageButton(state, mapSprite);
		this.localMapButton.setChecked(!this.mapScreen.isWorldMapMode());
		this.localMapButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				MapOverlayView.this.mapScreen.setWorldMapMode(false);
				MapOverlayView.this.worldMapButton.setChecked(false);
			}
		});

		return this.localMapButton;
	}

	protected Button createMainScreenButton(
			State state,
			ViewContext viewContext,
			GameView gameView) {
		Sprite mainScreenSprite = SpriteUtil.getMainScreenSprite(state);

		ImageButton mainScreenButton = viewContext.viewHelper.createMenuButton(state, mainScreenSprite, false, false);
		mainScreenButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Leaves the map and shows the main screen.
				gameView.setCurrentScreen(gameView.getMainScreen());
			}
		});

		return mainScreenButton;
	}
}
