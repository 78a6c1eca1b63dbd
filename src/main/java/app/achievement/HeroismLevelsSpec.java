/*
 * Defines a heroism-levels achievement by id, title key, rank and amount; create builds a
 * HeroismLevelsTask scored with HeroismLevelPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.HeroismLevelPoints;

public class HeroismLevelsSpec extends AchievementDefinition {

  public final long amount;

  public HeroismLevelsSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }

  @Override
  public Unlockable create(GameContext g) {
    return new HeroismLevelsTask(g, id, titleKey, new HeroismLevelPoints(rank), amount);
  }
}
