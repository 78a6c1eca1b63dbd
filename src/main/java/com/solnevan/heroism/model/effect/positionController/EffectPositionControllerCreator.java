/*
 * Factory that builds a new position controller for one effect from its source and target
 * characters and its start and end points.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.character.GameCharacter;

public interface EffectPositionControllerCreator {

	EffectPositionController createEffectPositionController(GameCharacter sourceCharacter, Vector2 startPosition,
	                                                       GameCharacter targetCharacter, Vector2 endPosition);

} // interface EffectPositionControllerCreator
