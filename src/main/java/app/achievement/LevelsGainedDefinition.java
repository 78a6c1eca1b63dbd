/*
 * Builds a LevelsGainedUnlock, passing its id as the key, its titleKey as the description key, its
 * rank wrapped in LevelGainedPoints, and its threshold.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.LevelGainedPoints;

public class LevelsGainedDefinition extends AchievementDefinition {

    public final long threshold;

    public LevelsGainedDefinition(String id, String titleKey, int rank, long threshold) {
        super(id, titleKey, rank);
        this.threshold = threshold;
    }

    @Override
    public Unlockable create(GameContext context) {
        return new LevelsGainedUnlock(context, id, titleKey, new LevelGainedPoints(rank), threshold);
    }
}
