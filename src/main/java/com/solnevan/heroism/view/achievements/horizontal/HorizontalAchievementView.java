/*
 * Lays out one achievement entry for landscape screens. The sprite sits at the top left beside the
 * title, and the point bonus description spans both columns below. Unless the achievement is
 * already accepted, a last row holds the accept button if it is achieved, or the progress bar
 * otherwise. Which of these widgets exists is fixed when the view is built.
 */
package com.solnevan.heroism.view.achievements.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementView;

public class HorizontalAchievementView extends AchievementView {
    HorizontalAchievementView(State state, ViewContext viewContext, Achievement achievement) {
        super(state, viewContext, achievement);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, Achievement achievement) {
        int spacing = viewContext.getScaledSize(5);
        add(viewContext.viewHelper.createBorderedSpriteImage(achievement.getSprite()))
            .top()
            .left()
            .padRight(spacing);

        Table titleTextTable = new Table(viewContext.SKIN);
        titleTextTable.add(createTitleLabel())
            .left()
            .expandX()
            .fillX();

        // Opens a second row in the title table with top padding but adds no cell to it.
        titleTextTable.row()
            .padTop(spacing);
        add(titleTextTable)
            .expandX()
            .fillX();

        row().padTop(spacing);
        String pointBonusText = achievement.getPointBonus().getPointBonusDescription(state);
        Label pointBonusLabel = new Label(pointBonusText, viewContext.SKIN);
        pointBonusLabel.setWrap(true);
        // colspan 2 makes this row span both the image column and the title column above.
        add(pointBonusLabel)
            .colspan(2)
            .expandX()
            .fillX();

        if (!achievement.isAccepted()) {
            row().padTop(spacing);
            if (achievement.isAchieved()) {
                add(createAcceptButton())
                    .colspan(2)
                    .expandX()
                    .fillX();
            } else {
                add(createProgressBar())
                    .colspan(2)
                    .expandX()
                    .fillX();
            }
        }
    }
}
