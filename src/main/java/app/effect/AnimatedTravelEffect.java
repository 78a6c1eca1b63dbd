/*
 * Builds a pooled directed sprite effect for a traveling attack from a single animation source.
 * The EffectCreator supplies the sprite and an optional tint, while the sound is fixed to the
 * generic travel sound whatever animation is passed.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import game.steering.Steering;
import app.light.LightDef;
import app.light.TintedLight;

public class AnimatedTravelEffect implements EffectFactory {
    public final EffectCreator animation;
    public final SoundEvent sound;

    public AnimatedTravelEffect(EffectCreator animation) {
        this.animation = animation;
        this.sound = SoundEvent.TRAVEL_EFFECT_SOUND;
    }

    @Override
    public DirectedSpriteEffect createEffect(GameContext context, Creature originCaster, Steering steering) {
        DirectedSpriteEffect effect = (DirectedSpriteEffect) context.buttonHandler.entityCaches.beaconCache.acquire();

        LightDef tint = animation.getTint();
        TintedLight light = null;
        // A light is built only when the animation supplies a tint and lights are enabled in the
        // graphics settings; otherwise null is passed and the effect carries no light.
        if (tint != null && context.settings.graphics.lightsEnabled)
            light = tint.createLight(context.buttonHandler.entityCaches);

        effect.initialize(
                animation.getSprite(context),
                steering,
                sound,
                light
        );

        return effect;
    }
}
