/*
 * Builds an AreasDiscoveredAchievement, passing its id as the key, its titleKey as the description
 * key, its rank wrapped in AreaDiscoveredPoints, and its threshold unchanged.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AreaDiscoveredPoints;

public class AreasDiscoveredDefinition extends AchievementDefinition {

    public final long threshold;

    public AreasDiscoveredDefinition(String id, String titleKey, int rank, long threshold) {
        super(id, titleKey, rank);
        this.threshold = threshold;
    }

    @Override
    public Unlockable create(GameContext context) {
        return new AreasDiscoveredAchievement(context, id, titleKey, new AreaDiscoveredPoints(rank), threshold);
    }
}
