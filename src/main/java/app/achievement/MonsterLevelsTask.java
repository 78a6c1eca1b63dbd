/*
 * Count achievement for dungeon levels cleared of monsters: it shows the
 * TILE_STAIRS2_DOWN_LARGE_ARROW sprite, getCost reads the stored monsterLevelsCleared total, and
 * getType reports DUNGEON_LEVELS_CLEARED_MONSTERS.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;

public class MonsterLevelsTask extends CountAchievement {

  
  public MonsterLevelsTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("TILE_STAIRS2_DOWN_LARGE_ARROW"), key, p, t);
  }

  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.monsterLevelsCleared;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.DUNGEON_LEVELS_CLEARED_MONSTERS;
  }
}
