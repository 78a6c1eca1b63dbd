/*
 * Lays out the achievement list in one column: the title, a larger scaled gap, the achievements
 * table, then an empty cell that expands to pin everything to the top. Each entry in the table
 * comes from the createAchievementView override, so every entry is a VerticalAchievementView.
 */
package com.solnevan.heroism.view.achievements.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementView;
import com.solnevan.heroism.view.achievements.common.AchievementsView;

public class VerticalAchievementsView extends AchievementsView {
	
	VerticalAchievementsView(State state, ViewContext viewContext) {
		super(state, viewContext);
	}
	
	@Override
	protected void createView(State state, ViewContext viewContext) {
		
		int largePadding = viewContext.getScaledSize(10);
		
		row();
		add(createTitleLabel()).expandX().fillX();
		row().padTop(largePadding);
		add(createAchievementsTable()).expandX().fillX();
		
		row();
		add().expand().fill();
	}
	
	@Override
	protected AchievementView createAchievementView(State state, ViewContext viewContext, Achievement achievement) {
		return new VerticalAchievementView(state, viewContext, achievement);
	}
}
