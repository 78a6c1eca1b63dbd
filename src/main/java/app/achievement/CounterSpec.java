/*
 * Defines a door-opening achievement by id, title key, rank and amount; create builds a
 * DoorsOpenedAchievement scored with DoorPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.DoorPoints;

public class CounterSpec extends AchievementDefinition {
  
  public final long amount;
  
  public CounterSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }

  @Override
  public Unlockable create(GameContext game) {
    return new DoorsOpenedAchievement(game, id, titleKey, new DoorPoints(rank), amount);
  }
}
