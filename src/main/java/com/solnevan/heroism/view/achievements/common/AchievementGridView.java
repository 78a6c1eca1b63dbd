/*
 * Base for a grid of every achievement under a title showing the achieved count against the total.
 * Subclasses build the layout in createView, which runs inside this constructor after state and
 * viewContext are set. They must call createTitleLabel there, because draw refreshes that label.
 * createGrid lays the manager's achievement list out in rows of a fixed width, one
 * AchievementCellView per achievement. Each draw compares the achieved count with the last one
 * shown and reformats the title only when the two differ.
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

public abstract class AchievementGridView extends Table {
	private ViewContext viewContext;
	private State state;
	private Label titleLabel;
	/**
	 * Count last written into the title. createTitleLabel sets it so the first draw does not
	 * format the same text again.
	 */
	private int displayedAchievementsAchieved;

	public AchievementGridView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		createView(state, viewContext);
	}

	protected abstract void createView(State state, ViewContext viewContext);

	@Override
	public void draw(Batch batch, float deltaTime) {
		updateContents();
		super.draw(batch, deltaTime);
	}

	private void updateContents() {
		int achievementsAchieved = state.globalState.achievementManager.getAchievedAchievementCount();
		if (displayedAchievementsAchieved != achievementsAchieved) {
			displayedAchievementsAchieved = achievementsAchieved;
			// The total is read only when the achieved count has changed, so a change in list size
			// alone does not refresh the title.
			int achievementsTotal = state.globalState.achievementManager.getAchievements().size();
			String titleText = state.lang.format("achievements_grid_view_title", achievementsAchieved, achievementsTotal);
			titleLabel.setText(titleText);
		}
	}

	protected Actor createTitleLabel() {
		int achievementsAchieved = state.globalState.achievementManager.getAchievedAchievementCount();
		int achievementsTotal = state.globalState.achievementManager.getAchievements().size();
		this.displayedAchievementsAchieved = achievementsAchieved;
		String titleText = state.lang.format("achievements_grid_view_title", achievementsAchieved, achievementsTotal);
		titleLabel = new Label(titleText, getSkin());
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		return titleLabel;
	}

	protected Table createGrid(State state, ViewContext viewContext, int achievementCellsPerRow) {
		Table achievementsGrid = new Table(viewContext.SKIN);
		int spacing = viewContext.getScaledSize(5);
		List<Achievement> achievements = state.globalState.achievementManager.getAchievements();
		int achievementCount = achievements.size();

		int achievementsAdded = 0;
		// With 8 cells per row and 20 achievements, the loop runs three times and adds 8, 8 and 4
		// cells. With no achievements, the do-while still adds one empty row.
		do {
			achievementsGrid.row()
				.padRight(spacing)
				.padTop(spacing);
			achievementsAdded = createCellRow(achievementsGrid, achievements, achievementsAdded, achievementCellsPerRow);
		} while (achievementsAdded < achievementCount);

		return achievementsGrid;
	}

	/**
	 * Adds up to achievementCellsPerRow cells starting at index achievementsAdded. It returns the
	 * index after the last cell added, which createGrid passes back in as the next start.
	 */
	private int createCellRow(Table achievementsCells, List<Achievement> achievements, int achievementsAdded, int achievementCellsPerRow) {
		int achievementCount = achievements.size();
		for (int i = 0;
		     i < achievementCellsPerRow && achievementsAdded < achievementCount;
		     i++) {
			Achievement achievement = achievements.get(achievementsAdded);
			AchievementCellView cell = new AchievementCellView(viewContext, achievement);
			achievementsCells.add(cell);
			achievementsAdded++;
		}

		return achievementsAdded;
	}
}
