/*
 * Keeps a game's point balance, earned from in-game events, together with a per-event rate and a
 * per-category running total. Each on-event method adds the current rate for its event to both the
 * lifetime earned total and that event's breakdown total, so the breakdowns add up to the earned
 * total while only those methods change them. Rates start at zero and are raised by the
 * package-private increment methods or overwritten by the public setters; an event only earns what
 * its rate is at the moment of the call. Spending is recorded apart from earning, and the balance
 * is derived from the two, floored at zero.
 */
package com.solnevan.heroism.model.progressPoints;

import com.solnevan.heroism.model.item.ItemRarity;

/**
 * Has no explicit constructor, so a new instance starts with every rate, total and breakdown at
 * zero, the same state resetPointManager produces.
 */
public class ProgressPointManager {

	/**
	 * Per-event rates held as int and widened into the long totals at each event; a rate of zero
	 * makes its event earn nothing.
	 */
	private int pointsPerDoor;
	private int pointsPerMonster;
	private int pointsPerChest;
	private int pointsPerObject;
	private int pointsPerOrb;
	private int pointsPerCommon;
	private int pointsPerUncommon;
	private int pointsPerRare;
	private int pointsPerHistoric;
	private int pointsPerAncient;
	private int pointsPerLevelClearedMonsters;
	private int pointsPerLevelClearedHeroism;
	private int pointsPerAreaDiscovered;
	private int pointsPerQuestCompleted;
	private int pointsPerLevelGained;
	private int pointsPerBossMonster;
	private int pointsPerCriticalHit;
	private int pointsPerFastTravel;


	/**
	 * Lifetime total of points awarded; spending never lowers it, because spending goes to
	 * pointsSpent and the balance is recomputed from both.
	 */
	private long pointsEarned;
	private long pointsSpent;


	/**
	 * Breakdowns hold points, not event counts: three doors opened at a rate of 5 leave 15 here.
	 */
	private long pointBreakdownDoor;
	private long pointBreakdownMonster;
	private long pointBreakdownChest;
	private long pointBreakdownObject;
	private long pointBreakdownOrb;
	private long pointBreakdownCommon;
	private long pointBreakdownUncommon;
	private long pointBreakdownRare;
	private long pointBreakdownHistoric;
	private long pointBreakdownAncient;
	private long pointBreakdownLevelClearedMonsters;
	private long pointBreakdownLevelClearedHeroism;
	private long pointBreakdownAreaDiscovered;
	private long pointBreakdownQuestCompleted;
	private long pointBreakdownLevelGained;
	private long pointBreakdownBossMonster;
	private long pointBreakdownCriticalHit;
	private long pointBreakdownFastTravel;


	/**
	 * Clears totals, breakdowns and rates together, so after a reset every event earns nothing
	 * until the rates are raised again; the order of the assignments has no effect.
	 */
	public void resetPointManager() {
		pointsSpent = 0L;
		pointsEarned = 0L;

		pointBreakdownDoor = 0L;
		pointBreakdownMonster = 0L;
		pointBreakdownChest = 0L;
		pointBreakdownObject = 0L;
		pointBreakdownOrb = 0L;
		pointBreakdownCommon = 0L;
		pointBreakdownUncommon = 0L;
		pointBreakdownRare = 0L;
		pointBreakdownHistoric = 0L;
		pointBreakdownAncient = 0L;
		pointBreakdownLevelClearedMonsters = 0L;
		pointBreakdownLevelClearedHeroism = 0L;
		pointBreakdownAreaDiscovered = 0L;
		pointBreakdownLevelGained = 0L;
		pointBreakdownQuestCompleted = 0L;
		pointBreakdownBossMonster = 0L;
		pointBreakdownCriticalHit = 0L;
		pointBreakdownFastTravel = 0L;

		// Rates are cleared too, unlike the totals alone, so any rate bonuses built up through the
		// increment methods must be applied again.
		pointsPerDoor = 0;
		pointsPerMonster = 0;
		pointsPerChest = 0;
		pointsPerObject = 0;
		pointsPerOrb = 0;
		pointsPerCommon = 0;
		pointsPerUncommon = 0;
		pointsPerRare = 0;
		pointsPerHistoric = 0;
		pointsPerAncient = 0;
		pointsPerLevelClearedMonsters = 0;
		pointsPerLevelClearedHeroism = 0;
		pointsPerAreaDiscovered = 0;
		pointsPerLevelGained = 0;
		pointsPerQuestCompleted = 0;
		pointsPerBossMonster = 0;
		pointsPerCriticalHit = 0;
		pointsPerFastTravel = 0;
	}


