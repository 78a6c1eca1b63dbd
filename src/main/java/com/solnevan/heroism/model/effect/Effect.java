/*
 * Base for reusable visual effects tied to an owner. Subclasses supply position, direction and
 * per-frame logic, while this class keeps the sound, sprite and light. The first
 * updateEffectForFrame call records the start time and registers the light. Later calls run
 * updateEffectForFrameInternal until the effect is marked finished, which unregisters the light.
 * reset clears every field so the object can be filled again by set.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.SpriteDirection;

public abstract class Effect {
    private boolean effectFinished;
    private boolean effectStarted;
    private GameCharacter effectOwner;
    /**
     * Frame time of the first update, read by subclasses such as BasicSpriteEffect to measure
     * animation progress. It stays 0 until then.
     */
    private long startTime;

    private LightSource lightSource;
    private SoundEvent soundEvent;
    private Sprite sprite;
    private EffectType effectType;

    protected Effect() {
    }

    Effect(GameCharacter effectOwner, Sprite sprite, EffectType effectType, SoundEvent soundEvent, LightSource lightSource) {
        set(effectOwner, sprite, effectType, soundEvent, lightSource);
    }

    protected void set(GameCharacter effectOwner, Sprite sprite, EffectType effectType, SoundEvent soundEvent, LightSource lightSource) {
        this.effectOwner = effectOwner;
        this.effectType = effectType;
        this.soundEvent = soundEvent;
        this.lightSource = lightSource;
        this.sprite = sprite;
    }

    public SoundEvent getSoundEvent() {
        return soundEvent;
    }

    public LightSource getLightSource() {
        return lightSource;
    }

    public abstract Vector2 getPosition();

    public EffectType getEffectType() {
        return effectType;
    }

    public GameCharacter getEffectOwner() {
        return effectOwner;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public boolean isEffectFinished() {
        return effectFinished;
    }

    /**
     * Finishing removes the light from the lighting calculator at once and nulls it, so later
     * frames neither move nor remove it again.
     */
    void setEffectFinished(State state, boolean effectFinished) {
        this.effectFinished = effectFinished;
        if (effectFinished && lightSource != null) {
            state.lightingCalculator.removeDynamicLightSource(lightSource);
            lightSource = null;
        }
    }

    public boolean isEffectStarted() {
        return effectStarted;
    }

    void updateEffectForFrame(State state, float deltaTime) {
        // We may have a light source that moves. Make sure it is always on the tile it's casting the light from.
        if (!isEffectFinished() && lightSource != null) {
            GridTile effectTile = lightSource.getTile();
            // The grid is searched only when the light has no tile or the position has left it. If
            // no tile is found, the old tile is kept.
            if (effectTile == null || !effectTile.contains(getPosition())) {
                effectTile = state.currentGrid.findGridTile(getPosition());
                if (effectTile != null) {
                    lightSource.setTile(effectTile);
                }
            }
        }

        if (!effectStarted) {
            // The start time is captured on the first update rather than at creation, so time
            // before the first frame does not count toward the animation.
            startTime = state.frameTime;

            if (lightSource != null) {
                // With dynamic lighting off the light is never added, although finishing still
                // asks the calculator to remove it.
                if (state.globalState.gameSettings.isDynamicLightingEnabled()) {
                    state.lightingCalculator.addDynamicLightSource(lightSource);
                }
            }
        }
        effectStarted = true;

        if (!isEffectFinished()) {
            updateEffectForFrameInternal(state, deltaTime);
        } else {
            // A finished effect gets no further internal updates; only the light cleanup runs.
            removeDynamicLightSourceOnFinish(state);
        }
    }

    protected void removeDynamicLightSourceOnFinish(State state) {
        if (isEffectFinished() && lightSource != null) {
            state.lightingCalculator.removeDynamicLightSource(lightSource);
            lightSource = null;
        }
    }
    abstract void updateEffectForFrameInternal(State state, float deltaTime);

    public long getStartTime() {
        return startTime;
    }

    public void reset() {
        this.effectOwner = null;
        this.sprite = null;
        this.effectType = null;
        this.soundEvent = null;
        this.lightSource = null;
        this.effectStarted = false;
        this.effectFinished = false;
        this.startTime = 0;
    }

    public abstract SpriteDirection getSpriteDirection();

    /**
     * Replaces the recorded start time, which moves the point from which subclasses measure
     * elapsed animation.
     */
    void refreshStartTime(long newStartTime) {
        this.startTime = newStartTime;
    }
}
