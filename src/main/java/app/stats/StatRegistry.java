/*
 * Creates every stat as a final field holding its default, then gathers references to those same
 * objects into group arrays and arrays of groups. A stat listed in several groups, such as
 * instantResurrectionCount and the three enabled flags in both deathStats and invincibilityStats,
 * therefore changes everywhere at once. Initializers run in declaration order and Java rejects
 * forward references by simple name, so each array must be declared after the stats it lists.
 * findStat scans any chosen list of groups, getStat searches statGroupsA only, and findIntStat
 * searches allIntStats only; each returns the first name match.
 */
package app.stats;

/**
 * Declares every named stat and the groups used to look them up by name.
 */
public class StatRegistry {
    // Heroism
    public final DoubleStat heroismPerOrb = new DoubleStat("heroismPerOrb", 1.0);
    /**
     * Tier doubles 1 to 6 default to 5, 10, 25, 50, 100 and 200, over a base of 1.0; heroismStats
     * holds them and only statGroupsB reaches it.
     */
    public final DoubleStat heroismPerOrb1 = new DoubleStat("heroismPerOrb1", 5.0);
    public final DoubleStat heroismPerOrb2 = new DoubleStat("heroismPerOrb2", 10.0);
    public final DoubleStat heroismPerOrb3 = new DoubleStat("heroismPerOrb3", 25.0);
    public final DoubleStat heroismPerOrb4 = new DoubleStat("heroismPerOrb4", 50.0);
    public final DoubleStat heroismPerOrb5 = new DoubleStat("heroismPerOrb5", 100.0);
    public final DoubleStat heroismPerOrb6 = new DoubleStat("heroismPerOrb6", 200.0);

    /**
     * All three radii default to positive values (20, 2, 1), so IntStat.isActive and canUse
     * already return true before any change.
     */
    public final IntStat entityCollectionRadius = new IntStat("entityCollectionRadius", 20);
    public final IntStat autoLootRadius = new IntStat("autoLootRadius", 2);
    public final IntStat itemCollectionRadius = new IntStat("itemCollectionRadius", 1);

    /**
     * Chance percents default to 0, so isActive is false and rollChance returns false without
     * drawing a random number until a value is added.
     */
    public final IntStat heroismChancePercent1 = new IntStat("heroismChancePercent1", 0);
    public final IntStat heroismChancePercent2 = new IntStat("heroismChancePercent2", 0);
    public final IntStat heroismChancePercent3 = new IntStat("heroismChancePercent3", 0);
    public final IntStat heroismChancePercent4 = new IntStat("heroismChancePercent4", 0);
    public final IntStat heroismChancePercent5 = new IntStat("heroismChancePercent5", 0);
    public final IntStat heroismChancePercent6 = new IntStat("heroismChancePercent6", 0);

    public final IntStat hpl1 = new IntStat("hpl1", 0);
    public final IntStat hpl2 = new IntStat("hpl2", 0);
    public final IntStat hpl3 = new IntStat("hpl3", 0);
    public final IntStat hpl4 = new IntStat("hpl4", 0);
    public final IntStat hpl5 = new IntStat("hpl5", 0);
    public final IntStat hpl6 = new IntStat("hpl6", 0);
    public final IntStat xpl1 = new IntStat("xpl1", 0);
    public final IntStat xpl2 = new IntStat("xpl2", 0);
    public final IntStat xpl3 = new IntStat("xpl3", 0);
    public final IntStat xpl4 = new IntStat("xpl4", 0);
    public final IntStat xpl5 = new IntStat("xpl5", 0);

    /**
     * Through IntStat.getPercent these defaults read as 0.1 and 0.05 (10/100f and 5/100f).
     */
    public final IntStat fixtureDropChancePercent = new IntStat("fixtureDropChancePercent", 10);
    public final IntStat monsterDropChancePercent = new IntStat("monsterDropChancePercent", 5);
    public final IntStat itemGoldSalePercent = new IntStat("itemGoldSalePercent", 0);
    public final IntStat companionSlotCount = new IntStat("companionSlotCount", 0);
    public final IntStat companionCreationLimit = new IntStat("companionCreationLimit", 3);
    public final IntStat unlockedWorldAreaPurchaseCount = new IntStat("unlockedWorldAreaPurchaseCount", 0);
    public final IntStat unlockedCastlePurchaseCount = new IntStat("unlockedCastlePurchaseCount", 0);
    /**
     * 15*60*1000L equals 900000 milliseconds; the L suffix makes the product long, matching the
     * LongStat field.
     */
    public final LongStat maxOfflineMillis = new LongStat("maxOfflineMillis", 15*60*1000L);  //default 15 minutes
    public final IntStat minGridMonsterLevelUpgrade = new IntStat("minGridMonsterLevelUpgrade", 1);
    public final IntStat monsterPerLevelUpgrade = new IntStat("monsterPerLevelUpgrade", 0);

