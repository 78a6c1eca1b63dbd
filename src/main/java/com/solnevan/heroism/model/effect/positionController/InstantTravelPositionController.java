/*
 * Reaches its end point in one step. The first updatePositionForFrame or
 * calculateInstantTravelPositionState call sets the position to endPosition, and until then
 * getPosition reports the start. It always reports the end as reached, direction 0 and no
 * character hit, and its obstacle hit is only what setTravelEffectObstacleHit stores.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class InstantTravelPositionController extends BaseEffectPositionController implements EffectPositionController {

	private Vector2 startPosition;
	private Vector2 endPosition;

	private Vector2 position;
	private boolean travelEffectObstacleHit;

	InstantTravelPositionController(Vector2 startPosition, Vector2 endPosition) {
		this.startPosition = startPosition;
		this.endPosition = endPosition;
	}

	@Override
	public Vector2 getStartPosition() {
		return this.startPosition;
	}

	@Override
	public Vector2 getPosition() {
		return this.position == null ? this.startPosition : this.position;
	}

	@Override
	public double getMotionDirectionDegrees() {
		return 0;
	}

	@Override
	public boolean isTravelEffectObstacleHit() {
		return this.travelEffectObstacleHit;
	}

	public void setTravelEffectObstacleHit(boolean travelEffectObstacleHit) {
		this.travelEffectObstacleHit = travelEffectObstacleHit;
	}

	@Override
	public GameCharacter getNonTargetEnemyHit() {
		return null;
	}

	@Override
	public boolean isEndPositionReached() {
		return true;
	}

	@Override
	public boolean isInstantTravelPositionController() {
		return true;
	}

	@Override
	public void updatePositionForFrame(State state, float deltaTime) {
		// Only the first frame moves it; later calls do nothing.
		if (this.position == null) {
			calculateInstantTravelPositionState(state);
		}
	}

	@Override
	public void calculateInstantTravelPositionState(State state) {
		// Shares the endPosition vector itself, so a change to either one changes what getPosition
		// returns.
		this.position = this.endPosition;
	}

} // class InstantTravelPositionController
