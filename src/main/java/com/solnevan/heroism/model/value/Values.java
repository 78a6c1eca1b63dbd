/*
 * Holds one instance of every game value as a public final field and groups them into arrays that
 * decide which values are reset, saved and found by id. resetValues resets the per-run groups in
 * allValues, while resetGlobalValues resets only the progress point group; neither touches the iap
 * flags. Lookups by id scan only the save and global groups, so heroism, experience and reward
 * values are reached only through their fields.
 */
package com.solnevan.heroism.model.value;

public class Values {
	/**
	 * Experience per orb for tiers 0 to 5; each amount seeds the initial value of the matching
	 * upgradeExperiencePerOrb field, so a reset returns to it. From tier 1 each amount doubles:
	 * 15, 30, 60, 120, 240.
	 */
	public static final int EXPERIENCE_0_AMOUNT = 1;
	public static final int EXPERIENCE_1_AMOUNT = 15;
	public static final int EXPERIENCE_2_AMOUNT = 30;
	public static final int EXPERIENCE_3_AMOUNT = 60;
	public static final int EXPERIENCE_4_AMOUNT = 120;
	public static final int EXPERIENCE_5_AMOUNT = 240;

	/**
	 * Heroism per orb for tiers 0 to 5, used as the initial values of the upgradeHeroismPerOrb
	 * fields.
	 */
	public static final int HEROISM_0_AMOUNT = 1;
	public static final int HEROISM_1_AMOUNT = 5;
	public static final int HEROISM_2_AMOUNT = 10;
	public static final int HEROISM_3_AMOUNT = 25;
	public static final int HEROISM_4_AMOUNT = 50;
	public static final int HEROISM_5_AMOUNT = 100;

	private static final int INITIAL_EXP_ORBS_PER_KILL = 1;

