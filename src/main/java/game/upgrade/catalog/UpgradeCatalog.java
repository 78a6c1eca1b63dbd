/*
 * Builds, once when the class is first initialized, a single public table of upgrade definitions.
 * Nothing in this class reads the table back; the entries are built here and left for other code
 * to use. The heroism part repeats one layout for each of the six heroism pickup types, from
 * HEROISM1 to HEROISM6. Each tier has one prestige entry, then a base chance/per-orb pair at level
 * 0, then a pair for each prestige level from 1 to 15. Each per-orb entry refers by id string to
 * the chance entry built just before it. General upgrades for collection, drops, companions,
 * difficulty, regions and offline time close the table.
 */
package game.upgrade.catalog;

import app.action.PrestigeCalc;
import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurves;
import c.d.a.l0.upgrade.UpgradeDefinition;
import app.upgrade.heroism.HeroismDoubleUpgradeType;
import app.upgrade.heroism.PrestigeHeroism1Upgrade;
import app.upgrade.heroism.Heroism1ChancePercentUpgrade;
import app.upgrade.heroism.Heroism1Upgrade;
import app.upgrade.heroism.PrestigeHeroism2Upgrade;
import app.upgrade.heroism.Heroism2ChancePercentUpgrade;
import app.upgrade.heroism.Heroism2Upgrade;
import app.upgrade.heroism.PrestigeHeroism3Upgrade;
import app.upgrade.heroism.Heroism3ChancePercentUpgrade;
import app.upgrade.heroism.Heroism3Upgrade;
import app.upgrade.heroism.PrestigeHeroism4Upgrade;
import app.upgrade.heroism.Heroism4ChancePercentUpgrade;
import app.upgrade.heroism.Heroism4Upgrade;
import app.upgrade.heroism.PrestigeHeroism5Upgrade;
import app.upgrade.heroism.Heroism5ChancePercentUpgrade;
import app.upgrade.heroism.Heroism5Upgrade;
import app.upgrade.heroism.PrestigeHeroism6Upgrade;
import app.upgrade.heroism.Heroism6ChancePercentUpgrade;
import app.upgrade.heroism.Heroism6Upgrade;
import app.upgrade.loot.CollectionRadiusUpgradeType;
import app.upgrade.loot.AutoLootRadiusUpgradeType;
import app.upgrade.loot.ItemCollectionRadiusUpgradeType;
import app.upgrade.loot.BarrelDropChanceUpgradeType;
import app.upgrade.loot.MonsterDropChanceUpgradeType;

/**
 * Holds no state besides the static table, so every consumer sees the same definitions. Every
 * PrestigeCalc call in the initializer runs during class initialization. If one of those calls
 * throws, the class fails to initialize and any later use of UpgradeCatalog fails as well.
 */
