/*
 * Definition for the cleared-level kill streak upgrade. Its create method builds an always-visible
 * KillStreakUpgrade in which each level adds stepValue to kscl.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class KillStreakPerClearedLevelUpgrade extends UpgradeDefinition {

	public final int stepValue;
	
	public KillStreakPerClearedLevelUpgrade(String name,int index, int maxValue, int baseCost, GrowthCurve costType, int stepValue) {
		super(name,index, maxValue, baseCost, costType);
		this.stepValue = stepValue;
	}
	
	@Override
	public Upgrade create(Game game) {
			StatRegistry statTracker = game.statsTracker;
		// kscl is the bonus stat, and siKsPerClear and collKSLevelClear are the rate stats that
		// scale its displayed value; the sprite is the same one the party kill upgrade uses.
		return new KillStreakUpgrade(name,"upgrade_kill_streak_per_cleared_level_title","upgrade_kill_streak_per_cleared_level_value", index, maxLevel, cost, costType, 
	game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32"), new AlwaysVisibleCondition(), statTracker.kscl, statTracker.siKsPerClear, statTracker.collKSLevelClear, this.stepValue);
	}
}
