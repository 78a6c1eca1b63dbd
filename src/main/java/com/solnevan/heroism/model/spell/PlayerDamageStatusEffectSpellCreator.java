/*
 * Builds spells that deal level-scaled magical damage and then apply a status effect. createSpell
 * puts an initial MagicalDamageAttackPart and a StatusEffectAttackPart, in that order, into one
 * Attack. Both parts share the travel effect and the status effect's effect creator, whose sprite
 * also marks the attack and the spell. Two IntegerValues stored at construction adjust the result:
 * one shortens the cool-down and one raises the initial damage by a percentage.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.MagicalDamageAttackPart;
import com.solnevan.heroism.model.attack.StatusEffectAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Calc;

import java.util.ArrayList;
import java.util.List;

public class PlayerDamageStatusEffectSpellCreator implements SpellCreator {
	private String spellId;
	private String spellNameKey;
	private int spellCoolDownTurns;
	private TravelEffectCreator travelEffectCreator;
	private StatusEffectCreator statusEffectCreator;
	private StatusEffectDamageCreator statusEffectDamageCreator;
	private DamageType damageType;
	private IntegerValue coolDownReductionValue;
	private IntegerValue damageMultiplierPercentValue;

	PlayerDamageStatusEffectSpellCreator(String spellId,
										 String spellNameKey,
										 int spellCoolDownTurns,
										 TravelEffectCreator travelEffectCreator,
										 StatusEffectCreator statusEffectCreator,
										 StatusEffectDamageCreator statusEffectDamageCreator,
										 DamageType damageType,
										 IntegerValue coolDownReductionValue,
										 IntegerValue damageMultiplierPercentValue) {
		this.spellId = spellId;
		this.spellNameKey = spellNameKey;
		this.spellCoolDownTurns = spellCoolDownTurns;
		this.travelEffectCreator = travelEffectCreator;
		this.statusEffectCreator = statusEffectCreator;
		this.statusEffectDamageCreator = statusEffectDamageCreator;
		this.damageType = damageType;
		this.coolDownReductionValue = coolDownReductionValue;
		this.damageMultiplierPercentValue = damageMultiplierPercentValue;
	}

	@Override
	public String getSpellId() {
		return spellId;
	}

	@Override
	public Spell createSpell(State state, GameCharacter character, int spellLevel) {
		Sprite effectSprite = statusEffectCreator.getEffectCreator().getEffectSprite(state);

		AttackPart initialDamageAttackPart = createInitialDamageAttackPart(spellLevel);
		// A null damage creator is allowed; the status part then receives null damage.
		StatusEffectDamage statusEffectDamage = (statusEffectDamageCreator != null) ? statusEffectDamageCreator.createStatusEffectDamage(spellLevel) : null;

		StatusEffectAttackPart statusEffectAttackPart = new StatusEffectAttackPart(
				travelEffectCreator,
				statusEffectCreator,
				statusEffectDamage
		);

		// A mutable list sized for the two parts, with the damage part added first.
		List<AttackPart> attackParts = new ArrayList<>(2);
		attackParts.add(initialDamageAttackPart);
		attackParts.add(statusEffectAttackPart);

		// The reduction is subtracted and the result is floored at 1. For example, 300 turns minus
		// 60 gives 240, while a reduction of 400 gives 1 rather than a negative cool-down.
		int appliedCoolDownTurns = Math.max(1,
				spellCoolDownTurns - coolDownReductionValue.getValue());

		Attack attack = new Attack(128,
				appliedCoolDownTurns,
				effectSprite,
				attackParts,
				EffectPositionControllerCreators.DEFAULT_PROJECTILE,
				AttackActionCreators.STATUS_SPELL_ATTACK_ACTION_CREATOR);

		return new Spell(spellId,
				spellNameKey,
				effectSprite,
				spellLevel,
				attack);
	}

	private AttackPart createInitialDamageAttackPart(int spellLevel) {
		int baseDamage = Calc.calculateValueForLevel(spellLevel, BalanceSettings.SPELL_DAMAGE, 1.0);
		// Only a positive multiplier is applied, so zero or negative values leave the base damage
		// unchanged. If getPercentAsFraction returns 0.25, a base of 40 becomes (int)(40 * 1.25) =
		// 50, with any fraction truncated.
		int appliedDamage = damageMultiplierPercentValue.getValue() > 0
				? (int) (baseDamage * (1f + damageMultiplierPercentValue.getPercentAsFraction()))
				: baseDamage;

		// The damage part reuses the status effect's effect creator and travel effect, so both
		// parts share visuals.
		return new MagicalDamageAttackPart(
				appliedDamage,
				damageType,
				statusEffectCreator.getEffectCreator(),
				travelEffectCreator
		);
	}
}