    // Death and resurrection
    public final IntStat deathPointsPerDeath = new IntStat("deathPointsPerDeath", 1);
    /**
     * These death ints default to 0, so isDefault stays true until one changes;
     * deathPointsPerDeath above starts at 1.
     */
    public final IntStat resurrectionDelayReduction = new IntStat("resurrectionDelayReduction", 0);
    public final IntStat invincibilitySeconds = new IntStat("invincibilitySeconds", 0);
    public final IntStat resurrectionVengeanceRadius = new IntStat("resurrectionVengeanceRadius", 0);
    public final IntStat instantResurrectionCount = new IntStat("instantResurrectionCount", 0);
    public final IntStat retainKillStreakPercent = new IntStat("retainKillStreakPercent", 0);
    public final IntStat damageReductionPercent = new IntStat("damageReductionPercent", 0);
    /**
     * These three flags default to true, so the first toggle switches them off; the same objects
     * are listed in invincibilityStats, which worldGroups searches.
     */
    public final BooleanStat invincibilityEnabled = new BooleanStat("invincibilityEnabled", true);
    public final BooleanStat vengeanceEnabled = new BooleanStat("vengeanceEnabled", true);
    public final BooleanStat dpDmgReductionEnabled = new BooleanStat("dpDmgReductionEnabled", true);

    // Experience
    public final DoubleStat experiencePerOrb = new DoubleStat("experiencePerOrb", 1.0);
    /**
     * Each experience tier doubles the previous one, 15, 30, 60, 120, 240, over a base
     * experiencePerOrb of 1.0.
     */
    public final DoubleStat experiencePerOrb1 = new DoubleStat("experiencePerOrb1", 15.0);
    public final DoubleStat experiencePerOrb2 = new DoubleStat("experiencePerOrb2", 30.0);
    public final DoubleStat experiencePerOrb3 = new DoubleStat("experiencePerOrb3", 60.0);
    public final DoubleStat experiencePerOrb4 = new DoubleStat("experiencePerOrb4", 120.0);
    public final DoubleStat experiencePerOrb5 = new DoubleStat("experiencePerOrb5", 240.0);

    /**
     * Experience chances and the three upgradeExp kill chances start at 0, so rollChance on any of
     * them returns false until raised.
     */
    public final IntStat experienceChancePercent1 = new IntStat("experienceChancePercent1", 0);
    public final IntStat experienceChancePercent2 = new IntStat("experienceChancePercent2", 0);
    public final IntStat experienceChancePercent3 = new IntStat("experienceChancePercent3", 0);
    public final IntStat experienceChancePercent4 = new IntStat("experienceChancePercent4", 0);
    public final IntStat experienceChancePercent5 = new IntStat("experienceChancePercent5", 0);
    public final IntStat upgradeExpOrbPerKillChance = new IntStat("upgradeExpOrbPerKillChance", 0);
    public final IntStat upgradeExpSecondOrbPerKillChance = new IntStat("upgradeExpSecondOrbPerKillChance", 0);
    public final IntStat upgradeExpThirdOrbPerKillChance = new IntStat("upgradeExpThirdOrbPerKillChance", 0);

    // Player power
    public final IntStat ppECR = new IntStat("ppECR", 0);
    /**
     * Player power stats all start at zero; ppHeroism and ppExperience are DoubleStats among
     * IntStats, so getStat callers must check getType before casting.
     */
    public final IntStat ppAutoLootRad = new IntStat("ppAutoLootRad", 0);
    public final IntStat ppItemCR = new IntStat("ppItemCR", 0);
    public final IntStat ppWalkingSpeed = new IntStat("ppWalkingSpeed", 0);
    public final IntStat ppMaxHealth = new IntStat("ppMaxHealth", 0);
    public final IntStat ppArmor = new IntStat("ppArmor", 0);
    public final IntStat ppResistance = new IntStat("ppResistance", 0);
    public final IntStat ppDamage = new IntStat("ppDamage", 0);
    public final DoubleStat ppHeroism = new DoubleStat("ppHeroism", 0.0);
    public final DoubleStat ppExperience = new DoubleStat("ppExperience", 0.0);

