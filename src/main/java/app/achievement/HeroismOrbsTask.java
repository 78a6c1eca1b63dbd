/*
 * Count achievement for heroism orbs collected: it shows the HEROISM_00 sprite, getCost reads the
 * stored orb total, and getType reports HEROISM_ORBS_COLLECTED.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.AchievementPoints;

public class HeroismOrbsTask extends CountAchievement {
  
  public HeroismOrbsTask(GameContext g, String id, String key, AchievementPoints p, long t) {
    super(id, g.sprites.getSprite("HEROISM_00"), key, p, t);
  }
  
  @Override
  public long getCost(GameContext g) {
    return g.settings.stats.heroismOrbsCollected;
  }
  
  @Override
  public AchievementType getType() {
    return AchievementType.HEROISM_ORBS_COLLECTED;
  }
}
