/*
 * Wraps a heroism double-effect upgrade with two extra gates read from shared integer stats.
 * Purchase also needs the blocker stat to be non-default, and the inherited unlock step runs only
 * when the counter stat holds exactly the required value.
 */
package app.upgrade.heroism;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.effect.splat.PickupType;
import app.stats.DoubleStat;
import app.stats.IntStat;
import c.d.a.l0.upgrade.UpgradeCondition;

public class PrestigeGatedUpgrade extends HeroismDoubleEffect {

  public final IntStat blocker;
  public final IntStat counter;
  public final int requiredValue;

  public PrestigeGatedUpgrade(Game game,
                              String name,
                              String title,
                              String description,
                              int index,
                              int maxValue,
                              int baseCost,
                              GrowthCurve costType,
                              DoubleStat stat,
                              IntStat blocker,
                              PickupType pickupType,
                              double value,
                              UpgradeCondition unlockCondition,
                              IntStat counter,
                              int requiredValue) {
    super(game, name, title, description, index, maxValue, baseCost, costType, stat, pickupType, value, unlockCondition);
    this.blocker = blocker;
    this.counter = counter;
    this.requiredValue = requiredValue;
  }

  @Override
  public void onUnlock(Game game) {
    // This is exact equality, not a threshold: with requiredValue 3, a counter of 2 or of 4 both
    // return early and skip the inherited unlock work.
    if (this.requiredValue != this.counter.value) {
      return;
    }
    super.onUnlock(game);
  }

  @Override
  public boolean canUpgrade(Game game) {
    // The inherited checks run first, and a blocker still at its default denies purchase even when
    // they pass.
    return super.canUpgrade(game) && !this.blocker.isDefault();
  }
}
