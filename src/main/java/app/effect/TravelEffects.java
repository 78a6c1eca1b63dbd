/*
 * Holds a catalog of effect factories, one per projectile look, kept in static final fields. Each
 * factory takes a recycled effect from one of the entity caches on context.buttonHandler. When the
 * graphics setting allows it, the factory builds a light from a preset. It then passes sprite,
 * steering, sound and light to initialize and returns the effect. The factories backed by
 * markerCache produce LightningEffect instances, which also take an overlay color and get no
 * sprite; the rest draw from beaconCache. forType maps an element to one of the four orb
 * factories.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import game.attack.Element;
import c.d.a.l0.character.Creature;
import game.steering.Steering;
import app.light.LightPresets;
import app.light.TintedLight;
import app.palette.OverlayColors;

/**
 * Every field is a static final set once when the class loads, so all callers share the same
 * factory instance for a given look; the anonymous factories hold no fields of their own.
 */
public class TravelEffects {
    /**
     * Delegates to AnimatedTravelEffect, so the sprite and tint come from ElementType.DEFAULT and
     * the sound is the generic travel sound.
     */
    public final static EffectFactory defaultEffect = new AnimatedTravelEffect(ElementType.DEFAULT);
    /**
     * Passes only the steering to initialize: sprite, sound and light are all null, and this
     * factory never builds a light, whatever the graphics setting.
     */
    public final static EffectFactory basicEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            // The cast requires beaconCache to hand out DirectedSpriteEffect instances; any other
            // pooled type fails here with a ClassCastException.
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            effect.initialize(
                    null,
                    steering,
                    null,
                    null
            );

