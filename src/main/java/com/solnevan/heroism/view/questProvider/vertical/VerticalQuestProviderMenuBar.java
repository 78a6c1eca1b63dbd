/*
 * Lays out the quest provider menu as a single row, with the inherited main-screen button at the
 * left.
 */
package com.solnevan.heroism.view.questProvider.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.questProvider.common.QuestProviderMenuBar;

class VerticalQuestProviderMenuBar extends QuestProviderMenuBar {

	VerticalQuestProviderMenuBar(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		add(createMainScreenButton());
		// The filler cell takes all spare width, so the button stays at the left of the row.
		add().expandX().fillX();
	}
}
