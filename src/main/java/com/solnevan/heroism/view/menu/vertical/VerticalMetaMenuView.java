/*
 * Builds the meta tab of the vertical menu as five titled sections, for saves, settings,
 * statistics, metadata and in-app purchases. Each section is given as a title key followed by its
 * buttons, and a filler row comes last.
 */
package com.solnevan.heroism.view.menu.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class VerticalMetaMenuView extends MenuView {
	VerticalMetaMenuView(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, GameView gameView) {
		// The settings and global statistics buttons here come from the same factories
		// VerticalGlobalMenuView uses, so both menus offer them.
		addVerticalSection("menu_view_section_title_saves",
				createSaveButton(state, viewContext, gameView),
				createCloudSaveButton(state, viewContext, gameView));
		addVerticalSection("menu_view_section_title_settings",
				createSettingsButton(state, viewContext, gameView),
				createRewardSettingsButton(state, viewContext, gameView),
				createAutoAttackSettingsButton(state, viewContext, gameView));
		addVerticalSection("menu_view_section_title_stats",
				createStatisticsButton(state, viewContext, gameView),
				createGlobalStatisticsButton(state, viewContext, gameView));
		addVerticalSection("menu_view_section_title_metadata",
				createVersionButton(state, viewContext, gameView),
				createCreditsButton(state, viewContext, gameView),
				createPrivacyPolicyButton(state, viewContext, gameView));
		// A section may hold a single button, as this one does, with just that entry under its
		// title.
		addVerticalSection("menu_view_section_title_iap",
				createPurchasesButton(state, viewContext, gameView));

		// The filler row absorbs extra height, keeping the five sections at the top of the
		// scrolling panel that VerticalMenuScreen wraps around this view.
		row();
		add().expand().fill();
	}

}
