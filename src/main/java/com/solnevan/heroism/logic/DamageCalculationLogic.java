/*
 * Converts an attack's base damage into the damage a target actually takes. The source step asks
 * the attacker's DamageComponent for total physical or magical damage and scales it by the
 * critical multiplier on a heavy strike. Party attackers may then get the reward damage bonus. The
 * applied step reduces the damage by the target's armor or resistances using k*k/(defense+k) and a
 * random 0.9 to 1.1 factor, then rounds up.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.characteristics.DamageComponent;

public class DamageCalculationLogic {

    public static int calculateTotalAppliedPhysicalDamage(
            State state,
            GameCharacter attackingCharacter,
            GameCharacter targetCharacter,
            int attackBaseDamage,
            boolean heavyStrike) {
        if (targetCharacter == null || attackingCharacter == null) {
            return 0;
        }

        // An invincible target takes 0 before any damage is computed.
        if (targetCharacter.getStatusEffectComponent().isCharacterInvincible()) {
            return 0;
        }

        float attackerDamage = calculateSourcePhysicalDamage(state, attackingCharacter, attackBaseDamage, heavyStrike);
        // Non-positive source damage returns 0 before bonuses or defenses are applied.
        if (attackerDamage <= 0f) {
            return 0;
        }

        if (attackingCharacter.isPermanentPartyMember()) {
            // The pierce chance is checked only while the precision skill is active. On success
            // the raw damage is returned, truncated, without the reward bonus, armor or random
            // factor.
            if (attackingCharacter.getCharacterBonuses().skillRangerPrecisionActivated.isValue()
                    && attackingCharacter
                    .getCharacterBonuses()
                    .skillRangerPrecisionPierceArmorChancePercent.isPercentageApplied(state, attackingCharacter)) {
                // Bypass armor.

                return (int) attackerDamage;
            }

            if (state.values.rewardPartyDamagePercent.isValueApplicable(state)) {
                // For example, a 25 percent reward turns 40 damage into 50.
                attackerDamage *= (1f + state.values.rewardPartyDamagePercent.getPercentAsFraction());
            }
        }

        return calculateAppliedPhysicalDamageAmount(state, targetCharacter, attackerDamage);
    }

    public static int calculateTotalAppliedMagicalDamage(
            State state,
            GameCharacter attackingCharacter,
            GameCharacter targetCharacter,
            int attackBaseDamage,
            DamageType damageType,
            boolean heavyStrike) {
        if (targetCharacter == null || attackingCharacter == null) {
            return 0;
        }

        if (targetCharacter.getStatusEffectComponent().isCharacterInvincible()) {
            return 0;
        }

        float attackerDamage = calculateSourceMagicalDamage(state, attackingCharacter, attackBaseDamage,
                heavyStrike);
        if (attackerDamage <= 0f) {
            return 0;
        }

        if (attackingCharacter.isPermanentPartyMember()
                && state.values.rewardPartyDamagePercent.isValueApplicable(state)) {
            attackerDamage *= (1f + state.values.rewardPartyDamagePercent.getPercentAsFraction());
        }

        return calculateAppliedMagicDamageAmount(state, targetCharacter, attackerDamage, damageType);
    }

    public static float calculateSourcePhysicalDamage(
            State state,
            GameCharacter attackingCharacter,
            int attackBaseDamage,
            boolean heavyStrike) {
        if (attackingCharacter == null || attackBaseDamage <= 0) {
            return 0f;
        }

        DamageComponent damageComponent = attackingCharacter.getCharacteristicsComponent().getDamageComponent();
        float attackerDamage = damageComponent.getTotalPhysicalDamage(
                state,
                attackingCharacter,
                attackBaseDamage);

        // The critical multiplier is applied only to positive damage on a heavy strike.
        if (attackerDamage > 0f && heavyStrike) {
            attackerDamage *= damageComponent.getCriticalHitMultiplier(state, attackingCharacter);
        }

        return attackerDamage;
    }

    public static float calculateSourceMagicalDamage(
            State state,
            GameCharacter attackingCharacter,
            int attackBaseDamage,
            boolean heavyStrike) {
        if (attackingCharacter == null || attackBaseDamage <= 0) {
            return 0f;
        }

        DamageComponent damageComponent = attackingCharacter.getCharacteristicsComponent().getDamageComponent();
        float attackerDamage = damageComponent.getTotalMagicalDamage(
                state,
                attackingCharacter,
                attackBaseDamage);

        if (attackerDamage > 0f && heavyStrike) {
            attackerDamage *= damageComponent.getCriticalHitMultiplier(state, attackingCharacter);
        }

        return attackerDamage;
    }

    private static int calculateAppliedMagicDamageAmount(
            State state,
            GameCharacter targetCharacter,
            float attackerDamage,
            DamageType damageType) {
        if (attackerDamage <= 0f) {
            return 0;
        }

        CharacteristicsComponent targetCharacteristicsComponent = targetCharacter.getCharacteristicsComponent();
        float magicDefense = targetCharacteristicsComponent.getMagicResistanceComponent().getResistance(state);
        float damageDefense = targetCharacteristicsComponent.getDamageTypeResistance(damageType);
        // A resist roll happens only with positive type resistance. For example, resistance 10
        // against damage 30 resists with chance 10/40 = 0.25 and returns 0 with a yellow label.
        if (damageDefense > 0f) {
            double resistSuccessFraction = damageDefense / (attackerDamage + damageDefense);
            boolean resisted = Math.random() < resistSuccessFraction;
            if (resisted) {
                state.infoTextProcessor.addGeneralText(targetCharacter,
                        state.lang.get("info_text_magical_damage_resisted"),
                        DawnBringer.YELLOW);
                return 0;
            }
        }

        float k = attackerDamage;
        // Both resistances reduce the damage. For example, damage 20 with magic defense 10 and
        // type defense 10 gives 20*20/40 = 10 before the random factor.
        float attackerDamageAdjusted = (float) Math.ceil(k * (k / (magicDefense + k + damageDefense)) * randomFactor());
        return (int) attackerDamageAdjusted;
    }

    private static int calculateAppliedPhysicalDamageAmount(
            State state,
            GameCharacter targetCharacter,
            float attackerDamage) {
        if (attackerDamage <= 0f) {
            return 0;
        }

        CharacteristicsComponent targetCharacteristicsComponent = targetCharacter.getCharacteristicsComponent();
        float targetCharacterArmor = targetCharacteristicsComponent.getArmorComponent().getArmor(state, targetCharacter);

        float k = attackerDamage;
        // For example, damage 20 against armor 20 gives 20*20/40 = 10, then 9 to 11 after the
        // random factor. Ceil turns any positive product into at least 1.
        float attackerDamageAdjusted = (float) Math.ceil(k * (k / (targetCharacterArmor + k)) * randomFactor());
        return (int) attackerDamageAdjusted;
    }

    private static float randomFactor() {
        // The result lies in [0.9, 1.1).
        return (float) (0.9 + Math.random() * 0.2);
    }
}
