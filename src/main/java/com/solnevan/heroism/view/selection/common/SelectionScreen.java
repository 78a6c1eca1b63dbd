/*
 * Screen for choosing a character class; it adds nothing to the base screen except reporting
 * itself as the character-selection view.
 */
package com.solnevan.heroism.view.selection.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class SelectionScreen extends GameScreen {
	public SelectionScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.CHARACTER_SELECTION;
	}
}
