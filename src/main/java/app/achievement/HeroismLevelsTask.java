/*
 * Count achievement for dungeon levels cleared under heroism: it shows the HEROISM_01 sprite,
 * getCost reads the stored heroismLevelsCleared total, and getType reports
 * DUNGEON_LEVELS_CLEARED_HEROISM.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;

public class HeroismLevelsTask extends CountAchievement {
  
  public HeroismLevelsTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("HEROISM_01"), key, p, t);
  }
  
  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.heroismLevelsCleared;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.DUNGEON_LEVELS_CLEARED_HEROISM;
  }
}
