/*
 * Damage attack part that turns its damage amount and damage type into a new
 * InstantMagicalDamageAttackActionPart whenever an action part is requested. Both values are read
 * from the DamageAttackPart base, which also stores the effect creators.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.InstantMagicalDamageAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class InstantTravelMagicalDamageAttackPart extends DamageAttackPart {

	public InstantTravelMagicalDamageAttackPart(int damage, DamageType damageType, EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
		super(damage, damageType, effectCreator, travelEffectCreator);
	}

	@Override
	public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
		// Passes this part itself rather than its creators, so the action part can read the effect
		// creators from it. Damage and type are copied in as values.
		return new InstantMagicalDamageAttackActionPart(action, state, this, effectPositionController, getDamage(), getDamageType());
	}
}
