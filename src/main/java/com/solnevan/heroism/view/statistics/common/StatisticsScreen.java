/*
 * A game screen that shows statistics in one of two modes, chosen when it is constructed, and
 * reports the matching screen view.
 */
package com.solnevan.heroism.view.statistics.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class StatisticsScreen extends GameScreen {
	/**
	 * Only the constructor assigns this, so the mode stays fixed for the screen's lifetime;
	 * subclasses read it through the accessor.
	 */
	private boolean displayGlobalStatistics;

	public StatisticsScreen(State state, ViewContext viewContext, GameView parentView, boolean displayGlobalStatistics) {
		super(state, viewContext, parentView);
		this.displayGlobalStatistics = displayGlobalStatistics;
	}

	protected boolean isDisplayGlobalStatistics() {
		return displayGlobalStatistics;
	}

	@Override
	public GameScreenView getGameScreenView() {
		// True yields GLOBAL_STATISTICS and false yields STATISTICS.
		return displayGlobalStatistics ? GameScreenView.GLOBAL_STATISTICS : GameScreenView.STATISTICS;
	}
}
