/*
 * Decorates another creator: each controller it builds is wrapped so that it lays fire-trail area
 * effects along its path. The character given here, not the sourceCharacter passed on each call,
 * is the one handed to every trail effect.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.character.GameCharacter;

public class FireTrailPositionControllerCreator implements EffectPositionControllerCreator {

	private EffectPositionControllerCreator positionControllerCreator;
	private GameCharacter character;

	public FireTrailPositionControllerCreator(EffectPositionControllerCreator positionControllerCreator,
	                                          GameCharacter character) {
		this.positionControllerCreator = positionControllerCreator;
		this.character = character;
	}

	@Override
	public EffectPositionController createEffectPositionController(GameCharacter sourceCharacter,
	                                                               Vector2 startPosition,
	                                                               GameCharacter targetCharacter,
	                                                               Vector2 endPosition) {
		// The inner creator still receives the per-call characters, so movement and collisions
		// follow them.
		EffectPositionController positionController = positionControllerCreator.createEffectPositionController(
				sourceCharacter, startPosition, targetCharacter, endPosition);
		return new FireTrailPositionControllerWrapper(positionController, character);
	}

} // class FireTrailPositionControllerCreator
