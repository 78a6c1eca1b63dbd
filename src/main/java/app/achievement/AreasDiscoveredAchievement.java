/*
 * A count achievement for discovered areas. Its progress is the areasDiscovered counter from the
 * settings' player stats, checked against the inherited threshold. Its icon is fetched from the
 * sprite store once, at construction.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import c.d.a.l0.stats.PlayerStats;

public class AreasDiscoveredAchievement extends CountAchievement {
    public AreasDiscoveredAchievement(GameContext context, String key, String descriptionKey, AchievementPoints achievementPoints, long threshold) {
        super(key, context.sprites.getSprite("TOENS_CASTLE_1"), descriptionKey, achievementPoints, threshold);
    }

    @Override
    public long getCost(GameContext context) {
        PlayerStats stats = context.settings.playerStats;
        return stats.areasDiscovered;
    }

    @Override
    public AchievementType getType() {
        return AchievementType.AREAS_DISCOVERED;
    }
}
