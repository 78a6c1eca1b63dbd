/*
 * A count achievement for opened doors. Its progress is the doorsOpened counter from the settings'
 * player stats, and it reports DOORS_OPENED. Its icon is fetched from the sprite store at
 * construction.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import c.d.a.l0.stats.PlayerStats;

public class DoorsOpenedAchievement extends CountAchievement {
    public DoorsOpenedAchievement(GameContext context, String key, String descriptionKey, AchievementPoints achievementPoints, long threshold) {
        super(key, context.sprites.getSprite("DOOR_WOOD_FRONT_CLOSED"), descriptionKey, achievementPoints, threshold);
    }

    @Override
    public long getCost(GameContext context) {
        PlayerStats stats = context.settings.playerStats;
        return stats.doorsOpened;
    }

    @Override
    public AchievementType getType() {
        return AchievementType.DOORS_OPENED;
    }
}
