/*
 * Damage attack part that creates a new MagicalDamageAttackActionPart for every request. It passes
 * itself, the position controller and the damage amount and type held by the DamageAttackPart
 * base.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.MagicalDamageAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class MagicalDamageAttackPart extends DamageAttackPart {

	public MagicalDamageAttackPart(int damage, DamageType damageType, EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
		super(damage, damageType, effectCreator, travelEffectCreator);
	}

	@Override
	public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
		// Passes this part rather than its creators, so the action part reaches the effect
		// creators through it. Damage and type are passed as values.
		return new MagicalDamageAttackActionPart(action, state, this, effectPositionController, getDamage(), getDamageType());
	}
}
