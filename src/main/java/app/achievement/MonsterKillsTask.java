/*
 * Count achievement for monster kills: it shows the winged blue demon sprite, getCost reads the
 * stored monsterKills total, and getType reports MONSTER_KILLS.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;

public class MonsterKillsTask extends CountAchievement {
  
  public MonsterKillsTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("MONSTER_DEMON_BLUE_WINGED"), key, p, t);
  }

  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.monsterKills;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.MONSTER_KILLS;
  }
}
