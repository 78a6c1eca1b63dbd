/*
 * Count achievement for fast travels: it shows the FAST_TRAVEL_22 sprite, getCost reads the stored
 * fast-travel total, and getType reports FAST_TRAVELS.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;

public class FastTravelsTask extends CountAchievement {
  
  public FastTravelsTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("FAST_TRAVEL_22"), key, p, t);
  }

  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.fastTravels;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.FAST_TRAVELS;
  }
}
