/*
 * Attack part for ricochet chains that works only with a LightningAttackAction. It forwards that
 * action's precomputed target pairs, together with a second Attack used for the ricochets, to a
 * new InstantTravelRicochetAttackActionPart. The ricochet attack is supplied after construction
 * through setRicochetAttack; if it is never set, null is forwarded.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.InstantTravelRicochetAttackActionPart;
import com.solnevan.heroism.model.action.LightningAttackAction;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.util.Log;

public class InstantTravelRicochetAttackPart extends AttackPart {
	private Attack ricochetAttack;

	public InstantTravelRicochetAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator) {
		super(effectCreator, travelEffectCreator);
	}

	public void setRicochetAttack(Attack ricochetAttack) {
		this.ricochetAttack = ricochetAttack;
	}

	@Override
	public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
		// Any other action type is logged and yields null, so the caller receives no action part
		// in that case.
		if (!(action instanceof LightningAttackAction)) {
			Log.error("InstantTravelRicochetAttackPart.createAttackActionPart() Attack action not lightning!!");
			return null;
		}
		LightningAttackAction lightningAction = (LightningAttackAction) action;
		// The generic action and the downcast lightning action are the same object. The cast is
		// needed only to read its target pairs.
		return new InstantTravelRicochetAttackActionPart(action, state, getEffectCreator(), getTravelEffectCreator(), effectPositionController, ricochetAttack, lightningAction.getTargetPairs());
	}
}
