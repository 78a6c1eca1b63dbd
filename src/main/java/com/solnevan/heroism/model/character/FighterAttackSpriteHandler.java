/*
 * Chooses a fighter attack overlay by whether the target is level with or above the attacker, and
 * adds it to the character's attack sprites.
 */
package com.solnevan.heroism.model.character;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

public class FighterAttackSpriteHandler implements AttackSpriteHandler {

    @Override
    public void handleAttackSprite(State state, GameCharacter character, Vector2 targetPosition) {
        character.addAttackSprite(determineAttackSprite(state, character, targetPosition));
    }

    private Sprite determineAttackSprite(State state, GameCharacter character, Vector2 targetPosition) {
        Vector2 sourcePosition = character.getPositionComponent().getPosition();
        // Remember that y coordinates increase as you go up the screen.
        if (targetPosition.y - sourcePosition.y >= 0) {
            return state.sprites.attacksSpritesheet.getSprite("fighter_nw");
        } else {
            return state.sprites.attacksSpritesheet.getSprite("fighter_sw");
        }
    }
}
