/*
 * A GameScreen subclass whose only addition is its identity: getGameScreenView reports
 * PRIVACY_POLICY, and construction is left entirely to GameScreen.
 */
package com.solnevan.heroism.view.privacyPolicy.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class PrivacyPolicyScreen extends GameScreen {
	public PrivacyPolicyScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.PRIVACY_POLICY;
	}

}
