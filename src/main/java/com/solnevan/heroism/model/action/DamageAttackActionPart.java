/*
 * Shared hit logic for damage-dealing parts. A critical hit is rolled from the source's crit
 * chance, with a luck roll as a second chance. A subclass then converts the base damage into
 * applied damage, and the crit callback and damage logic run only when that amount is positive.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CriticalHitLogic;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.logic.LuckLogic;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;

public abstract class DamageAttackActionPart extends ActionEffectAttackActionPart {
    /**
     * Base damage handed unchanged to calculateAppliedAttackPartDamage; the subclass decides how
     * it scales.
     */
    private int damage;

    /**
     * The effect and travel effect creators are taken from the AttackPart instead of being passed
     * in separately.
     */
    DamageAttackActionPart(AttackAction attackAction,
                                  State state,
                                  AttackPart part,
                                  EffectPositionController travelEffectPositionController,
                                  int damage) {
        super(attackAction,
                state,
                part.getEffectCreator(),
                part.getTravelEffectCreator(),
                travelEffectPositionController);
        this.damage = damage;
    }

    public void applyActionPartToTarget(State state) {
        GameCharacter source = attackAction.getSource();
        GameCharacter target = attackAction.getTarget();

        if (target == null || target.isDead()) {
            return;
        }

        boolean isCriticalHit = false;
        boolean isLuckyCritical = false;
        // A null or dead source gets no crit roll at all, so its damage is always computed as
        // non-critical.
        if (source != null && !source.isDead()) {
            double criticalHitChance = source.getCharacteristicsComponent()
                    .getCriticalHitChanceFraction(state, source, target);

            isCriticalHit = isCriticalHit(criticalHitChance);
            // Luck is tried only after the normal roll fails, so isLuckyCritical is true only when
            // the crit came from luck.
            if (!isCriticalHit) {
                isCriticalHit = LuckLogic.isLuckyCritical(source);
                isLuckyCritical = isCriticalHit;
            }
        }

        int appliedDamage = calculateAppliedAttackPartDamage(state, damage, isCriticalHit);
        // Zero or negative applied damage ends the hit here: no crit callback and no damage logic
        // run.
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
     * Math.random() lies in [0, 1), so a chance of 0.25 crits about one time in four and a chance
     * of 1 or more always crits; a chance of 0 or less skips the random call.
     */
    private boolean isCriticalHit(double criticalHitChance) {
        return criticalHitChance > 0 && Math.random() < criticalHitChance;
    }

    /**
     * Subclass hook that turns base damage and the crit flag into the amount actually applied.
     */
    abstract int calculateAppliedAttackPartDamage(State state, int damage, boolean isCriticalHit);
}
