/*
 * Pairs a name, which EffectList.hasEffect matches on, with a visual creator; subclasses build the
 * actual Effect in createEffect.
 */
package battle.effect;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;

public abstract class EffectTemplate {

  public final String name;
  public final EffectCreator kind;

  public abstract Effect createEffect(Game game, Creature owner, long expiresAt);

  public EffectTemplate(String name, EffectCreator kind) {
    this.name = name;
    this.kind = kind;
  }
}
