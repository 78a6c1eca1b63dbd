/*
 * Landscape grid of all achievements: a centered title above rows of eight cells. An expanding
 * empty last row takes up the leftover space, so the content stays at the top.
 */
package com.solnevan.heroism.view.achievements.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementGridView;

public class HorizontalAchievementGridView extends AchievementGridView {

	HorizontalAchievementGridView(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	protected void createView(State state, ViewContext viewContext) {
		int numberOfGridItemsPerRow = 8;

		row();
		add(createTitleLabel())
			.expandX()
			.fillX();
		row();
		add(createGrid(state, viewContext, numberOfGridItemsPerRow))
			.expandX()
			.fillX();

		row();
		add()
			.expand()
			.fill();
	}
}
