package app.achievement;

import game.core.Game;
import achievement.points.AchievementPoints;

/**
 * Achievement counting dungeon levels cleared under heroism.
 */
public class HeroismLevelsTask extends CountAchievement {
  
  public HeroismLevelsTask(Game g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("HEROISM_01"), key, p, t);
  }
  
  @Override
  public long getCost(Game g) {
    return g.settings.stats.heroismLevelsCleared;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.DUNGEON_LEVELS_CLEARED_HEROISM;
  }
}
