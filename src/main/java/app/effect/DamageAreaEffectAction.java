/*
 * Computes and deals damage from an area effect's owner to one target. The base amount comes from
 * the owner's equipped weapon and then goes through the physical or the magic damage path
 * depending on the effect's element. Any step that yields zero stops before damage is applied.
 */
package app.effect;

import c.d.a.l0.character.Creature;
import game.attack.Element;
import app.dungeon.gen.CaveGenerator;
import app.save2.SaveUtils;
import game.core.Game;

public class DamageAreaEffectAction {

  /**
   * Subclasses override this to change only the base amount; applyEffect keeps the element routing
   * and the zero checks.
   */
  public int calculateDamage(Game game, AreaEffect effect, Creature owner) {
    return CaveGenerator.estimateWandDamage(owner.equipment.weapon);
  }

  public void applyEffect(Game game, AreaEffect effect, Creature owner, Creature target) {
    // Logs and returns when either creature is missing or when either one reports isActive.
    if (target == null || owner == null || owner.isActive() || target.isActive()) {
      SaveUtils.logError("DamageAreaEffectAction.onEffectApplied() No owner or victim");
      return;
    }
    int baseDamage = calculateDamage(game, effect, owner);
    // Zero base damage skips the element calculation entirely.
    if (baseDamage == 0) return;
    int attackDamage = (effect.damageType == Element.PHYSICAL)
        ? CaveGenerator.calculatePhysicalDamage(game, owner, target, baseDamage)
        : CaveGenerator.calculateMagicDamage(game, owner, target, baseDamage, effect.damageType);
    if (attackDamage == 0) return;
    CaveGenerator.applyDamage(game, owner, target, attackDamage, false);
  }
}
