/*
 * Holds bonus values as final value-object fields in three sections: item bonuses, per-skill
 * values for nineteen fighter, wizard and ranger skill groups, and two common health bonuses. Each
 * skill group has an activation flag, its effect amounts, a cooldown reduction percent and an
 * activation-turns bonus percent, and fourteen of them also have a mastery flag. Because the
 * fields are final, the value objects themselves are fixed at construction. The only method here
 * that touches values is resetItemBonuses, and the two attack cooldown methods return a constant
 * 0.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.FloatValue;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.model.value.SkillActiveIntegerValue;

public class CharacterBonuses {
	// -------- ITEM BONUSES --------
	public final IntegerValue itemBonusAttackCoolDown;
	public final IntegerValue itemBonusWalkingSpeedPercent;
	public final IntegerValue itemBonusHealthRegenerationPercent;
	public final IntegerValue itemBonusHeroismPerOrb;
	public final IntegerValue itemBonusCriticalHitChancePercent;
	public final IntegerValue itemBonusCriticalHitBonusPercent;

	// -------- FIGHTER BONUSES --------
	public final BooleanValue skillFighterReflectionActivated;
	/**
	 * Percent chances for the Reflection skill, split between ranged attacks and spells and
	 * between deflecting and reflecting; the flag above and the cooldown, activation and mastery
	 * fields below belong to the same skill group.
	 */
	public final IntegerValue skillFighterShieldDeflectRangedPercent;
	public final IntegerValue skillFighterShieldReflectRangedPercent;
	public final IntegerValue skillFighterShieldDeflectSpellsPercent;
	public final IntegerValue skillFighterShieldReflectSpellsPercent;
	public final IntegerValue skillFighterReflectionCoolDownTurnsReductionPercent;
	public final IntegerValue skillFighterReflectionActivationTurnsBonusPercent;
	public final BooleanValue skillFighterReflectionMastery;

	public final BooleanValue skillFighterShieldSweepActivated;
	public final IntegerValue skillFighterShieldSweepDamageBonusPercent;
	public final IntegerValue skillFighterShieldSweepStunChancePercent;
	public final IntegerValue skillFighterShieldSweepCoolDownTurnsReductionPercent;
	public final IntegerValue skillFighterShieldSweepActivationTurnsBonusPercent;
	public final BooleanValue skillFighterShieldSweepMastery;

	public final BooleanValue skillFighterEngageEnemyActivated;
	public final IntegerValue skillFighterEngageEnemySpeedBonusPercent;
	public final IntegerValue skillFighterEngageEnemyCoolDownTurnsReductionPercent;
	public final IntegerValue skillFighterEngageEnemyActivationTurnsBonusPercent;
	public final BooleanValue skillFighterEngageEnemyMastery;

	public final BooleanValue skillFighterBosslikeActivated;
	/**
	 * The only FloatValue in the class and a scale factor rather than a percent; it starts at 1f
	 * in the constructor, the neutral value for a multiplier, while the other Bosslike amounts
	 * start at 0.
	 */
	public final FloatValue skillFighterBosslikeCharacterScale;
	public final IntegerValue skillFighterBosslikeDamageBonusPercent;
	public final IntegerValue skillFighterBosslikeArmorBonusPercent;
	public final IntegerValue skillFighterBosslikeCoolDownTurnsReductionPercent;
	public final IntegerValue skillFighterBosslikeActivationTurnsBonusPercent;
	public final BooleanValue skillFighterBosslikeMastery;

	public final BooleanValue skillFighterFastAttackActivated;
	public final IntegerValue skillFighterFastAttackCount;
	public final IntegerValue skillFighterFastAttackCoolDownTurnsReductionPercent;
	public final IntegerValue skillFighterFastAttackActivationTurnsBonusPercent;
	public final BooleanValue skillFighterFastAttackMastery;

	public final BooleanValue skillFighterOverkillActivated;
	/**
	 * Overkill's radius is counted in tiles and starts at 0.
	 */
	public final IntegerValue skillFighterOverkillTileRadius;
	public final IntegerValue skillFighterOverkillCoolDownTurnsReductionPercent;
	public final IntegerValue skillFighterOverkillActivationTurnsBonusPercent;
	public final BooleanValue skillFighterOverkillMastery;

	/**
	 * Resilience, like Deadly Gas, Hail Storm, Wild Fire and Fire Trail, has no mastery flag; its
	 * two amounts are SkillActiveIntegerValue instances bound to this group's activation flag.
	 */
	public final BooleanValue skillFighterResilienceActivated;
	public final IntegerValue skillFighterResilienceHealthRegenerationPercent;
	public final IntegerValue skillFighterResilienceIncreasedMaxHealthPercent;
	public final IntegerValue skillFighterResilienceCoolDownTurnsReductionPercent;
	public final IntegerValue skillFighterResilienceActivationTurnsBonusPercent;

	// -------- WIZARD BONUSES --------
	public final BooleanValue skillWizardLightningActivated;
	/**
	 * Of the Lightning amounts, the damage multiplier and chain count are built as
	 * SkillActiveIntegerValue bound to the activation flag, while knock-back and the cooldown and
	 * activation percents are plain IntegerValue.
	 */
	public final IntegerValue skillWizardLightningSpellDamageMultiplierPercent;
	public final IntegerValue skillWizardChainLightningCount;
	public final IntegerValue skillWizardLightningKnockBackPercent;
	public final IntegerValue skillWizardLightningActivationTurnsBonusPercent;
	public final IntegerValue skillWizardLightningCoolDownTurnsReductionPercent;
	public final BooleanValue skillWizardLightningMastery;

	public final BooleanValue skillWizardDeadlyGasActivated;
	public final IntegerValue skillWizardDeadlyGasCoolDownTurnsReductionPercent;
	public final IntegerValue skillWizardDeadlyGasActivationTurnsBonusPercent;
	/**
	 * Deadly Gas binds only its damage multiplier to the activation flag; the expansion distance
	 * is a plain value starting at 0.
	 */
	public final IntegerValue skillWizardDeadlyGasExpansionDistance;
	public final IntegerValue skillWizardDeadlyGasSpellDamageMultiplierPercent;

	public final BooleanValue skillWizardHailStormActivated;
	/**
	 * Starts at 2 in the constructor, not 0, so a fresh object already reports two projectiles.
	 */
	public final IntegerValue skillWizardHailStormProjectileCount;
	public final IntegerValue skillWizardHailStormReflectionChancePercent;
	public final IntegerValue skillWizardHailStormCoolDownTurnsReductionPercent;
	public final IntegerValue skillWizardHailStormActivationTurnsBonusPercent;
	/**
	 * A flat count of turns, not a percent, and the only Amount field in the class; it sits beside
	 * the percent-based skill cooldown reduction of the same group, so the two are different
	 * units.
	 */
	public final IntegerValue skillWizardHailStormAttackCoolDownTurnReductionAmount;

	public final BooleanValue skillWizardWildFireActivated;
	/**
	 * Starts at 1 tile in the constructor, as does the Death Blast size.
	 */
	public final IntegerValue skillWizardWildFireTileRadius;
	public final IntegerValue skillWizardWildFireDamageMultiplierPercent;
	public final IntegerValue skillWizardWildFireDurationBonusPercent;
	/**
	 * Spelled CoolDownTurnReductionPercent, singular, where every other group uses
	 * CoolDownTurnsReductionPercent, so a search for the common name misses this field.
	 */
	public final IntegerValue skillWizardWildFireCoolDownTurnReductionPercent;
	public final IntegerValue skillWizardWildFireActivationTurnsBonusPercent;

	public final BooleanValue skillWizardDeathBlastActivated;
	public final IntegerValue skillWizardDeathBlastDamageMultiplierPercent;
	public final IntegerValue skillWizardDeathBlastSize;
	public final IntegerValue skillWizardDeathBlastCoolDownTurnsReductionPercent;
	public final IntegerValue skillWizardDeathBlastActivationTurnsBonusPercent;
	public final BooleanValue skillWizardDeathBlastMastery;

	// -------- RANGER BONUSES --------
	public final BooleanValue skillRangerArrowWallActivated;
	/**
	 * Named Radius without Tile, unlike the Overkill, Wild Fire and Critical Range radius fields;
	 * it starts at 0.
	 */
	public final IntegerValue skillRangerArrowWallRadius;
	public final IntegerValue skillRangerArrowWallCoolDownTurnsReductionPercent;
	public final IntegerValue skillRangerArrowWallActivationTurnsBonusPercent;
	public final BooleanValue skillRangerArrowWallMastery;

	public final BooleanValue skillRangerRicochetActivated;
	public final IntegerValue skillRangerRicochetCount;
	public final IntegerValue skillRangerRicochetCoolDownTurnsReductionPercent;
	public final IntegerValue skillRangerRicochetActivationTurnsBonusPercent;
	public final BooleanValue skillRangerRicochetMastery;

	public final BooleanValue skillRangerMultiShotActivated;
	public final IntegerValue skillRangerMultiShotCount;
	public final IntegerValue skillRangerMultiShotCoolDownTurnsReductionPercent;
	public final IntegerValue skillRangerMultiShotActivationTurnsBonusPercent;
	public final BooleanValue skillRangerMultiShotMastery;

	public final BooleanValue skillRangerCriticalRangeActivated;
	public final IntegerValue skillRangerCriticalRangeTileRadius;
	public final IntegerValue skillRangerCriticalRangeCoolDownTurnsReductionPercent;
	public final IntegerValue skillRangerCriticalRangeActivationTurnsBonusPercent;
	public final BooleanValue skillRangerCriticalRangeMastery;

	public final BooleanValue skillRangerArrowSpreadActivated;
	public final IntegerValue skillRangerArrowSpreadCount;
	public final IntegerValue skillRangerArrowSpreadCoolDownTurnsReductionPercent;
	public final IntegerValue skillRangerArrowSpreadActivationTurnsBonusPercent;
	public final BooleanValue skillRangerArrowSpreadMastery;

	public final BooleanValue skillRangerPrecisionActivated;
	public final IntegerValue skillRangerPrecisionPierceArmorChancePercent;
	public final IntegerValue skillRangerPrecisionCriticalChanceBonusPercent;
	public final IntegerValue skillRangerPrecisionCoolDownTurnsReductionPercent;
	public final IntegerValue skillRangerPrecisionActivationTurnsBonusPercent;
	public final BooleanValue skillRangerPrecisionMastery;

	/**
	 * Fire Trail is the one ranger group without a mastery flag, and its damage percent is a plain
	 * IntegerValue with no tie to the activation flag.
	 */
	public final BooleanValue skillRangerFireTrailActivated;
	public final IntegerValue skillRangerFireTrailDamagePercent;
	public final IntegerValue skillRangerFireTrailCoolDownTurnsReductionPercent;
	public final IntegerValue skillRangerFireTrailActivationTurnsBonusPercent;


	// -------- COMMON BONUSES --------
	public final IntegerValue skillCommonHealthRegenerationPercent;
	/**
	 * Shared across classes rather than owned by one skill; the regeneration percent starts at 3
	 * in the constructor, the largest starting amount in the class, and max health at 0.
	 */
	public final IntegerValue skillCommonIncreasedMaxHealthPercent;

	/**
	 * Gives each value its starting amount: every BooleanValue starts false and most IntegerValue
	 * fields start at 0, with the few exceptions noted on their fields. Each
	 * SkillActiveIntegerValue is assigned after its activation flag because the flag is passed in
	 * by name, and reading a blank final field before it is assigned in a constructor does not
	 * compile, so that order cannot be swapped.
	 */
	public CharacterBonuses() {
		// All six item bonuses start at 0.
		this.itemBonusAttackCoolDown = new IntegerValue("", 0);
		this.itemBonusWalkingSpeedPercent = new IntegerValue("", 0);
		this.itemBonusHealthRegenerationPercent = new IntegerValue("", 0);
		this.itemBonusHeroismPerOrb = new IntegerValue("", 0);
		this.itemBonusCriticalHitChancePercent = new IntegerValue("", 0);
		this.itemBonusCriticalHitBonusPercent = new IntegerValue("", 0);

		this.skillFighterReflectionActivated = new BooleanValue("", false);
		this.skillFighterShieldDeflectRangedPercent = new IntegerValue("", 0);
		this.skillFighterShieldReflectRangedPercent = new IntegerValue("", 0);
		this.skillFighterShieldDeflectSpellsPercent = new IntegerValue("", 0);
		this.skillFighterShieldReflectSpellsPercent = new IntegerValue("", 0);
		this.skillFighterReflectionCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillFighterReflectionActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillFighterReflectionMastery = new BooleanValue("", false);

		this.skillFighterShieldSweepActivated = new BooleanValue("", false);
		this.skillFighterShieldSweepDamageBonusPercent = new IntegerValue("", 0);
		this.skillFighterShieldSweepStunChancePercent = new IntegerValue("", 0);
		this.skillFighterShieldSweepCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillFighterShieldSweepActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillFighterShieldSweepMastery = new BooleanValue("", false);

		this.skillFighterEngageEnemyActivated = new BooleanValue("", false);
		this.skillFighterEngageEnemySpeedBonusPercent = new IntegerValue("", 0);
		this.skillFighterEngageEnemyCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillFighterEngageEnemyActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillFighterEngageEnemyMastery = new BooleanValue("", false);

		this.skillFighterBosslikeActivated = new BooleanValue("", false);
		this.skillFighterBosslikeCharacterScale = new FloatValue("", 1f);
		this.skillFighterBosslikeDamageBonusPercent = new IntegerValue("", 0);
		this.skillFighterBosslikeArmorBonusPercent = new IntegerValue("", 0);
		this.skillFighterBosslikeCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillFighterBosslikeActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillFighterBosslikeMastery = new BooleanValue("", false);

		this.skillFighterFastAttackActivated = new BooleanValue("", false);
		this.skillFighterFastAttackCount = new IntegerValue("", 0);
		this.skillFighterFastAttackCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillFighterFastAttackActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillFighterFastAttackMastery = new BooleanValue("", false);

		this.skillFighterOverkillActivated = new BooleanValue("", false);
		this.skillFighterOverkillTileRadius = new IntegerValue("", 0);
		this.skillFighterOverkillCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillFighterOverkillActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillFighterOverkillMastery = new BooleanValue("", false);

		this.skillFighterResilienceActivated = new BooleanValue("", false);
		// Both Resilience amounts receive the BooleanValue instance held in
		// skillFighterResilienceActivated, not a copy of its current false state, so they share
		// that one flag object.
		this.skillFighterResilienceHealthRegenerationPercent = new SkillActiveIntegerValue("", 0, skillFighterResilienceActivated);
		this.skillFighterResilienceIncreasedMaxHealthPercent = new SkillActiveIntegerValue("", 0, skillFighterResilienceActivated);
		this.skillFighterResilienceCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillFighterResilienceActivationTurnsBonusPercent = new IntegerValue("", 0);

		this.skillWizardLightningActivated = new BooleanValue("", false);
		// Same wiring as Resilience: the Lightning multiplier and chain count share the Lightning
		// flag object.
		this.skillWizardLightningSpellDamageMultiplierPercent = new SkillActiveIntegerValue("", 0, skillWizardLightningActivated);
		this.skillWizardChainLightningCount = new SkillActiveIntegerValue("", 0, skillWizardLightningActivated);
		this.skillWizardLightningKnockBackPercent = new IntegerValue("", 0);
		this.skillWizardLightningActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillWizardLightningCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillWizardLightningMastery = new BooleanValue("", false);

		this.skillWizardDeadlyGasActivated = new BooleanValue("", false);
		this.skillWizardDeadlyGasCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillWizardDeadlyGasActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillWizardDeadlyGasExpansionDistance = new IntegerValue("", 0);
		this.skillWizardDeadlyGasSpellDamageMultiplierPercent = new SkillActiveIntegerValue("", 0, skillWizardDeadlyGasActivated);

		this.skillWizardHailStormActivated = new BooleanValue("", false);
		this.skillWizardHailStormProjectileCount = new IntegerValue("", 2);
		this.skillWizardHailStormReflectionChancePercent = new IntegerValue("", 0);
		this.skillWizardHailStormCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillWizardHailStormActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillWizardHailStormAttackCoolDownTurnReductionAmount = new IntegerValue("", 0);

		this.skillWizardWildFireActivated = new BooleanValue("", false);
		this.skillWizardWildFireTileRadius = new IntegerValue("", 1);
		// Wild Fire and Death Blast each bind only their damage multiplier to their flag; radius,
		// size, duration and the percents are plain values.
		this.skillWizardWildFireDamageMultiplierPercent = new SkillActiveIntegerValue("", 0, skillWizardWildFireActivated);
		this.skillWizardWildFireDurationBonusPercent = new IntegerValue("", 0);
		this.skillWizardWildFireCoolDownTurnReductionPercent = new IntegerValue("", 0);
		this.skillWizardWildFireActivationTurnsBonusPercent = new IntegerValue("", 0);

		this.skillWizardDeathBlastActivated = new BooleanValue("", false);
		this.skillWizardDeathBlastDamageMultiplierPercent = new SkillActiveIntegerValue("", 0, skillWizardDeathBlastActivated);
		this.skillWizardDeathBlastSize = new IntegerValue("", 1);
		this.skillWizardDeathBlastCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillWizardDeathBlastActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillWizardDeathBlastMastery = new BooleanValue("", false);

		this.skillRangerArrowWallActivated = new BooleanValue("", false);
		this.skillRangerArrowWallRadius = new IntegerValue("", 0);
		this.skillRangerArrowWallCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillRangerArrowWallActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillRangerArrowWallMastery = new BooleanValue("", false);

		this.skillRangerRicochetActivated = new BooleanValue("", false);
		this.skillRangerRicochetCount = new IntegerValue("", 0);
		this.skillRangerRicochetCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillRangerRicochetActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillRangerRicochetMastery = new BooleanValue("", false);

		this.skillRangerMultiShotActivated = new BooleanValue("", false);
		this.skillRangerMultiShotCount = new IntegerValue("", 0);
		this.skillRangerMultiShotCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillRangerMultiShotActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillRangerMultiShotMastery = new BooleanValue("", false);

		this.skillRangerCriticalRangeActivated = new BooleanValue("", false);
		this.skillRangerCriticalRangeTileRadius = new IntegerValue("", 0);
		this.skillRangerCriticalRangeCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillRangerCriticalRangeActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillRangerCriticalRangeMastery = new BooleanValue("", false);

		this.skillRangerArrowSpreadActivated = new BooleanValue("", false);
		// Arrow Spread's count starts at 1, while the Ricochet and Multi Shot counts start at 0.
		this.skillRangerArrowSpreadCount = new IntegerValue("", 1);
		this.skillRangerArrowSpreadCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillRangerArrowSpreadActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillRangerArrowSpreadMastery = new BooleanValue("", false);

		this.skillRangerPrecisionActivated = new BooleanValue("", false);
		this.skillRangerPrecisionPierceArmorChancePercent = new IntegerValue("", 0);
		this.skillRangerPrecisionCriticalChanceBonusPercent = new IntegerValue("", 0);
		this.skillRangerPrecisionCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillRangerPrecisionActivationTurnsBonusPercent = new IntegerValue("", 0);
		this.skillRangerPrecisionMastery = new BooleanValue("", false);

		this.skillRangerFireTrailActivated = new BooleanValue("", false);
		this.skillRangerFireTrailDamagePercent = new IntegerValue("", 0);
		this.skillRangerFireTrailCoolDownTurnsReductionPercent = new IntegerValue("", 0);
		this.skillRangerFireTrailActivationTurnsBonusPercent = new IntegerValue("", 0);

		this.skillCommonHealthRegenerationPercent = new IntegerValue("", 3);
		this.skillCommonIncreasedMaxHealthPercent = new IntegerValue("", 0);
	}

	/**
	 * Calls reset on the six item bonus values and nothing else; every skill and common value
	 * keeps its amount, so item bonuses can be cleared and gathered again without disturbing skill
	 * values. A new item bonus field must be added here too or it will carry over between resets.
	 */
	public void resetItemBonuses() {
		itemBonusAttackCoolDown.reset();
		itemBonusWalkingSpeedPercent.reset();
		itemBonusHealthRegenerationPercent.reset();
		itemBonusHeroismPerOrb.reset();
		itemBonusCriticalHitChancePercent.reset();
		itemBonusCriticalHitBonusPercent.reset();
	}

	/**
	 * Returns 0 for every state and character; neither argument is read and
	 * itemBonusAttackCoolDown plays no part, so callers receive no bonus from this method.
	 */
	public int getAttackCoolDownBonus(State state, GameCharacter gameCharacter) {
		return 0;
	}

	/**
	 * Also fixed at 0, so the displayed bonus always equals the one returned by
	 * getAttackCoolDownBonus for the same arguments.
	 */
	public int getDisplayedAttackCoolDownBonus(State state, GameCharacter gameCharacter) {
		return 0;
	}
}
