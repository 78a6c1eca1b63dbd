/*
 * Turns a base damage value into the damage an attack deals: it starts from the attacker's magic
 * damage, scales it by the hero's active bonuses, then passes the result through the physical
 * damage step against the target.
 */
package app.combat.attack;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import game.level.spawn.Minions;
import app.necromancer.bonus.DualAttackState;
import app.necromancer.bonus.MinionStats;
import app.necromancer.bonus.NecromancerBonuses;
import app.necromancer.bonus.ModifierBlock;

public class DamageCalculator extends ChanceAttackActionPart {

  @Override
  public int computeCount(Game g, int baseDamage, boolean isPhysicalDamage) {
    AttackAction action=attack;
    Creature atkCreature=action.attacker;
    Creature tgtCreature=action.target;
    // No damage without both creatures, or when the target's stuck detector reports it stuck.
    if (tgtCreature != null && atkCreature != null && !tgtCreature.stuckDetector.stuck) {
     float amount=CaveGenerator.calculateMagicDamage(g, atkCreature, baseDamage, isPhysicalDamage);
     // A zero or negative magic amount returns 0 before the physical step runs.
     if (amount <= 0f) {
       return 0;
     }
     else if (atkCreature.isHero()) {
       // Bonuses add into one multiplier starting at 1: if rage gives 0.2 and crit 0.5 with
       // nothing else, the multiplier is 1.7 and an amount of 10 becomes 17.
       float damageMultiplier=1f;
       if (g.statsTracker.rageStat.canUse(g)) {
         damageMultiplier += g.statsTracker.rageStat.getPercent();
       }
       if (g.statsTracker.critStat.canUse(g)) {
         damageMultiplier += g.statsTracker.critStat.getPercent();
       }
       MinionStats stats=atkCreature.getMinionStats();
       
       if (stats != null && stats.summonWraith.enabled) {
         damageMultiplier += stats.minionRange.getPercent();
       }
       ModifierBlock mods=atkCreature.getModifiers();
       if (mods != null) {
         if (mods.enabled.value) {
           damageMultiplier += mods.speedBonus.getPercent();
         }
         if (mods.invisible.value) {
           // Divides the amount, not the multiplier, by duration minus one, floored at 1: duration
           // 4 divides by 3, any duration up to 2 leaves it unchanged.
           amount /= (float)Math.max(1, mods.duration.value-1);
         }
       }
       
       DualAttackState damageBonus=atkCreature.getDualAttackState();
       if (damageBonus != null && !atkCreature.isDying() && damageBonus.alwaysActive.value) {
         damageMultiplier += damageBonus.maxMana.getPercent();
       }
       
       if (atkCreature.getMinionKind() == Minions.chargeChickenMinion && damageBonus != null && damageBonus.canChain.value) {
         damageMultiplier += damageBonus.maxRange.getPercent();
       }
       
       if (atkCreature.getMinionKind() == Minions.necromancerSkeletonMinion) {
         NecromancerBonuses nec=atkCreature.getNecromancer().getBonuses();
         if (nec.summonFlag.value && nec.skeletonHealth.canUse(g)) {
           damageMultiplier += nec.skeletonHealth.getPercent();
         }
       }
       
       boolean blocking=atkCreature.getStats().blockStat.canUse(g);
       if (blocking) {
         damageMultiplier += atkCreature.getStats().blockStat.getPercent();
       }
       amount *= damageMultiplier;
     }
     // Non-hero attackers reach this step with the unscaled magic amount.
     return CaveGenerator.calculatePhysicalDamage(g, atkCreature, tgtCreature, amount);
    }
    return 0;
  }
}