            return effect;
        }
    };

    /**
     * Takes its sprite from ElementType.FIREBALL rather than from a sprite name, and is the only
     * factory in this class that plays the fire spell travel sound.
     */
    public final static EffectFactory fireballEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            // Starts as null so that with lights disabled no light object is created and
            // initialize receives null.
            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.fireballLight.createLight(caches);

            effect.initialize(
                    ElementType.FIREBALL.getSprite(context),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_FIRE_SPELL_SOUND,
                    light
            );

            return effect;
        }
    };
    /**
     * Arrow, spear and pink arrow differ only in the sprite name. All three use the arrow travel
     * sound and never attach a light.
     */
    public final static EffectFactory arrowEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            DirectedSpriteEffect effect = (DirectedSpriteEffect) context.buttonHandler.entityCaches.beaconCache.acquire();

            effect.initialize(
                    context.sprites.getSprite("Red Arrow"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    null
            );

            return effect;
        }
    };
    public final static EffectFactory spearEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            DirectedSpriteEffect effect = (DirectedSpriteEffect) context.buttonHandler.entityCaches.beaconCache.acquire();

            effect.initialize(
                    context.sprites.getSprite("Spear"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    null
            );

            return effect;
        }
    };
    public final static EffectFactory pinkArrowEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            DirectedSpriteEffect effect = (DirectedSpriteEffect) context.buttonHandler.entityCaches.beaconCache.acquire();

            effect.initialize(
                    context.sprites.getSprite("Pink Arrow"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    null
            );

            return effect;
        }
    };
    /**
     * Green, fire and ice projectiles follow one pattern: a named sprite, the generic travel
     * sound, and a preset light only when lights are enabled.
     */
    public final static EffectFactory greenProjectileEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.greenProjectileLight.createLight(caches);

            effect.initialize(
                    context.sprites.getSprite("Green Projectile"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light
            );

            return effect;
        }
    };
    public final static EffectFactory fireProjectileEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.fireProjectileLight.createLight(caches);

            effect.initialize(
                    context.sprites.getSprite("Fire Projectile"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light
            );

            return effect;
        }
    };
    /**
     * Uses the same iceLight preset as iceArrowEffect and iceOrbEffect, so a change to that preset
     * changes all three looks.
     */
    public final static EffectFactory iceProjectileEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.iceLight.createLight(caches);

            effect.initialize(
                    context.sprites.getSprite("Ice Projectile"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light
            );

            return effect;
        }
    };
    /**
     * Like the plain arrows it plays the arrow travel sound, but unlike them it adds the ice light
     * when lights are enabled.
     */
    public final static EffectFactory iceArrowEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.iceLight.createLight(caches);

            effect.initialize(
                    context.sprites.getSprite("Ice Arrow"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    light
            );

            return effect;
        }
    };
    /**
     * The four orb factories acquire from markerCache and cast to LightningEffect, whose
     * five-argument initialize also takes an overlay color. The sprite argument is null, so apart
     * from the light preset the overlay color is what tells the orbs apart.
     */
    public final static EffectFactory orbEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            // Returning this as a DirectedSpriteEffect compiles only because LightningEffect is a
            // subtype of it. markerCache must yield LightningEffect instances, or this cast
            // throws.
            LightningEffect lightningEffect = (LightningEffect) caches.markerCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.lightningLight.createLight(caches);

            lightningEffect.initialize(
                    null,
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light,
                    OverlayColors.orbOverlay
            );

            return lightningEffect;
        }
    };
    /**
     * Pairs the wispLight preset with wispOverlay; forType returns this factory for an element
     * with ordinal 3.
     */
    public final static EffectFactory wispEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            LightningEffect lightningEffect = (LightningEffect) caches.markerCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.wispLight.createLight(caches);

            lightningEffect.initialize(
                    null,
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light,
                    OverlayColors.wispOverlay
            );

            return lightningEffect;
        }
    };
    /**
     * forType returns this for ordinal 1. It pairs coldOrbOverlay with the fireProjectileLight
     * preset, which it shares with fireProjectileEffect.
     */
    public final static EffectFactory coldOrbEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            LightningEffect lightningEffect = (LightningEffect) caches.markerCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.fireProjectileLight.createLight(caches);

            lightningEffect.initialize(
                    null,
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light,
                    OverlayColors.coldOrbOverlay
            );

            return lightningEffect;
        }
    };
    /**
     * forType returns this for ordinal 2. It pairs iceOrbOverlay with the iceLight preset.
     */
    public final static EffectFactory iceOrbEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            LightningEffect lightningEffect = (LightningEffect) caches.markerCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.iceLight.createLight(caches);

            lightningEffect.initialize(
                    null,
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light,
                    OverlayColors.iceOrbOverlay
            );

            return lightningEffect;
        }
    };
    /**
     * Lightning, lightning arrow and the plain orb share the lightningLight preset. This one draws
     * from beaconCache as a sprite effect with the generic sound, not as a LightningEffect.
     */
    public final static EffectFactory lightningEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.lightningLight.createLight(caches);

            effect.initialize(
                    context.sprites.getSprite("Lightning"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light
            );

            return effect;
        }
    };
    /**
     * Uses the same light as lightningEffect but swaps in the Lightning Arrow sprite and the arrow
     * travel sound.
     */
    public final static EffectFactory lightningArrowEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.lightningLight.createLight(caches);

            effect.initialize(
                    context.sprites.getSprite("Lightning Arrow"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_ARROW_SOUND,
                    light
            );

            return effect;
        }
    };
    /**
     * Pairs the Pink Ball Projectile sprite with its own pinkBallLight preset and the generic
     * travel sound.
     */
    public final static EffectFactory pinkBallEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            var caches = context.buttonHandler.entityCaches;
            DirectedSpriteEffect effect = (DirectedSpriteEffect) caches.beaconCache.acquire();

            TintedLight light = null;
            if (context.settings.graphics.lightsEnabled)
                light = LightPresets.pinkBallLight.createLight(caches);

            effect.initialize(
                    context.sprites.getSprite("Pink Ball Projectile"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    light
            );

            return effect;
        }
    };
    /**
     * Has a sprite and the generic sound but never gets a light, even when lights are enabled.
     */
    public final static EffectFactory bubblesEffect = new EffectFactory() {
        @Override
        public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
            DirectedSpriteEffect effect = (DirectedSpriteEffect) context.buttonHandler.entityCaches.beaconCache.acquire();

            effect.initialize(
                    context.sprites.getSprite("Bubbles"),
                    steering,
                    SoundEvent.TRAVEL_EFFECT_SOUND,
                    null
            );

            return effect;
        }
    };

    /**
     * Each status-effect look delegates to AnimatedTravelEffect, so it takes its sprite and
     * optional tint light from its ElementType constant and always plays the generic travel sound.
     */
    public final static EffectFactory slowEffect = new AnimatedTravelEffect(ElementType.SLOW);
    public final static EffectFactory stunEffect = new AnimatedTravelEffect(ElementType.STUN);
    public final static EffectFactory rootEffect = new AnimatedTravelEffect(ElementType.ROOT);
    public final static EffectFactory silenceEffect = new AnimatedTravelEffect(ElementType.SILENCE);
    public final static EffectFactory blindEffect = new AnimatedTravelEffect(ElementType.BLIND);
    public final static EffectFactory weakenEffect = new AnimatedTravelEffect(ElementType.WEAKEN);
    public final static EffectFactory burnEffect = new AnimatedTravelEffect(ElementType.BURN);
    public final static EffectFactory chillEffect = new AnimatedTravelEffect(ElementType.CHILL);
    public final static EffectFactory shockEffect = new AnimatedTravelEffect(ElementType.SHOCK);
    public final static EffectFactory bleedEffect = new AnimatedTravelEffect(ElementType.BLEED);
    public final static EffectFactory poisonCloudEffect = new AnimatedTravelEffect(ElementType.POISON_CLOUD);
    public final static EffectFactory curseEffect = new AnimatedTravelEffect(ElementType.CURSE);
    public final static EffectFactory healEffect = new AnimatedTravelEffect(ElementType.HEAL);
    public final static EffectFactory shieldEffect = new AnimatedTravelEffect(ElementType.SHIELD);
    public final static EffectFactory barrierEffect = new AnimatedTravelEffect(ElementType.BARRIER);

    /** Picks the orb effect by the element's ordinal. */
    public static EffectFactory forType(Element type) {
        // Example: ordinal 1 gives coldOrbEffect, 2 gives iceOrbEffect and 3 gives wispEffect.
        // Ordinal 0 and any ordinal above 3 fall through to orbEffect, and a null type throws
        // NullPointerException at ordinal().
        return switch (type.ordinal()) {
            case 1 -> coldOrbEffect;
            case 2 -> iceOrbEffect;
            case 3 -> wispEffect;
            default -> orbEffect;
        };
    }

}
