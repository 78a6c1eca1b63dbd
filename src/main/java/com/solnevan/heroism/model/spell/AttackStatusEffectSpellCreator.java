/*
 * Builds spells whose attack carries exactly one StatusEffectAttackPart. createSpell takes the
 * sprite from the status effect's effect creator and uses it for both the attack and the spell. It
 * scales the optional status damage by spell level, then wraps the part in an Attack with the
 * stored cool-down, the default projectile position controller and the status-spell action
 * creator.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.StatusEffectAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.effects.StatusEffectCreator;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.sprite.Sprite;

import java.util.Collections;
import java.util.List;

public class AttackStatusEffectSpellCreator implements SpellCreator {
	private String spellId;
	private String spellNameKey;
	private int spellCoolDownTurns;
	private TravelEffectCreator travelEffectCreator;
	private StatusEffectCreator statusEffectCreator;
	private StatusEffectDamageCreator statusEffectDamageCreator;

	/**
	 * The constructor is package-private, so instances can only be created from within the spell
	 * package.
	 */
	AttackStatusEffectSpellCreator(String spellId,
								   String spellNameKey,
								   int spellCoolDownTurns,
								   TravelEffectCreator travelEffectCreator,
								   StatusEffectCreator statusEffectCreator,
								   StatusEffectDamageCreator statusEffectDamageCreator) {
		this.spellId = spellId;
		this.spellNameKey = spellNameKey;
		this.spellCoolDownTurns = spellCoolDownTurns;
		this.travelEffectCreator = travelEffectCreator;
		this.statusEffectCreator = statusEffectCreator;
		this.statusEffectDamageCreator = statusEffectDamageCreator;
	}

	@Override
	public String getSpellId() {
		return spellId;
	}

	@Override
	public Spell createSpell(State state, GameCharacter character, int spellLevel) {
		Sprite spellSprite = statusEffectCreator.getEffectCreator().getEffectSprite(state);
		// A null damage creator is allowed; the attack part then receives null damage.
		StatusEffectDamage statusEffectDamage = (statusEffectDamageCreator != null) ? statusEffectDamageCreator.createStatusEffectDamage(spellLevel) : null;

		// The cast makes the singleton list a List<AttackPart>, as the Attack constructor expects.
		List<AttackPart> attackParts = Collections.singletonList((AttackPart) new StatusEffectAttackPart(
				travelEffectCreator,
				statusEffectCreator,
				statusEffectDamage
		));

		// The cool-down is used exactly as configured; no character bonus adjusts it here.
		Attack attack = new Attack(128,
				spellCoolDownTurns,
				spellSprite,
				attackParts,
				EffectPositionControllerCreators.DEFAULT_PROJECTILE,
				AttackActionCreators.STATUS_SPELL_ATTACK_ACTION_CREATOR);

		return new Spell(spellId,
				spellNameKey,
				spellSprite,
				spellLevel,
				attack);
	}
}
