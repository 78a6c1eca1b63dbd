/*
 * Attack part that, on each request, builds a new EffectOnlyAttackActionPart from the attack
 * action, game state and position controller, plus the effect and travel-effect creators held by
 * the AttackPart base class.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.EffectOnlyAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class EffectOnlyAttackPart extends AttackPart {

	public EffectOnlyAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
		super(effectCreator, travelEffectCreator);
	}

	@Override
	public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
		// No damage or target data is passed. The action part gets only the two creators stored by
		// the superclass.
		return new EffectOnlyAttackActionPart(action, state, getEffectCreator(), getTravelEffectCreator(), effectPositionController);
	}
}
