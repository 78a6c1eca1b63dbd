/*
 * Adds a fixed integer amount to a heroism chance stat for each level. applyEffect adds one step
 * per purchase. onUnlock adds amount times the inherited level in one go, but only when secondStat
 * holds the value given as kind. The displayed value is read through SaveUtils rather than from
 * the stat field.
 */
package app.upgrade.heroism;

import app.effect.splat.PickupType;
import app.save2.SaveUtils;
import app.stats.IntStat;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.UpgradeCondition;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import game.upgrade.catalog.BaseUpgrade;

public class HeroismChancePercentEffect extends BaseUpgrade {
  public final int amount;
  public final GameContext game;
  public final IntStat stat;
  public final PickupType heroism;
  public final IntStat secondStat;
  /**
   * Tier number that onUnlock compares with secondStat.value. The definitions pass their own level
   * here, which is separate from the level this upgrade inherits.
   */
  public final int kind;

  public HeroismChancePercentEffect(GameContext game, String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, String displayName, String description, IntStat stat, PickupType heroism, int amount, UpgradeCondition unlockCondition, IntStat secondStat, int kind) {
    super(id, displayName, description, cost, maxPurchases, numAccelerators, growthCurve, heroism.getSprite(game), unlockCondition);
    this.game = game;
    this.stat = stat;
    this.heroism = heroism;
    this.amount = amount;
    this.secondStat = secondStat;
    this.kind = kind;
  }

  @Override
  public void onUnlock(GameContext game) {
    // Only re-applied while the tracked stat matches this upgrade's tier
    if (this.kind != this.secondStat.value) {
      return;
    }
    // With amount 2 and level 3 this adds 6. At level 0 nothing is added.
    if (this.level > 0) {
      this.stat.add(this.amount * this.level);
    }
  }

  @Override
  public void applyEffect(GameContext game) {
    this.stat.add(this.amount);
    // Runs after the stat has changed, so the update is given the game with the new value in
    // place.
    game.logger.update(game);
  }

  @Override
  public String getTitle(GameContext game) {
    // The title is formatted with the per-purchase amount, not the accumulated total.
    return game.scheduler.formatInt(this.title, this.amount);
  }

  @Override
  public Sprite getIcon() {
    return this.heroism.getSprite(this.game);
  }

  @Override
  public int getCurrentValue(GameContext game) {
    return SaveUtils.getHeroismChancePercent(game, this.heroism);
  }
}
