/*
 * Builds pooled sprite effects from a sprite name, a sound event and an optional light definition.
 * Status effects come from the point-effect cache and are set up through initialize, while plain
 * effects come from the sprite-effect cache with their fields set directly. A light is made only
 * when a definition exists and lights are enabled in the graphics settings.
 */
package app.effect;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.light.LightDef;
import app.light.TintedLight;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;

public class SpriteEffectCreator implements EffectCreator {

  public final String spriteName;
  public final SoundEvent spriteSet;
  public final LightDef tint;

  public SpriteEffectCreator(String spriteName, SoundEvent spriteSet, LightDef lightWithMask) {
    this.spriteName = spriteName;
    this.spriteSet = spriteSet;
    // The light definition is kept as tint and returned by getTint.
    this.tint = lightWithMask;
  }

  @Override
  public LightDef getTint() {
    return tint;
  }

  @Override
  public Sprite getSprite(Game game) {
    return game.sprites.getSprite(spriteName);
  }

  @Override
  public PointSpriteEffect createStatusEffect(Game game, Creature target, Vector2 position) {
    PointSpriteEffect effect = (PointSpriteEffect) game.pools.effectPools.pointEffectCache.acquire();
    TintedLight tintedLight = tint != null && game.settings.graphics.lightsEnabled ? tint.createLight(game.pools.effectPools) : null;
    Sprite sprite = getSprite(game);
    effect.initialize(sprite, position, spriteSet, tintedLight);
    return effect;
  }

  @Override
  public Effect createEffect(Game game, Creature target, Vector2 position) {
    SpriteEffect effect = (SpriteEffect) game.pools.effectPools.spriteEffectCache.acquire();
    // With lights disabled the effect gets no light, so Effect.update never registers one for it.
    TintedLight tintedLight = tint != null && game.settings.graphics.lightsEnabled ? tint.createLight(game.pools.effectPools) : null;
    Sprite sprite = getSprite(game);
    effect.spriteSet = spriteSet;
    effect.tintFilter = tintedLight;
    effect.sprite = sprite;
    effect.position = position;
    return effect;
  }
}
