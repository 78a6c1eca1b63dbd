/*
 * Marks a creature invincible through its stuckDetector each time the effect is applied. Unlike
 * stun and freeze, it does not check whether the creature is dead or resistant. It reports itself
 * as not harmful, so adding it never raises EffectList.hasHarmful.
 */
package battle.effect;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;

/*
 * Class: InvincibilityEffect
 * Description: Effect that makes a Creature invincible while it lasts
 */
public class InvincibilityEffect extends Effect {

  @Override
  public void applyEffect(Game game, Creature c) {
    c.stuckDetector.invincible = true;
  }

  @Override
  public boolean isHarmful() {
    return false;
  }

  public InvincibilityEffect(EffectTemplate temp, long expires, int stacks, EffectCreator visualKind, boolean hasVisual) {
    super(temp, "character_effect_invincibility", null, expires, stacks, visualKind, hasVisual);
  }
}
