/*
 * Definition for the rapid kill kill streak upgrade. Its create method builds an always-visible
 * KillStreakUpgrade in which each level adds stepValue to ksrk.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class KillStreakPerRapidKillUpgrade extends UpgradeDefinition {

    public final int stepValue;
    
    public KillStreakPerRapidKillUpgrade(String name,int index, int maxValue, int baseCost, GrowthCurve costType, int stepValue) {
        super(name,index, maxValue, baseCost, costType);
        this.stepValue = stepValue;
    }
    
    @Override
    public Upgrade create(Game game) {
        StatRegistry statTracker = game.statsTracker;
        // ksrk is the bonus stat here, and siKsPerRapid and collKSRapid scale its displayed value;
        // the same ksrk stat is the purchase gate of the consecutive rapid kill upgrade.
        return  new KillStreakUpgrade(name,"upgrade_kill_streak_per_rapid_kill_title","upgrade_kill_streak_per_rapid_kill_value", index, maxLevel, cost, costType, 
		game.sprites.getSprite("MONSTER_SLIME_MINI_31"), new AlwaysVisibleCondition(), statTracker.ksrk, statTracker.siKsPerRapid, statTracker.collKSRapid, this.stepValue);
    }
}
