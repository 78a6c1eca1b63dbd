/*
 * Builds the game tab of the vertical menu as four titled sections, for main screens, upgrades,
 * goals and rewards. Each addVerticalSection call takes a title key followed by the buttons it
 * groups. A filler row closes the table.
 */
package com.solnevan.heroism.view.menu.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class VerticalGameMenuView extends MenuView {
	VerticalGameMenuView(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, GameView gameView) {
		// Every button factory comes from MenuView and receives the same three arguments this
		// method was given.
		addVerticalSection("menu_view_section_title_main_screens",
				createMainScreenButton(state, viewContext, gameView),
				createInventoryButton(state, viewContext, gameView),
				createCharacteristicsButton(state, viewContext, gameView),
				createSkillsButton(state, viewContext, gameView));
		addVerticalSection("menu_view_section_title_upgrades",
				createHeroismButton(state, viewContext, gameView),
				createExperienceButton(state, viewContext, gameView),
				createDeathPointsButton(state, viewContext, gameView),
				createProgressPointsButton(state, viewContext, gameView));
		// The achievements button, like the progress points button above, is also built by
		// VerticalGlobalMenuView through the same factory methods.
		addVerticalSection("menu_view_section_title_goals",
				createAchievementsButton(state, viewContext, gameView),
				createQuestsButton(state, viewContext, gameView));
		addVerticalSection("menu_view_section_title_rewards",
				createRewardsButton(state, viewContext, gameView));

		// The filler row absorbs the extra height, keeping the four sections packed at the top.
		row();
		add().expand().fill();
	}
}
