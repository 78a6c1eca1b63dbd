/*
 * Attack part that builds a new RandomForceOnlyAttackActionPart for each request. It hands over
 * the action, state and position controller together with the effect and travel-effect creators
 * kept in the AttackPart base.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.RandomForceOnlyAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class ForceOnlyAttackPart extends AttackPart {

	public ForceOnlyAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
		super(effectCreator, travelEffectCreator);
	}

	@Override
	public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
		// The action part built here is the random-force variant. It receives the creators through
		// the base-class getters, not this object.
		return new RandomForceOnlyAttackActionPart(action, state, getEffectCreator(), getTravelEffectCreator(), effectPositionController);
	}
}
