/*
 * Builds pooled effects that show a named sprite at a position, optionally with a light made from
 * the tint definition. Status effects come from the point-effect cache and are set up through
 * initialize, while plain effects come from the timed cache and get their sprite, sound, light,
 * position and radius set field by field. A light is made only when a tint exists and lights are
 * enabled in the graphics settings, so either kind may carry no light.
 */
package app.effect;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.light.LightDef;
import app.light.TintedLight;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;

public class AnimatedEffectCreator implements EffectCreator {

  public final String spriteName;
  public final SoundEvent spriteSet;
  public final LightDef tint;
  public final int radius;

  public AnimatedEffectCreator(String spriteName, SoundEvent spriteSet, LightDef tint, int radius) {
    this.spriteName = spriteName;
    this.spriteSet = spriteSet;
    this.tint = tint;
    this.radius = radius;
  }

  @Override
  public PointSpriteEffect createStatusEffect(Game game, Creature target, Vector2 position) {
    // The cast assumes pointEffectCache only hands out PointSpriteEffect instances.
    PointSpriteEffect effect = (PointSpriteEffect) game.pools.effectPools.pointEffectCache.acquire();
    TintedLight tintedLight = tint != null && game.settings.graphics.lightsEnabled ? tint.createLight(game.pools.effectPools) : null;
    Sprite sprite = getSprite(game);
    effect.initialize(sprite, position, spriteSet, tintedLight);
    return effect;
  }

  @Override
  public Effect createEffect(Game game, Creature target, Vector2 position) {
    TimedPointEffect effect = (TimedPointEffect) game.pools.effectPools.timedEffectCache.acquire();
    TintedLight tint = this.tint != null && game.settings.graphics.lightsEnabled ? this.tint.createLight(game.pools.effectPools) : null;
    Sprite sprite = getSprite(game);
    effect.spriteSet = spriteSet;
    effect.tintFilter = tint;
    effect.sprite = sprite;
    effect.position = position;
    // radius is the one value this creator sets beyond what SpriteEffectCreator sets on its
    // effects.
    effect.radius = radius;
    return effect;
  }

  @Override
  public LightDef getTint() {
    return tint;
  }

  @Override
  public Sprite getSprite(Game game) {
    return game.sprites.getSprite(spriteName);
  }
}