    // Kill streak
    public final IntStat kspr = new IntStat("kspr", 0);
    /**
     * ksk defaults to 100 and the other kill streak ints to 0; for ksk getPercent yields 1.0f.
     */
    public final IntStat ksk = new IntStat("ksk", 100);
    public final IntStat ksbk = new IntStat("ksbk", 0);
    public final IntStat ksrk = new IntStat("ksrk", 0);
    public final IntStat kscrk = new IntStat("kscrk", 0);
    public final IntStat ksch = new IntStat("ksch", 0);
    public final IntStat kscl = new IntStat("kscl", 0);

    /**
     * Party ints default to 0; siXPOrb sits among them in the same siPartyStats group.
     */
    public final IntStat siPartyDamage = new IntStat("siPartyDamage", 0);
    public final IntStat siPartyArmor = new IntStat("siPartyArmor", 0);
    public final IntStat siPartyResistance = new IntStat("siPartyResistance", 0);
    public final IntStat siXPOrb = new IntStat("siXPOrb", 0);
    public final IntStat siPartyStrength = new IntStat("siPartyStrength", 0);
    public final IntStat siPartyAccuracy = new IntStat("siPartyAccuracy", 0);
    public final IntStat siPartyEvasiveness = new IntStat("siPartyEvasiveness", 0);
    public final IntStat siPartyIntelligence = new IntStat("siPartyIntelligence", 0);
    public final IntStat siPartyVitality = new IntStat("siPartyVitality", 0);
    public final IntStat siPartyLuck = new IntStat("siPartyLuck", 0);

    /**
     * Also members of siPartyStats, after the ten party entries, so they occupy indices 10 to 15
     * of that array.
     */
    public final IntStat siKsPerKill = new IntStat("siKsPerKill", 0);
    public final IntStat siKsPerBoss = new IntStat("siKsPerBoss", 0);
    public final IntStat siKsPerRapid = new IntStat("siKsPerRapid", 0);
    public final IntStat siKsPerConsecutive = new IntStat("siKsPerConsecutive", 0);
    public final IntStat siKsPerCrit = new IntStat("siKsPerCrit", 0);
    public final IntStat siKsPerClear = new IntStat("siKsPerClear", 0);

    // In-app purchases
    public final BooleanStat iapNoMoreAds = new BooleanStat("iapNoMoreAds", false);

    // Rewards
    public final DoubleStat rewardHeroismPerOrb = new DoubleStat("rewardHeroismPerOrb", 0.0);
    public final DoubleStat rewardHeroismPerSecond = new DoubleStat("rewardHeroismPerSecond", 0.0);
    public final IntStat rewardPartyDamagePercent = new IntStat("rewardPartyDamagePercent", 0);
    public final IntStat rewardEntityCollectionRadius = new IntStat("rewardEntityCollectionRadius", 0);
    public final IntStat rewardItemCollectionRadius = new IntStat("rewardItemCollectionRadius", 0);
    public final IntStat rewardWalkingSpeedPercent = new IntStat("rewardWalkingSpeedPercent", 0);
    public final IntStat rewardMonsterDropChancePercent = new IntStat("rewardMonsterDropChancePercent", 0);
    public final IntStat rewardPartyArmorBonusPercent = new IntStat("rewardPartyArmorBonusPercent", 0);
    public final IntStat rewardExperienceOrb = new IntStat("rewardExperienceOrb", 0);
    /**
     * Reward flags start false; toggle switches them on and reset always returns them to false.
     */
    public final BooleanStat rewardInstantResurrection = new BooleanStat("rewardInstantResurrection", false);
    public final BooleanStat rewardUnlimitedFastTravel = new BooleanStat("rewardUnlimitedFastTravel", false);