public class UpgradeCatalog {
    /**
     * The table has 212 entries: one leading entry, 33 for each heroism tier, and 13 general ones.
     * In each level pair, the slot after the id comes from PrestigeCalc.getLevelCost(type, level).
     * The trailing int of the chance entry and the int before the per-orb entry's reference both
     * equal that same level. For example, "h3_per_orb_p7" uses getLevelCost(HEROISM3, 7) and level
     * 7, and points at "h3_percent_p7". Renaming a chance id therefore needs the matching string
     * in its per-orb entry changed too. The base pairs use literal values in that slot, rising by
     * tier (20/25 for tier 1 up to 220/225 for tier 6).
     */
    public static final UpgradeDefinition[] upgrades = {
        // =========================================================================
        // DROP OPTIMIZATION
        // =========================================================================
        new HeroismDoubleUpgradeType(
            "heroism_per_orb", 10, 20, -1,
            GrowthCurves.CURVE_11, 1.0
        ),

        // =========================================================================
        // HEROISM 1 PRESTIGE
        // =========================================================================
        new PrestigeHeroism1Upgrade(
            "h1prestige", PrestigeCalc.getCapacity(PickupType.HEROISM1), 315, 15,
            GrowthCurves.CURVE_11
        ),

        new Heroism1ChancePercentUpgrade(
            "heroism1_orb_chance_percent", 20, 15, 20,
            GrowthCurves.CURVE_11, 2, 0
        ),
        new Heroism1Upgrade(
            "heroism1_per_orb", 25, 20, -1,
            GrowthCurves.CURVE_11, 0, "heroism1_orb_chance_percent"
        ),
        // 1
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 1), 16, 20,
            GrowthCurves.CURVE_11, 2, 1
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 1), 18, -1,
            GrowthCurves.CURVE_11, 1, "h1_percent_p1"
        ),
        // 2
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 2), 16, 20,
            GrowthCurves.CURVE_11, 2, 2
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 2), 18, -1,
            GrowthCurves.CURVE_11, 2, "h1_percent_p2"
        ),
        // 3
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 3), 16, 20,
            GrowthCurves.CURVE_11, 2, 3
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 3), 18, -1,
            GrowthCurves.CURVE_11, 3, "h1_percent_p3"
        ),
        // 4
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 4), 16, 20,
            GrowthCurves.CURVE_11, 2, 4
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 4), 18, -1,
            GrowthCurves.CURVE_11, 4, "h1_percent_p4"
        ),
        // 5
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 5), 16, 20,
            GrowthCurves.CURVE_11, 2, 5
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 5), 18, -1,
            GrowthCurves.CURVE_11, 5, "h1_percent_p5"
        ),
        // 6
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 6), 16, 20,
            GrowthCurves.CURVE_11, 2, 6
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 6), 18, -1,
            GrowthCurves.CURVE_11, 6, "h1_percent_p6"
        ),
        // 7
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 7), 16, 20,
            GrowthCurves.CURVE_11, 2, 7
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 7), 18, -1,
            GrowthCurves.CURVE_11, 7, "h1_percent_p7"
        ),
        // 8
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 8), 16, 20,
            GrowthCurves.CURVE_11, 2, 8
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 8), 18, -1,
            GrowthCurves.CURVE_11, 8, "h1_percent_p8"
        ),
        // 9
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 9), 16, 20,
            GrowthCurves.CURVE_11, 2, 9
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 9), 18, -1,
            GrowthCurves.CURVE_11, 9, "h1_percent_p9"
        ),
        // 10
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 10), 16, 20,
            GrowthCurves.CURVE_11, 2, 10
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 10), 18, -1,
            GrowthCurves.CURVE_11, 10, "h1_percent_p10"
        ),
        // 11
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 11), 16, 20,
            GrowthCurves.CURVE_11, 2, 11
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 11), 18, -1,
            GrowthCurves.CURVE_11, 11, "h1_percent_p11"
        ),
        // 12
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 12), 16, 20,
            GrowthCurves.CURVE_11, 2, 12
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 12), 18, -1,
            GrowthCurves.CURVE_11, 12, "h1_percent_p12"
        ),
        // 13
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 13), 16, 20,
            GrowthCurves.CURVE_11, 2, 13
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 13), 18, -1,
            GrowthCurves.CURVE_11, 13, "h1_percent_p13"
        ),
        // 14
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 14), 16, 20,
            GrowthCurves.CURVE_11, 2, 14
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 14), 18, -1,
            GrowthCurves.CURVE_11, 14, "h1_percent_p14"
        ),
        // 15
        new Heroism1ChancePercentUpgrade(
            "h1_percent_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 15), 16, 20,
            GrowthCurves.CURVE_11, 2, 15
        ),
        new Heroism1Upgrade(
            "h1_per_orb_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM1, 15), 18, -1,
            GrowthCurves.CURVE_11, 15, "h1_percent_p15"
        ),


        // =========================================================================
        // HEROISM 2 PRESTIGE
        // =========================================================================
        new PrestigeHeroism2Upgrade(
            "h2prestige", PrestigeCalc.getCapacity(PickupType.HEROISM2), 315, 15,
            GrowthCurves.CURVE_11
        ),

        new Heroism2ChancePercentUpgrade(
            "heroism2_orb_chance_percent", 50, 15, 20,
            GrowthCurves.CURVE_11, 2, 0
        ),
        new Heroism2Upgrade(
            "heroism2_per_orb", 55, 20, -1,
            GrowthCurves.CURVE_11, 0, "heroism2_orb_chance_percent"
        ),
        // 1
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 1), 16, 20,
            GrowthCurves.CURVE_11, 2, 1
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 1), 18, -1,
            GrowthCurves.CURVE_11, 1, "h2_percent_p1"
        ),
        // 2
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 2), 16, 20,
            GrowthCurves.CURVE_11, 2, 2
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 2), 18, -1,
            GrowthCurves.CURVE_11, 2, "h2_percent_p2"
        ),
        // 3
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 3), 16, 20,
            GrowthCurves.CURVE_11, 2, 3
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 3), 18, -1,
            GrowthCurves.CURVE_11, 3, "h2_percent_p3"
        ),
        // 4
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 4), 16, 20,
            GrowthCurves.CURVE_11, 2, 4
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 4), 18, -1,
            GrowthCurves.CURVE_11, 4, "h2_percent_p4"
        ),
        // 5
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 5), 16, 20,
            GrowthCurves.CURVE_11, 2, 5
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 5), 18, -1,
            GrowthCurves.CURVE_11, 5, "h2_percent_p5"
        ),
        // 6
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 6), 16, 20,
            GrowthCurves.CURVE_11, 2, 6
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 6), 18, -1,
            GrowthCurves.CURVE_11, 6, "h2_percent_p6"
        ),
        // 7
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 7), 16, 20,
            GrowthCurves.CURVE_11, 2, 7
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 7), 18, -1,
            GrowthCurves.CURVE_11, 7, "h2_percent_p7"
        ),
        // 8
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 8), 16, 20,
            GrowthCurves.CURVE_11, 2, 8
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 8), 18, -1,
            GrowthCurves.CURVE_11, 8, "h2_percent_p8"
        ),
        // 9
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 9), 16, 20,
            GrowthCurves.CURVE_11, 2, 9
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 9), 18, -1,
            GrowthCurves.CURVE_11, 9, "h2_percent_p9"
        ),
        // 10
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 10), 16, 20,
            GrowthCurves.CURVE_11, 2, 10
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 10), 18, -1,
            GrowthCurves.CURVE_11, 10, "h2_percent_p10"
        ),
        // 11
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 11), 16, 20,
            GrowthCurves.CURVE_11, 2, 11
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 11), 18, -1,
            GrowthCurves.CURVE_11, 11, "h2_percent_p11"
        ),
        // 12
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 12), 16, 20,
            GrowthCurves.CURVE_11, 2, 12
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 12), 18, -1,
            GrowthCurves.CURVE_11, 12, "h2_percent_p12"
        ),
        // 13
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 13), 16, 20,
            GrowthCurves.CURVE_11, 2, 13
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 13), 18, -1,
            GrowthCurves.CURVE_11, 13, "h2_percent_p13"
        ),
        // 14
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 14), 16, 20,
            GrowthCurves.CURVE_11, 2, 14
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 14), 18, -1,
            GrowthCurves.CURVE_11, 14, "h2_percent_p14"
        ),
        // 15
        new Heroism2ChancePercentUpgrade(
            "h2_percent_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 15), 16, 20,
            GrowthCurves.CURVE_11, 2, 15
        ),
        new Heroism2Upgrade(
            "h2_per_orb_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM2, 15), 18, -1,
            GrowthCurves.CURVE_11, 15, "h2_percent_p15"
        ),


        // =========================================================================
        // HEROISM 3 PRESTIGE
        // =========================================================================
        new PrestigeHeroism3Upgrade(
            "h3prestige", PrestigeCalc.getCapacity(PickupType.HEROISM3), 315, 15,
            GrowthCurves.CURVE_11
        ),

        new Heroism3ChancePercentUpgrade(
            "heroism3_orb_chance_percent", 85, 15, 20,
            GrowthCurves.CURVE_11, 2, 0
        ),
        new Heroism3Upgrade(
            "heroism3_per_orb", 90, 20, -1,
            GrowthCurves.CURVE_11, 0, "heroism3_orb_chance_percent"
        ),
        // 1
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 1), 16, 20,
            GrowthCurves.CURVE_11, 2, 1
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 1), 18, -1,
            GrowthCurves.CURVE_11, 1, "h3_percent_p1"
        ),
        // 2
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 2), 16, 20,
            GrowthCurves.CURVE_11, 2, 2
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 2), 18, -1,
            GrowthCurves.CURVE_11, 2, "h3_percent_p2"
        ),
        // 3
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 3), 16, 20,
            GrowthCurves.CURVE_11, 2, 3
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 3), 18, -1,
            GrowthCurves.CURVE_11, 3, "h3_percent_p3"
        ),
        // 4
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 4), 16, 20,
            GrowthCurves.CURVE_11, 2, 4
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 4), 18, -1,
            GrowthCurves.CURVE_11, 4, "h3_percent_p4"
        ),
        // 5
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 5), 16, 20,
            GrowthCurves.CURVE_11, 2, 5
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 5), 18, -1,
            GrowthCurves.CURVE_11, 5, "h3_percent_p5"
        ),
        // 6
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 6), 16, 20,
            GrowthCurves.CURVE_11, 2, 6
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 6), 18, -1,
            GrowthCurves.CURVE_11, 6, "h3_percent_p6"
        ),
        // 7
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 7), 16, 20,
            GrowthCurves.CURVE_11, 2, 7
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 7), 18, -1,
            GrowthCurves.CURVE_11, 7, "h3_percent_p7"
        ),
        // 8
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 8), 16, 20,
            GrowthCurves.CURVE_11, 2, 8
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 8), 18, -1,
            GrowthCurves.CURVE_11, 8, "h3_percent_p8"
        ),
        // 9
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 9), 16, 20,
            GrowthCurves.CURVE_11, 2, 9
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 9), 18, -1,
            GrowthCurves.CURVE_11, 9, "h3_percent_p9"
        ),
        // 10
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 10), 16, 20,
            GrowthCurves.CURVE_11, 2, 10
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 10), 18, -1,
            GrowthCurves.CURVE_11, 10, "h3_percent_p10"
        ),
        // 11
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 11), 16, 20,
            GrowthCurves.CURVE_11, 2, 11
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 11), 18, -1,
            GrowthCurves.CURVE_11, 11, "h3_percent_p11"
        ),
        // 12
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 12), 16, 20,
            GrowthCurves.CURVE_11, 2, 12
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 12), 18, -1,
            GrowthCurves.CURVE_11, 12, "h3_percent_p12"
        ),
        // 13
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 13), 16, 20,
            GrowthCurves.CURVE_11, 2, 13
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 13), 18, -1,
            GrowthCurves.CURVE_11, 13, "h3_percent_p13"
        ),
        // 14
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 14), 16, 20,
            GrowthCurves.CURVE_11, 2, 14
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 14), 18, -1,
            GrowthCurves.CURVE_11, 14, "h3_percent_p14"
        ),
        // 15
        new Heroism3ChancePercentUpgrade(
            "h3_percent_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 15), 16, 20,
            GrowthCurves.CURVE_11, 2, 15
        ),
        new Heroism3Upgrade(
            "h3_per_orb_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM3, 15), 18, -1,
            GrowthCurves.CURVE_11, 15, "h3_percent_p15"
        ),

        // =========================================================================
        // HEROISM 4 PRESTIGE
        // =========================================================================
        new PrestigeHeroism4Upgrade(
            "h4prestige", PrestigeCalc.getCapacity(PickupType.HEROISM4), 315, 15,
            GrowthCurves.CURVE_11
        ),

        new Heroism4ChancePercentUpgrade(
            "heroism4_orb_chance_percent", 125, 17, 20,
            GrowthCurves.CURVE_11, 2, 0
        ),
        new Heroism4Upgrade(
            "heroism4_per_orb", 130, 22, -1,
            GrowthCurves.CURVE_11, 0, "heroism4_orb_chance_percent"
        ),
        // 1
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 1), 16, 20,
            GrowthCurves.CURVE_11, 2, 1
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 1), 18, -1,
            GrowthCurves.CURVE_11, 1, "h4_percent_p1"
        ),
        // 2
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 2), 16, 20,
            GrowthCurves.CURVE_11, 2, 2
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 2), 18, -1,
            GrowthCurves.CURVE_11, 2, "h4_percent_p2"
        ),
        // 3
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 3), 16, 20,
            GrowthCurves.CURVE_11, 2, 3
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 3), 18, -1,
            GrowthCurves.CURVE_11, 3, "h4_percent_p3"
        ),
        // 4
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 4), 16, 20,
            GrowthCurves.CURVE_11, 2, 4
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 4), 18, -1,
            GrowthCurves.CURVE_11, 4, "h4_percent_p4"
        ),
        // 5
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 5), 16, 20,
            GrowthCurves.CURVE_11, 2, 5
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 5), 18, -1,
            GrowthCurves.CURVE_11, 5, "h4_percent_p5"
        ),
        // 6
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 6), 16, 20,
            GrowthCurves.CURVE_11, 2, 6
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 6), 18, -1,
            GrowthCurves.CURVE_11, 6, "h4_percent_p6"
        ),
        // 7
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 7), 16, 20,
            GrowthCurves.CURVE_11, 2, 7
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 7), 18, -1,
            GrowthCurves.CURVE_11, 7, "h4_percent_p7"
        ),
        // 8
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 8), 16, 20,
            GrowthCurves.CURVE_11, 2, 8
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 8), 18, -1,
            GrowthCurves.CURVE_11, 8, "h4_percent_p8"
        ),
        // 9
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 9), 16, 20,
            GrowthCurves.CURVE_11, 2, 9
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 9), 18, -1,
            GrowthCurves.CURVE_11, 9, "h4_percent_p9"
        ),
        // 10
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 10), 16, 20,
            GrowthCurves.CURVE_11, 2, 10
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 10), 18, -1,
            GrowthCurves.CURVE_11, 10, "h4_percent_p10"
        ),
        // 11
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 11), 16, 20,
            GrowthCurves.CURVE_11, 2, 11
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 11), 18, -1,
            GrowthCurves.CURVE_11, 11, "h4_percent_p11"
        ),
        // 12
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 12), 16, 20,
            GrowthCurves.CURVE_11, 2, 12
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 12), 18, -1,
            GrowthCurves.CURVE_11, 12, "h4_percent_p12"
        ),
        // 13
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 13), 16, 20,
            GrowthCurves.CURVE_11, 2, 13
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 13), 18, -1,
            GrowthCurves.CURVE_11, 13, "h4_percent_p13"
        ),
        // 14
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 14), 16, 20,
            GrowthCurves.CURVE_11, 2, 14
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 14), 18, -1,
            GrowthCurves.CURVE_11, 14, "h4_percent_p14"
        ),
        // 15
        new Heroism4ChancePercentUpgrade(
            "h4_percent_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 15), 16, 20,
            GrowthCurves.CURVE_11, 2, 15
        ),
        new Heroism4Upgrade(
            "h4_per_orb_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM4, 15), 18, -1,
            GrowthCurves.CURVE_11, 15, "h4_percent_p15"
        ),

        // =========================================================================
        // HEROISM 5 PRESTIGE
        // =========================================================================
        new PrestigeHeroism5Upgrade(
            "h5prestige", PrestigeCalc.getCapacity(PickupType.HEROISM5), 315, 15,
            GrowthCurves.CURVE_11
        ),

        new Heroism5ChancePercentUpgrade(
            "heroism5_orb_chance_percent", 170, 20, 20,
            GrowthCurves.CURVE_11, 2, 0
        ),
        new Heroism5Upgrade(
            "heroism5_per_orb", 175, 25, -1,
            GrowthCurves.CURVE_11, 0, "heroism5_orb_chance_percent"
        ),
        // 1
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 1), 16, 20,
            GrowthCurves.CURVE_11, 2, 1
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 1), 18, -1,
            GrowthCurves.CURVE_11, 1, "h5_percent_p1"
        ),
        // 2
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 2), 16, 20,
            GrowthCurves.CURVE_11, 2, 2
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 2), 18, -1,
            GrowthCurves.CURVE_11, 2, "h5_percent_p2"
        ),
        // 3
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 3), 16, 20,
            GrowthCurves.CURVE_11, 2, 3
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 3), 18, -1,
            GrowthCurves.CURVE_11, 3, "h5_percent_p3"
        ),
        // 4
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 4), 16, 20,
            GrowthCurves.CURVE_11, 2, 4
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 4), 18, -1,
            GrowthCurves.CURVE_11, 4, "h5_percent_p4"
        ),
        // 5
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 5), 16, 20,
            GrowthCurves.CURVE_11, 2, 5
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 5), 18, -1,
            GrowthCurves.CURVE_11, 5, "h5_percent_p5"
        ),
        // 6
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 6), 16, 20,
            GrowthCurves.CURVE_11, 2, 6
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 6), 18, -1,
            GrowthCurves.CURVE_11, 6, "h5_percent_p6"
        ),
        // 7
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 7), 16, 20,
            GrowthCurves.CURVE_11, 2, 7
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 7), 18, -1,
            GrowthCurves.CURVE_11, 7, "h5_percent_p7"
        ),
        // 8
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 8), 16, 20,
            GrowthCurves.CURVE_11, 2, 8
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 8), 18, -1,
            GrowthCurves.CURVE_11, 8, "h5_percent_p8"
        ),
        // 9
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 9), 16, 20,
            GrowthCurves.CURVE_11, 2, 9
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 9), 18, -1,
            GrowthCurves.CURVE_11, 9, "h5_percent_p9"
        ),
        // 10
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 10), 16, 20,
            GrowthCurves.CURVE_11, 2, 10
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 10), 18, -1,
            GrowthCurves.CURVE_11, 10, "h5_percent_p10"
        ),
        // 11
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 11), 16, 20,
            GrowthCurves.CURVE_11, 2, 11
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 11), 18, -1,
            GrowthCurves.CURVE_11, 11, "h5_percent_p11"
        ),
        // 12
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 12), 16, 20,
            GrowthCurves.CURVE_11, 2, 12
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 12), 18, -1,
            GrowthCurves.CURVE_11, 12, "h5_percent_p12"
        ),
        // 13
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 13), 16, 20,
            GrowthCurves.CURVE_11, 2, 13
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 13), 18, -1,
            GrowthCurves.CURVE_11, 13, "h5_percent_p13"
        ),
        // 14
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 14), 16, 20,
            GrowthCurves.CURVE_11, 2, 14
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 14), 18, -1,
            GrowthCurves.CURVE_11, 14, "h5_percent_p14"
        ),
        // 15
        new Heroism5ChancePercentUpgrade(
            "h5_percent_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 15), 16, 20,
            GrowthCurves.CURVE_11, 2, 15
        ),
        new Heroism5Upgrade(
            "h5_per_orb_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM5, 15), 18, -1,
            GrowthCurves.CURVE_11, 15, "h5_percent_p15"
        ),

        // =========================================================================
        // HEROISM 6 PRESTIGE
        // =========================================================================
        new PrestigeHeroism6Upgrade(
            "h6prestige", PrestigeCalc.getCapacity(PickupType.HEROISM6), 315, 15,
            GrowthCurves.CURVE_11
        ),

        new Heroism6ChancePercentUpgrade(
            "heroism6_orb_chance_percent", 220, 20, 20,
            GrowthCurves.CURVE_11, 2, 0
        ),
        new Heroism6Upgrade(
            "heroism6_per_orb", 225, 25, -1,
            GrowthCurves.CURVE_11, 0, "heroism6_orb_chance_percent"
        ),
        // 1
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 1), 16, 20,
            GrowthCurves.CURVE_11, 2, 1
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p1", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 1), 18, -1,
            GrowthCurves.CURVE_11, 1, "h6_percent_p1"
        ),
        // 2
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 2), 16, 20,
            GrowthCurves.CURVE_11, 2, 2
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p2", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 2), 18, -1,
            GrowthCurves.CURVE_11, 2, "h6_percent_p2"
        ),
        // 3
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 3), 16, 20,
            GrowthCurves.CURVE_11, 2, 3
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p3", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 3), 18, -1,
            GrowthCurves.CURVE_11, 3, "h6_percent_p3"
        ),
        // 4
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 4), 16, 20,
            GrowthCurves.CURVE_11, 2, 4
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p4", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 4), 18, -1,
            GrowthCurves.CURVE_11, 4, "h6_percent_p4"
        ),
        // 5
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 5), 16, 20,
            GrowthCurves.CURVE_11, 2, 5
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p5", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 5), 18, -1,
            GrowthCurves.CURVE_11, 5, "h6_percent_p5"
        ),
        // 6
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 6), 16, 20,
            GrowthCurves.CURVE_11, 2, 6
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p6", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 6), 18, -1,
            GrowthCurves.CURVE_11, 6, "h6_percent_p6"
        ),
        // 7
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 7), 16, 20,
            GrowthCurves.CURVE_11, 2, 7
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p7", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 7), 18, -1,
            GrowthCurves.CURVE_11, 7, "h6_percent_p7"
        ),
        // 8
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 8), 16, 20,
            GrowthCurves.CURVE_11, 2, 8
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p8", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 8), 18, -1,
            GrowthCurves.CURVE_11, 8, "h6_percent_p8"
        ),
        // 9
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 9), 16, 20,
            GrowthCurves.CURVE_11, 2, 9
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p9", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 9), 18, -1,
            GrowthCurves.CURVE_11, 9, "h6_percent_p9"
        ),
        // 10
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 10), 16, 20,
            GrowthCurves.CURVE_11, 2, 10
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p10", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 10), 18, -1,
            GrowthCurves.CURVE_11, 10, "h6_percent_p10"
        ),
        // 11
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 11), 16, 20,
            GrowthCurves.CURVE_11, 2, 11
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p11", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 11), 18, -1,
            GrowthCurves.CURVE_11, 11, "h6_percent_p11"
        ),
        // 12
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 12), 16, 20,
            GrowthCurves.CURVE_11, 2, 12
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p12", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 12), 18, -1,
            GrowthCurves.CURVE_11, 12, "h6_percent_p12"
        ),
        // 13
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 13), 16, 20,
            GrowthCurves.CURVE_11, 2, 13
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p13", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 13), 18, -1,
            GrowthCurves.CURVE_11, 13, "h6_percent_p13"
        ),
        // 14
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 14), 16, 20,
            GrowthCurves.CURVE_11, 2, 14
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p14", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 14), 18, -1,
            GrowthCurves.CURVE_11, 14, "h6_percent_p14"
        ),
        // 15
        new Heroism6ChancePercentUpgrade(
            "h6_percent_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 15), 16, 20,
            GrowthCurves.CURVE_11, 2, 15
        ),
        new Heroism6Upgrade(
            "h6_per_orb_p15", PrestigeCalc.getLevelCost(PickupType.HEROISM6, 15), 18, -1,
            GrowthCurves.CURVE_11, 15, "h6_percent_p15"
        ),


        // =========================================================================
        // COLLECTION & DROPS
        // =========================================================================
        new CollectionRadiusUpgradeType(
            "entity_collection_radius", 3, 12, 30,
            GrowthCurves.CURVE_11, 3
        ),
        new AutoLootRadiusUpgradeType(
             "auto_loot_radius", 15, 15, 25,
             GrowthCurves.CURVE_11, 3
         ),

        new ItemCollectionRadiusUpgradeType(
            "item_collection_radius", 100, 25, 25,
            GrowthCurves.CURVE_11, 6
        ),
        new BarrelDropChanceUpgradeType(
            "fixture_drop_chance", 8, 15, 18,
            GrowthCurves.CURVE_11, 5
        ),
        new MonsterDropChanceUpgradeType(
            "monster_drop_chance", 8, 15, 18,
            GrowthCurves.CURVE_11, 5
        ),
        new ShopSellValueUpgradeFactory(
            "item_sale_upgrade", 15, 15, 500,
            GrowthCurves.CURVE_11, 5
        ),

        // =========================================================================
        // COMPANION PROGRESSION
        // =========================================================================
        new CompanionSlotUpgradeFactory(
            "companion_slot_upgrade", 100, 55, 3,
            GrowthCurves.CURVE_11
        ),
        new CompanionCreationLimitUpgradeFactory(
            "companion_limit_upgrade", 250, 55, 100,
            GrowthCurves.CURVE_11
        ),

        // =========================================================================
        // DIFFICULTY PROGRESSION
        // =========================================================================
        new MonstersPerLevelUpgradeFactory(
            "more_monsters_upgrade", 18, 22, 50,
            GrowthCurves.CURVE_11, 2
        ),
        new MonsterLevelUpgradeFactory(
            "grid_level_upgrade", 18, 8, 500,
            GrowthCurves.CURVE_11
        ),

        // =========================================================================
        // REGION PROGRESSION
        // =========================================================================
        new WorldAreaUnlockUpgradeFactory(
            "world_area_unlocked_upgrade", 115, 60, 5,
            GrowthCurves.CURVE_11
        ),
        new CastleUnlockUpgradeFactory(
            "castle_unlocked_upgrade", 330, 65, 4,
            GrowthCurves.CURVE_11
        ),

        // =========================================================================
        // OFFLINE PROGRESS
        // =========================================================================
        new OfflineTimeUpgradeFactory(
            "offline_time", 45, 70, 24,
            GrowthCurves.CURVE_11, 5
        ),
    };
}
