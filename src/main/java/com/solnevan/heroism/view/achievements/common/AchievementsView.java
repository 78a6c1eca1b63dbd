/*
 * Base for the list of visible achievements under a title, one AchievementView per row, each made
 * by the subclass's createAchievementView. Subclasses build the layout in createView and must
 * place createAchievementsTable there, because draw clears and refills that table. Each draw
 * compares the manager's change count with the last one seen. When they differ, it rebuilds every
 * row, so added, hidden or changed achievements appear without recreating the view.
 */
package com.solnevan.heroism.view.achievements.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class AchievementsView extends Table {
	private State state;
	private ViewContext viewContext;

	private int displayedChangeCount;
	private Table achievementsTable;

	public AchievementsView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		// Starting at -1, the first draw rebuilds the table unless the manager's change count is
		// itself -1.
		this.displayedChangeCount = -1;
		createView(state, viewContext);
	}

	protected abstract void createView(State state, ViewContext viewContext);

	@Override
	public void draw(Batch batch, float deltaTime) {
		updateContents();
		super.draw(batch, deltaTime);
	}

	private void updateContents() {
		int achievementsChangeCount = state.globalState.achievementManager.getChangeCount();
		if (displayedChangeCount != achievementsChangeCount) {
			displayedChangeCount = achievementsChangeCount;
			achievementsTable.clearChildren();
			populateAchievementsTable();
		}
	}

	protected Actor createTitleLabel() {
		Label titleLabel = new Label(state.lang.get("achievements_view_title"), getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		return titleLabel;
	}

	protected Actor createAchievementsTable() {
		achievementsTable = new Table(viewContext.SKIN);
		populateAchievementsTable();
		return achievementsTable;
	}

	private void populateAchievementsTable() {
		List<Achievement> achievements = state.globalState.achievementManager.getVisibleAchievements();
		int achievementCount = achievements.size();

		for (int c = 0; c < achievementCount; c++) {
			AchievementView achievementView = createAchievementView(state, viewContext, achievements.get(c));

			// The first row gets no top padding, so the list starts flush with the table's top.
			// Later rows get a scaled gap of 10.
			if (c == 0) {
				achievementsTable.row();
			} else {
				achievementsTable.row()
					.padTop(viewContext.getScaledSize(10));
			}
			achievementsTable.add(achievementView)
				.expandX()
				.fillX();
		}
	}

	protected abstract AchievementView createAchievementView(State state, ViewContext viewContext, Achievement achievement);
}
