/*
 * Definition for the consecutive rapid kill upgrade. Unlike its siblings it creates a
 * KillStreakGatedUpgrade, so each level still adds stepValue to kscrk, but purchase also needs
 * ksrk to be non-default.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class KillStreakPerConsecutiveRapidKillUpgrade extends UpgradeDefinition {

    public final int stepValue;
    
    public KillStreakPerConsecutiveRapidKillUpgrade(String name,int index, int maxValue, int baseCost, GrowthCurve costType, int stepValue) {
        super(name,index, maxValue, baseCost, costType);
        this.stepValue = stepValue;
    }
    
    @Override
    public Upgrade create(Game game) {
        StatRegistry statTracker = game.statsTracker;
        // The last argument, ksrk, is the bonus stat of the rapid kill upgrade, so buying this
        // upgrade depends on that upgrade's stat.
        return new KillStreakGatedUpgrade(name,"upgrade_kill_streak_per_consecutive_rapid_kill_title","upgrade_kill_streak_per_consecutive_rapid_kill_value", index, maxLevel, cost, costType, 
				game.sprites.getSprite("MONSTER_SLIME_MINI_31"), new AlwaysVisibleCondition(), statTracker.kscrk, statTracker.siKsPerConsecutive, statTracker.collKSConsecutive,stepValue, statTracker.ksrk);
    }
}
