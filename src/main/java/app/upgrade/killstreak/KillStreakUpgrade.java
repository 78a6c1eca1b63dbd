/*
 * Kill streak upgrade that compares its cost against the party timer's value and grows an integer
 * bonus stat by a fixed step per level. The displayed value scales that bonus by two rate stats,
 * and onUnlock replays bought levels into the bonus.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.IntStat;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeCondition;
import app.pathing.NumberFormatter;
import com.solnevan.heroism.sprite.Sprite;

public class KillStreakUpgrade extends Upgrade {

  public final IntStat bonus;
  public final IntStat rateA;
  public final IntStat rateB;
  public final int perStep;

  public KillStreakUpgrade(String name,String title,String description, int index, int maxValue, int baseCost, GrowthCurve costType, Sprite icon, UpgradeCondition unlockCondition, IntStat bonus, IntStat rateA, IntStat rateB, int perStep) {
    super(name,title, description, index, maxValue, baseCost, costType, icon, unlockCondition);
    this.bonus = bonus;
    this.rateA = rateA;
    this.rateB = rateB;
    this.perStep = perStep;
  }

  @Override
  public void applyEffect(Game game) {
    this.bonus.add(this.perStep);
  }

  @Override
  public void revertEffect(Game game) {
    // Subtracts the cost from the party timer, clamped at zero: a timer of 300 and a cost of 500
    // leave 0, not -200.
    long highScore = this.cost;
    long required = Math.max(0L, (game.levelBuilder.partyTimer.getValue() - highScore));
    game.levelBuilder.partyTimer.setValue(required);
  }

  @Override
  public String getTitle(Game game) {
    return game.i18NUtils.getString(this.title, NumberFormatter.formatSignedInt(this.perStep));
  }

  @Override
  public int getCurrentValue(Game game) {
    // With both rates at their defaults the raw bonus is returned. Otherwise the result is the
    // bonus times one plus both percents, truncated; for example, 200 with percents 0.25 and 0.5
    // gives 350.
    if (this.rateB.isDefault() && this.rateA.isDefault()) {
      return this.bonus.value;
    }
    float total = this.rateB.getPercent() + 1.0f + this.rateA.getPercent();
    return (int) (this.bonus.value * total);
  }

  @Override
  public boolean isAvailable(Game game) {
    return this.cost <= game.levelBuilder.getPartyTimerValue();
  }

  @Override
  public boolean isUnlockable(Game game) {
    return isAvailable(game) || isAtLeastFractionOf(game.levelBuilder.getPartyTimerValue(), this.cost);
  }

  @Override
  public void onUnlock(Game game) {
    // Re-adds the bonus for all bought levels; for example, level 3 with a step of 100 adds 300,
    // and level 0 adds nothing.
    if (this.level > 0) {
      this.bonus.add(this.level * this.perStep);
    }
  }
}