	/**
	 * Derives the balance instead of storing it, flooring at zero: with 100 earned and 130 spent
	 * this returns 0, and because pointsSpent keeps 130, earning 50 more (150 total) gives 20, not
	 * 50.
	 */
	public long getPoints() {
		return Math.max(0L, pointsEarned - pointsSpent);
	}

	public long getPointsEarned() {
		return pointsEarned;
	}

	/**
	 * Replaces the total directly without touching any breakdown, so afterwards the breakdowns
	 * need not add up to this value.
	 */
	public void setPointsEarned(long pointsEarned) {
		this.pointsEarned = pointsEarned;
	}

	public long getPointsSpent() {
		return pointsSpent;
	}

	/**
	 * Overwrites the spent total; getPoints reflects it on its next call since the balance is
	 * never cached.
	 */
	public void setPointsSpent(long pointsSpent) {
		this.pointsSpent = pointsSpent;
	}


	/**
	 * Breakdown accessors read or overwrite a single category; a setter here does not adjust
	 * pointsEarned to match.
	 */
	public long getPointBreakdownDoor() {
		return pointBreakdownDoor;
	}

	public void setPointBreakdownDoor(long pointBreakdownDoor) {
		this.pointBreakdownDoor = pointBreakdownDoor;
	}

	public long getPointBreakdownMonster() {
		return pointBreakdownMonster;
	}

	public void setPointBreakdownMonster(long pointBreakdownMonster) {
		this.pointBreakdownMonster = pointBreakdownMonster;
	}

	public long getPointBreakdownChest() {
		return pointBreakdownChest;
	}

	public void setPointBreakdownChest(long pointBreakdownChest) {
		this.pointBreakdownChest = pointBreakdownChest;
	}

	public long getPointBreakdownObject() {
		return pointBreakdownObject;
	}

	public void setPointBreakdownObject(long pointBreakdownObject) {
		this.pointBreakdownObject = pointBreakdownObject;
	}

	public long getPointBreakdownOrb() {
		return pointBreakdownOrb;
	}

	public void setPointBreakdownOrb(long pointBreakdownOrb) {
		this.pointBreakdownOrb = pointBreakdownOrb;
	}

	public long getPointBreakdownCommon() {
		return pointBreakdownCommon;
	}

	public void setPointBreakdownCommon(long pointBreakdownCommon) {
		this.pointBreakdownCommon = pointBreakdownCommon;
	}

	public long getPointBreakdownUncommon() {
		return pointBreakdownUncommon;
	}

	public void setPointBreakdownUncommon(long pointBreakdownUncommon) {
		this.pointBreakdownUncommon = pointBreakdownUncommon;
	}

	public long getPointBreakdownRare() {
		return pointBreakdownRare;
	}

	public void setPointBreakdownRare(long pointBreakdownRare) {
		this.pointBreakdownRare = pointBreakdownRare;
	}

	public long getPointBreakdownHistoric() {
		return pointBreakdownHistoric;
	}

	public void setPointBreakdownHistoric(long pointBreakdownHistoric) {
		this.pointBreakdownHistoric = pointBreakdownHistoric;
	}

	public long getPointBreakdownAncient() {
		return pointBreakdownAncient;
	}

	public void setPointBreakdownAncient(long pointBreakdownAncient) {
		this.pointBreakdownAncient = pointBreakdownAncient;
	}

	public long getPointBreakdownLevelClearedMonsters() {
		return pointBreakdownLevelClearedMonsters;
	}

	public void setPointBreakdownLevelClearedMonsters(long pointBreakdownLevelClearedMonsters) {
		this.pointBreakdownLevelClearedMonsters = pointBreakdownLevelClearedMonsters;
	}

	public long getPointBreakdownLevelClearedHeroism() {
		return pointBreakdownLevelClearedHeroism;
	}

	public void setPointBreakdownLevelClearedHeroism(long pointBreakdownLevelClearedHeroism) {
		this.pointBreakdownLevelClearedHeroism = pointBreakdownLevelClearedHeroism;
	}

