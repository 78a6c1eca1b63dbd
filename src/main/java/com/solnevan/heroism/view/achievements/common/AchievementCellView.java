/*
 * One square cell of the achievement grid: a padded sprite image for a single achievement on a
 * bordered panel. Each draw chooses the background again from the achievement's accepted and
 * achieved flags, so the cell follows changes without being rebuilt.
 */
package com.solnevan.heroism.view.achievements.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.view.ViewContext;

public class AchievementCellView extends Table {
	private ViewContext viewContext;
	
	private Achievement achievement;

	/**
	 * Package-private, so the grid views in this package create the cells. The background set here
	 * is replaced on the first draw.
	 */
	AchievementCellView(ViewContext viewContext, Achievement achievement) {
		super(viewContext.SKIN);
		this.viewContext = viewContext;

		this.achievement = achievement;

		setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		createView();
	}

	private void createView() {
		row()
			.pad(viewContext.getScaledSize(5));
		add(viewContext.viewHelper.createSpriteImage(achievement.getSprite()));
	}
	
	@Override
	public void draw(Batch batch, float deltaTime) {
		updateContents();
		super.draw(batch, deltaTime);
	}

	private void updateContents() {
		if (achievement.isAccepted()) {
			setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		}
		else if (achievement.isAchieved()){
			setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
		} 
		else {
			setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		}
	}
}
