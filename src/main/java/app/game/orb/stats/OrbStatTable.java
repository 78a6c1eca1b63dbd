/*
 * Builds one static table of upgrade definitions covering five level-experience entries,
 * experience per orb, the orb chance and per-orb value of five experience tiers across prestige
 * levels, and bonus orbs per kill. Each definition's position in the array is its stat id, so
 * inserting or reordering entries changes the id of every entry after it. The `ExperienceCalc`
 * level caps and prestige thresholds are computed once, when the class is initialised. Each
 * per-orb entry names its paired chance entry by that entry's string id, so renaming a chance
 * entry means updating the string in its partner too.
 */
package app.game.orb.stats;

import app.action.ExperienceCalc;
import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurves;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.upgrade.experience.Experience1ChanceUpgrade;
import game.upgrade.experience.Experience1Upgrade;
import game.upgrade.experience.Experience2ChanceUpgrade;
import game.upgrade.experience.Experience2Upgrade;
import game.upgrade.experience.Experience3ChanceUpgrade;
import game.upgrade.experience.Experience3Upgrade;
import game.upgrade.experience.Experience4ChanceUpgrade;
import game.upgrade.experience.Experience4Upgrade;
import game.upgrade.experience.Experience5ChanceUpgrade;
import game.upgrade.experience.Experience5Upgrade;
import game.upgrade.experience.BonusOrbPerKillUpgrade;
import game.upgrade.experience.ExperienceUpgrade;
import game.upgrade.experience.SecondOrbPerKillUpgrade;
import game.upgrade.experience.ThirdOrbPerKillUpgrade;
import game.upgrade.experience.PrestigeExperience1Upgrade;
import game.upgrade.experience.PrestigeExperience2Upgrade;
import game.upgrade.experience.PrestigeExperience3Upgrade;
import game.upgrade.experience.PrestigeExperience4Upgrade;
import game.upgrade.experience.PrestigeExperience5Upgrade;

/**
 * The table holds 104 entries. Indices 0 to 4 are the level-experience entries on `LEVEL_CURVE`,
 * and index 5 is `exp_per_orb`. After that come five tier blocks of 19 entries each. A block is
 * one prestige entry, a base chance and per-orb pair, and eight prestige pairs p1 to p8. Tier k
 * starts at 6 + 19(k-1), so the blocks start at 6, 25, 44, 63 and 82. The per-kill entries sit at
 * 101 to 103, in the order 1st, 3rd, 2nd. Within each pair, the per-orb entry's prestige argument
 * (0 to 8) matches the last argument of its chance entry.
 */
public class OrbStatTable {

