/*
 * Abstract screen for auto-attack settings that reports itself as the AUTO_ATTACK screen view.
 * Subclasses supply createSettingsView. createScrollingSettingsView builds that view from the
 * screen's own state, context and game view, and wraps it in a scrolling panel.
 */
package com.solnevan.heroism.view.autoAttack.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class AutoAttackSettingsScreen extends GameScreen {
	
	public AutoAttackSettingsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}
	
	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.AUTO_ATTACK;
	}
	
	protected abstract Actor createSettingsView(State state, ViewContext viewContext, GameView gameView);
	
	protected Actor createScrollingSettingsView() {
		return createScrollingPanel(createSettingsView(getState(), getViewContext(), getGameView()));
	}
}
