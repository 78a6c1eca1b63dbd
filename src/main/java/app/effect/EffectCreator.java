/*
 * Contract for factories that turn a sprite name and an optional tint into pooled effects, either
 * plain effects or status effects placed at a target's position.
 */
package app.effect;

import c.d.a.l0.character.Creature;
import app.light.LightDef;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;

public interface EffectCreator {

  LightDef getTint();

  Sprite getSprite(Game game);

  PointSpriteEffect createStatusEffect(Game game, Creature target, Vector2 position);

  Effect createEffect(Game game, Creature target, Vector2 position);
}