	/**
	 * The string given to each constructor is its id, and lookups match on that id, not on the
	 * field name; within a searched group the first match in array order wins, so ids there should
	 * stay unique.
	 */
	public final IntegerValue upgradeHeroismPerOrb = new IntegerValue("heroismPerOrb", HEROISM_0_AMOUNT);
	public final IntegerValue upgradeHeroismPerOrb1 = new IntegerValue("heroismPerOrb1", HEROISM_1_AMOUNT);
	public final IntegerValue upgradeHeroismPerOrb2 = new IntegerValue("heroismPerOrb2", HEROISM_2_AMOUNT);
	public final IntegerValue upgradeHeroismPerOrb3 = new IntegerValue("heroismPerOrb3", HEROISM_3_AMOUNT);
	public final IntegerValue upgradeHeroismPerOrb4 = new IntegerValue("heroismPerOrb4", HEROISM_4_AMOUNT);
	public final IntegerValue upgradeHeroismPerOrb5 = new IntegerValue("heroismPerOrb5", HEROISM_5_AMOUNT);
	/**
	 * Starts at 16, unlike the other radius upgrades, which start at 0, so a reset brings it back
	 * to 16.
	 */
	public final IntegerValue upgradeEntityCollectionRadius = new IntegerValue("entityCollectionRadius", 16);
	public final IntegerValue upgradeAutoLootRadius = new IntegerValue("autoLootRadius", 0);
	public final IntegerValue upgradeItemCollectionRadius = new IntegerValue("itemCollectionRadius", 0);
	public final IntegerValue upgradeHeroismChancePercent1 = new IntegerValue("heroismChancePercent1", 0);
	public final IntegerValue upgradeHeroismChancePercent2 = new IntegerValue("heroismChancePercent2", 0);
	public final IntegerValue upgradeHeroismChancePercent3 = new IntegerValue("heroismChancePercent3", 0);
	public final IntegerValue upgradeHeroismChancePercent4 = new IntegerValue("heroismChancePercent4", 0);
	public final IntegerValue upgradeHeroismChancePercent5 = new IntegerValue("heroismChancePercent5", 0);
	/**
	 * These chances start above zero (10 and 5), so they are applicable from the start, while the
	 * heroism and experience chance tiers start at 0 and apply only once raised.
	 */
	public final IntegerValue upgradeFixtureDropChancePercent = new IntegerValue("fixtureDropChancePercent", 10);
	public final IntegerValue upgradeMonsterDropChancePercent = new IntegerValue("monsterDropChancePercent", 5);
	public final IntegerValue upgradeHeroismPerSecond = new IntegerValue("heroismPerSecond", 0);
	public final IntegerValue upgradeCompanionSlotCount = new IntegerValue("companionSlotCount", 0);
	public final IntegerValue unlockedWorldAreaPurchaseCount = new IntegerValue("unlockedWorldAreaPurchaseCount", 0);
	public final IntegerValue unlockedCastlePurchaseCount = new IntegerValue("unlockedCastlePurchaseCount", 0);
	/**
	 * The only LongValue here; it sits in heroismUpgradeValues, so resetValues restores it to 0
	 * through Value.reset().
	 */
	public final LongValue upgradeMaximumOfflineMillis = new LongValue("maxOfflineMillis", 0);
	public final IntegerValue upgradeDeathPointsPerDeath = new IntegerValue("deathPointsPerDeath", 1);
	public final IntegerValue upgradeResurrectionDelayReductionPercent = new IntegerValue("resurrectionDelayReduction", 0);
	public final IntegerValue resurrectionInvincibilityTurns = new IntegerValue("invincibilitySeconds", 0);
	public final IntegerValue resurrectionVengeanceTileRadius = new IntegerValue("resurrectionVengeanceRadius", 0);
	public final IntegerValue instantResurrectionCount = new IntegerValue("instantResurrectionCount", 0);
	public final IntegerValue upgradeExperienceOrbsPerKill = new IntegerValue("upgradeExpOrbsPerKill", INITIAL_EXP_ORBS_PER_KILL);
	public final IntegerValue upgradeExperiencePerOrb = new IntegerValue("experiencePerOrb", EXPERIENCE_0_AMOUNT);
	public final IntegerValue upgradeExperiencePerOrb1 = new IntegerValue("experiencePerOrb1", EXPERIENCE_1_AMOUNT);
	public final IntegerValue upgradeExperiencePerOrb2 = new IntegerValue("experiencePerOrb2", EXPERIENCE_2_AMOUNT);
	public final IntegerValue upgradeExperiencePerOrb3 = new IntegerValue("experiencePerOrb3", EXPERIENCE_3_AMOUNT);
	public final IntegerValue upgradeExperiencePerOrb4 = new IntegerValue("experiencePerOrb4", EXPERIENCE_4_AMOUNT);
	public final IntegerValue upgradeExperiencePerOrb5 = new IntegerValue("experiencePerOrb5", EXPERIENCE_5_AMOUNT);
	public final IntegerValue upgradeExperienceChancePercent1 = new IntegerValue("experienceChancePercent1", 0);
	public final IntegerValue upgradeExperienceChancePercent2 = new IntegerValue("experienceChancePercent2", 0);
	public final IntegerValue upgradeExperienceChancePercent3 = new IntegerValue("experienceChancePercent3", 0);
	public final IntegerValue upgradeExperienceChancePercent4 = new IntegerValue("experienceChancePercent4", 0);
	public final IntegerValue upgradeExperienceChancePercent5 = new IntegerValue("experienceChancePercent5", 0);
	/**
	 * Progress point values form the global group that resetGlobalValues restores and
	 * getGlobalById can find.
	 */
	public final IntegerValue progressPointEntityCollectionRadius = new IntegerValue("ppECR", 0);
	public final IntegerValue progressPointAutoLootRadius = new IntegerValue("ppAutoLootRad", 0);
	public final IntegerValue progressPointItemCollectionRadius = new IntegerValue("ppItemCR", 0);
	public final IntegerValue progressPointWalkingSpeedBonusPercent = new IntegerValue("ppWalkingSpeed", 0);
	public final IntegerValue progressPointMaxHealthBonusPercent = new IntegerValue("ppMaxHealth", 0);
	public final IntegerValue progressPointArmorBonusPercent = new IntegerValue("ppArmor", 0);
	public final IntegerValue progressPointResistanceBonusPercent = new IntegerValue("ppResistance", 0);
	public final IntegerValue progressPointDamageBonusPercent = new IntegerValue("ppDamage", 0);

	/**
	 * Flags that start false; they sit in iapValues, which no reset method touches, and both
	 * getGlobalBooleanValueById and getGlobalById can return them.
	 */
	public final BooleanValue iapCompanionSlotUnlocked = new BooleanValue("iapSlotUnlocked", false);
	public final BooleanValue iapNoMoreAds = new BooleanValue("iapNoMoreAds", false);
	public final BooleanValue iapNoMoreDeaths = new BooleanValue("iapNoMoreDeaths", false);

