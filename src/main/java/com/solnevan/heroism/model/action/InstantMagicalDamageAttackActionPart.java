/*
 * Deals magical damage of a set damage type as soon as the instant-travel base decides the attack
 * hit. The critical-hit flow is the same as in DamageAttackActionPart: a chance roll for a living
 * source, then a luck fallback. The applied amount comes from
 * DamageCalculationLogic.calculateTotalAppliedMagicalDamage. The crit callback and DamageLogic run
 * only when that amount is positive.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CriticalHitLogic;
import com.solnevan.heroism.logic.DamageCalculationLogic;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.logic.LuckLogic;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public class InstantMagicalDamageAttackActionPart extends InstantTravelBaseAttackActionPart {
    /**
     * Base magical damage before the calculation logic applies crit and damage-type handling.
     */
    private int damage;
    /**
     * Damage type forwarded to the magical damage calculation.
     */
    private DamageType damageType;

    public InstantMagicalDamageAttackActionPart(AttackAction attackAction,
                                       State state,
                                       AttackPart part,
                                       EffectPositionController travelEffectPositionController,
                                       int damage,
                                       DamageType damageType) {
        // The effect and travel effect creators come from the AttackPart, as in
        // DamageAttackActionPart.
        super(attackAction,
                state,
                part.getEffectCreator(),
                part.getTravelEffectCreator(),
                travelEffectPositionController);
        this.damage = damage;
        this.damageType = damageType;
    }

    public void applyActionPartToTarget(State state) {
        GameCharacter source = attackAction.getSource();
        GameCharacter target = attackAction.getTarget();

        if (target == null || target.isDead()) {
            return;
        }

        boolean isCriticalHit = false;
        boolean isLuckyCritical = false;
        // A null or dead source gets no crit chance, so the damage is computed as non-critical.
        if (source != null && !source.isDead()) {
            double criticalHitChance = source.getCharacteristicsComponent()
                    .getCriticalHitChanceFraction(state, source, target);

            isCriticalHit = isCriticalHit(criticalHitChance);
            // Luck is a second chance after a failed normal roll; isLuckyCritical marks crits that
            // came from luck.
            if (!isCriticalHit) {
                isCriticalHit = LuckLogic.isLuckyCritical(source);
                isLuckyCritical = isCriticalHit;
            }
        }

        int appliedDamage = calculateAppliedAttackPartDamage(state, damage, isCriticalHit);
        // Non-positive applied damage skips both the crit callback and the damage application.
        if (appliedDamage <= 0) {
            return;
        }

        if (isCriticalHit) {
            CriticalHitLogic.onCriticalHit(state, source, target, isLuckyCritical);
        }

        DamageLogic.applyDamageLogic(state,
                source,
                target,
                appliedDamage,
                isCriticalHit);
    }

    /**
     * A chance of 0 or less never crits and skips the random call; a chance of 1 or more always
     * crits, because Math.random() is below 1.
     */
    private boolean isCriticalHit(double criticalHitChance) {
        return criticalHitChance > 0 && Math.random() < criticalHitChance;
    }

    /**
     * Reads the source and target from the action again and delegates everything, including the
     * crit effect, to the magical damage calculation.
     */
    private int calculateAppliedAttackPartDamage(State state,
                                                 int damage,
                                                 boolean isCriticalHit) {
        GameCharacter source = attackAction.getSource();
        GameCharacter target = attackAction.getTarget();
        return DamageCalculationLogic.calculateTotalAppliedMagicalDamage(state,
                source,
                target,
                damage,
                damageType,
                isCriticalHit);
    }
}
