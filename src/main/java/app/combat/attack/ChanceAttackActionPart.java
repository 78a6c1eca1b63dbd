/*
 * An abstract timed attack part that, on impact, rolls for a critical hit and applies damage whose
 * amount a subclass computes from the count field. Nothing happens if the target is missing or
 * dead, or if the computed amount is not positive.
 */
package app.combat.attack;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;

public abstract class ChanceAttackActionPart extends TimedAttack {
    public int count;

    public abstract int computeCount(GameContext game, int baseAmount, boolean isCriticalHit);

    @Override
    public void onImpact(GameContext game) {
        AttackAction context = this.context;
        Creature attacker = context.attacker;
        Creature target = context.target;
        if (target == null || target.isDead()) {
            return;
        }

        boolean isCriticalHit = false;
        boolean isCriticalEffect = false;
        // A missing or dead attacker skips both rolls, so the hit is not critical.
        if (attacker != null && !attacker.isDead()) {
            // The critical chance is a percentage: for example, 25 becomes 0.25, and a
            // Math.random() roll below that is a critical hit. If that roll fails,
            // rollEffectChance gives a second chance, and a success there is also flagged as a
            // critical effect for onCriticalHit.
            double critical = (double) attacker.getCombatStats().getCriticalChance(game, attacker, target) / 100.0d;
            if (critical > 0d && Math.random() < critical) {
                isCriticalHit = true;
            }
            else {
                isCriticalHit = CaveGenerator.rollEffectChance(game, attacker);
                isCriticalEffect = isCriticalHit;
            }
        }

        int amount = computeCount(game, this.count, isCriticalHit);
        if (amount <= 0) {
            return;
        }

        if (isCriticalHit) {
            CaveGenerator.onCriticalHit(game, attacker, target, isCriticalEffect);
        }
        CaveGenerator.applyDamage(game, attacker, target, amount, isCriticalHit);
    }
}
