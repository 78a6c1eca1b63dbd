/*
 * A count achievement for looted chests. Its progress is the chestsLooted counter from the
 * settings' player stats, and it reports TREASURE_CHESTS_LOOTED. Its icon is fetched from the
 * sprite store at construction.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import c.d.a.l0.stats.PlayerStats;

public class ChestsLootedAchievement extends CountAchievement {
    public ChestsLootedAchievement(GameContext context, String key, String descriptionKey, AchievementPoints achievementPoints, long threshold) {
        super(key, context.sprites.getSprite("CHEST_WOOD_LARGE_OPEN"), descriptionKey, achievementPoints, threshold);
    }

    @Override
    public long getCost(GameContext context) {
        PlayerStats stats = context.settings.playerStats;
        return stats.chestsLooted;
    }

    @Override
    public AchievementType getType() {
        return AchievementType.TREASURE_CHESTS_LOOTED;
    }
}
