/*
 * Landscape achievements list: a title, then the achievements table after a scaled gap of 10, then
 * an expanding empty row that keeps the content at the top. Each entry is built as a
 * HorizontalAchievementView.
 */
package com.solnevan.heroism.view.achievements.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementView;
import com.solnevan.heroism.view.achievements.common.AchievementsView;

public class HorizontalAchievementsView extends AchievementsView {
    HorizontalAchievementsView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }

    @Override
    protected void createView(State state, ViewContext viewContext) {
        int spacing = viewContext.getScaledSize(10);

        row();
        add(createTitleLabel())
                .expandX()
                .fillX();

        row()
                .padTop(spacing);
        add(createAchievementsTable())
                .expandX()
                .fillX();

        row();
        add()
                .expand()
                .fill();
    }

    /**
     * The base class calls this once per visible achievement every time it rebuilds the table, so
     * each rebuild creates fresh entry views.
     */
    @Override
    protected AchievementView createAchievementView(State state, ViewContext viewContext, Achievement achievement) {
        return new HorizontalAchievementView(state, viewContext, achievement);
    }
}
