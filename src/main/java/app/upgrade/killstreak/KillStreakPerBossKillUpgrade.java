/*
 * Definition for the per-boss-kill kill streak upgrade. Its create method builds an always-visible
 * KillStreakUpgrade in which each level adds stepValue to ksbk.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class KillStreakPerBossKillUpgrade extends UpgradeDefinition {

	public final int stepValue;
	
	public KillStreakPerBossKillUpgrade(String name,int index, int maxValue, int baseCost, GrowthCurve costType, int stepValue) {
		super(name,index, maxValue, baseCost, costType);
		this.stepValue = stepValue;
	}
	
	@Override
	public Upgrade create(Game game) {
        StatRegistry statTracker = game.statsTracker;
		// ksbk is the bonus stat, and siKsPerBoss and collKSBoss are the rate stats that scale its
		// displayed value; the definition keeps no state beyond stepValue.
		return new KillStreakUpgrade(name,"upgrade_kill_streak_per_boss_kill_title","upgrade_kill_streak_per_boss_kill_value", index, maxLevel, cost, costType, 
	game.sprites.getSprite("MONSTER_DEMON_RED_LARGE"), new AlwaysVisibleCondition(), statTracker.ksbk, statTracker.siKsPerBoss, statTracker.collKSBoss, this.stepValue);
	}
}
