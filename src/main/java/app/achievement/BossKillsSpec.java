/*
 * Defines a boss-kill achievement by id, title key, rank and amount; create builds the matching
 * BossKillsTask, scored with BossMonsterPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.BossMonsterPoints;

public class BossKillsSpec extends AchievementDefinition {

  public final long amount;
  
  public BossKillsSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }

  @Override
  public Unlockable create(GameContext g) {
    return new BossKillsTask(g, id, titleKey, new BossMonsterPoints(rank), amount);
  }

}
