/*
 * Sprite effect whose position comes from an EffectPositionController instead of a stored point.
 * Each frame update advances the controller and marks the effect finished once the controller
 * reports its end position. For directional sprites, it also turns the controller's motion angle
 * into one of eight facings. Obstacle and non-target hits are read straight from the controller,
 * so they reflect its latest update.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

/*
 * This is an effect that travels across the map.
 * The object is to allow other code to access the location of the effect.
 */
public class TravelEffect extends Effect {
    private EffectPositionController effectPositionController;
    /**
     * Holds the last computed facing, which stays fixed once the end position is reached.
     */
    private SpriteDirection spriteDirection;

    /**
     * Shorthand that uses SPRITE_EFFECT as the effect type.
     */
    public void set(GameCharacter sourceCharacter,
                    Sprite sprite,
                    EffectPositionController effectPositionController,
                    SoundEvent soundEvent,
                    LightSource lightSource) {
        set(sourceCharacter, sprite, EffectType.SPRITE_EFFECT, effectPositionController, soundEvent, lightSource);
    }

    public void set(GameCharacter sourceCharacter,
                    Sprite sprite,
                    EffectType effectType,
                    EffectPositionController effectPositionController,
                    SoundEvent soundEvent,
                    LightSource lightSource) {
        super.set(sourceCharacter, sprite, effectType, soundEvent, lightSource);
        this.effectPositionController = effectPositionController;

        // For a non-directional sprite the facing is not computed, so the field keeps whatever
        // value it already had, which is NORTH after a reset.
        if ((sprite != null) && sprite.isDirectionalSprite()) {
            this.spriteDirection = calculateSpriteDirection();
        }
    }

    protected EffectPositionController getEffectPositionController() {
        return effectPositionController;
    }

    /**
     * set must have supplied a controller before this method or a frame update runs, because reset
     * clears it and both dereference it.
     */
    @Override
    public Vector2 getPosition() {
        return effectPositionController.getPosition();
    }

    public boolean isTravelEffectObstacleHit() {
        return effectPositionController.isTravelEffectObstacleHit();
    }

    public GameCharacter getNonTargetEnemyHit() {
        return effectPositionController.getNonTargetEnemyHit();
    }

    @Override
    public SpriteDirection getSpriteDirection() {
        return spriteDirection;
    }

    @Override
    void updateEffectForFrameInternal(State state, float deltaTime) {
        // Once the effect is finished, the controller is no longer advanced and the finished state
        // is only reasserted.
        if (isEffectFinished()) {
            setEffectFinished(state, true);
            return;
        }
        effectPositionController.updatePositionForFrame(state, deltaTime);
        boolean endPositionReached = effectPositionController.isEndPositionReached();

        // Passes false as well as true, so the finished flag follows the controller on every
        // frame.
        setEffectFinished(state, endPositionReached);

        Sprite effectSprite = getSprite();

        // The facing is recalculated only while the effect is still moving, so the sprite keeps
        // the heading of its last moving frame.
        if (!endPositionReached && (effectSprite != null) && effectSprite.isDirectionalSprite()) {
            spriteDirection = calculateSpriteDirection();
        }
    }

    /**
     * Splits the circle into eight 45-degree sectors centred on the compass points, with 0 degrees
     * as east and 90 as north. For example, 100 falls in 67.5 to 112.5 and gives NORTH, and 350
     * gives EAST. Negative angles and angles of 360 or more pass the first test and give EAST, so
     * only NaN reaches the final NORTH fallback.
     */
    private SpriteDirection calculateSpriteDirection() {
        double effectMotionAngle = effectPositionController.getMotionDirectionDegrees();
        SpriteDirection direction;

        if ((effectMotionAngle >= 337.5) || (effectMotionAngle < 22.5)) {
            direction = SpriteDirection.EAST;

        } else if ((effectMotionAngle >= 22.5) && (effectMotionAngle < 67.5)) {
            direction = SpriteDirection.NORTH_EAST;

        } else if ((effectMotionAngle >= 67.5) && (effectMotionAngle < 112.5)) {
            direction = SpriteDirection.NORTH;

        } else if ((effectMotionAngle >= 112.5) && (effectMotionAngle < 157.5)) {
            direction = SpriteDirection.NORTH_WEST;

        } else if ((effectMotionAngle >= 157.5) && (effectMotionAngle < 202.5)) {
            direction = SpriteDirection.WEST;

        } else if ((effectMotionAngle >= 202.5) && (effectMotionAngle < 247.5)) {
            direction = SpriteDirection.SOUTH_WEST;

        } else if ((effectMotionAngle >= 247.5) && (effectMotionAngle < 292.5)) {
            direction = SpriteDirection.SOUTH;

        } else if ((effectMotionAngle >= 292.5) && (effectMotionAngle < 337.5)) {
            direction = SpriteDirection.SOUTH_EAST;

        } else {
            direction = SpriteDirection.NORTH;
        }
        return direction;
    }

    @Override
    public void reset() {
        super.reset();
        spriteDirection = SpriteDirection.NORTH;
        effectPositionController = null;
    }
}
