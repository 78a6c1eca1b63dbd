/*
 * Holds one segment of an instant-travel chain. The constructor used sets one of three targets: a
 * character, a fixture or an obstruction point. The calculator sets the start point afterwards.
 * getEndPositionOutputParam resolves whichever target is set to a position, which the calculator
 * uses as the next segment's origin.
 */
package com.solnevan.heroism.model.attack;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;

public class InstantTravelTargetPair {
	private GameCharacter targetCharacter;
	private Fixture targetFixture;
	private Vector2 obstructionPosition;
	/**
	 * Null until setStartPosition is called. The setter stores the given vector reference without
	 * copying it.
	 */
	private Vector2 startPosition;

	/**
	 * Constructors are package-private, so only code in this package, such as the calculator,
	 * creates pairs.
	 */
	InstantTravelTargetPair(GameCharacter targetCharacter) {
		this.targetCharacter = targetCharacter;
	}

	InstantTravelTargetPair(Fixture targetFixture) {
		this.targetFixture = targetFixture;
	}

	InstantTravelTargetPair(Vector2 obstructionPosition) {
		this.obstructionPosition = obstructionPosition;
	}

	public void setStartPosition(Vector2 startPosition) {
		this.startPosition = startPosition;
	}

	public GameCharacter getTargetCharacter() {
		return targetCharacter;
	}

	public Fixture getTargetFixture() {
		return targetFixture;
	}

	public Vector2 getStartPosition() {
		return startPosition;
	}

	public Vector2 getObstructionPosition() {
		return obstructionPosition;
	}

	/**
	 * Writes into the caller's vector to avoid allocation, and a fixture resolves to its tile
	 * centre. If no target is set, the vector is left unchanged.
	 */
	void getEndPositionOutputParam(Vector2 outputParam) {
		if (targetCharacter != null) {
			outputParam.set(targetCharacter.getPositionComponent().getPosition());
		} else if (targetFixture != null) {
			Vector2I fixtureOrigin = targetFixture.getTile().getOrigin();
			outputParam.set(fixtureOrigin.x + TileConstants.HALF_SIZE, fixtureOrigin.y + TileConstants.HALF_SIZE);
		} else if (obstructionPosition != null) {
			outputParam.set(obstructionPosition);
		}
	}
}
