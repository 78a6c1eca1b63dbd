/*
 * Timed attack whose motion is an area effect built at the target position with the damage action
 * held in spriteSource.
 */
package app.combat.attack;

import game.core.Game;
import app.effect.AreaEffectCreator;
import app.effect.DamageAreaEffectAction;
import app.effect.Effect;

public abstract class SpriteAttack extends TimedAttack {
  
  public DamageAreaEffectAction spriteSource;
  
  @Override
  public Effect createMotion(Game g) {
    // motionSource must be an AreaEffectCreator or this cast throws.
    AreaEffectCreator src=(AreaEffectCreator)motionSource;
    if (src == null) {
      return null;
    }
    AttackAction attack=this.attack;
    return src.createAreaEffect(g, attack.attacker, attack.targetPos, spriteSource);
  }

}