	/**
	 * resetValues resets the reward values, but no id lookup reaches them.
	 */
	public final IntegerValue rewardHeroismPerOrb = new IntegerValue("rewardHeroismPerOrb", 0);
	public final IntegerValue rewardHeroismPerSecond = new IntegerValue("rewardHeroismPerSecond", 0);
	public final IntegerValue rewardPartyDamagePercent = new IntegerValue("rewardPartyDamagePercent", 0);
	public final IntegerValue rewardEntityCollectionRadius = new IntegerValue("rewardEntityCollectionRadius", 0);
	public final IntegerValue rewardItemCollectionRadius = new IntegerValue("rewardItemCollectionRadius", 0);
	public final IntegerValue rewardPartyWalkingSpeedBonusPercent = new IntegerValue("rewardWalkingSpeedPercent", 0);
	public final IntegerValue rewardMonsterDropChancePercent = new IntegerValue("rewardMonsterDropChancePercent", 0);
	public final IntegerValue rewardPartyArmorBonusPercent = new IntegerValue("rewardPartyArmorBonusPercent", 0);
	public final BooleanValue rewardInstantResurrection = new BooleanValue("rewardInstantResurrection", false);
	public final BooleanValue rewardUnlimitedFastTravel = new BooleanValue("rewardUnlimitedFastTravel", false);

	/**
	 * These two form miscValues, which resetValues resets and valuesToSave lists, so getById can
	 * find them.
	 */
	public final IntegerValue unlockedWorldAreaCode = new IntegerValue("unlockedWorldAreaCode", 0);
	public final IntegerValue defeatedCastleCount = new IntegerValue("defeatedCastleCount", 0);


	/**
	 * Each group must be declared after the fields it lists, because Java runs field initializers
	 * in textual order; the arrays hold the same objects as the fields, so a change made through
	 * either is seen by both.
	 */
	private final Value[] heroismUpgradeValues = new Value[] {
		upgradeHeroismPerOrb,
		upgradeHeroismPerOrb1,
		upgradeHeroismPerOrb2,
		upgradeHeroismPerOrb3,
		upgradeHeroismPerOrb4,
		upgradeHeroismPerOrb5,
		upgradeHeroismChancePercent1,
		upgradeHeroismChancePercent2,
		upgradeHeroismChancePercent3,
		upgradeHeroismChancePercent4,
		upgradeHeroismChancePercent5,
		upgradeEntityCollectionRadius,
		upgradeAutoLootRadius,
		upgradeItemCollectionRadius,
		upgradeFixtureDropChancePercent,
		upgradeMonsterDropChancePercent,
		upgradeHeroismPerSecond,
		upgradeCompanionSlotCount,
		unlockedWorldAreaPurchaseCount,
		unlockedCastlePurchaseCount,
		upgradeMaximumOfflineMillis,
	};

	private final Value[] experienceUpgradeValues = new Value[] {
		upgradeExperiencePerOrb,
		upgradeExperiencePerOrb1,
		upgradeExperiencePerOrb2,
		upgradeExperiencePerOrb3,
		upgradeExperiencePerOrb4,
		upgradeExperiencePerOrb5,
		upgradeExperienceChancePercent1,
		upgradeExperienceChancePercent2,
		upgradeExperienceChancePercent3,
		upgradeExperienceChancePercent4,
		upgradeExperienceChancePercent5
	};

	/**
	 * resetValues resets all five, but only instantResurrectionCount is also in a save group.
	 */
	private final Value[] deathPointUpgradeValues = new Value[] {
			upgradeDeathPointsPerDeath,
			upgradeResurrectionDelayReductionPercent,
			resurrectionInvincibilityTurns,
			resurrectionVengeanceTileRadius,
			instantResurrectionCount
	};

	private final Value[] progressPointUpgradeValues = new Value[] {
			progressPointEntityCollectionRadius,
			progressPointAutoLootRadius,
			progressPointItemCollectionRadius,
			progressPointWalkingSpeedBonusPercent,
	 		progressPointMaxHealthBonusPercent,
	 		progressPointArmorBonusPercent,
	 		progressPointResistanceBonusPercent,
	 		progressPointDamageBonusPercent
	};

	/**
	 * The subset of the death point group that valuesToSave lists, so getById finds
	 * instantResurrectionCount but not the other death point values.
	 */
	private final Value[] deathPointUpgradeValuesToSave = new Value[] {
			instantResurrectionCount
	};

	/**
	 * Typed as BooleanValue[] so it can fill the BooleanValue[][] searched by
	 * getGlobalBooleanValueById, and array covariance lets the same array also sit in the
	 * Value[][] allGlobalValues.
	 */
	private final BooleanValue[] iapValues = new BooleanValue[] {
			iapCompanionSlotUnlocked,
			iapNoMoreAds,
			iapNoMoreDeaths
	};

	private final Value[] miscValues = new Value[] {
			unlockedWorldAreaCode,
			defeatedCastleCount
	};

