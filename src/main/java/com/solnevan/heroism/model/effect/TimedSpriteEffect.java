/*
 * Stationary sprite effect, always facing north, that ends itself after a set number of game
 * turns. set loads its fields, each frame update checks the turn counter, and reset clears them so
 * the object can be set again.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

public class TimedSpriteEffect extends Effect {
    private Vector2 effectPosition;
    private int effectTurns;
    /**
     * A value of -1 means not started; the constructor and reset both set it, so the first frame
     * after set records the start turn.
     */
    private long startTurn;

    public TimedSpriteEffect() {
        startTurn = -1;
    }

    public void set(GameCharacter sourceCharacter,
                    Sprite sprite,
                    Vector2 position,
                    SoundEvent soundEvent,
                    LightSource lightSource,
                    int effectTurns) {
        set(sourceCharacter, sprite, EffectType.SPRITE_EFFECT, soundEvent, lightSource);
        this.effectPosition = position;
        this.effectTurns = effectTurns;
    }

    @Override
    public EffectType getEffectType() {
        return EffectType.SPRITE_EFFECT;
    }

    @Override
    void updateEffectForFrameInternal(State state, float deltaTime) {
        // Same timing rule as the area version: with effectTurns 2 and a start on turn 5, the
        // effect finishes on the first frame of turn 8, because 8 - 5 = 3 > 2. With effectTurns 0,
        // it ends on the first frame of any later turn.
        if ((startTurn < 0)) {
            startTurn = state.turnNumber;

        } else if (state.turnNumber - startTurn > effectTurns) {
            setEffectFinished(state, true);
        }
    }

    @Override
    public SpriteDirection getSpriteDirection() {
        return SpriteDirection.NORTH;
    }

    @Override
    public Vector2 getPosition() {
        return this.effectPosition;
    }

    @Override
    public void reset() {
        super.reset();
        effectPosition = null;
        effectTurns = 0;
        startTurn = -1;
    }
}
