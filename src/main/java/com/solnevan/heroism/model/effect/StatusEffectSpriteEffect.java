/*
 * Static sprite effect whose lifetime is controlled from outside rather than by frame updates. set
 * places it at a fixed point facing north, and the per-frame hook does nothing. The effect ends
 * only when setStatusEffectSpriteEffectFinished is called with true, which also removes its
 * dynamic light source.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

public class StatusEffectSpriteEffect extends Effect {
    private Vector2 effectPosition;
    /**
     * Own finish flag, kept apart from the base class state and read by isEffectFinished.
     */
    private boolean statusEffectSpriteEffectFinished;

    public void set(GameCharacter sourceCharacter,
                    Sprite sprite,
                    Vector2 position,
                    SoundEvent soundEvent,
                    LightSource lightSource) {
        set(sourceCharacter, sprite, EffectType.SPRITE_EFFECT, soundEvent, lightSource);
        this.effectPosition = position;
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.SPRITE_EFFECT;
    }

    @Override
    public SpriteDirection getSpriteDirection() {
        return SpriteDirection.NORTH;
    }

    @Override
    public Vector2 getPosition() {
        return this.effectPosition;
    }

    /**
     * Reports only this class's flag, so the effect stays active until an outside caller marks it
     * finished.
     */
    @Override
    public boolean isEffectFinished() {
        return statusEffectSpriteEffectFinished;
    }

    public void setStatusEffectSpriteEffectFinished(State state, boolean statusEffectSpriteEffectFinished) {
        this.statusEffectSpriteEffectFinished = statusEffectSpriteEffectFinished;

        // The light is removed only when the flag is set to true; passing false leaves the light
        // source in place.
        if (statusEffectSpriteEffectFinished) {
            removeDynamicLightSourceOnFinish(state);
        }
    }

    @Override
    public void reset() {
        super.reset();
        effectPosition = null;
        statusEffectSpriteEffectFinished = false;
    }

    /**
     * Empty, so the passing of time or turns never ends this effect by itself.
     */
    @Override
    void updateEffectForFrameInternal(State state, float deltaTime) {
    }
}
