/*
 * Builds an ObjectsLootedAchievement, passing its id as the key, its titleKey as the description
 * key, its rank wrapped in ObjectPoints, and its threshold.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.ObjectPoints;

public class ObjectsLootedDefinition extends AchievementDefinition {

    public final long threshold;

    public ObjectsLootedDefinition(String id, String titleKey, int rank, long threshold) {
        super(id, titleKey, rank);
        this.threshold = threshold;
    }

    @Override
    public Unlockable create(GameContext context) {
        return new ObjectsLootedAchievement(context, id, titleKey, new ObjectPoints(rank), threshold);
    }
}
