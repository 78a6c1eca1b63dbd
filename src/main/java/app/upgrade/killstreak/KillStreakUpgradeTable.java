/*
 * Static table of eighteen kill streak upgrade definitions, in three tiers of six with one per
 * kill streak kind. Each entry's arguments are name, index, max level, base cost, growth curve and
 * step value, where the step is what each bought level adds to the bonus stat.
 */
package app.upgrade.killstreak;

import app.stats.speed.GrowthCurves;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class KillStreakUpgradeTable {

    /**
     * All entries share a base cost of 500 and CURVE_15, and later tiers raise the step values;
     * for example, party kill goes 100, 500, 1500. Index literals with a leading zero, such as 03,
     * 05 and 07, are octal in Java and equal 3, 5 and 7 here; a literal like 08 would not compile.
     */
    public static final UpgradeDefinition[] upgrades = {
            //TIER 1
            new KillStreakPerPartyKillUpgrade("ks_per_party_kill", 03, 4, 500, GrowthCurves.CURVE_15, 100),
            new KillStreakPerRapidKillUpgrade("ks_per_rapid_kill", 12, 12, 500, GrowthCurves.CURVE_15, 100),
            new KillStreakPerConsecutiveRapidKillUpgrade("ks_per_consecutive_rapid", 13, 15, 500, GrowthCurves.CURVE_15, 10),
            new KillStreakPerBossKillUpgrade("ks_per_boss_kill", 05, 5, 500, GrowthCurves.CURVE_15, 2000), 
            new KillStreakCriticalHitsUpgrade("ks_critical_bonus", 8, 6, 500, GrowthCurves.CURVE_15, 400), 
            new KillStreakPerClearedLevelUpgrade("ks_cleared_level", 07, 6, 500, GrowthCurves.CURVE_15, 10000),
            
            //TIER 2
            	new KillStreakPerPartyKillUpgrade("ks_per_party_kill2", 95, 10, 500, GrowthCurves.CURVE_15, 500),
            	new KillStreakPerRapidKillUpgrade("ks_per_rapid_kill2", 96, 10, 500, GrowthCurves.CURVE_15, 500),
            	new KillStreakPerConsecutiveRapidKillUpgrade("ks_per_consecutive_rapid2", 97, 18, 500, GrowthCurves.CURVE_15, 30),
            	new KillStreakPerBossKillUpgrade("ks_per_boss_kill2", 85, 7, 500, GrowthCurves.CURVE_15, 10000), 
            	new KillStreakCriticalHitsUpgrade("ks_critical_bonus2", 89, 7, 500, GrowthCurves.CURVE_15, 1500), 
            	new KillStreakPerClearedLevelUpgrade("ks_cleared_level2", 89, 7, 500, GrowthCurves.CURVE_15, 1000000),
    
    //TIER 3
            	new KillStreakPerPartyKillUpgrade("ks_per_party_kill3", 435, 58, 500, GrowthCurves.CURVE_15, 1500),      
            	new KillStreakPerRapidKillUpgrade("ks_per_rapid_kill3", 390, 42, 500, GrowthCurves.CURVE_15, 1500),
            	new KillStreakPerConsecutiveRapidKillUpgrade("ks_per_consecutive_rapid3", 444, 43, 500, GrowthCurves.CURVE_15, 100),
    			new KillStreakPerBossKillUpgrade("ks_per_boss_kill3", 375, 47, 500, GrowthCurves.CURVE_15, 30000), 
            	new KillStreakCriticalHitsUpgrade("ks_critical_bonus3", 389, 44, 500, GrowthCurves.CURVE_15, 3500), 
        new KillStreakPerClearedLevelUpgrade("ks_cleared_level3", 439, 56, 500, GrowthCurves.CURVE_15, 5000000),
    };
}