	private final Value[] rewardValues = new Value[] {
			rewardHeroismPerOrb,
			rewardHeroismPerSecond,
			rewardEntityCollectionRadius,
			rewardItemCollectionRadius,
			rewardPartyDamagePercent,
			rewardPartyWalkingSpeedBonusPercent,
			rewardMonsterDropChancePercent,
			rewardPartyArmorBonusPercent,
			rewardInstantResurrection,
			rewardUnlimitedFastTravel
	};

	/**
	 * Groups searched by getGlobalById; they are outside allValues, so resetValues leaves them
	 * alone.
	 */
	private final Value[][] allGlobalValues = new Value[][]{
		progressPointUpgradeValues,
		iapValues
	};

	private final Value[][] allValues = new Value[][]{
		heroismUpgradeValues,
		experienceUpgradeValues,
		deathPointUpgradeValues,
		rewardValues,
		miscValues
	};

	public final Value[][] globalValuesToSave = new Value[][]{

	};

	/**
	 * Only the progress point group, so resetGlobalValues keeps the iap flags.
	 */
	private final Value[][] globalValuesToReset = new Value[][]{
			progressPointUpgradeValues

	};

	public final BooleanValue[][] globalBooleanValuesToSaveEncrypted = new BooleanValue[][]{
		iapValues
	};

	/**
	 * The groups searched by getById; an id from any other group returns null there.
	 */
	public final Value[][] valuesToSave = new Value[][]{
		miscValues,
		deathPointUpgradeValuesToSave
	};

	/**
	 * Each value goes back to the initial value it was built with, in group order.
	 */
	public void resetGlobalValues() {
		for (int outerIndex = 0; outerIndex < globalValuesToReset.length; outerIndex++) {
			Value[] innerValues = globalValuesToReset[outerIndex];
			for (int innerIndex = 0; innerIndex < innerValues.length; innerIndex++) {
				innerValues[innerIndex].reset();
			}
		}
	}

	/**
	 * Resets the heroism, experience, death point, reward and misc values; progress point and iap
	 * values keep their state.
	 */
	public void resetValues() {
		for (int outerIndex = 0; outerIndex < allValues.length; outerIndex++) {
			Value[] innerValues = allValues[outerIndex];
			for (int innerIndex = 0; innerIndex < innerValues.length; innerIndex++) {
				innerValues[innerIndex].reset();
			}
		}
	}

	/**
	 * Null or empty ids return null before any search; otherwise the result is the first value in
	 * valuesToSave whose id matches, such as defeatedCastleCount, or null.
	 */
	public Value getById(String id) {
		if (id == null || id.isEmpty()) {
			return null;
		}
		return getByIdInternal(id, valuesToSave);
	}

	/**
	 * Searches only the iap flags and returns them typed as BooleanValue, so callers need no cast.
	 */
	public BooleanValue getGlobalBooleanValueById(String id) {
		if (id == null || id.isEmpty()) {
			return null;
		}
		return getBooleanValueByIdInternal(id, globalBooleanValuesToSaveEncrypted);
	}

	/**
	 * Searches the progress point values and the iap flags; a match comes back as a plain Value,
	 * and getValueType tells which subclass to cast to.
	 */
	public Value getGlobalById(String id) {
		if (id == null || id.isEmpty()) {
			return null;
		}
		return getByIdInternal(id, allGlobalValues);
	}

	/**
	 * Linear scan, outer group then inner position, returning the first id match; every array
	 * element must be non-null, since getId is called on it.
	 */
	private Value getByIdInternal(String id, Value[][] values) {
		if (id == null || id.isEmpty()) {
			return null;
		}
		for (int outerIndex = 0; outerIndex < values.length; outerIndex++) {
			Value[] innerValues = values[outerIndex];
			for (int innerIndex = 0; innerIndex < innerValues.length; innerIndex++) {
				Value value = innerValues[innerIndex];
				if (id.equals(value.getId())) {
					return value;
				}
			}
		}
		return null;
	}

	/**
	 * Same scan as getByIdInternal but over BooleanValue arrays, so the match needs no cast.
	 */
	private BooleanValue getBooleanValueByIdInternal(String id, BooleanValue[][] values) {
		if (id == null || id.isEmpty()) {
			return null;
		}
		for (int outerIndex = 0; outerIndex < values.length; outerIndex++) {
			BooleanValue[] innerValues = values[outerIndex];
			for (int innerIndex = 0; innerIndex < innerValues.length; innerIndex++) {
				BooleanValue value = innerValues[innerIndex];
				if (id.equals(value.getId())) {
					return value;
				}
			}
		}
		return null;
	}
}
