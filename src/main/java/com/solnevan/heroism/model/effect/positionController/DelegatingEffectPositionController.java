/*
 * Forwards every position query to a wrapped controller but turns both state-changing calls into
 * no-ops, so wrapping alone freezes the wrapped controller. Subclasses override
 * updatePositionForFrame or calculateInstantTravelPositionState to drive the wrapped controller
 * themselves and add behavior around it, reaching it through getEffectPositionController.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class DelegatingEffectPositionController implements EffectPositionController {

	private EffectPositionController effectPositionController;

	public DelegatingEffectPositionController(EffectPositionController effectPositionController) {
		this.effectPositionController = effectPositionController;
	}

	@Override
	public Vector2 getStartPosition() {
		return effectPositionController.getStartPosition();
	}

	@Override
	public Vector2 getPosition() {
		return effectPositionController.getPosition();
	}

	@Override
	public double getMotionDirectionDegrees() {
		return effectPositionController.getMotionDirectionDegrees();
	}

	@Override
	public boolean isTravelEffectObstacleHit() {
		return effectPositionController.isTravelEffectObstacleHit();
	}

	@Override
	public GameCharacter getNonTargetEnemyHit() {
		return effectPositionController.getNonTargetEnemyHit();
	}

	@Override
	public boolean isEndPositionReached() {
		return effectPositionController.isEndPositionReached();
	}

	@Override
	public boolean isInstantTravelPositionController() {
		return effectPositionController.isInstantTravelPositionController();
	}

	/**
	 * A wrapper that does not override this never advances the wrapped controller.
	 */
	@Override
	public void updatePositionForFrame(State state, float deltaTime) {
		// NOOP
	}

	@Override
	public void calculateInstantTravelPositionState(State state) {
		// NOOP
	}

	/**
	 * Lets subclasses call the wrapped controller's update methods, which this class does not
	 * forward.
	 */
	public EffectPositionController getEffectPositionController() {
		return effectPositionController;
	}

} // class DelegatingEffectPositionController
