/*
 * Supplies the named TravelEffectCreator constants that build the moving visual of a ranged
 * attack, and two lookups that pick one by damage type. Each anonymous creator gets an effect
 * object through getTravelEffect or getLightningTravelEffect. It then fills that object with one
 * set call carrying the attacker, a sprite, the caller's position controller, a sound event and a
 * light source requested from a DynamicLightSourceCreators entry with the same cache. The
 * lightning creators use LightningTravelEffect, pass no sprite and add a DawnBringer color. The
 * constants near the end delegate to WrapperTravelEffectCreator so that an existing EffectCreator
 * can serve as a travel effect.
 */
package com.solnevan.heroism.model.effect;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lighting.DynamicLightSourceCreators;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.util.Log;

/**
 * Every member is static, and the anonymous creators declare no fields. All per-attack data
 * therefore comes in through the createTravelEffect arguments and leaves in the returned effect,
 * so one constant can be shared by all callers.
 */
public class TravelEffectCreators {

    /**
     * Passes null for sprite, sound and light, so the effect carries only its attacker and
     * position controller. State is never read here, so this creator also runs with a null State.
     */
    public static final TravelEffectCreator BLANK_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            // With a null cache, the helper logs and builds a new TravelEffect instead of failing,
            // so this lookup does not stop the creator from returning an effect.
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    null,
                    effectPositionController,
                    null,
                    null);
            return effect;
        }
    };

    /**
     * Takes its sprite from EffectCreators.EFFECT_SPARKLE_ORANGE rather than looking up a
     * spritesheet name. It is the only creator here that uses the fire-spell sound.
     */
    public static final TravelEffectCreator FIRE_DAMAGE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            // The red flickering light is requested on every call and is given the same cache, so
            // each new effect asks for its own light source.
            effect.set(attacker,
                    EffectCreators.EFFECT_SPARKLE_ORANGE.getEffectSprite(state),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_FIRE_SPELL_SOUND,
                    DynamicLightSourceCreators.RED_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * The arrow creators pair a spritesheet sprite with the arrow sound. Red, green and pink
     * arrows pass null for the light, so their effects carry no light source.
     */
    public static final TravelEffectCreator RED_ARROW_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            // The sprite is looked up by its exact string name on every call. Renaming an entry in
            // the effects spritesheet therefore breaks this creator at attack time, not at class
            // load.
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Red Arrow"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    null);
            return effect;
        }
    };

    /**
     * Same shape as the red arrow, differing only in the sprite name.
     */
    public static final TravelEffectCreator GREEN_ARROW_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Green Arrow"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    null);
            return effect;
        }
    };

    /**
     * Same shape as the red arrow, differing only in the sprite name.
     */
    public static final TravelEffectCreator PINK_ARROW_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Pink Arrow"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    null);
            return effect;
        }
    };

    /**
     * Returned by getProjectileTravelEffectCreator for POISON. It uses the steady LIGHT_GREEN
     * light creator, while POISON_LIGHTNING_TRAVEL_EFFECT uses the flickering one.
     */
    public static final TravelEffectCreator GREEN_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Green Projectile"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.LIGHT_GREEN_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * Returned by getProjectileTravelEffectCreator for FIRE. It shares the orange flickering light
     * with FIRE_ARROW and FIRE_LIGHTNING but plays the generic travel sound.
     */
    public static final TravelEffectCreator FIRE_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Fire Projectile"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * Fire-themed like FIRE_PROJECTILE, but uses the arrow sound because it draws an arrow sprite.
     */
    public static final TravelEffectCreator FIRE_ARROW_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Fire Arrow"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    DynamicLightSourceCreators.ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * Returned by getProjectileTravelEffectCreator for ICE. It shares the light blue flickering
     * light with ICE_ARROW and ICE_LIGHTNING.
     */
    public static final TravelEffectCreator ICE_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Ice Projectile"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * Besides its own use, this creator is the default result of getProjectileTravelEffectCreator
     * for any damage type other than FIRE, ICE and POISON.
     */
    public static final TravelEffectCreator ICE_ARROW_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Ice Arrow"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * The lightning creators pass null as the sprite and supply a DawnBringer color as the sixth
     * argument, which is only accepted by LightningTravelEffect's set. This one is the default of
     * getLightningTravelEffectCreator.
     */
    public static final TravelEffectCreator LIGHTNING_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            // Uses the lightning helper, so the result has the six-argument set. A plain
            // TravelEffect from getTravelEffect would not accept the color.
            LightningTravelEffect effect = getLightningTravelEffect(cache);
            effect.set(attacker,
                    null,
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache),
                    DawnBringer.YELLOW);
            return effect;
        }
    };

    /**
     * Returned by getLightningTravelEffectCreator for POISON, with a light green flickering light
     * and the matching LIGHT_GREEN color.
     */
    public static final TravelEffectCreator POISON_LIGHTNING_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            LightningTravelEffect effect = getLightningTravelEffect(cache);
            effect.set(attacker,
                    null,
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.LIGHT_GREEN_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache),
                    DawnBringer.LIGHT_GREEN);
            return effect;
        }
    };

    /**
     * Returned by getLightningTravelEffectCreator for FIRE, with an orange flickering light and
     * the ORANGE color.
     */
    public static final TravelEffectCreator FIRE_LIGHTNING_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            LightningTravelEffect effect = getLightningTravelEffect(cache);
            effect.set(attacker,
                    null,
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.ORANGE_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache),
                    DawnBringer.ORANGE);
            return effect;
        }
    };

    /**
     * Returned by getLightningTravelEffectCreator for ICE, with a light blue flickering light and
     * the LIGHT_BLUE color.
     */
    public static final TravelEffectCreator ICE_LIGHTNING_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            LightningTravelEffect effect = getLightningTravelEffect(cache);
            effect.set(attacker,
                    null,
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.LIGHT_BLUE_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache),
                    DawnBringer.LIGHT_BLUE);
            return effect;
        }
    };

    /**
     * Unlike LIGHTNING_TRAVEL_EFFECT, this creator draws a "Lightning" sprite on a plain
     * TravelEffect with no color argument. It keeps the same yellow flickering light.
     */
    public static final TravelEffectCreator LIGHTNING_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Lightning"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * Lightning-themed arrow: it has the arrow sound with the yellow flickering light used by both
     * lightning creators above.
     */
    public static final TravelEffectCreator LIGHTNING_ARROW_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Lightning Arrow"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * The bullet creators pass null for the light, so only the sprite and the generic travel sound
     * distinguish them.
     */
    public static final TravelEffectCreator GREY_BULLET_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Grey Bullet"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    null);
            return effect;
        }
    };

    public static final TravelEffectCreator YELLOW_BULLET_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Yellow Bullet"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    null);
            return effect;
        }
    };

    /**
     * Star-shaped sprite with no light source, unlike the pink and yellow star creators below.
     */
    public static final TravelEffectCreator NINJA_STAR_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Ninja Star"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    null);
            return effect;
        }
    };

    /**
     * Uses the flickering peach light, while PINK_BALL below uses the steady peach light.
     */
    public static final TravelEffectCreator PINK_STAR_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Pink Star Projectile"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.PEACH_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * One of only two sprite creators here with a non-flickering light; the other is
     * GREEN_PROJECTILE.
     */
    public static final TravelEffectCreator PINK_BALL_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Pink Ball Projectile"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.PEACH_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * Shares the yellow flickering light with the lightning-themed creators.
     */
    public static final TravelEffectCreator YELLOW_STAR_PROJECTILE_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Yellow Star Projectile"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    DynamicLightSourceCreators.YELLOW_FLICKERING_LIGHT_SOURCE_CREATOR.createLightSource(cache));
            return effect;
        }
    };

    /**
     * Draws the "Web" spritesheet sprite with no light. WEB_EFFECT further down wraps
     * EffectCreators.EFFECT_WEB instead, so the two can differ in sprite and light.
     */
    public static final TravelEffectCreator WEB_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Web"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    null);
            return effect;
        }
    };

    /**
     * The spritesheet sprite name "Bubbles" does not match the constant name, so search for
     * "Bubbles" when changing this sprite.
     */
    public static final TravelEffectCreator STUN_TRAVEL_EFFECT = new TravelEffectCreator() {
        @Override
        public TravelEffect createTravelEffect(State state, Cache cache, GameCharacter attacker, EffectPositionController effectPositionController) {
            TravelEffect effect = getTravelEffect(cache);
            effect.set(attacker,
                    state.sprites.effectsSpritesheet.getSprite("Bubbles"),
                    effectPositionController,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    null);
            return effect;
        }
    };

    /**
     * Each wrapper uses the package-private one-argument constructor, so it plays
     * TRAVEL_EFFECT_SOUND. Sprite and light come from the wrapped EffectCreator on every call.
     * Unlike the creators above, these return null when the cache is null.
     */
    public static final TravelEffectCreator SPARKLE_GOLD = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SPARKLE_GOLD);
    public static final TravelEffectCreator SPARKLE_GREEN = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SPARKLE_GREEN);
    public static final TravelEffectCreator SPARKLE_BLUE = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SPARKLE_BLUE);
    public static final TravelEffectCreator SPARKLE_PINK = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SPARKLE_PINK);
    /**
     * Wraps the same EFFECT_SPARKLE_ORANGE that FIRE_DAMAGE_TRAVEL_EFFECT uses for its sprite, but
     * the sound and light differ. Here the light comes from the wrapped creator rather than the
     * red flickering one.
     */
    public static final TravelEffectCreator SPARKLE_ORANGE = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SPARKLE_ORANGE);
    public static final TravelEffectCreator SPARKLE_RED = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SPARKLE_RED);
    public static final TravelEffectCreator GREEN_SKULL = new WrapperTravelEffectCreator(EffectCreators.EFFECT_GREEN_SKULL);
    public static final TravelEffectCreator YELLOW_KEY = new WrapperTravelEffectCreator(EffectCreators.EFFECT_YELLOW_KEY);
    public static final TravelEffectCreator SKULL_CROSS = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SKULL_CROSS);
    public static final TravelEffectCreator SHIELDS = new WrapperTravelEffectCreator(EffectCreators.EFFECT_SHIELDS);
    public static final TravelEffectCreator RED_CROSSES = new WrapperTravelEffectCreator(EffectCreators.EFFECT_RED_CROSSES);
    public static final TravelEffectCreator FIRE_RING = new WrapperTravelEffectCreator(EffectCreators.EFFECT_FIRE_RING);
    public static final TravelEffectCreator ICE_RING = new WrapperTravelEffectCreator(EffectCreators.EFFECT_ICE_RING);
    public static final TravelEffectCreator GREEN_RING = new WrapperTravelEffectCreator(EffectCreators.EFFECT_GREEN_RING);
    public static final TravelEffectCreator PINK_RING = new WrapperTravelEffectCreator(EffectCreators.EFFECT_PINK_RING);
    public static final TravelEffectCreator YELLOW_STAR = new WrapperTravelEffectCreator(EffectCreators.EFFECT_YELLOW_STAR);
    public static final TravelEffectCreator BLUE_STAR = new WrapperTravelEffectCreator(EffectCreators.EFFECT_BLUE_STAR);
    public static final TravelEffectCreator GREEN_STAR = new WrapperTravelEffectCreator(EffectCreators.EFFECT_GREEN_STAR);
    public static final TravelEffectCreator WHITE_CROSSES = new WrapperTravelEffectCreator(EffectCreators.EFFECT_WHITE_CROSSES);
    /**
     * Kept separate from WEB_TRAVEL_EFFECT; see that creator for how the two differ.
     */
    public static final TravelEffectCreator WEB_EFFECT = new WrapperTravelEffectCreator(EffectCreators.EFFECT_WEB);
    public static final TravelEffectCreator TORCH = new WrapperTravelEffectCreator(EffectCreators.EFFECT_TORCH);

    /**
     * Maps an attack's damage type to a shared projectile creator. For example, ICE returns
     * ICE_PROJECTILE_TRAVEL_EFFECT. A null damageType throws NullPointerException when the switch
     * runs, because Java switches on an enum by calling its ordinal.
     */
    public static TravelEffectCreator getProjectileTravelEffectCreator(DamageType damageType) {
        switch (damageType) {
            case FIRE:
                return TravelEffectCreators.FIRE_PROJECTILE_TRAVEL_EFFECT;
            case ICE:
                return TravelEffectCreators.ICE_PROJECTILE_TRAVEL_EFFECT;
            case POISON:
                return TravelEffectCreators.GREEN_PROJECTILE_TRAVEL_EFFECT;
            // Every damage type without its own case, including any constant added to DamageType
            // later, falls back to the ice arrow.
            default:
                return TravelEffectCreators.ICE_ARROW_TRAVEL_EFFECT;
        }
    }

    /**
     * Same mapping as the projectile lookup, but onto the lightning creators. For example, POISON
     * gives a LightningTravelEffect with a light green flickering light and
     * DawnBringer.LIGHT_GREEN. Null also throws here.
     */
    public static TravelEffectCreator getLightningTravelEffectCreator(DamageType damageType) {
        switch (damageType) {
            case FIRE:
                return TravelEffectCreators.FIRE_LIGHTNING_TRAVEL_EFFECT;
            case ICE:
                return TravelEffectCreators.ICE_LIGHTNING_TRAVEL_EFFECT;
            case POISON:
                return TravelEffectCreators.POISON_LIGHTNING_TRAVEL_EFFECT;
            default:
                // Any other damage type gets the plain yellow lightning.
                return TravelEffectCreators.LIGHTNING_TRAVEL_EFFECT;
        }
    }

    /**
     * Gives the anonymous creators a usable effect even with no cache. It logs at info level and
     * constructs one, so cache-less callers still see an effect instead of null.
     */
    private static TravelEffect getTravelEffect(Cache cache) {
        if (cache == null) {
            Log.info("TravelEffectCreators.getTravelEffect() null cache");
            return new TravelEffect();
        }
        // With a cache, the instance comes from its travel-effect store. Every creator that calls
        // this fills the instance through set before returning it.
        return cache.getTravelEffectCache().get();
    }

    /**
     * Mirrors getTravelEffect for the lightning subtype. It reads the cache's separate lightning
     * store, so the two kinds never mix.
     */
    private static LightningTravelEffect getLightningTravelEffect(Cache cache) {
        if (cache == null) {
            Log.info("TravelEffectCreators.getLightningTravelEffect() null cache");
            return new LightningTravelEffect();
        }
        return cache.getLightningTravelEffectCache().get();
    }
}
