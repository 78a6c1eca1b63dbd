/*
 * Moves an effect in a straight line from its start toward a fixed end point, a fixed step per
 * call scaled by deltaTime. Each updatePositionForFrame call advances the position and then stops
 * the effect on a character reported by CollisionDetectionLogic or on a tile projectiles cannot
 * cross, notifying that tile's fixture. Callers read the outcome through the getters once
 * isEndPositionReached turns true. Subclasses change only the speed, through
 * getEffectTravelPixelsPerFrame.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CollisionDetectionLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;

class DirectLinePositionController extends BaseEffectPositionController implements EffectPositionController {
	private static final int EFFECT_TRAVEL_PIXELS_PER_FRAME = 2;
	private static final float MIN_HIT_COLLISION_DISTANCE = 8f;

	/**
	 * Scratch vector shared by all instances; it is overwritten on every use and holds nothing
	 * between calls.
	 */
	private static final Vector2 MOVEMENT_VECTOR = new Vector2();

	private GameCharacter sourceCharacter;
	private Vector2 startPosition;
	private GameCharacter targetCharacter;
	private Vector2 endPosition;

	private Vector2 position;
	private float distanceTravelled;
	private boolean travelEffectObstacleHit;
	private GameCharacter nonTargetEnemyHit;
	private boolean endPositionReached;

	DirectLinePositionController(GameCharacter sourceCharacter, Vector2 startPosition, GameCharacter targetCharacter,
	                             Vector2 endPosition) {
		this.sourceCharacter = sourceCharacter;
		this.startPosition = startPosition;
		this.targetCharacter = targetCharacter;
		this.endPosition = endPosition;

		// Copied, so moving the effect leaves the caller's start vector unchanged; endPosition is
		// kept by reference.
		this.position = new Vector2(startPosition);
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
		MOVEMENT_VECTOR.set(endPosition);
		MOVEMENT_VECTOR.sub(position);
		MOVEMENT_VECTOR.nor();
		// atan2 gives (-180, 180], and negatives are shifted: a vector (0, -1) gives -90, returned
		// as 270. At the end point the zero vector yields 0.
		double directionDegrees = Math.toDegrees(Math.atan2(MOVEMENT_VECTOR.y, MOVEMENT_VECTOR.x));
		return directionDegrees < 0.0d ? directionDegrees + 360.0d : directionDegrees;
	}

	@Override
	public void updatePositionForFrame(State state, float deltaTime) {
		if (endPositionReached) {
			return;
		}

		MOVEMENT_VECTOR.set(endPosition);
		MOVEMENT_VECTOR.sub(position);

		float distance = MOVEMENT_VECTOR.len();
		// Example: 2 units times deltaTime 1.5 moves 3; if 3 or less remain, the effect snaps onto
		// the end and skips the hit checks.
		float distanceThisFrame = getEffectTravelPixelsPerFrame() * deltaTime;
		if (distance <= distanceThisFrame) {
			position.set(endPosition);
			endPositionReached = true;
		} else {
			MOVEMENT_VECTOR.scl(1 / distance);
			MOVEMENT_VECTOR.scl(distanceThisFrame);

			position.add(MOVEMENT_VECTOR);
			distanceTravelled += distanceThisFrame;

			// The first 8 units skip character hits. At 2 per step with deltaTime 1, the first
			// check comes on the fifth step, at 10.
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
			// Positions outside the grid return no tile, and the effect keeps flying.
			if (gridTile != null) {
				if (!gridTile.isTraversableForProjectile()) {
					travelEffectObstacleHit = true;
					endPositionReached = true;

					Fixture fixture = gridTile.getFixture();
					if (fixture != null) {
						fixture.onImpact(state);
					}
				}
			}
		}
	}

	protected int getEffectTravelPixelsPerFrame() {
		return EFFECT_TRAVEL_PIXELS_PER_FRAME;
	}

} // class DirectLinePositionController
