/*
 * Builds lightning spells whose attack has a single InstantTravelMagicalDamageAttackPart of shock
 * damage. Damage is derived from the spell level through Calc.calculateValueForLevel with
 * BalanceSettings.SPELL_DAMAGE. The shock damage effect supplies the sprite shared by the attack
 * and the spell. The attack uses the lightning travel effect, the lightning position controller
 * and the lightning action creator, with the stored cool-down.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.InstantTravelMagicalDamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Calc;

import java.util.Collections;

public class LightningSpellCreator implements SpellCreator {
	private String spellId;
	private String spellNameKey;
	private int spellCoolDownTurns;

	LightningSpellCreator(String spellId,
						  String spellNameKey,
						  int spellCoolDownTurns) {
		this.spellId = spellId;
		this.spellNameKey = spellNameKey;
		this.spellCoolDownTurns = spellCoolDownTurns;
	}

	@Override
	public String getSpellId() {
		return spellId;
	}

	@Override
	public Spell createSpell(State state, GameCharacter character, int spellLevel) {
		// Damage is computed fresh on each createSpell call, so each spell carries the damage for
		// the level it was created at.
		int damage = Calc.calculateValueForLevel(spellLevel, BalanceSettings.SPELL_DAMAGE, 1.0);

		EffectCreator effectCreator = EffectCreators.DAMAGE_EFFECT_SHOCK_DAMAGE;
		InstantTravelMagicalDamageAttackPart damageAttackPart = new InstantTravelMagicalDamageAttackPart(
				damage,
				DamageType.SHOCK,
				effectCreator,
				TravelEffectCreators.LIGHTNING_TRAVEL_EFFECT
		);
		// Taking the sprite from the damage part's effect creator ties the spell's sprite to the
		// shock effect.
		Sprite spellSprite = effectCreator.getEffectSprite(state);
		Attack attack = new Attack(128,
				spellCoolDownTurns,
				spellSprite,
				Collections.singletonList((AttackPart) damageAttackPart),
				EffectPositionControllerCreators.LIGHTNING,
				AttackActionCreators.LIGHTNING_ATTACK_ACTION_CREATOR);

		return new Spell(spellId,
				spellNameKey,
				spellSprite,
				spellLevel,
				attack);
	}
}
