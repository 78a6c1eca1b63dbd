/*
 * Builds the bottom bar of the vertical menu screen: a left-aligned row of navigation buttons
 * whose length depends on how many tabs the view context says fit. The buttons come in a fixed
 * priority order, so a smaller tab count drops the ones at the end first. The constructor hands
 * the active screen view to MenuBar before building the row.
 */
package com.solnevan.heroism.view.menu.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuBar;

public class VerticalMenuBar extends MenuBar {

	public VerticalMenuBar(State state, ViewContext viewContext, GameView gameView, GameScreenView activeGameScreenView) {
		super(viewContext, activeGameScreenView);
		createView(state, viewContext, gameView);
	}

	private void createView(State state, ViewContext viewContext, GameView gameView) {
		// With no player character the bar is left empty, since none of the buttons are added.
		if (state.playerCharacter == null) {
			return;
		}

		int buttonPadding = viewContext.getScaledSize(5);

		row();
		Table leftSection = new Table(viewContext.SKIN);
		// Each threshold adds one more button. For example, a tab count of 3 yields main screen,
		// menu and inventory, a count of 0 or less yields none, and any count of 9 or more yields
		// all nine.
		int tabCount = viewContext.calculateTabCount();
		if (tabCount >= 1) {
			leftSection.add(createMainScreenButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 2) {
			leftSection.add(createMenuButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 3) {
			leftSection.add(createInventoryButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 4) {
			leftSection.add(createSkillButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 5) {
			leftSection.add(createCharacteristicsButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 6) {
			leftSection.add(createUpgradesButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 7) {
			leftSection.add(createExperienceButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 8) {
			leftSection.add(createQuestsButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		if (tabCount >= 9) {
			leftSection.add(createRewardsButton(state, viewContext, gameView)).padRight(buttonPadding);
		}
		// The left section hugs the left edge while the empty cell after it expands to take the
		// rest of the row's width.
		add(leftSection).left();
		add().fillX().expandX();
	}
}
