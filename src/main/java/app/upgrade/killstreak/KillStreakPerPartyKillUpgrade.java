/*
 * Definition for the party kill kill streak upgrade. Its create method builds an always-visible
 * KillStreakUpgrade in which each level adds stepValue to ksk.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class KillStreakPerPartyKillUpgrade extends UpgradeDefinition {

	public final int stepValue;
	
	public KillStreakPerPartyKillUpgrade(String name,int index, int maxValue, int baseCost, GrowthCurve costType, int stepValue) {
		super(name,index, maxValue, baseCost, costType);
		this.stepValue = stepValue;
	}
	
	@Override
	public Upgrade create(Game game) {
			StatRegistry statTracker = game.statsTracker;
		// ksk is the bonus stat, and siKsPerKill and collKSParty are the rate stats that scale its
		// displayed value; the definition keeps no state beyond stepValue.
		return new KillStreakUpgrade(name,"upgrade_kill_streak_per_kill_by_party_title","upgrade_kill_streak_per_kill_by_party_value", index, maxLevel, cost, costType, 
	game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32"), new AlwaysVisibleCondition(), statTracker.ksk, statTracker.siKsPerKill, statTracker.collKSParty, this.stepValue);
	}
}