	public long getPointBreakdownAreaDiscovered() {
		return pointBreakdownAreaDiscovered;
	}

	public void setPointBreakdownAreaDiscovered(long pointBreakdownAreaDiscovered) {
		this.pointBreakdownAreaDiscovered = pointBreakdownAreaDiscovered;
	}

	public long getPointBreakdownLevelGained() {
		return pointBreakdownLevelGained;
	}

	public void setPointBreakdownLevelGained(long pointBreakdownLevelGained) {
		this.pointBreakdownLevelGained = pointBreakdownLevelGained;
	}

	public long getPointBreakdownQuestCompleted() {
		return pointBreakdownQuestCompleted;
	}

	public void setPointBreakdownQuestCompleted(long pointBreakdownQuestCompleted) {
		this.pointBreakdownQuestCompleted = pointBreakdownQuestCompleted;
	}

	public long getPointBreakdownBossMonster() {
		return pointBreakdownBossMonster;
	}

	public void setPointBreakdownBossMonster(long pointBreakdownBossMonster) {
		this.pointBreakdownBossMonster = pointBreakdownBossMonster;
	}

	public long getPointBreakdownCriticalHit() {
		return pointBreakdownCriticalHit;
	}

	public void setPointBreakdownCriticalHit(long pointBreakdownCriticalHit) {
		this.pointBreakdownCriticalHit = pointBreakdownCriticalHit;
	}

	public long getPointBreakdownFastTravel() {
		return pointBreakdownFastTravel;
	}

	public void setPointBreakdownFastTravel(long pointBreakdownFastTravel) {
		this.pointBreakdownFastTravel = pointBreakdownFastTravel;
	}


	/**
	 * Rate setters overwrite the rate outright, whereas the package-private increment methods
	 * below add to it; points already awarded are unaffected either way.
	 */
	public int getPointsPerDoor() {
		return pointsPerDoor;
	}

	public void setPointsPerDoor(int pointsPerDoor) {
		this.pointsPerDoor = pointsPerDoor;
	}

	public int getPointsPerMonster() {
		return pointsPerMonster;
	}

	public void setPointsPerMonster(int pointsPerMonster) {
		this.pointsPerMonster = pointsPerMonster;
	}

	public int getPointsPerChest() {
		return pointsPerChest;
	}

	public void setPointsPerChest(int pointsPerChest) {
		this.pointsPerChest = pointsPerChest;
	}

	public int getPointsPerObject() {
		return pointsPerObject;
	}

	public void setPointsPerObject(int pointsPerObject) {
		this.pointsPerObject = pointsPerObject;
	}

	public int getPointsPerOrb() {
		return pointsPerOrb;
	}

	public void setPointsPerOrb(int pointsPerOrb) {
		this.pointsPerOrb = pointsPerOrb;
	}

	public int getPointsPerCommon() {
		return pointsPerCommon;
	}

	public void setPointsPerCommon(int pointsPerCommon) {
		this.pointsPerCommon = pointsPerCommon;
	}

	public int getPointsPerUncommon() {
		return pointsPerUncommon;
	}

	public void setPointsPerUncommon(int pointsPerUncommon) {
		this.pointsPerUncommon = pointsPerUncommon;
	}

	public int getPointsPerRare() {
		return pointsPerRare;
	}

	public void setPointsPerRare(int pointsPerRare) {
		this.pointsPerRare = pointsPerRare;
	}

	public int getPointsPerHistoric() {
		return pointsPerHistoric;
	}

	public void setPointsPerHistoric(int pointsPerHistoric) {
		this.pointsPerHistoric = pointsPerHistoric;
	}

	public int getPointsPerAncient() {
		return pointsPerAncient;
	}

	public void setPointsPerAncient(int pointsPerAncient) {
		this.pointsPerAncient = pointsPerAncient;
	}

	public int getPointsPerLevelClearedMonsters() {
		return pointsPerLevelClearedMonsters;
	}

	public void setPointsPerLevelClearedMonsters(int pointsPerLevelClearedMonsters) {
		this.pointsPerLevelClearedMonsters = pointsPerLevelClearedMonsters;
	}

	public int getPointsPerLevelClearedHeroism() {
		return pointsPerLevelClearedHeroism;
	}

