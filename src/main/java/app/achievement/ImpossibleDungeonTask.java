/*
 * Count achievement for impossible-dungeon levels cleared: its icon comes from the
 * IMPOSSIBLE_DUNGEON map feature rather than a named sprite, and getCost calls a stats method
 * instead of reading a field.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;
import app.map.feature.MapFeatureType;

public class ImpossibleDungeonTask extends CountAchievement {

  public ImpossibleDungeonTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, MapFeatureType.IMPOSSIBLE_DUNGEON.getSprite(g), key, p, t);
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.IMPOSSIBLE_DUNGEON_LEVELS_CLEARED;
  }
  
  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.impossibleDungeonLevelsCleared();
  }
}
