/*
 * Kind of effect; EffectManager.addEffect uses it to choose which list stores an effect.
 */
package com.solnevan.heroism.model.effect;

public enum EffectType {
    SPRITE_EFFECT,
    LIGHTNING_EFFECT,
    AREA_EFFECT
}
