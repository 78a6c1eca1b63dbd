/*
 * Defines an impossible-dungeon achievement by id, title key, rank and amount; create builds an
 * ImpossibleDungeonTask scored with MonstersClearedPoints for this rank.
 */
package app.achievement;

import game.core.GameContext;
import achievement.points.MonstersClearedPoints;

public class ImpossibleDungeonSpec extends AchievementDefinition {

  public final long amount;
  
  public ImpossibleDungeonSpec(String id, String titleKey, int rank, long amount) {
    super(id, titleKey, rank);
    this.amount=amount;
  }

  @Override
  public Unlockable create(GameContext g) {
    return new ImpossibleDungeonTask(g, id, titleKey, new MonstersClearedPoints(rank), amount);
  }
}
