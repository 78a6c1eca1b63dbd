/*
 * An action part that, when started, deals one hit of damage from the attack's attacker to its
 * target. It uses the same critical-hit rolls as ChanceAttackActionPart, but the amount comes from
 * CaveGenerator.calculateHitDamage using the damage and effect2 fields. A missing or dead target,
 * or a non-positive amount, applies nothing.
 */
package app.combat.attack;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import game.attack.Element;
import c.d.a.l0.character.Creature;

public class DamageAttackActionPart extends AbstractActionPart {

    /**
     * Base damage, passed together with effect2 to calculateHitDamage.
     */
    public int damage;
    public Element effect2;

    @Override
    public void start(GameContext game) {
        AttackAction context = this.context;

        Creature attacker = context.attacker;
        Creature target = context.target;
        if (target == null || target.isDead()) {
            return;
        }

        boolean isCriticalHit = false;
        boolean isCriticalEffect = false;
        // A missing or dead attacker skips both critical rolls, but damage is still calculated and
        // applied with that attacker.
        if (attacker != null && !attacker.isDead()) {
            double critical = (double) attacker.getCombatStats().getCriticalChance(game, attacker, target) / 100.0d;
            if (critical > 0d && Math.random() < critical) {
                isCriticalHit = true;
            }
            else {
                isCriticalHit = CaveGenerator.rollEffectChance(game, attacker);
                isCriticalEffect = isCriticalHit;
            }
        }

        int amount = CaveGenerator.calculateHitDamage(game, attacker, target, this.damage, this.effect2, isCriticalHit);
        if (amount <= 0) {
            return;
        }

        // onCriticalHit runs before the damage is applied.
        if (isCriticalHit) {
            CaveGenerator.onCriticalHit(game, attacker, target, isCriticalEffect);
        }
        CaveGenerator.applyDamage(game, attacker, target, amount, isCriticalHit);
    }
}
