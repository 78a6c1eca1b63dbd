/*
 * Definition for the critical-hit kill streak upgrade. Each create call builds a KillStreakUpgrade
 * that adds stepValue to the ksch stat for every level bought.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class KillStreakCriticalHitsUpgrade extends UpgradeDefinition {

  public final int stepValue;

  public KillStreakCriticalHitsUpgrade(String name, int index, int maxValue, int baseCost, GrowthCurve costType, int stepValue) {
    super(name, index, maxValue, baseCost, costType);
    this.stepValue = stepValue;
  }

  @Override
  public Upgrade create(Game game) {
    StatRegistry statTracker = game.statsTracker;
    // Argument order matters: ksch is the bonus, siKsPerCrit and collKSCritical are the two rate
    // stats that scale its displayed value, and visibility is unconditional.
    return new KillStreakUpgrade(name,"upgrade_kill_streak_critical_hits_title","upgrade_kill_streak_critical_hits_value", index, maxLevel, cost, costType, 
				game.sprites.getSprite("MONSTER_SLIME_MINI_BLUE_30"), new AlwaysVisibleCondition(), statTracker.ksch, statTracker.siKsPerCrit, statTracker.collKSCritical, this.stepValue);
	}
}
