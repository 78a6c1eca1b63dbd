/*
 * Builds the chain of segments for an instant-travel attack. Each segment runs from a start point
 * to a character, a breakable fixture, a random miss point or a wall hit point.
 * calculateTargetPairs picks the hit or miss routine. That routine gathers candidates once around
 * the start, then repeatedly takes the best remaining candidate from the previous segment's end
 * and removes it from the pool so it is not chosen twice. All working buffers are static and
 * shared, including the FindUtil and FindEnemiesUtil result arrays, so one call must finish before
 * another begins.
 */
package com.solnevan.heroism.model.attack;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.AttackHittableUtil;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.FindUtil;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InstantTravelTargetCalculator {

	/**
	 * Largest distance from a segment's start at which a fixture can be chosen in miss mode.
	 */
	private static final float MAX_MISSED_FIXTURE_DIST = 176.0f;
	/**
	 * 176 squared, 30976, compared directly with Vector2.dst2 results so no square root is needed.
	 */
	private static final float MAX_MISSED_FIXTURE_DIST2 = MAX_MISSED_FIXTURE_DIST * MAX_MISSED_FIXTURE_DIST;
	/**
	 * A miss gets two extra segments. With ricochetCount 1, a hit yields at most 2 pairs and a
	 * miss at most 4, because each loop runs ricochetCount + 1 times.
	 */
	private static final int MISS_RICOCHET_COUNT_BONUS = 2;

	private static final int NUM_MISS_POSITIONS = 10;

	/**
	 * Reused scratch vector holding the previous segment's end. It is overwritten every iteration,
	 * so it is never stored in a pair.
	 */
	private static final Vector2 WORKING_START_POSITION = new Vector2();
	private static final Vector2 WORKING_FIXTURE_POSITION = new Vector2();
	/**
	 * One-element array used as an output flag by the select methods. It is reset to false before
	 * each selection.
	 */
	private static final boolean[] STRUCK_WALL = { false };
	/**
	 * Ten reusable miss points, refilled with new random positions at the start of every
	 * calculation. The matching entries of MISS_POSITIONS_AVAILABLE mark which points are still
	 * unused in the current chain.
	 */
	private static final Vector2[] MISS_POSITIONS = createMissPositions(NUM_MISS_POSITIONS);
	private static final boolean[] MISS_POSITIONS_AVAILABLE = new boolean[NUM_MISS_POSITIONS];

	private static final Random random = new Random();

	/**
	 * Logs and returns an empty list when neither a character nor a position is given.
	 * sourcePosition takes priority over the character's position when both are present. The list
	 * can be shorter than ricochetCount + 1 when candidates run out or a wall is struck.
	 */
	public List<InstantTravelTargetPair> calculateTargetPairs(State state, GameCharacter sourceCharacter, Vector2 sourcePosition, int ricochetCount, boolean hit) {
		if (sourceCharacter == null && sourcePosition == null) {
			Log.error("InstantTravelTargetCalculator.calculateTargetPairs() null source and source position");
			return new ArrayList<>();
		}
		if (hit) {
			return calculateTargetPairsHit(state, sourceCharacter, sourcePosition, ricochetCount);
		} else {
			int missRicochetCount = ricochetCount + MISS_RICOCHET_COUNT_BONUS;
			return calculateTargetPairsMiss(state, sourceCharacter, sourcePosition, missRicochetCount);
		}
	}

	/**
	 * Allocates the vectors once at class load; findMissPositionsInRange only overwrites their
	 * values.
	 */
	private static Vector2[] createMissPositions(int numPositions) {
		Vector2[] missPositions = new Vector2[numPositions];
		for (int i = 0; i < missPositions.length; i++) {
			missPositions[i] = new Vector2();
		}
		return missPositions;
	}

	/**
	 * Miss chain: characters are never considered, only random miss points and breakable fixtures.
	 * An empty result is logged as an error.
	 */
	private List<InstantTravelTargetPair> calculateTargetPairsMiss(State state, GameCharacter sourceCharacter, Vector2 sourcePosition, int ricochetCount) {
		Vector2 startPosition = sourcePosition != null ? sourcePosition : sourceCharacter.getPositionComponent().getPosition();

		int numMissPositions = findMissPositionsInRange(startPosition, MISS_POSITIONS, MISS_POSITIONS_AVAILABLE);

		// Fixtures are gathered once within 128 units of the original start. Later segments choose
		// only from this set, subject to the 176-unit limit measured from their own start.
		int numFixtures = FindUtil.findBreakableFixturesInRange(state, startPosition, 128.0f, FindUtil.FIXTURES_FOUND);

		List<InstantTravelTargetPair> targetPairs = new ArrayList<>();
		InstantTravelTargetPair previousTargetPair = null;
		// Inclusive bound, so ricochetCount 0 still produces one segment.
		for (int i = 0; i <= ricochetCount; i++) {
			if (previousTargetPair != null) {
				previousTargetPair.getEndPositionOutputParam(WORKING_START_POSITION);
			} else {
				WORKING_START_POSITION.set(startPosition);
			}
			// Cleared before each selection so a wall hit from an earlier segment cannot end this
			// one.
			STRUCK_WALL[0] = false;
			InstantTravelTargetPair targetPair = selectMissedTargetPair(state,
					WORKING_START_POSITION,
					MISS_POSITIONS, MISS_POSITIONS_AVAILABLE, numMissPositions,
					FindUtil.FIXTURES_FOUND, numFixtures,
					STRUCK_WALL);
			if (targetPair == null) {
				break;
			}
			// Each later segment starts at the previous target: a character's current position, a
			// fixture's tile centre (origin plus half a tile), or the obstruction point.
			if (previousTargetPair != null) {
				if (previousTargetPair.getTargetCharacter() != null) {
					targetPair.setStartPosition(previousTargetPair.getTargetCharacter().getPositionComponent().getPosition());
				} else if (previousTargetPair.getTargetFixture() != null) {
					Vector2I origin = previousTargetPair.getTargetFixture().getTile().getOrigin();
					targetPair.setStartPosition(new Vector2(origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE));
				} else if (previousTargetPair.getObstructionPosition() != null) {
					targetPair.setStartPosition(previousTargetPair.getObstructionPosition());
				} else {
					Log.error("InstantTravelTargetCalculator.calculateTargetPairsMiss() target pair is not character/fixture/obstruction");
					break;
				}
			} else {
				// The first segment starts at the resolved start vector itself, not at the
				// WORKING_START_POSITION copy.
				targetPair.setStartPosition(startPosition);
			}
			targetPairs.add(targetPair);
			// A wall ends the chain, but only after its segment has been recorded.
			if (STRUCK_WALL[0]) {
				break;
			}
			previousTargetPair = targetPair;
		}


		// Resets the shared buffers. Nulling the fixture slots filled by this call drops the
		// references before the next use of FindUtil.FIXTURES_FOUND.
		for (int j = 0; j < MISS_POSITIONS_AVAILABLE.length; j++) {
			MISS_POSITIONS_AVAILABLE[j] = false;
		}
		for (int i = 0; i < numFixtures; i++) {
			FindUtil.FIXTURES_FOUND[i] = null;
		}

		if (targetPairs.isEmpty()) {
			Log.error("InstantTravelTargetCalculator - miss - failed to find any missed target pairs.");
		}

		return targetPairs;
	}

	/**
	 * Hit chain: the nearest in-range enemy is preferred, then a fixture, then a random miss
	 * point, and each target is used at most once per chain.
	 */
	private List<InstantTravelTargetPair> calculateTargetPairsHit(State state, GameCharacter sourceCharacter, Vector2 sourcePosition, int ricochetCount) {
		Vector2 startPosition = sourcePosition != null ? sourcePosition : sourceCharacter.getPositionComponent().getPosition();
		// With no source character the attack is treated as coming from the player.
		boolean sourceCharacterIsPlayer = sourceCharacter == null || sourceCharacter.isPlayerCharacter();
		// Enemy and fixture pools are filled once within 128 units of the original start. Later
		// segments draw only from these pools.
		int numCharacters = FindEnemiesUtil.findEnemiesInRange(state, startPosition, sourceCharacter != null && sourceCharacter.isMonster(),
				128.0f, FindEnemiesUtil.ENEMIES_FOUND, !sourceCharacterIsPlayer);
		int numFixtures = FindUtil.findBreakableFixturesInRange(state, startPosition, 128.0f, FindUtil.FIXTURES_FOUND);
		int numMissPositions = findMissPositionsInRange(startPosition, MISS_POSITIONS, MISS_POSITIONS_AVAILABLE);

		List<InstantTravelTargetPair> targetPairs = new ArrayList<>();
		InstantTravelTargetPair previousTargetPair = null;
		for (int i = 0; i <= ricochetCount; i++) {
			if (previousTargetPair != null) {
				previousTargetPair.getEndPositionOutputParam(WORKING_START_POSITION);
			} else {
				WORKING_START_POSITION.set(startPosition);
			}
			STRUCK_WALL[0] = false;
			InstantTravelTargetPair targetPair = selectTargetPair(state,
					WORKING_START_POSITION,
					FindEnemiesUtil.ENEMIES_FOUND, numCharacters,
					FindUtil.FIXTURES_FOUND, numFixtures,
					MISS_POSITIONS, MISS_POSITIONS_AVAILABLE, numMissPositions,
					STRUCK_WALL);
			if (targetPair == null) {
				break;
			}
			if (previousTargetPair != null) {
				if (previousTargetPair.getTargetCharacter() != null) {
					targetPair.setStartPosition(previousTargetPair.getTargetCharacter().getPositionComponent().getPosition());
				} else if (previousTargetPair.getTargetFixture() != null) {
					Vector2I origin = previousTargetPair.getTargetFixture().getTile().getOrigin();
					targetPair.setStartPosition(new Vector2(origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE));
				} else if (previousTargetPair.getObstructionPosition() != null) {
					targetPair.setStartPosition(previousTargetPair.getObstructionPosition());
				} else {
					break;
				}
			} else {
				targetPair.setStartPosition(startPosition);
			}
			targetPairs.add(targetPair);
			if (STRUCK_WALL[0]) {
				break;
			}
			previousTargetPair = targetPair;
		}

		// Clears only the slots this call filled, using the counts the finders returned.
		for (int i = 0; i < numCharacters; i++) {
			FindEnemiesUtil.ENEMIES_FOUND[i] = null;
		}
		for (int i = 0; i < numFixtures; i++) {
			FindUtil.FIXTURES_FOUND[i] = null;
		}
		for (int j = 0; j < MISS_POSITIONS_AVAILABLE.length; j++) {
			MISS_POSITIONS_AVAILABLE[j] = false;
		}

		return targetPairs;
	}

	/**
	 * Picks the next target from fromPosition. Characters and fixtures farther than 128 units
	 * (16384 is 128 squared) are skipped, but miss points have no distance limit. A chosen
	 * character or fixture slot is set to null and a chosen miss point is marked unavailable. When
	 * the path is blocked, the wall point is returned instead, struckWallOut is set and the
	 * candidate stays in its pool. Returns null when no candidate is left.
	 */
	private InstantTravelTargetPair selectTargetPair(State state,
			Vector2 fromPosition,
			GameCharacter[] characters, int numCharacters,
			Fixture[] fixtures, int numFixtures,
			Vector2[] missPositions, boolean[] missPositionsAvailable, int numMissPositions,
			boolean[] struckWallOut) {

		float characterDistance2 = Float.MAX_VALUE;
		GameCharacter characterCandidate = null;
		int characterIndex = -1;
		for (int i = 0; i < numCharacters; i++) {
			GameCharacter otherCharacter = characters[i];
			if (otherCharacter != null) {
				float dist2 = fromPosition.dst2(otherCharacter.getPositionComponent().getPosition());
				if (dist2 > 16384.0f) {
					continue;
				}
				if (characterCandidate == null || dist2 < characterDistance2) {
					characterDistance2 = dist2;
					characterCandidate = otherCharacter;
					characterIndex = i;
				}
			}
		}

		float fixtureDistance2 = Float.MAX_VALUE;
		Fixture fixtureCandidate = null;
		int fixtureIndex = -1;
		for (int i = 0; i < numFixtures; i++) {
			Fixture fixture = fixtures[i];
			if (fixture != null) {
				Vector2I fixtureOrigin = fixture.getTile().getOrigin();
				WORKING_FIXTURE_POSITION.set(fixtureOrigin.x + TileConstants.HALF_SIZE, fixtureOrigin.y + TileConstants.HALF_SIZE);
				float dist2 = fromPosition.dst2(WORKING_FIXTURE_POSITION);
				if (dist2 > 16384.0f) {
					continue;
				}
				if (fixtureCandidate == null || dist2 < fixtureDistance2) {
					fixtureDistance2 = dist2;
					fixtureCandidate = fixture;
					fixtureIndex = i;
				}
			}
		}

		float missPositionDistance2 = Float.MAX_VALUE;
		Vector2 missPositionCandidate = null;
		int missPositionIndex = -1;
		for (int i = 0; i < numMissPositions; i++) {
			if (!missPositionsAvailable[i]) {
				continue;
			}
			Vector2 missPosition = missPositions[i];
			if (missPosition != null) {
				float dist2 = fromPosition.dst2(missPosition);
				if (missPositionCandidate == null || dist2 < missPositionDistance2) {
					missPositionDistance2 = dist2;
					missPositionCandidate = missPosition;
					missPositionIndex = i;
				}
			}
		}

		// Priority uses strict comparisons: a character wins only if it is closer than the nearest
		// fixture, and a fixture only if it is closer than the nearest miss point. Example: a
		// character at distance² 900, a fixture at 400 and a miss point at 2500 gives the fixture.
		// With no fixture, its distance stays Float.MAX_VALUE, so any in-range character wins.
		if (characterCandidate != null && characterDistance2 < fixtureDistance2) {
			Vector2 wallPosition = AttackHittableUtil.getWallPosition(state.currentGrid, fromPosition, characterCandidate.getPositionComponent().getPosition());
			InstantTravelTargetPair newTargetPair;
			if (wallPosition != null) {
				newTargetPair = new InstantTravelTargetPair(wallPosition);
				struckWallOut[0] = true;
			} else {
				newTargetPair = new InstantTravelTargetPair(characterCandidate);
				characters[characterIndex] = null;
			}
			return newTargetPair;
		} else if (fixtureCandidate != null && fixtureDistance2 < missPositionDistance2) {
			Vector2I fixtureOrigin = fixtureCandidate.getTile().getOrigin();
			WORKING_FIXTURE_POSITION.set(fixtureOrigin.x + TileConstants.HALF_SIZE, fixtureOrigin.y + TileConstants.HALF_SIZE);
			Vector2 wallPosition = AttackHittableUtil.getWallPosition(state.currentGrid, fromPosition, WORKING_FIXTURE_POSITION);
			InstantTravelTargetPair newTargetPair;
			if (wallPosition != null) {
				newTargetPair = new InstantTravelTargetPair(wallPosition);
				struckWallOut[0] = true;
			} else {
				newTargetPair = new InstantTravelTargetPair(fixtureCandidate);
				fixtures[fixtureIndex] = null;
			}
			return newTargetPair;
		} else if (missPositionCandidate != null) {
			Vector2 wallPosition = AttackHittableUtil.getWallPosition(state.currentGrid, fromPosition, missPositionCandidate);
			InstantTravelTargetPair newTargetPair;
			if (wallPosition != null) {
				newTargetPair = new InstantTravelTargetPair(wallPosition);
				struckWallOut[0] = true;
			} else {
				// Copied because MISS_POSITIONS is overwritten on the next calculation, while the
				// pair is returned to the caller.
				newTargetPair = new InstantTravelTargetPair(new Vector2(missPositionCandidate));
				missPositionsAvailable[missPositionIndex] = false;
			}
			return newTargetPair;
		} else {
			return null;
		}
	}

	/**
	 * Miss-mode selection: the nearest available miss point wins unless a fixture within 176 units
	 * is strictly closer. A fixture is taken when no miss point is left or it is the closer one.
	 * Null is returned only when all available miss points are used and no fixture is in range.
	 */
	private InstantTravelTargetPair selectMissedTargetPair(State state,
			Vector2 fromPosition,
			Vector2[] missPositions, boolean[] missPositionsAvailable, int numMissPositions,
			Fixture[] fixtures, int numFixtures,
			boolean[] struckWallOut) {
		float missPositionDistance2 = Float.MAX_VALUE;
		Vector2 missPositionCandidate = null;
		int missPositionIndex = -1;
		for (int i = 0; i < numMissPositions; i++) {
			if (!missPositionsAvailable[i]) {
				continue;
			}
			Vector2 missPosition = missPositions[i];
			if (missPosition != null) {
				float dist2 = fromPosition.dst2(missPosition);
				if (missPositionCandidate == null || dist2 < missPositionDistance2) {
					missPositionDistance2 = dist2;
					missPositionCandidate = missPosition;
					missPositionIndex = i;
				}
			}
		}

		float fixtureDistance2 = Float.MAX_VALUE;
		Fixture fixtureCandidate = null;
		int fixtureIndex = -1;
		for (int i = 0; i < numFixtures; i++) {
			Fixture fixture = fixtures[i];
			if (fixture != null) {
				Vector2I fixtureOrigin = fixture.getTile().getOrigin();
				WORKING_FIXTURE_POSITION.set(fixtureOrigin.x + TileConstants.HALF_SIZE, fixtureOrigin.y + TileConstants.HALF_SIZE);
				float dist2 = fromPosition.dst2(WORKING_FIXTURE_POSITION);
				if (dist2 > MAX_MISSED_FIXTURE_DIST2) {
					continue;
				}
				if (fixtureCandidate == null || dist2 < fixtureDistance2) {
					fixtureDistance2 = dist2;
					fixtureCandidate = fixture;
					fixtureIndex = i;
				}
			}
		}

		// Example: the nearest miss point at distance² 10000 and a fixture at 3600 (60 units)
		// selects the fixture.
		if (missPositionCandidate != null && missPositionDistance2 < fixtureDistance2) {
			Vector2 wallPosition = AttackHittableUtil.getWallPosition(state.currentGrid, fromPosition, missPositionCandidate);
			InstantTravelTargetPair newTargetPair;
			if (wallPosition != null) {
				newTargetPair = new InstantTravelTargetPair(wallPosition);
				struckWallOut[0] = true;
			} else {
				newTargetPair = new InstantTravelTargetPair(new Vector2(missPositionCandidate));
				missPositionsAvailable[missPositionIndex] = false;
			}
			return newTargetPair;
		} else if (fixtureCandidate != null) {
			Vector2I fixtureOrigin = fixtureCandidate.getTile().getOrigin();
			WORKING_FIXTURE_POSITION.set(fixtureOrigin.x + TileConstants.HALF_SIZE, fixtureOrigin.y + TileConstants.HALF_SIZE);
			Vector2 wallPosition = AttackHittableUtil.getWallPosition(state.currentGrid, fromPosition, WORKING_FIXTURE_POSITION);
			InstantTravelTargetPair newTargetPair;
			if (wallPosition != null) {
				newTargetPair = new InstantTravelTargetPair(wallPosition);
				struckWallOut[0] = true;
			} else {
				newTargetPair = new InstantTravelTargetPair(fixtureCandidate);
				fixtures[fixtureIndex] = null;
			}
			return newTargetPair;
		} else {
			return null;
		}
	}

	// Places every miss position at a random direction and distance around fromPosition and marks it available.
	private static int findMissPositionsInRange(Vector2 fromPosition, Vector2[] missPositionsFoundOutputParam, boolean[] missPositionsAvailable) {
		// Each direction comes from two components in [-0.5, 0.5), normalized to unit length. It
		// is then scaled by a distance from 64 up to but not including 272, so every point lies in
		// a ring around fromPosition. The returned count is always the array length, ten.
		for (int i = 0; i < missPositionsFoundOutputParam.length; i++) {
			missPositionsAvailable[i] = true;
			Vector2 missPosition = missPositionsFoundOutputParam[i];
			missPosition.set(random.nextFloat() + -0.5f, random.nextFloat() + -0.5f);
			missPosition.nor();
			missPosition.scl(64.0f + 208.0f * random.nextFloat());
			missPosition.add(fromPosition);
		}
		return missPositionsFoundOutputParam.length;
	}
}
