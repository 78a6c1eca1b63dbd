/*
 * A count achievement whose progress is the sum of four looted-object counters from the player
 * stats. For example, 3, 0, 5 and 2 give 10 toward the threshold. It reports OBJECTS_LOOTED.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import c.d.a.l0.stats.PlayerStats;

public class ObjectsLootedAchievement extends CountAchievement {
    public ObjectsLootedAchievement(GameContext context, String key, String descriptionKey, AchievementPoints achievementPoints, long threshold) {
        super(key, context.sprites.getSprite("BARREL_BLUE_OPEN"), descriptionKey, achievementPoints, threshold);
    }

    @Override
    public long getCost(GameContext context) {
        PlayerStats stats = context.settings.playerStats;
        return stats.objectsLootedA + stats.objectsLootedB + stats.objectsLootedC + stats.objectsLootedD;
    }

    @Override
    public AchievementType getType() {
        return AchievementType.OBJECTS_LOOTED;
    }
}
