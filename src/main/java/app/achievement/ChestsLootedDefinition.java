/*
 * Builds a ChestsLootedAchievement from its id, titleKey and threshold, with its rank wrapped in
 * ChestPoints as the points object.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.ChestPoints;

public class ChestsLootedDefinition extends AchievementDefinition {

    public final long threshold;

    public ChestsLootedDefinition(String id, String titleKey, int rank, long threshold) {
        super(id, titleKey, rank);
        this.threshold = threshold;
    }

    @Override
    public Unlockable create(GameContext context) {
        return new ChestsLootedAchievement(context, id, titleKey, new ChestPoints(rank), threshold);
    }
}
