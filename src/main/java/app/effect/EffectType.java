/*
 * The kinds of effect that EffectManager sorts into separate lists; SPRITE_EFFECT is further split
 * by persistence.
 */
package app.effect;

public enum EffectType {
    SPRITE_EFFECT,
    LIGHTNING_EFFECT,
    AREA_EFFECT;
    EffectType() {
    }
}
