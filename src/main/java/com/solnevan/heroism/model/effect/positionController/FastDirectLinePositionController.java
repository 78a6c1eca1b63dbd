/*
 * Direct-line movement with the same collision and obstacle rules, but 3 units per step instead of
 * 2: at deltaTime 1 it covers 30 units in 10 calls rather than 15.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.character.GameCharacter;

public class FastDirectLinePositionController extends DirectLinePositionController {
    private static final int EFFECT_TRAVEL_PIXELS_PER_FRAME = 3;

    FastDirectLinePositionController(GameCharacter sourceCharacter, Vector2 startPosition,
                                     GameCharacter targetCharacter, Vector2 endPosition) {
        super(sourceCharacter, startPosition, targetCharacter, endPosition);
    }

    @Override
    protected int getEffectTravelPixelsPerFrame() {
        return EFFECT_TRAVEL_PIXELS_PER_FRAME;
    }
} // class FastDirectLinePositionController
