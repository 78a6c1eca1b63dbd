/*
 * Defines a heroism-orb achievement by id, title key, rank and amount; create builds a
 * HeroismOrbsTask scored with OrbPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.OrbPoints;

public class HeroismOrbsSpec extends AchievementDefinition {

  public final long amount;

  public HeroismOrbsSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }

  @Override
  public Unlockable create(GameContext g) {
    return new HeroismOrbsTask(g, id, titleKey, new OrbPoints(rank), amount);
  }
  
}