    // Orb counters
    public final IntStat orbCount = new IntStat("orbCount", 0);
    /**
     * Orb counters start at 0; orb1Count to orb6Count land at indices 1 to 6 of orbCountStats,
     * matching their tier number.
     */
    public final IntStat orb1Count = new IntStat("orb1Count", 0);
    public final IntStat orb2Count = new IntStat("orb2Count", 0);
    public final IntStat orb3Count = new IntStat("orb3Count", 0);
    public final IntStat orb4Count = new IntStat("orb4Count", 0);
    public final IntStat orb5Count = new IntStat("orb5Count", 0);
    public final IntStat orb6Count = new IntStat("orb6Count", 0);
    /**
     * The xp counters follow in orbCountStats at indices 7 to 12, so xpOrbN sits at index N+7 with
     * xpOrbCount as N = 0.
     */
    public final IntStat xpOrbCount = new IntStat("xpOrbCount", 0);
    public final IntStat xpOrb1Count = new IntStat("xpOrb1Count", 0);
    public final IntStat xpOrb2Count = new IntStat("xpOrb2Count", 0);
    public final IntStat xpOrb3Count = new IntStat("xpOrb3Count", 0);
    public final IntStat xpOrb4Count = new IntStat("xpOrb4Count", 0);
    public final IntStat xpOrb5Count = new IntStat("xpOrb5Count", 0);
    public final IntStat goldOrbCount = new IntStat("goldOrbCount", 0);
    public final IntStat goldItemDropBonus = new IntStat("goldItemDropBonus", 0);
    public final IntStat goldMonsterDropBonus = new IntStat("goldMonsterDropBonus", 0);
    public final IntStat goldFountainBonus = new IntStat("goldFountainBonus", 0);
    /**
     * Thirteen counters, orbCount then tiers 1 to 6, then xpOrbCount then tiers 1 to 5; both
     * allIntStats and statGroupsB list this array.
     */
    public final IntStat[] orbCountStats = {orbCount, orb1Count, orb2Count, orb3Count, orb4Count, orb5Count, orb6Count, xpOrbCount, xpOrb1Count, xpOrb2Count, xpOrb3Count, xpOrb4Count, xpOrb5Count};
    public final IntStat[] goldStats = {goldOrbCount, goldItemDropBonus, goldMonsterDropBonus, goldFountainBonus};
    /**
     * Collection multipliers start at 0; in collXPMultStats the base sits at index 0 and tier N at
     * index N.
     */
    public final IntStat collXPMult = new IntStat("collXPMult", 0);
    public final IntStat collXP1Mult = new IntStat("collXP1Mult", 0);
    public final IntStat collXP2Mult = new IntStat("collXP2Mult", 0);
    public final IntStat collXP3Mult = new IntStat("collXP3Mult", 0);
    public final IntStat collXP4Mult = new IntStat("collXP4Mult", 0);
    public final IntStat collXP5Mult = new IntStat("collXP5Mult", 0);
    public final IntStat[] collXPMultStats = {collXPMult, collXP1Mult, collXP2Mult, collXP3Mult, collXP4Mult, collXP5Mult};
    /**
     * Collection kill streak ints start at 0 and are listed in collKSStats, which both allIntStats
     * and statGroupsB include.
     */
    public final IntStat collKSParty = new IntStat("collKSParty", 0);
    public final IntStat collKSBoss = new IntStat("collKSBoss", 0);
    public final IntStat collKSRapid = new IntStat("collKSRapid", 0);
    public final IntStat collKSConsecutive = new IntStat("collKSConsecutive", 0);
    public final IntStat collKSCritical = new IntStat("collKSCritical", 0);
    public final IntStat collKSLevelClear = new IntStat("collKSLevelClear", 0);
    public final IntStat[] collKSStats = {collKSParty, collKSBoss, collKSRapid, collKSConsecutive, collKSCritical, collKSLevelClear};

    // Potion multipliers
    public final IntStat potionOrbMult = new IntStat("potionOrbMult", 0);
    public final IntStat potionOrb1Mult = new IntStat("potionOrb1Mult", 0);
    public final IntStat potionOrb2Mult = new IntStat("potionOrb2Mult", 0);
    public final IntStat potionOrb3Mult = new IntStat("potionOrb3Mult", 0);
    public final IntStat potionOrb4Mult = new IntStat("potionOrb4Mult", 0);
    public final IntStat potionOrb5Mult = new IntStat("potionOrb5Mult", 0);
    public final IntStat potionOrb6Mult = new IntStat("potionOrb6Mult", 0);

