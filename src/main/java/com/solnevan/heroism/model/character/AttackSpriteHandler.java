package com.solnevan.heroism.model.character;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;

/**
 * Callback given the state, the attacking character and a target position for an attack sprite.
 */
public interface AttackSpriteHandler {
	void handleAttackSprite(State state, GameCharacter gameCharacter, Vector2 targetPosition);
}
