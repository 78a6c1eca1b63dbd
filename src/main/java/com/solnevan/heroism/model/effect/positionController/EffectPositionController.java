/*
 * Contract for moving an effect: callers advance it with updatePositionForFrame, or with
 * calculateInstantTravelPositionState for instant travel, then read position, direction and hit
 * results from the getters.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public interface EffectPositionController {

	Vector2 getStartPosition();

	Vector2 getPosition();

	double getMotionDirectionDegrees();

	boolean isTravelEffectObstacleHit();

	GameCharacter getNonTargetEnemyHit();

	boolean isEndPositionReached();

	boolean isInstantTravelPositionController();

	void updatePositionForFrame(State state, float deltaTime);

	void calculateInstantTravelPositionState(State state);

} // interface EffectPositionController