    // Potion chances
    public final IntStat potionOrb1Chance = new IntStat("potionOrb1Chance", 0);
    /**
     * Potion chances exist for tiers 1 to 6 only; in potionOrbStats tier N's chance sits at index
     * N+6, so tier 3's chance is at index 9.
     */
    public final IntStat potionOrb2Chance = new IntStat("potionOrb2Chance", 0);
    public final IntStat potionOrb3Chance = new IntStat("potionOrb3Chance", 0);
    public final IntStat potionOrb4Chance = new IntStat("potionOrb4Chance", 0);
    public final IntStat potionOrb5Chance = new IntStat("potionOrb5Chance", 0);
    public final IntStat potionOrb6Chance = new IntStat("potionOrb6Chance", 0);
    /**
     * Declared after all thirteen potion stats it lists; findIntStat searches this group first, so
     * its entries come before any later group in a name match.
     */
    public final IntStat[] potionOrbStats = {potionOrbMult, potionOrb1Mult, potionOrb2Mult, potionOrb3Mult, potionOrb4Mult, potionOrb5Mult, potionOrb6Mult, potionOrb1Chance, potionOrb2Chance, potionOrb3Chance, potionOrb4Chance, potionOrb5Chance, potionOrb6Chance};
    // Every int stat group searched by findIntStat
    public final IntStat[][] allIntStats = {potionOrbStats, orbCountStats, collXPMultStats, collKSStats, goldStats};

    /**
     * World progress ints start at 0 and are reachable through worldStats, which both worldGroups
     * and statGroupsB include.
     */
    public final IntStat unlockedWorldAreaCode = new IntStat("unlockedWorldAreaCode", 0);
    public final IntStat defeatedCastleCount = new IntStat("defeatedCastleCount", 0);

    // Stat groups
    public final Stat[] heroismStats = {
            heroismPerOrb, heroismPerOrb1, heroismPerOrb2, heroismPerOrb3, heroismPerOrb4, heroismPerOrb5, heroismPerOrb6,
            hpl1, hpl2, hpl3, hpl4, hpl5, hpl6, heroismChancePercent1, heroismChancePercent2, heroismChancePercent3,
            heroismChancePercent4, heroismChancePercent5, heroismChancePercent6,
            entityCollectionRadius, autoLootRadius, itemCollectionRadius,
            fixtureDropChancePercent, monsterDropChancePercent, itemGoldSalePercent,
            companionSlotCount, companionCreationLimit, unlockedWorldAreaPurchaseCount, unlockedCastlePurchaseCount, maxOfflineMillis,
            minGridMonsterLevelUpgrade, monsterPerLevelUpgrade};
    /**
     * Nineteen stats: base and five per-orb tiers, xpl1 to xpl5, five chance percents and the
     * three upgradeExp chances.
     */
    public final Stat[] experienceStats = {
            experiencePerOrb, experiencePerOrb1, experiencePerOrb2, experiencePerOrb3, experiencePerOrb4,
            experiencePerOrb5, xpl1, xpl2, xpl3, xpl4, xpl5,
            experienceChancePercent1, experienceChancePercent2, experienceChancePercent3, experienceChancePercent4,
            experienceChancePercent5, upgradeExpOrbPerKillChance, upgradeExpSecondOrbPerKillChance,
            upgradeExpThirdOrbPerKillChance};
    public final Stat[] killStreakStats = {
            kspr, ksk, ksbk, ksrk, kscrk, ksch, kscl};
    /**
     * Ten death stats, seven ints then three BooleanStats, so code iterating it must branch on
     * getType.
     */
    public final Stat[] deathStats = {
            deathPointsPerDeath, resurrectionDelayReduction, invincibilitySeconds, resurrectionVengeanceRadius,
            instantResurrectionCount, retainKillStreakPercent, damageReductionPercent,
            invincibilityEnabled, vengeanceEnabled, dpDmgReductionEnabled};
    /**
     * Mixes IntStat and DoubleStat entries; statGroupsA and playerPowerGroups both reference this
     * same array.
     */
    public final Stat[] playerPowerStats = {ppECR, ppAutoLootRad, ppItemCR, ppWalkingSpeed, ppMaxHealth, ppArmor, ppResistance, ppDamage, ppHeroism, ppExperience};
    /**
     * Sixteen entries: ten party stats followed by six kill streak ones.
     */
    public final Stat[] siPartyStats = {siPartyDamage, siPartyArmor, siPartyResistance, siXPOrb, siPartyStrength, siPartyAccuracy, siPartyEvasiveness, siPartyIntelligence, siPartyVitality, siPartyLuck, siKsPerKill, siKsPerBoss, siKsPerRapid, siKsPerConsecutive, siKsPerCrit, siKsPerClear};
    /**
     * Shares its four objects with deathStats; the first is an IntStat and the rest are
     * BooleanStats.
     */
    public final Stat[] invincibilityStats = {instantResurrectionCount, invincibilityEnabled, vengeanceEnabled, dpDmgReductionEnabled};
    /**
     * Typed BooleanStat[] yet held in the Stat[][] statGroupsA through array covariance; storing a
     * non-BooleanStat into it via that outer array would throw ArrayStoreException.
     */
    public final BooleanStat[] iapStats = {iapNoMoreAds};
    public final Stat[] worldStats = {unlockedWorldAreaCode, defeatedCastleCount};
    /**
     * Eleven reward stats mixing doubles, ints and booleans; rewardPartyDamagePercent comes after
     * the two radius stats here, so index-based code must follow this list rather than field
     * order.
     */
    public final Stat[] rewardStats = {rewardHeroismPerOrb, rewardHeroismPerSecond, rewardEntityCollectionRadius, rewardItemCollectionRadius, rewardPartyDamagePercent, rewardWalkingSpeedPercent, rewardMonsterDropChancePercent, rewardPartyArmorBonusPercent, rewardExperienceOrb, rewardInstantResurrection, rewardUnlimitedFastTravel};