	public void setPointsPerLevelClearedHeroism(int pointsPerLevelClearedHeroism) {
		this.pointsPerLevelClearedHeroism = pointsPerLevelClearedHeroism;
	}

	public int getPointsPerAreaDiscovered() {
		return pointsPerAreaDiscovered;
	}

	public void setPointsPerAreaDiscovered(int pointsPerAreaDiscovered) {
		this.pointsPerAreaDiscovered = pointsPerAreaDiscovered;
	}

	public int getPointsPerLevelGained() {
		return pointsPerLevelGained;
	}

	public void setPointsPerLevelGained(int pointsPerLevelGained) {
		this.pointsPerLevelGained = pointsPerLevelGained;
	}

	public int getPointsPerQuestCompleted() {
		return pointsPerQuestCompleted;
	}

	public void setPointsPerQuestCompleted(int pointsPerQuestCompleted) {
		this.pointsPerQuestCompleted = pointsPerQuestCompleted;
	}

	public int getPointsPerBossMonster() {
		return pointsPerBossMonster;
	}

	public void setPointsPerBossMonster(int pointsPerBossMonster) {
		this.pointsPerBossMonster = pointsPerBossMonster;
	}

	public int getPointsPerCriticalHit() {
		return pointsPerCriticalHit;
	}

	public void setPointsPerCriticalHit(int pointsPerCriticalHit) {
		this.pointsPerCriticalHit = pointsPerCriticalHit;
	}

	public int getPointsPerFastTravel() {
		return pointsPerFastTravel;
	}

	public void setPointsPerFastTravel(int pointsPerFastTravel) {
		this.pointsPerFastTravel = pointsPerFastTravel;
	}


	/**
	 * Reads the rate at call time: at a rate of 5 one door adds 5, and if the rate is then raised
	 * to 8 the next door adds 8, leaving 13 both in pointsEarned and in the door breakdown.
	 */
	public void onDoorOpened() {
		pointsEarned += pointsPerDoor;
		pointBreakdownDoor += pointsPerDoor;
	}

	/**
	 * Adds only the monster rate; onBossMonsterKilled does not call this, so a boss kill earns the
	 * monster rate as well only if the caller reports both events.
	 */
	public void onMonsterKilled() {
		pointsEarned += pointsPerMonster;
		pointBreakdownMonster += pointsPerMonster;
	}

	public void onChestLooted() {
		pointsEarned += pointsPerChest;
		pointBreakdownChest += pointsPerChest;
	}

	public void onObjectLooted() {
		pointsEarned += pointsPerObject;
		pointBreakdownObject += pointsPerObject;
	}

	/**
	 * Same pattern: the orb rate goes into both the earned total and the orb breakdown.
	 */
	public void onHeroismOrbCollected() {
		pointsEarned += pointsPerOrb;
		pointBreakdownOrb += pointsPerOrb;
	}

	/**
	 * Awards a flat amount per call, with no check against repeats, so a second call for the same
	 * level adds the rate again.
	 */
	public void onLevelClearedOfMonsters() {
		pointsEarned += pointsPerLevelClearedMonsters;
		pointBreakdownLevelClearedMonsters += pointsPerLevelClearedMonsters;
	}

	public void onLevelClearedOfHeroism() {
		pointsEarned += pointsPerLevelClearedHeroism;
		pointBreakdownLevelClearedHeroism += pointsPerLevelClearedHeroism;
	}

	/**
	 * Each call adds the area rate once; repeat calls are counted again, as no record of
	 * discovered areas is kept.
	 */
	public void onAreaDiscovered() {
		pointsEarned += pointsPerAreaDiscovered;
		pointBreakdownAreaDiscovered += pointsPerAreaDiscovered;
	}

	public void onQuestCompleted() {
		pointsEarned += pointsPerQuestCompleted;
		pointBreakdownQuestCompleted += pointsPerQuestCompleted;
	}

	/**
	 * Kept in its own breakdown, separate from ordinary monster kills.
	 */
	public void onBossMonsterKilled() {
		pointsEarned += pointsPerBossMonster;
		pointBreakdownBossMonster += pointsPerBossMonster;
	}

	/**
	 * Called per hit, so with a rate of 2 ten critical hits add 20.
	 */
	public void onCriticalHit() {
		pointsEarned += pointsPerCriticalHit;
		pointBreakdownCriticalHit += pointsPerCriticalHit;
	}

