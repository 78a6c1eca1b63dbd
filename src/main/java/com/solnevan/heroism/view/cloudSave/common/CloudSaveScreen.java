/*
 * Shared base for the cloud save screens. It is abstract and pins the screen identity to
 * GameScreenView.CLOUD_SAVE.
 */
package com.solnevan.heroism.view.cloudSave.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class CloudSaveScreen extends GameScreen {

	public CloudSaveScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	/**
	 * Every subclass reports CLOUD_SAVE unless it overrides this again.
	 */
	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.CLOUD_SAVE;
	}

}
