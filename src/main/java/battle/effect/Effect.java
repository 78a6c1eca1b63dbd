/*
 * Abstract base for a timed status effect on a creature. Subclasses decide in applyEffect what the
 * effect does and in isHarmful whether it counts as harmful. EffectList holds the instances,
 * attaches their visuals and calls onEnd when it clears them.
 */
package battle.effect;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;
import app.effect.PointSpriteEffect;

/*
 * Class: Effect
 * Description: Effect applied to Creatures
 */
public abstract class Effect {

  public final boolean hasVisual;
  public final Creature owner;
  public final EffectTemplate template;
  public final EffectCreator kind;
  /**
   * Filled in by EffectList.addEffect only when hasVisual is true, and set back to null when that
   * list is cleared.
   */
  public PointSpriteEffect visual;

  public int stacks;
  public boolean ended;
  public long expiresAt;

  public abstract void applyEffect(Game App, Creature c);

  public abstract boolean isHarmful();

  public void onEnd(Creature c) { }

  public Effect(EffectTemplate temp, String name, Creature owner, long expires, int stacks, EffectCreator visualKind, boolean hasVisual) {
    this.template = temp;
    this.owner = owner;
    this.expiresAt = expires;
    this.stacks = stacks;
    this.kind = visualKind;
    this.hasVisual = hasVisual;
  }

}
