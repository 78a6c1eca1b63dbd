/*
 * A count achievement for completed quests. Its progress is the questsCompleted counter from the
 * settings' player stats, and it reports QUESTS_COMPLETED. Its icon is fetched from the sprite
 * store at construction.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import c.d.a.l0.stats.PlayerStats;

public class QuestsCompletedAchievement extends CountAchievement {
    public QuestsCompletedAchievement(GameContext context, String key, String descriptionKey, AchievementPoints achievementPoints, long threshold) {
        super(key, context.sprites.getSprite("Orange Star"), descriptionKey, achievementPoints, threshold);
    }

    @Override
    public long getCost(GameContext context) {
        PlayerStats stats = context.settings.playerStats;
        return stats.questsCompleted;
    }

    @Override
    public AchievementType getType() {
        return AchievementType.QUESTS_COMPLETED;
    }
}
