/*
 * A game screen that identifies itself as the characteristics info screen. Beyond what GameScreen
 * provides, it adds only its GameScreenView constant and builds no layout of its own.
 */
package com.solnevan.heroism.view.characteristics.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class CharacteristicsInfoScreen extends GameScreen {

	public CharacteristicsInfoScreen(
			State state,
			ViewContext viewContext,
			GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.CHARACTERISTICS_INFO;
	}

}