    // Groups of stat groups
    public final Stat[][] statGroupsA = {playerPowerStats, iapStats};
    /**
     * Twelve groups scanned by findStat in this order, starting with heroismStats; the IntStat[]
     * groups fit through array covariance.
     */
    public final Stat[][] statGroupsB = {heroismStats, experienceStats, deathStats, killStreakStats, siPartyStats, rewardStats, collXPMultStats, potionOrbStats, orbCountStats, goldStats, collKSStats, worldStats};
    
    /**
     * Holds no groups, so findStat with it returns null for any non-null name.
     */
    public final Stat[][] emptyStatGroups = new Stat[0][];
    public final Stat[][] playerPowerGroups = {playerPowerStats};

    /**
     * Searches worldStats then invincibilityStats, exposing instantResurrectionCount and the three
     * flags by name.
     */
    public final Stat[][] worldGroups = {worldStats, invincibilityStats};

    /**
     * Nested linear scan over each group in order that returns the first stat whose name equals
     * the argument. name must be non-null, since isEmpty is called on it directly, whereas getStat
     * and findIntStat test for null first.
     */
    public final Stat findStat(String name, Stat[][] statGroups) {
        // An empty name skips the scan; no stat here has an empty name.
        if (!name.isEmpty()) {
            for (int i = 0; i < statGroups.length; i++) {
                Stat[] g = statGroups[i];
                for (int j = 0; j < g.length; j++) {
                    // Exact, case-sensitive match: "ppArmor" finds the stat, "pparmor" does not.
                    if (name.equals(g[j].name)) {
                        return g[j];
                    }
                }
            }
        }
        // Reached when the name is empty or no group holds a stat with that name.
        return null;
    }

    /**
     * Searches only the potion, orb count, collection multiplier, collection kill streak and gold
     * groups, so IntStats elsewhere, such as ppArmor or hpl1, yield null here.
     */
    public IntStat findIntStat(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        // Scan order is potionOrbStats, orbCountStats, collXPMultStats, collKSStats, goldStats;
        // the first name match is returned.
        for (int i = 0; i < allIntStats.length; i++) {
            IntStat[] g = allIntStats[i];
            for (int j = 0; j < g.length; j++) {
                if (name.equals(g[j].name)) {
                    return g[j];
                }
            }
        }
        return null;
    }

    /**
     * Searches statGroupsA alone, the player power and in-app purchase stats: getStat("ppArmor")
     * returns the IntStat while getStat("heroismPerOrb1") returns null. The result may be an
     * IntStat, DoubleStat or BooleanStat, so check getType before casting.
     */
    public Stat getStat(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return findStat(name, statGroupsA);
    }

}
