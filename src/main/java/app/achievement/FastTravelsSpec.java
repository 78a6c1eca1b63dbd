/*
 * Defines a fast-travel achievement by id, title key, rank and amount; create builds a
 * FastTravelsTask scored with FastTravelPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.FastTravelPoints;

public class FastTravelsSpec extends AchievementDefinition {

  public final long amount;
  
  public FastTravelsSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }
  
  @Override
  public Unlockable create(GameContext g) {
    return new FastTravelsTask(g, id, titleKey, new FastTravelPoints(rank), amount);
  }
}
