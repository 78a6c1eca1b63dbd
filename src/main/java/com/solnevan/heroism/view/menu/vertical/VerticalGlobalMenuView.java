/*
 * Builds the global menu as a single column: a padded title label, then four full-width buttons
 * for settings, global statistics, achievements and progress points, then a filler row that pins
 * them to the top.
 */
package com.solnevan.heroism.view.menu.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class VerticalGlobalMenuView extends MenuView {
	VerticalGlobalMenuView(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, GameView gameView) {
		// Paddings go through getScaledSize rather than fixed pixels. The title row uses 5 units
		// around the label, and each button row gets 10 units above it.
		int smallPadding = viewContext.getScaledSize(5);
		int largePadding = viewContext.getScaledSize(10);

		row().padTop(smallPadding);
		add(createTitleLabel(state, viewContext, "menu_view_title_global_menu"))
				.expandX().fillX().pad(smallPadding);

		// Each button sits in its own row with expandX and fillX, so all four stretch to the
		// table's full width.
		row().padTop(largePadding);
		add(createSettingsButton(state, viewContext, gameView)).expandX().fillX();
		row().padTop(largePadding);
		add(createGlobalStatisticsButton(state, viewContext, gameView)).expandX().fillX();
		row().padTop(largePadding);
		add(createAchievementsButton(state, viewContext, gameView)).expandX().fillX();
		row().padTop(largePadding);
		add(createProgressPointsButton(state, viewContext, gameView)).expandX().fillX();

		row();
		add().expand().fill();
	}
}
