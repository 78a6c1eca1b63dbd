/*
 * Adds a fractional bonus to a heroism-per-orb stat: the multiplier per purchase in applyEffect,
 * and level times multiplier in onUnlock. It reports its value as a double read through
 * SaveUtils.getHeroismPerOrbWithBonus, so the shown number can differ from the stat field alone.
 */
package app.upgrade.heroism;

import app.effect.splat.PickupType;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.stats.DoubleStat;
import app.stats.StatType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.UpgradeCondition;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import game.upgrade.catalog.BaseUpgrade;

public class HeroismDoubleEffect extends BaseUpgrade {
  public final DoubleStat stat;
  public final PickupType heroism;
  public final double multiplier;
  public final GameContext game;

  public HeroismDoubleEffect(GameContext game, String id, String displayName, String description, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, DoubleStat stat, PickupType heroism, double multiplier, UpgradeCondition unlockCondition) {
    super(id, displayName, description, cost, maxPurchases, numAccelerators, growthCurve, heroism.getSprite(game), unlockCondition);
    this.game = game;
    this.stat = stat;
    this.heroism = heroism;
    this.multiplier = multiplier;
  }

  @Override
  public void onUnlock(GameContext game) {
    if (this.level > 0) {
      // Level is widened to double before multiplying, so a multiplier of 1.0 at level 4 adds 4.0.
      // Unlike the chance effect, no tier check guards this step.
      this.stat.add(((double) this.level) * this.multiplier);
    }
  }

  @Override
  public void applyEffect(GameContext game) {
    this.stat.add(this.multiplier);
  }

  @Override
  public String getTitle(GameContext game) {
    // The title shows the multiplier formatted by NumberFormatter.formatSigned and passed in as a
    // string.
    return game.scheduler.formatString(this.title, NumberFormatter.formatSigned(this.multiplier));
  }

  @Override
  public StatType getValueKind() {
    return StatType.DOUBLE;
  }

  @Override
  public double getDoubleValue(GameContext game) {
    return SaveUtils.getHeroismPerOrbWithBonus(game, this.heroism);
  }

  @Override
  public Sprite getIcon() {
    return this.heroism.getSprite(this.game);
  }
}
