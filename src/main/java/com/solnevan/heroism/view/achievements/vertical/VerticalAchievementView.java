/*
 * Builds one achievement's entry as a two-column table. The bordered sprite sits on the left with
 * the title beside it. The point-bonus description wraps across both columns below them. Until the
 * achievement is accepted, a last row holds an accept button if it is achieved, or a progress bar
 * if not.
 */
package com.solnevan.heroism.view.achievements.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementView;

public class VerticalAchievementView extends AchievementView {
	
	VerticalAchievementView(State state, ViewContext viewContext, Achievement achievement) {
		super(state, viewContext, achievement);
	}
	
	@Override
	protected void createView(State state, ViewContext viewContext, Achievement achievement) {
		int smallPadding = viewContext.getScaledSize(5);
		
		// Top-left alignment keeps the sprite at the top of the row when the text beside it is
		// taller.
		Cell spriteCell = add(viewContext.viewHelper.createBorderedSpriteImage(achievement.getSprite()))
				.top().left();
		spriteCell.padRight(smallPadding);
		
		Table textTable = new Table(viewContext.SKIN);
		textTable.add(createTitleLabel())
				.left()
				.expandX().fillX();
		textTable.row().padTop(smallPadding);
		add(textTable)
				.expandX().fillX();
		row().padTop(smallPadding);
		String pointBonusDescription = achievement.getPointBonus().getPointBonusDescription(state);
		Label awardLabel = new Label(pointBonusDescription, viewContext.SKIN);
		awardLabel.setWrap(true);
		// colspan(2) lets the wrapping label also use the width under the sprite, and fillX gives
		// it the width it wraps against.
		add(awardLabel)
				.colspan(2)
				.expandX().fillX();
		
		if (!achievement.isAccepted()) {
			row().padTop(smallPadding);
			if (achievement.isAchieved()) {
				add(createAcceptButton())
						.colspan(2)
						.expandX().fillX();
			} else {
				add(createProgressBar())
						.colspan(2)
						.expandX().fillX();
			}
		}
	}
}
