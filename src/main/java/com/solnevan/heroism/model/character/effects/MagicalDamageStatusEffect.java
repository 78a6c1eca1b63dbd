/*
 * Turns a raw damage amount into damage over time. On the first applied turn the amount is
 * converted once through DamageCalculationLogic against the affected character and split into a
 * per-turn amount of at least 1. That amount is then dealt on each turn through DamageLogic. Hits
 * merged before the first turn add raw damage, while later hits add converted damage to the
 * remaining pool and spread it again. Burn, freeze, poison and shock differ only in their name key
 * and damage type.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.DamageCalculationLogic;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;

public abstract class MagicalDamageStatusEffect extends StatusEffect {

    /**
     * Converted damage still owed. It drops by damagePerTurn on each applied turn and never goes
     * below 0.
     */
    private int appliedDamage;
    /**
     * Raw amount before conversion. It is read only on the first applied turn.
     */
    private int damage;
    private DamageType damageType;
    /**
     * The value -1 means the first applied turn has not happened yet, and both applyEffectForTurn
     * and combineEffects branch on it.
     */
    private int damagePerTurn;

    MagicalDamageStatusEffect(StatusEffectCreator statusEffectCreator,
                       String nameKey,
                       GameCharacter sourceCharacter,
                       long effectStartTurn,
                       int effectTurnDuration,
                       EffectCreator effectCreator,
                       boolean effectSpriteRendered,
                       int damage,
                       DamageType damageType) {

        super(statusEffectCreator, nameKey, sourceCharacter, effectStartTurn, effectTurnDuration, effectCreator, effectSpriteRendered);
        this.damage = damage;
        this.damageType = damageType;
        // Starting at the -1 marker makes the first applyEffectForTurn call do the one-time
        // conversion.
        this.damagePerTurn = -1;
    }

    @Override
    protected void onEffectFinished(State state, GameCharacter character) {
        // Set to 0 rather than -1, so a finished effect never converts again.
        damage = 0;
        damagePerTurn = 0;
    }

    @Override
    protected void applyEffectForTurn(State state, GameCharacter character) {
        GameCharacter sourceCharacter = getSourceCharacter();
        // One-time conversion on the first applied turn. The source character may be null here,
        // since it is passed on as stored.
        if (damagePerTurn == -1) {
            appliedDamage = DamageCalculationLogic.calculateTotalAppliedMagicalDamage(state, sourceCharacter, character, damage, damageType, false);
            // For example, with a converted damage of 5 and a STATUS_EFFECT_DAMAGE_TURNS of 10,
            // the ratio is 0.5. The damage per turn rises to the floor of 1, and a 20-turn
            // duration is cut to 10 turns, so about 5 damage lands in total.
            float turnDamageRatio = (appliedDamage * 1.0F) / (StatusEffectCreators.STATUS_EFFECT_DAMAGE_TURNS);
            damagePerTurn = Math.max(1, (int)turnDamageRatio);
            if (turnDamageRatio < 1.0f) {
                // cap the effect turn duration to a minimum 1 damage per turn
                setEffectTurnDuration((int)(getEffectTurnDuration() * turnDamageRatio));
            }
        }
        // The pool shrinks even on turns where the damage is skipped below.
        appliedDamage = Math.max(0, appliedDamage - damagePerTurn);
        // A permanent party member who is disabled and at zero health or below takes no more
        // damage from this effect. The pool still counts down on these turns.
        if (character.isPermanentPartyMember()
                && character.getStatusEffectComponent().isCharacterDisabled()
                && character.getCharacteristicsComponent().getHealth() <= 0) {
            return;
        }
        // Deals the fixed per-turn amount, not the remaining pool. The pool only feeds the
        // re-spread in combineEffects.
        DamageLogic.applyDamageLogic(state, sourceCharacter, character, damagePerTurn, false);
    }

    /**
     * Before the first applied turn, new raw damage is added to the base amount. Afterwards it is
     * converted, added to the pool and spread over STANDARD_EFFECT_TURN_DURATION, with at least 1
     * per turn.
     */
    @Override
    public void combineEffects(State state, StatusEffectDamage damage, GameCharacter character) {
        // Restarts the countdown from the current turn before any damage is merged.
        super.combineEffects(state, damage, character);
        // A null damage only restarts the timer.
        if (damage != null) {
            GameCharacter sourceCharacter = getSourceCharacter();
            int totalDamage = damage.getTotalDamage();
            if (damagePerTurn == -1) {
                this.damage += totalDamage;
            } else {
                // The new hit is converted against the affected character using this effect's own
                // source and damage type.
                appliedDamage += DamageCalculationLogic.calculateTotalAppliedMagicalDamage(state, sourceCharacter, character, totalDamage, damageType, false);
                // For example, a pool of 45 over a 20-turn standard duration gives 2 per turn,
                // because 2.25 is truncated. Any shortened duration from the first turn is kept.
                damagePerTurn = Math.max(1, (int)((appliedDamage * 1.0f) / (StatusEffectCreators.STANDARD_EFFECT_TURN_DURATION * 1.0f)));
            }
        }
    }

    @Override
    boolean isDisablingEffect() {
        return false;
    }
}
