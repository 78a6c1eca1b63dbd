/*
 * Builds the developer tab of the vertical menu: one section under a developer title key holding
 * the profile, tools and logs buttons, followed by a filler row.
 */
package com.solnevan.heroism.view.menu.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.common.MenuView;

public class VerticalDeveloperMenuView extends MenuView {
	VerticalDeveloperMenuView(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, GameView gameView) {
		addVerticalSection("menu_view_section_title_developer",
				createProfileButton(state, viewContext, gameView),
				createToolsButton(state, viewContext, gameView),
				createLogsButton(state, viewContext, gameView));

		// An empty last row that expands and fills takes up the leftover height, so the section
		// stays at the top of the table instead of being centered in it.
		row();
		add().expand().fill();
	}
}
