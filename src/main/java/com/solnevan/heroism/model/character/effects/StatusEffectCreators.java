/*
 * Defines the shared status effect factories and the turn lengths they use, all derived from the
 * TurnSettings turns per second. Each factory is a BasicStatusEffectCreator with an id, a sprite
 * effect creator and a createStatusEffect that builds the concrete effect starting at
 * state.turnNumber. getByDamageType maps an elemental damage type to its damage-over-time factory.
 */
package com.solnevan.heroism.model.character.effects;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.util.Log;

public class StatusEffectCreators {

    /**
     * One second of turns, used by the short stun and the frozen effect.
     */
    private static final int SHORT_EFFECT_TURN_DURATION = TurnSettings.TURNS_PER_SECOND_INT;
    /**
     * Two seconds of turns, used by burning, shock and poison. MagicalDamageStatusEffect also uses
     * it as the span when it spreads merged damage after its first turn.
     */
    static final int STANDARD_EFFECT_TURN_DURATION = TurnSettings.TURNS_PER_SECOND_INT * 2;
    /**
     * Four seconds of turns, used by the minion death stun.
     */
    private static final int LONG_EFFECT_TURN_DURATION = TurnSettings.TURNS_PER_SECOND_INT * 4;
    /**
     * Float divisor that MagicalDamageStatusEffect applies on its first turn, so the converted
     * damage is split over one second's worth of turns.
     */
    static final float STATUS_EFFECT_DAMAGE_TURNS = TurnSettings.TURNS_PER_SECOND;

    public static final StatusEffectCreator MINION_DEATH_STUN_EFFECT = new BasicStatusEffectCreator(
            "minion_death_stun", EffectCreators.EFFECT_STUN) {
        @Override
        public StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage statusEffectDamage) {
            int turnDuration = LONG_EFFECT_TURN_DURATION;
            // Ignores the given source and start turn. The effect starts at state.turnNumber with
            // no source character.
            return new MinionDeathStunStatusEffect(this, state.turnNumber,
                    turnDuration, getEffectCreator(), true);
        }
    };


    public static final StatusEffectCreator PLAYER_RESURRECTION_INVINCIBILITY_EFFECT = new BasicStatusEffectCreator(
            "resurrection_invincibility", EffectCreators.INVINCIBILITY_EFFECT) {
        @Override
        public StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage statusEffectDamage) {
            // The duration comes from the resurrection invincibility value in the game state, not
            // from a fixed constant.
            return new InvincibilityStatusEffect(this, state.turnNumber,
                    state.values.resurrectionInvincibilityTurns.getValue(), getEffectCreator(), true);
        }
    };

    public static final StatusEffectCreator SHORT_STUN_EFFECT = new BasicStatusEffectCreator(
            "short_stun", EffectCreators.EFFECT_STUN) {
        @Override
        public StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage statusEffectDamage) {
            // The start turn is taken from state.turnNumber, not from the parameter.
            return new StunStatusEffect(this, sourceCharacter, state.turnNumber,
                    SHORT_EFFECT_TURN_DURATION, getEffectCreator(), true);
        }
    };

    public static final StatusEffectCreator BURNING_EFFECT = new BasicStatusEffectCreator(
            "burning_effect", EffectCreators.EFFECT_SPARKLE_ORANGE) {
        @Override
        public StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage statusEffectDamage) {
            // A null damage is logged and replaced with 0 raw damage. The effect is still created.
            if (statusEffectDamage == null) {
                Log.error("create burning status effect: null statusEffectDamage");
            }
            return new BurningStatusEffect(this, sourceCharacter, state.turnNumber,
                    STANDARD_EFFECT_TURN_DURATION, getEffectCreator(), true,
                    statusEffectDamage != null ? statusEffectDamage.getTotalDamage() : 0);
        }
    };

    public static final StatusEffectCreator SHOCK_EFFECT = new BasicStatusEffectCreator(
            "shock_effect", EffectCreators.EFFECT_SPARKLE_GOLD) {
        @Override
        public StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage statusEffectDamage) {
            if (statusEffectDamage == null) {
                Log.error("create shock status effect: null statusEffectDamage");
            }
            // Same null handling as burning, with the standard duration.
            return new ShockStatusEffect(this, sourceCharacter, state.turnNumber,
                    STANDARD_EFFECT_TURN_DURATION, getEffectCreator(), true,
                    statusEffectDamage != null ? statusEffectDamage.getTotalDamage() : 0);
        }
    };

    public static final StatusEffectCreator POISON_EFFECT = new BasicStatusEffectCreator(
            "poison_effect", EffectCreators.EFFECT_GREEN_SKULL) {
        @Override
        public StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage statusEffectDamage) {
            if (statusEffectDamage == null) {
                Log.error("Create poison status effect: null statusEffectDamage");
            }
            // Same null handling as burning, with the standard duration.
            return new PoisonStatusEffect(this, sourceCharacter, state.turnNumber,
                    STANDARD_EFFECT_TURN_DURATION, getEffectCreator(), true,
                    statusEffectDamage != null ? statusEffectDamage.getTotalDamage() : 0);
        }
    };

    public static final StatusEffectCreator FROZEN_EFFECT = new BasicStatusEffectCreator(
            "frozen_effect", EffectCreators.EFFECT_SPARKLE_BLUE) {
        @Override
        public StatusEffect createStatusEffect(State state, GameCharacter sourceCharacter, long effectStartTurn, StatusEffectDamage statusEffectDamage) {
            if (statusEffectDamage == null) {
                Log.error("Create frozen status effect: null statusEffectDamage");
            }
            // Frozen uses the short duration, unlike the other damage effects.
            return new FrozenStatusEffect(this, sourceCharacter, state.turnNumber,
                    SHORT_EFFECT_TURN_DURATION, getEffectCreator(), true,
                    statusEffectDamage != null ? statusEffectDamage.getTotalDamage() : 0);
        }
    };

    public static StatusEffectCreator getByDamageType(DamageType damageType) {
        // Returns null for any damage type other than fire, ice, poison and shock. A null
        // damageType throws a NullPointerException at the switch.
        switch (damageType) {
            case FIRE:
                return BURNING_EFFECT;
            case ICE:
                return FROZEN_EFFECT;
            case POISON:
                return POISON_EFFECT;
            case SHOCK:
                return SHOCK_EFFECT;
            default:
                return null;
        }
    }
}
