/*
 * Shared, stateless factories, one per movement style. Each returns a new controller on every
 * call, so one creator can serve many effects. Callers pick the constant that matches how a
 * projectile should move and pass it wherever an EffectPositionControllerCreator is expected.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.character.GameCharacter;

public class EffectPositionControllerCreators {
    /**
     * Straight line at 2 units per step scaled by deltaTime, stopped by characters and impassable
     * tiles.
     */
    public static final EffectPositionControllerCreator DEFAULT_PROJECTILE =
        new EffectPositionControllerCreator() {
            @Override
            public EffectPositionController createEffectPositionController(GameCharacter sourceCharacter,
                                                                           Vector2 startPosition,
                                                                           GameCharacter targetCharacter,
                                                                           Vector2 endPosition) {
                return new DirectLinePositionController(sourceCharacter, startPosition, targetCharacter, endPosition);
            }
        };

    /**
     * Same path and stopping rules as DEFAULT_PROJECTILE, but at 3 units per step.
     */
    public static final EffectPositionControllerCreator FAST_PROJECTILE =
        new EffectPositionControllerCreator() {
            @Override
            public EffectPositionController createEffectPositionController(GameCharacter sourceCharacter,
                                                                           Vector2 startPosition,
                                                                           GameCharacter targetCharacter,
                                                                           Vector2 endPosition) {
                return new FastDirectLinePositionController(sourceCharacter, startPosition, targetCharacter, endPosition);
            }
        };

    /**
     * Flies 320 units in a random direction first, turns at that point or at the first impassable
     * tile, then heads for endPosition.
     */
    public static final EffectPositionControllerCreator REFLECTING_PROJECTILE =
        new EffectPositionControllerCreator() {
            @Override
            public EffectPositionController createEffectPositionController(GameCharacter sourceCharacter,
                                                                           Vector2 startPosition,
                                                                           GameCharacter targetCharacter,
                                                                           Vector2 endPosition) {
                return new ReflectingPositionController(sourceCharacter, startPosition, targetCharacter, endPosition);
            }
        };

    /**
     * Jumps to endPosition at once; both characters are dropped, and the controller reports no
     * character hit.
     */
    public static final EffectPositionControllerCreator LIGHTNING =
        new EffectPositionControllerCreator() {
            @Override
            public EffectPositionController createEffectPositionController(GameCharacter sourceCharacter,
                                                                           Vector2 startPosition,
                                                                           GameCharacter targetCharacter,
                                                                           Vector2 endPosition) {
                return new InstantTravelPositionController(startPosition, endPosition);
            }
        };
} // class EffectPositionControllerCreators
