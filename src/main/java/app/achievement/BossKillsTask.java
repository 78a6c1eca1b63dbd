/*
 * Count achievement for boss kills: it shows the large red demon sprite, getCost reads the stored
 * boss kill total, and getType reports BOSS_MONSTER_KILLS.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;

public class BossKillsTask extends CountAchievement {
   
  public BossKillsTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("MONSTER_DEMON_RED_LARGE") , key, p, t);
  }
  
  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.bossMonsterKills;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.BOSS_MONSTER_KILLS;
  }
}
