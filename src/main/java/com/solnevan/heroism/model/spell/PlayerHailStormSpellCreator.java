/*
 * Builds a hail-storm spell whose attack is derived from the character's current attack.
 * createSpellAttack copies the damage, damage type and effect creator from that attack's damage
 * part. It adds a ricochet part when the reflection-chance bonus is positive. The cool-down comes
 * from the character's cool-down, a bonus reduction and a fixed penalty. The Spell itself gets a
 * null sprite, and the level is only recorded on it.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.MagicalDamageAttackPart;
import com.solnevan.heroism.model.attack.RicochetChanceAttackPart;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerHailStormSpellCreator implements SpellCreator {
	private static final int HAIL_STORM_ATTACK_COOL_DOWN_TURNS_PENALTY = 2;

	private String spellId;
	private String spellNameKey;

	PlayerHailStormSpellCreator(String spellId,
								String spellNameKey) {
		this.spellId = spellId;
		this.spellNameKey = spellNameKey;
	}

	@Override
	public String getSpellId() {
		return spellId;
	}

	@Override
	public Spell createSpell(State state, GameCharacter character, int spellLevel) {
		Attack attack = createSpellAttack(state, character);

		// If createSpellAttack returned null, the Spell is still built and carries a null attack.
		return new Spell(spellId,
				spellNameKey,
				null,
				spellLevel,
				attack);
	}

	private Attack createSpellAttack(State state, GameCharacter character) {
		Attack characterAttack = character.getAttack();
		// A character without an attack yields null silently; a missing damage part yields null
		// after logging an error.
		if (characterAttack == null) {
			return null;
		}

		DamageAttackPart characterDamageAttackPart = characterAttack.getDamageAttackPart();
		if (characterDamageAttackPart == null) {
			Log.error("PlayerHailStormSpellCreator.createSpellAttack() Failed to find damage attack part.");
			return null;
		}

		int damage = characterDamageAttackPart.getDamage();
		DamageType damageType = characterDamageAttackPart.getDamageType();
		// The travel effect is chosen from the copied damage type, not taken from the character's
		// attack.
		MagicalDamageAttackPart magicalDamageAttackPart = new MagicalDamageAttackPart(
				damage,
				damageType,
				characterDamageAttackPart.getEffectCreator(),
				TravelEffectCreators.getProjectileTravelEffectCreator(damageType)
		);
		AttackPart ricochetAttackPart = null;

		CharacterBonuses characterBonuses = character.getCharacterBonuses();
		List<AttackPart> attackParts;
		if (characterBonuses.skillWizardHailStormReflectionChancePercent.getValue() > 0) {
			// The ricochet part is handed the bonus IntegerValue object, not its current number.
			ricochetAttackPart = new RicochetChanceAttackPart(EffectCreators.BLANK_EFFECT,
					TravelEffectCreators.BLANK_TRAVEL_EFFECT,
					1,
					characterBonuses.skillWizardHailStormReflectionChancePercent);
			attackParts = new ArrayList<>(2);
			attackParts.add(magicalDamageAttackPart);
			attackParts.add(ricochetAttackPart);
		} else {
			attackParts = Collections.singletonList(magicalDamageAttackPart);
		}

		Sprite spellSprite = characterDamageAttackPart.getEffectCreator().getEffectSprite(state);

		// The floor of 1 applies before the penalty of 2 is added. Cool-down 10 with reduction 3
		// gives 7 + 2 = 9, and cool-down 2 with reduction 5 gives 1 + 2 = 3, the least possible.
		int appliedCoolDownTurns = Math.max(1,
				characterAttack.getCoolDownTurns() - characterBonuses.skillWizardHailStormAttackCoolDownTurnReductionAmount.getValue())
				+ HAIL_STORM_ATTACK_COOL_DOWN_TURNS_PENALTY;

		Attack spellAttack = new Attack(128,
				appliedCoolDownTurns,
				spellSprite,
				attackParts,
				EffectPositionControllerCreators.DEFAULT_PROJECTILE,
				AttackActionCreators.DAMAGE_SPELL_ATTACK_ACTION_CREATOR);
		// The ricochet part is linked back to the attack only once the attack exists, since the
		// attack is built from the list that already holds the part.
		if (ricochetAttackPart != null) {
			((RicochetChanceAttackPart) ricochetAttackPart).setRicochetAttack(spellAttack);
		}
		return spellAttack;
	}
}
