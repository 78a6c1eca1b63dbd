/*
 * Describes a one-shot sprite effect pinned to a fixed position. It is filled by set and emptied
 * by reset so one object can be reused. It reports itself finished once its sprite animation has
 * completed a loop, counted from the first frame it was updated.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

public class BasicSpriteEffect extends Effect {
    private Vector2 effectPosition;

    public void set(GameCharacter effectOwner, Sprite sprite, Vector2 effectPosition, SoundEvent soundEvent, LightSource lightSource) {
        super.set(effectOwner, sprite, EffectType.SPRITE_EFFECT, soundEvent, lightSource);
        this.effectPosition = effectPosition;
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.SPRITE_EFFECT;
    }

    @Override
    void updateEffectForFrameInternal(State state, float deltaTime) {
        // Finishing depends on the start time that Effect records on the first update. The effect
        // therefore ends after one full animation loop, not after a fixed delay.
        setEffectFinished(state, getSprite().isAnimationLoopCompleted(getStartTime()));
    }

    @Override
    public SpriteDirection getSpriteDirection() {
        return SpriteDirection.NORTH;
    }

    @Override
    public Vector2 getPosition() {
        return effectPosition;
    }

    @Override
    public void reset() {
        super.reset();
        effectPosition = null;
    }
}
