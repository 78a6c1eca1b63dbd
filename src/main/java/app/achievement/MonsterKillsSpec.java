/*
 * Defines a monster-kill achievement by id, title key, rank and amount; create builds a
 * MonsterKillsTask scored with MonsterPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.MonsterPoints;

public class MonsterKillsSpec extends AchievementDefinition {

  public final long amount;

  public MonsterKillsSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }

  @Override
  public Unlockable create(GameContext g) {
    return new MonsterKillsTask(g, id, titleKey, new MonsterPoints(rank), amount);
  }
  
}
