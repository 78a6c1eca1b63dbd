/*
 * Builds a CriticalHitAchievement, passing its id as the key, its titleKey as the description key,
 * its rank wrapped in CriticalHitPoints, and its threshold.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.CriticalHitPoints;

public class CriticalHitDefinition extends AchievementDefinition {

    public final long threshold;

    public CriticalHitDefinition(String id, String titleKey, int rank, long threshold) {
        super(id, titleKey, rank);
        this.threshold = threshold;
    }

    @Override
    public Unlockable create(GameContext context) {
        return new CriticalHitAchievement(context, id, titleKey, new CriticalHitPoints(rank), threshold);
    }
}
