/*
 * Tuning constants for effect travel speed in pixels per frame and lightning lifetime in frames.
 */
package com.solnevan.heroism.model.effect;

public class EffectSettings {
    public static final int EFFECT_TRAVEL_PIXELS_PER_FRAME = 2;
    public static final int FAST_EFFECT_TRAVEL_PIXELS_PER_FRAME = 3;
    static final float LIGHTNING_FRAMES = 30;
}
