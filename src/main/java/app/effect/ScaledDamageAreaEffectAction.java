/*
 * Damage action that takes the owner's base stat damage, scales it by a multiplier and then runs
 * it through the element's attack-damage calculation.
 */
package app.effect;

import c.d.a.l0.character.Creature;
import game.attack.Element;
import app.dungeon.gen.CaveGenerator;
import game.core.Game;

public class ScaledDamageAreaEffectAction extends DamageAreaEffectAction {

  @Override
  public int calculateDamage(Game game, AreaEffect effect, Creature owner) {
    int baseDamage = owner.getStats().getBaseDamage();
    float multiplier = getDamageMultiplier(game, owner);
    // A multiplier of 1 or less leaves the damage unchanged; above 1 the product is truncated, so
    // base 10 with 1.25 gives 12.
    baseDamage = multiplier > 1 ? (int) (baseDamage * multiplier) : baseDamage;
    return (int) ((effect.damageType == Element.PHYSICAL)
        ? CaveGenerator.calculatePhysicalAttackDamage(game, owner, baseDamage, false)
        : CaveGenerator.calculateAttackDamage(game, owner, baseDamage, false));
  }

  /**
   * Returns 1, which leaves damage unscaled unless a subclass overrides it.
   */
  public float getDamageMultiplier(Game game, Creature owner) {
    return 1;
  }
}