	// Experience and orb upgrade definitions; the index in this array is the stat id
	public static final UpgradeDefinition[] stats = new UpgradeDefinition[] {
			new MonsterExperienceUpgradeDef("player_level_exp", 1, 1, -1, GrowthCurves.LEVEL_CURVE, 0),
			new MonsterExperienceUpgradeDef("companion_0_exp", 1, 1, -1, GrowthCurves.LEVEL_CURVE, 1),
			new MonsterExperienceUpgradeDef("companion_1_exp", 1, 1, -1, GrowthCurves.LEVEL_CURVE, 2),
			new MonsterExperienceUpgradeDef("companion_2_exp", 1, 1, -1, GrowthCurves.LEVEL_CURVE, 3),
			new MonsterExperienceUpgradeDef("companion_3_exp", 1, 1, -1, GrowthCurves.LEVEL_CURVE, 4),
			new ExperienceUpgrade("exp_per_orb", 5, 5, 20, GrowthCurves.ORB_CURVE, 1),
			
			new PrestigeExperience1Upgrade("exp_p1", ExperienceCalc.getLevelCap(PickupType.EXPERIENCE1), 160, 8, GrowthCurves.ORB_CURVE),
			new Experience1ChanceUpgrade("exp1_orb_chance_percent", 5, 5, 13, GrowthCurves.ORB_CURVE, 7, 0),
			new Experience1Upgrade("exp1_per_orb", 6, 6, 20, GrowthCurves.ORB_CURVE, 0, "exp1_orb_chance_percent"),
			new Experience1ChanceUpgrade("x1_percent_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 1), 18, 13, GrowthCurves.ORB_CURVE, 7, 1),
			new Experience1Upgrade("x1_per_orb_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 1), 18, -1, GrowthCurves.ORB_CURVE, 1, "x1_percent_p1"),
			new Experience1ChanceUpgrade("x1_percent_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 2), 18, 13, GrowthCurves.ORB_CURVE, 7, 2),
			new Experience1Upgrade("x1_per_orb_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 2), 18, -1, GrowthCurves.ORB_CURVE, 2, "x1_percent_p2"),
			new Experience1ChanceUpgrade("x1_percent_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 3), 18, 13, GrowthCurves.ORB_CURVE, 7, 3),
			new Experience1Upgrade("x1_per_orb_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 3), 18, -1, GrowthCurves.ORB_CURVE, 3, "x1_percent_p3"),
			new Experience1ChanceUpgrade("x1_percent_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 4), 18, 13, GrowthCurves.ORB_CURVE, 7, 4),
			new Experience1Upgrade("x1_per_orb_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 4), 18, -1, GrowthCurves.ORB_CURVE, 4, "x1_percent_p4"),
			new Experience1ChanceUpgrade("x1_percent_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 5), 18, 13, GrowthCurves.ORB_CURVE, 7, 5),
			new Experience1Upgrade("x1_per_orb_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 5), 18, -1, GrowthCurves.ORB_CURVE, 5, "x1_percent_p5"),
			new Experience1ChanceUpgrade("x1_percent_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 6), 18, 13, GrowthCurves.ORB_CURVE, 7, 6),
			new Experience1Upgrade("x1_per_orb_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 6), 18, -1, GrowthCurves.ORB_CURVE, 6, "x1_percent_p6"),
			new Experience1ChanceUpgrade("x1_percent_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 7), 18, 13, GrowthCurves.ORB_CURVE, 7, 7),
			new Experience1Upgrade("x1_per_orb_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 7), 18, -1, GrowthCurves.ORB_CURVE, 7, "x1_percent_p7"),
			new Experience1ChanceUpgrade("x1_percent_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 8), 18, 13, GrowthCurves.ORB_CURVE, 7, 8),
			new Experience1Upgrade("x1_per_orb_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE1, 8), 18, -1, GrowthCurves.ORB_CURVE, 8, "x1_percent_p8"),
			new PrestigeExperience2Upgrade("exp_p2", ExperienceCalc.getLevelCap(PickupType.EXPERIENCE2), 160, 8, GrowthCurves.ORB_CURVE),
			new Experience2ChanceUpgrade("exp2_orb_chance_percent", 15, 6, 13, GrowthCurves.ORB_CURVE, 7, 0),
			new Experience2Upgrade("exp2_per_orb", 16, 7, -1, GrowthCurves.ORB_CURVE, 0, "exp2_orb_chance_percent"),
			new Experience2ChanceUpgrade("x2_percent_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 1), 18, 13, GrowthCurves.ORB_CURVE, 7, 1),
			new Experience2Upgrade("x2_per_orb_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 1), 18, -1, GrowthCurves.ORB_CURVE, 1, "x2_percent_p1"),
			new Experience2ChanceUpgrade("x2_percent_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 2), 18, 13, GrowthCurves.ORB_CURVE, 7, 2),
			new Experience2Upgrade("x2_per_orb_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 2), 18, -1, GrowthCurves.ORB_CURVE, 2, "x2_percent_p2"),
			new Experience2ChanceUpgrade("x2_percent_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 3), 18, 13, GrowthCurves.ORB_CURVE, 7, 3),
			new Experience2Upgrade("x2_per_orb_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 3), 18, -1, GrowthCurves.ORB_CURVE, 3, "x2_percent_p3"),
			new Experience2ChanceUpgrade("x2_percent_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 4), 18, 13, GrowthCurves.ORB_CURVE, 7, 4),
			new Experience2Upgrade("x2_per_orb_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 4), 18, -1, GrowthCurves.ORB_CURVE, 4, "x2_percent_p4"),
			new Experience2ChanceUpgrade("x2_percent_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 5), 18, 13, GrowthCurves.ORB_CURVE, 7, 5),
			new Experience2Upgrade("x2_per_orb_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 5), 18, -1, GrowthCurves.ORB_CURVE, 5, "x2_percent_p5"),
			new Experience2ChanceUpgrade("x2_percent_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 6), 18, 13, GrowthCurves.ORB_CURVE, 7, 6),
			new Experience2Upgrade("x2_per_orb_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 6), 18, -1, GrowthCurves.ORB_CURVE, 6, "x2_percent_p6"),
			new Experience2ChanceUpgrade("x2_percent_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 7), 18, 13, GrowthCurves.ORB_CURVE, 7, 7),
			new Experience2Upgrade("x2_per_orb_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 7), 18, -1, GrowthCurves.ORB_CURVE, 7, "x2_percent_p7"),
			new Experience2ChanceUpgrade("x2_percent_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 8), 18, 13, GrowthCurves.ORB_CURVE, 7, 8),
			new Experience2Upgrade("x2_per_orb_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE2, 8), 18, -1, GrowthCurves.ORB_CURVE, 8, "x2_percent_p8"),
			new PrestigeExperience3Upgrade("exp_p3", ExperienceCalc.getLevelCap(PickupType.EXPERIENCE3), 160, 8, GrowthCurves.ORB_CURVE),
			new Experience3ChanceUpgrade("exp3_orb_chance_percent", 30, 10, 13, GrowthCurves.ORB_CURVE, 7, 0),
			new Experience3Upgrade("exp3_per_orb", 31, 11, -1, GrowthCurves.ORB_CURVE, 0, "exp3_orb_chance_percent"),
			new Experience3ChanceUpgrade("x3_percent_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 1), 18, 13, GrowthCurves.ORB_CURVE, 7, 1),
			new Experience3Upgrade("x3_per_orb_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 1), 18, -1, GrowthCurves.ORB_CURVE, 1, "x3_percent_p1"),
			new Experience3ChanceUpgrade("x3_percent_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 2), 18, 13, GrowthCurves.ORB_CURVE, 7, 2),
			new Experience3Upgrade("x3_per_orb_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 2), 18, -1, GrowthCurves.ORB_CURVE, 2, "x3_percent_p2"),
			new Experience3ChanceUpgrade("x3_percent_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 3), 18, 13, GrowthCurves.ORB_CURVE, 7, 3),
			new Experience3Upgrade("x3_per_orb_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 3), 18, -1, GrowthCurves.ORB_CURVE, 3, "x3_percent_p3"),
			new Experience3ChanceUpgrade("x3_percent_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 4), 18, 13, GrowthCurves.ORB_CURVE, 7, 4),
			new Experience3Upgrade("x3_per_orb_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 4), 18, -1, GrowthCurves.ORB_CURVE, 4, "x3_percent_p4"),
			new Experience3ChanceUpgrade("x3_percent_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 5), 18, 13, GrowthCurves.ORB_CURVE, 7, 5),
			new Experience3Upgrade("x3_per_orb_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 5), 18, -1, GrowthCurves.ORB_CURVE, 5, "x3_percent_p5"),
			new Experience3ChanceUpgrade("x3_percent_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 6), 18, 13, GrowthCurves.ORB_CURVE, 7, 6),
			new Experience3Upgrade("x3_per_orb_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 6), 18, -1, GrowthCurves.ORB_CURVE, 6, "x3_percent_p6"),
			new Experience3ChanceUpgrade("x3_percent_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 7), 18, 13, GrowthCurves.ORB_CURVE, 7, 7),
			new Experience3Upgrade("x3_per_orb_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 7), 18, -1, GrowthCurves.ORB_CURVE, 7, "x3_percent_p7"),
			new Experience3ChanceUpgrade("x3_percent_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 8), 18, 13, GrowthCurves.ORB_CURVE, 7, 8),
			new Experience3Upgrade("x3_per_orb_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE3, 8), 18, -1, GrowthCurves.ORB_CURVE, 8, "x3_percent_p8"),
			new PrestigeExperience4Upgrade("exp_p4", ExperienceCalc.getLevelCap(PickupType.EXPERIENCE4), 160, 8, GrowthCurves.ORB_CURVE),
			new Experience4ChanceUpgrade("exp4_orb_chance_percent", 50, 14, 13, GrowthCurves.ORB_CURVE, 7, 0),
			new Experience4Upgrade("exp4_per_orb", 51, 15, -1, GrowthCurves.ORB_CURVE, 0, "exp4_orb_chance_percent"),
			new Experience4ChanceUpgrade("x4_percent_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 1), 18, 13, GrowthCurves.ORB_CURVE, 7, 1),
			new Experience4Upgrade("x4_per_orb_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 1), 18, -1, GrowthCurves.ORB_CURVE, 1, "x4_percent_p1"),
			new Experience4ChanceUpgrade("x4_percent_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 2), 18, 13, GrowthCurves.ORB_CURVE, 7, 2),
			new Experience4Upgrade("x4_per_orb_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 2), 18, -1, GrowthCurves.ORB_CURVE, 2, "x4_percent_p2"),
			new Experience4ChanceUpgrade("x4_percent_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 3), 18, 13, GrowthCurves.ORB_CURVE, 7, 3),
			new Experience4Upgrade("x4_per_orb_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 3), 18, -1, GrowthCurves.ORB_CURVE, 3, "x4_percent_p3"),
			new Experience4ChanceUpgrade("x4_percent_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 4), 18, 13, GrowthCurves.ORB_CURVE, 7, 4),
			new Experience4Upgrade("x4_per_orb_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 4), 18, -1, GrowthCurves.ORB_CURVE, 4, "x4_percent_p4"),
			new Experience4ChanceUpgrade("x4_percent_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 5), 18, 13, GrowthCurves.ORB_CURVE, 7, 5),
			new Experience4Upgrade("x4_per_orb_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 5), 18, -1, GrowthCurves.ORB_CURVE, 5, "x4_percent_p5"),
			new Experience4ChanceUpgrade("x4_percent_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 6), 18, 13, GrowthCurves.ORB_CURVE, 7, 6),
			new Experience4Upgrade("x4_per_orb_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 6), 18, -1, GrowthCurves.ORB_CURVE, 6, "x4_percent_p6"),
			new Experience4ChanceUpgrade("x4_percent_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 7), 18, 13, GrowthCurves.ORB_CURVE, 7, 7),
			new Experience4Upgrade("x4_per_orb_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 7), 18, -1, GrowthCurves.ORB_CURVE, 7, "x4_percent_p7"),
			new Experience4ChanceUpgrade("x4_percent_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 8), 18, 13, GrowthCurves.ORB_CURVE, 7, 8),
			new Experience4Upgrade("x4_per_orb_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE4, 8), 18, -1, GrowthCurves.ORB_CURVE, 8, "x4_percent_p8"),
			new PrestigeExperience5Upgrade("exp_p5", ExperienceCalc.getLevelCap(PickupType.EXPERIENCE5), 160, 8, GrowthCurves.ORB_CURVE),
			new Experience5ChanceUpgrade("exp5_orb_chance_percent", 75, 18, 13, GrowthCurves.ORB_CURVE, 7, 0),
			new Experience5Upgrade("exp5_per_orb", 76, 19, -1, GrowthCurves.ORB_CURVE, 0, "exp5_orb_chance_percent"),
			new Experience5ChanceUpgrade("x5_percent_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 1), 18, 13, GrowthCurves.ORB_CURVE, 7, 1),
			new Experience5Upgrade("x5_per_orb_p1", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 1), 18, -1, GrowthCurves.ORB_CURVE, 1, "x5_percent_p1"),
			new Experience5ChanceUpgrade("x5_percent_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 2), 18, 13, GrowthCurves.ORB_CURVE, 7, 2),
			new Experience5Upgrade("x5_per_orb_p2", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 2), 18, -1, GrowthCurves.ORB_CURVE, 2, "x5_percent_p2"),
			new Experience5ChanceUpgrade("x5_percent_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 3), 18, 13, GrowthCurves.ORB_CURVE, 7, 3),
			new Experience5Upgrade("x5_per_orb_p3", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 3), 18, -1, GrowthCurves.ORB_CURVE, 3, "x5_percent_p3"),
			new Experience5ChanceUpgrade("x5_percent_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 4), 18, 13, GrowthCurves.ORB_CURVE, 7, 4),
			new Experience5Upgrade("x5_per_orb_p4", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 4), 18, -1, GrowthCurves.ORB_CURVE, 4, "x5_percent_p4"),
			new Experience5ChanceUpgrade("x5_percent_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 5), 18, 13, GrowthCurves.ORB_CURVE, 7, 5),
			new Experience5Upgrade("x5_per_orb_p5", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 5), 18, -1, GrowthCurves.ORB_CURVE, 5, "x5_percent_p5"),
			new Experience5ChanceUpgrade("x5_percent_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 6), 18, 13, GrowthCurves.ORB_CURVE, 7, 6),
			new Experience5Upgrade("x5_per_orb_p6", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 6), 18, -1, GrowthCurves.ORB_CURVE, 6, "x5_percent_p6"),
			new Experience5ChanceUpgrade("x5_percent_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 7), 18, 13, GrowthCurves.ORB_CURVE, 7, 7),
			new Experience5Upgrade("x5_per_orb_p7", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 7), 18, -1, GrowthCurves.ORB_CURVE, 7, "x5_percent_p7"),
			new Experience5ChanceUpgrade("x5_percent_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 8), 18, 13, GrowthCurves.ORB_CURVE, 7, 8),
			new Experience5Upgrade("x5_per_orb_p8", ExperienceCalc.getPrestigeThreshold(PickupType.EXPERIENCE5, 8), 18, -1, GrowthCurves.ORB_CURVE, 8, "x5_percent_p8"),
			new BonusOrbPerKillUpgrade("1st_orb_per_kill_chance", 6, 6, 10, GrowthCurves.ORB_CURVE, 10),
			new ThirdOrbPerKillUpgrade("3rd_orb_per_kill_chance", 10, 7, 14, GrowthCurves.ORB_CURVE, 7),
			new SecondOrbPerKillUpgrade("2nd_orb_per_kill_chance", 15, 8, 20, GrowthCurves.ORB_CURVE, 5)
	};
	
}
