/*
 * Defines an items-found achievement by id, title key, rank and amount; create builds an
 * ItemsFoundTask scored with ItemPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.ItemPoints;

public class ItemsFoundSpec extends AchievementDefinition {

  public final long amount;
  
  public ItemsFoundSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }

  @Override
  public Unlockable create(GameContext g) {
    return new ItemsFoundTask(g, id, titleKey, new ItemPoints(rank), amount);
  }

}
