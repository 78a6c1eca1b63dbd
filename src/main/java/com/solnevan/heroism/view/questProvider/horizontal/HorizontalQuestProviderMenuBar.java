/*
 * Lays out the quest provider menu as a column, with the inherited main-screen button at the top.
 */
package com.solnevan.heroism.view.questProvider.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.questProvider.common.QuestProviderMenuBar;

class HorizontalQuestProviderMenuBar extends QuestProviderMenuBar {

	HorizontalQuestProviderMenuBar(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		add(createMainScreenButton());
		row();
		// The filler cell takes all spare height, so the button stays at the top of the column.
		add().expandY().fillY();
	}
}
