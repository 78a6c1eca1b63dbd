/*
 * Builds a QuestsCompletedAchievement, passing its id as the key, its titleKey as the description
 * key, its rank wrapped in QuestPoints, and its threshold.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.QuestPoints;

public class QuestsCompletedDefinition extends AchievementDefinition {

    public final long threshold;

    public QuestsCompletedDefinition(String id, String titleKey, int rank, long threshold) {
        super(id, titleKey, rank);
        this.threshold = threshold;
    }

    @Override
    public Unlockable create(GameContext context) {
        return new QuestsCompletedAchievement(context, id, titleKey, new QuestPoints(rank), threshold);
    }
}
