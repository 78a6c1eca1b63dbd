/*
 * Produces pooled AreaEffect objects that carry a sprite, sound event, element and damage action
 * for a given owner and position. Unlike the other creators it never attaches a light: tintFilter
 * is set to null even when a tint is defined, though getTint still returns it. createEffect routes
 * through createAreaEffect with the shared default action, and status effects are refused with a
 * logged error.
 */
package app.effect;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import game.attack.Element;
import app.light.LightDef;
import app.save2.SaveUtils;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;

public class AreaEffectCreator implements EffectCreator {
  /**
   * One shared instance with no fields of its own, so every area effect made through createEffect
   * uses the same action object.
   */
  public static final DamageAreaEffectAction DEFAULT_ACTION = new DamageAreaEffectAction();

  public final String spriteName;
  public final SoundEvent spriteSet;
  public final LightDef tint;
  public final Element damageType;

  public AreaEffectCreator(String spriteName, SoundEvent spriteSet, LightDef tint, Element damageType) {
    this.spriteName = spriteName;
    this.spriteSet = spriteSet;
    this.tint = tint;
    this.damageType = damageType;
  }

  public AreaEffect createAreaEffect(Game game, Creature owner, Vector2 position, DamageAreaEffectAction action) {
    AreaEffect effect = (AreaEffect) game.pools.effectPools.areaEffectCache.acquire();
    Sprite sprite = getSprite(game);
    effect.spriteSet = spriteSet;
    // Left null so that Effect.update never registers a light for an area effect.
    effect.tintFilter = null;
    effect.sprite = sprite;
    effect.owner = owner;
    effect.position = position;
    effect.damageAction = action;
    effect.damageType = damageType;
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

  @Override
  public PointSpriteEffect createStatusEffect(Game game, Creature target, Vector2 position) {
    SaveUtils.logError("AreaEffectCreator.createEffectForStatusEffect() AREA EFFECT CANNOT BE A STATUS EFFECT!");
    // Callers must handle a null result; nothing is taken from any cache on this path.
    return null;
  }

  @Override
  public Effect createEffect(Game game, Creature target, Vector2 position) {
    // The target creature becomes the effect's owner here, and DamageAreaEffectAction reads that
    // owner's weapon for damage.
    return createAreaEffect(game, target, position, DEFAULT_ACTION);
  }
}
