/*
 * Makes the main effect an area effect, built through an AreaEffectCreator at the attack's current
 * target position with the cache of the grid holding that point and the stored AreaEffectAction.
 * Travel handling and the order of hit, miss and apply steps come unchanged from
 * ActionEffectAttackActionPart.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.Effect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public abstract class ActionAreaEffectAttackActionPart extends ActionEffectAttackActionPart {
	private AreaEffectAction areaEffectAction;

	ActionAreaEffectAttackActionPart(
			final AttackAction attackAction,
			final State state,
			final AreaEffectCreator areaEffectCreator,
			final TravelEffectCreator travelEffectCreator,
			final EffectPositionController effectPositionController,
			final AreaEffectAction areaEffectAction) {
		super(attackAction, state, areaEffectCreator, travelEffectCreator, effectPositionController);
		this.areaEffectAction = areaEffectAction;
	}

	public AreaEffectAction getAreaEffectAction() {
		return areaEffectAction;
	}

	@Override
	protected AreaEffectCreator getEffectCreator() {
		// The cast holds because the constructor only accepts an AreaEffectCreator and stores it
		// through the parent.
		return (AreaEffectCreator) super.getEffectCreator();
	}

	@Override
	protected Effect createActionEffect(final State state) {
		AreaEffectCreator areaEffectCreator = getEffectCreator();
		if (areaEffectCreator == null) {
			return null;
		}
		// The position is read when the effect is created, so a target position moved by travel
		// collision or obstacle logic is the one used.
		final Vector2 targetPosition = getAttackAction().getTargetPosition();
		return areaEffectCreator.createAreaEffect(
				state,
				getCache(state, targetPosition),
				attackAction.getSource(),
				targetPosition,
				areaEffectAction);
	}
}
