/*
 * Area effect that ends itself after a fixed number of game turns, counted from the turn of its
 * first frame update rather than from construction.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;

public class TimedAreaEffect extends AreaEffect {
    private int effectTurns;
    /**
     * A value of -1 means no frame has run yet, and reset restores that sentinel.
     */
    private long startTurn;

    TimedAreaEffect(GameCharacter sourceCharacter,
                    Sprite sprite,
                    Vector2 position,
                    SoundEvent soundEvent,
                    LightSource lightSource,
                    AreaEffectAction action,
                    int effectTurns) {
        super(sourceCharacter, sprite, position, soundEvent, lightSource, action);
        this.startTurn = -1;
        this.effectTurns = effectTurns;
    }

    @Override
    void updateEffectForFrameInternal(State state, float deltaTime) {
        // The first frame only records the start turn, so it can never finish the effect. With
        // effectTurns 3 and a first frame on turn 10, the effect finishes on the first frame seen
        // on turn 14, since 14 - 10 = 4 > 3.
        if ((startTurn < 0)) {
            startTurn = state.turnNumber;

        } else if (state.turnNumber - startTurn > 1 * effectTurns) {
            setEffectFinished(state, true);
        }
    }

    @Override
    public void reset() {
        super.reset();
        effectTurns = 0;
        startTurn = -1;
    }
}
