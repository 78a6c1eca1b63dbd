/*
 * Lays out the achievement grid in one column: the title label, then the grid that createGrid
 * builds with the argument 5, then an empty cell that expands to push both to the top.
 */
package com.solnevan.heroism.view.achievements.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementGridView;

public class VerticalAchievementGridView extends AchievementGridView {
	
	VerticalAchievementGridView(State state, ViewContext viewContext) {
		super(state, viewContext);
	}
	
	@Override
	protected void createView(State state, ViewContext viewContext) {
		row();
		add(createTitleLabel()).expandX().fillX();
		row();
		add(createGrid(state, viewContext, 5)).expandX().fillX();
		row();
		add().expand().fill();
	}
}
