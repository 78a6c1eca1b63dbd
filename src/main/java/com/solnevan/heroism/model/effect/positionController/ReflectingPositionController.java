/*
 * Moves an effect in two straight legs: first toward a random point 320 units from the start, then
 * toward endPosition. Each updatePositionForFrame step moves 2 units, scaled by deltaTime, toward
 * the current leg's target. Reaching that target, or hitting an impassable tile on the first leg,
 * switches to the second leg. A character hit on either leg, or an impassable tile or the end
 * point on the second leg, ends the flight. Fixtures are notified on every impassable-tile
 * contact.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CollisionDetectionLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;

class ReflectingPositionController extends BaseEffectPositionController implements EffectPositionController {
	private static final int EFFECT_TRAVEL_PIXELS_PER_FRAME = 2;
	private static final float MIN_HIT_COLLISION_DISTANCE = 8f;
	private static final int MAX_REFLECTION_TRAVEL_DISTANCE = 320;

	private static final Vector2 MOVEMENT_VECTOR = new Vector2();

	private GameCharacter sourceCharacter;
	private Vector2 startPosition;
	private GameCharacter targetCharacter;
	private Vector2 endPosition;

	private Vector2 position;
	/**
	 * Summed over both legs and never reset, so the 8-unit grace before character hits applies
	 * only at the start.
	 */
	private float distanceTravelled;
	private boolean travelingTowardsReflectionPosition;
	private Vector2 reflectionPosition;

	private boolean travelEffectObstacleHit;
	private GameCharacter nonTargetEnemyHit;
	private boolean endPositionReached;

	ReflectingPositionController(GameCharacter sourceCharacter, Vector2 startPosition, GameCharacter targetCharacter,
	                             Vector2 endPosition) {
		this.sourceCharacter = sourceCharacter;
		this.startPosition = startPosition;
		this.targetCharacter = targetCharacter;
		this.endPosition = endPosition;

		this.position = new Vector2(this.startPosition);

		this.reflectionPosition = pickRandomReflectionPosition(this.startPosition);
		this.travelingTowardsReflectionPosition = true;
	}

	private Vector2 pickRandomReflectionPosition(Vector2 startPosition) {
		// Each component is drawn from [-1, 1), then normalized and scaled: (0.3, -0.4) becomes
		// (0.6, -0.8), then (192, -256), before the start is added.
		Vector2 randomReflectionPosition = new Vector2(
				(float) (Math.random() * 2.0 + -1.0),
				(float) (Math.random() * 2.0 + -1.0));

		randomReflectionPosition.nor();
		randomReflectionPosition.scl(MAX_REFLECTION_TRAVEL_DISTANCE);
		randomReflectionPosition.add(startPosition);
		return randomReflectionPosition;
	}

	@Override
	public Vector2 getStartPosition() {
		return startPosition;
	}

	@Override
	public Vector2 getPosition() {
		return position;
	}

	@Override
	public boolean isTravelEffectObstacleHit() {
		return travelEffectObstacleHit;
	}

	@Override
	public boolean isEndPositionReached() {
		return endPositionReached;
	}

	@Override
	public GameCharacter getNonTargetEnemyHit() {
		return nonTargetEnemyHit;
	}

	@Override
	public double getMotionDirectionDegrees() {
		// Direction follows the active leg's target, so it jumps when the leg switches.
		Vector2 targetVector = this.travelingTowardsReflectionPosition ? this.reflectionPosition : this.endPosition;
		MOVEMENT_VECTOR.set(targetVector);
		MOVEMENT_VECTOR.sub(position);
		MOVEMENT_VECTOR.nor();
		double directionDegrees = Math.toDegrees(Math.atan2(MOVEMENT_VECTOR.y, MOVEMENT_VECTOR.x));
		if (directionDegrees < 0.0d) {
			directionDegrees += 360.0d;
		}
		return directionDegrees;
	}

	@Override
	public void updatePositionForFrame(State state, float deltaTime) {
		if (endPositionReached) {
			return;
		}

		Vector2 targetVector = this.travelingTowardsReflectionPosition ? this.reflectionPosition : this.endPosition;
		MOVEMENT_VECTOR.set(targetVector);
		MOVEMENT_VECTOR.sub(position);

		float distance = MOVEMENT_VECTOR.len();
		float distanceThisFrame = EFFECT_TRAVEL_PIXELS_PER_FRAME * deltaTime;
		// Landing on the target starts the second leg if the first is active, and otherwise ends
		// the flight. A clear 320-unit first leg takes 160 steps at deltaTime 1.
		if (distance <= distanceThisFrame) {
			position.set(targetVector);
			if (travelingTowardsReflectionPosition) {
				travelingTowardsReflectionPosition = false;
			} else {
				endPositionReached = true;
			}
		} else {
			MOVEMENT_VECTOR.scl(1 / distance);
			MOVEMENT_VECTOR.scl(distanceThisFrame);

			position.add(MOVEMENT_VECTOR);
			distanceTravelled += distanceThisFrame;

			if (distanceTravelled > MIN_HIT_COLLISION_DISTANCE) {
				GameCharacter character = CollisionDetectionLogic.getCollisionCharacter(
						state, sourceCharacter, targetCharacter, position);
				boolean characterHit = character != null;
				if (characterHit) {
					nonTargetEnemyHit = character;
					endPositionReached = true;
					return;
				}
			}

			GridTile gridTile = state.currentGrid.findGridTile(position);
			if (gridTile != null) {
				if (!gridTile.isTraversableForProjectile()) {
					// On the first leg an obstacle turns the effect toward endPosition from its
					// current position instead of stopping it.
					if (travelingTowardsReflectionPosition) {
						travelingTowardsReflectionPosition = false;
					} else {
						travelEffectObstacleHit = true;
						endPositionReached = true;
					}

					// The fixture is notified on both legs, whether the effect turns or stops.
					Fixture fixture = gridTile.getFixture();
					if (fixture != null) {
						fixture.onImpact(state);
					}
				}
			}
		}
	}

} // class ReflectingPositionController
