/*
 * Attack part for bouncing attacks. It keeps an Attack and a pixel radius given at construction
 * and passes both, with the base class's effect and travel-effect creators, to a new
 * MultiBounceAttackActionPart each time an action part is requested.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackAction;
import com.solnevan.heroism.model.action.AttackActionPart;
import com.solnevan.heroism.model.action.MultiBounceAttackActionPart;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class MultiBounceAttackPart extends AttackPart {
	/**
	 * Both fields are fixed after construction and handed unchanged to every action part built.
	 */
	private Attack originalAttack;
	private int pixelRadius;

	public MultiBounceAttackPart(EffectCreator effectCreator, TravelEffectCreator travelEffectCreator, Attack originalAttack, int pixelRadius) {
		super(effectCreator, travelEffectCreator);
		this.originalAttack = originalAttack;
		this.pixelRadius = pixelRadius;
	}

	@Override
	public AttackActionPart createAttackActionPart(State state, AttackAction action, EffectPositionController effectPositionController) {
		// A new action part is created per call, so no bounce state is shared between actions
		// through this object.
		return new MultiBounceAttackActionPart(action, state, getEffectCreator(), getTravelEffectCreator(), effectPositionController, originalAttack, pixelRadius);
	}
}
