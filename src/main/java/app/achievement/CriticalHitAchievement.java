/*
 * A count achievement for critical hits. Its progress is the criticalHits counter from the
 * settings' player stats, and it reports CRITICAL_HITS. Its icon is fetched from the sprite store
 * at construction.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import c.d.a.l0.stats.PlayerStats;

public class CriticalHitAchievement extends CountAchievement {
    public CriticalHitAchievement(GameContext context, String key, String descriptionKey, AchievementPoints achievementPoints, long threshold) {
        super(key, context.sprites.getSprite("Target"), descriptionKey, achievementPoints, threshold);
    }

    @Override
    public long getCost(GameContext context) {
        PlayerStats stats = context.settings.playerStats;
        return stats.criticalHits;
    }

    @Override
    public AchievementType getType() {
        return AchievementType.CRITICAL_HITS;
    }
}