	public void onFastTravel() {
		pointsEarned += pointsPerFastTravel;
		pointBreakdownFastTravel += pointsPerFastTravel;
	}

	/**
	 * One level gained adds one rate; gaining three levels at once earns three times the rate only
	 * if the caller calls this three times.
	 */
	public void onLevelGained() {
		pointsEarned += pointsPerLevelGained;
		pointBreakdownLevelGained += pointsPerLevelGained;
	}

	/**
	 * A null rarity returns before the switch and earns nothing, since switching on a null enum
	 * would throw a NullPointerException.
	 */
	public void onItemFound(ItemRarity rarity) {
		if (rarity == null) {
			return;
		}
		// Picks the rate and breakdown by rarity: a RARE item at a rate of 20 adds 20 to
		// pointsEarned and to the rare breakdown. Only these five constants are handled and there
		// is no default branch, so any other constant earns nothing.
		switch (rarity) {
			case COMMON:
				pointsEarned += pointsPerCommon;
				pointBreakdownCommon += pointsPerCommon;
				break;
			case UNCOMMON:
				pointsEarned += pointsPerUncommon;
				pointBreakdownUncommon += pointsPerUncommon;
				break;
			case RARE:
				pointsEarned += pointsPerRare;
				pointBreakdownRare += pointsPerRare;
				break;
			case HISTORIC:
				pointsEarned += pointsPerHistoric;
				pointBreakdownHistoric += pointsPerHistoric;
				break;
			case ANCIENT:
				pointsEarned += pointsPerAncient;
				pointBreakdownAncient += pointsPerAncient;
				break;
		}
	}


	/**
	 * Increment methods are package-private, so only code in this package can raise rates this
	 * way; calls add up, so two calls with 3 give a rate of 6. A negative amount lowers the rate,
	 * and int addition wraps around silently on overflow.
	 */
	void incrementPointsPerDoor(int amount) {
		pointsPerDoor += amount;
	}

	void incrementPointsPerMonster(int amount) {
		pointsPerMonster += amount;
	}

	void incrementPointsPerChest(int amount) {
		pointsPerChest += amount;
	}

	void incrementPointsPerObject(int amount) {
		pointsPerObject += amount;
	}

	void incrementPointsPerOrb(int amount) {
		pointsPerOrb += amount;
	}

	/**
	 * Rarity rates are raised one by one; raising the common rate leaves the higher rarities
	 * unchanged.
	 */
	void incrementPointsPerCommon(int amount) {
		pointsPerCommon += amount;
	}

	void incrementPointsPerUncommon(int amount) {
		pointsPerUncommon += amount;
	}

	void incrementPointsPerRare(int amount) {
		pointsPerRare += amount;
	}

	void incrementPointsPerHistoric(int amount) {
		pointsPerHistoric += amount;
	}

	void incrementPointsPerAncient(int amount) {
		pointsPerAncient += amount;
	}

	void incrementPointsPerLevelClearedMonsters(int amount) {
		pointsPerLevelClearedMonsters += amount;
	}

	void incrementPointsPerLevelClearedHeroism(int amount) {
		pointsPerLevelClearedHeroism += amount;
	}

	void incrementPointsPerAreaDiscovered(int amount) {
		pointsPerAreaDiscovered += amount;
	}

	void incrementPointsPerLevelGained(int amount) {
		pointsPerLevelGained += amount;
	}

	void incrementPointsPerQuestCompleted(int amount) {
		pointsPerQuestCompleted += amount;
	}

	void incrementPointsPerBossMonster(int amount) {
		pointsPerBossMonster += amount;
	}

	void incrementPointsPerCriticalHit(int amount) {
		pointsPerCriticalHit += amount;
	}

	/**
	 * Like the other increments, this affects only events reported after the call.
	 */
	void incrementPointsPerFastTravel(int amount) {
		pointsPerFastTravel += amount;
	}



	/**
	 * Spending goes to pointsSpent rather than being taken from pointsEarned, and nothing checks
	 * the amount against the balance: spending 50 with a balance of 30 is accepted and getPoints
	 * then reports 0. A negative amount lowers pointsSpent and so raises the balance.
	 */
	public void decrementPoints(long amount) {
		this.pointsSpent += amount;
	}

}
