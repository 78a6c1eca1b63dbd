/*
 * Default for controllers that move frame by frame: it reports not instant and ignores the
 * instant-travel calculation.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.solnevan.heroism.State;

abstract class BaseEffectPositionController implements EffectPositionController {

	@Override
	public boolean isInstantTravelPositionController() {
		return false;
	}

	@Override
	public void calculateInstantTravelPositionState(State state) {
	}

} // class BaseEffectPositionController
