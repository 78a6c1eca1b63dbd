/*
 * Supplies shared AttackCreator constants for monsters, minions and basic ranged units, plus
 * creators that borrow the Attack of a level-scaled spell. The physical creators roll a damage
 * value for the level, wrap it in one or more parts, and build a new Attack on each call. Each
 * such Attack gets a range, a cooldown, the default projectile position controller and a melee or
 * ranged action creator. None of the physical creators sets a sprite or reads the State argument.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.model.spell.SpellCreators;
import com.solnevan.heroism.settings.AttackSettings;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;

import java.util.ArrayList;
import java.util.List;

public class AttackCreators {

    /**
     * Melee with the very slow cooldown and a null travel effect; damage is rolled anew for each
     * Attack built.
     */
    public static final AttackCreator MONSTER_MELEE_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            int damage = Calc.calculateRandomizedValueForLevel(level, BalanceSettings.ITEM_DAMAGE, 1.0);
            PhysicalDamageAttackPart attackPart = new PhysicalDamageAttackPart(damage, EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER, null);
            return new Attack(AttackSettings.ATTACK_RANGE_MELEE, AttackSettings.ATTACK_COOL_DOWN_TURNS_VERY_SLOW, null, attackPart, EffectPositionControllerCreators.DEFAULT_PROJECTILE, AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR);
        }
    };

    /**
     * Same as the monster melee attack except for the medium-slow cooldown.
     */
    public static final AttackCreator MINION_MELEE_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            int damage = Calc.calculateRandomizedValueForLevel(level, BalanceSettings.ITEM_DAMAGE, 1.0);
            PhysicalDamageAttackPart attackPart = new PhysicalDamageAttackPart(damage, EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER, null);
            return new Attack(AttackSettings.ATTACK_RANGE_MELEE, AttackSettings.ATTACK_COOL_DOWN_TURNS_MEDIUM_SLOW, null, attackPart, EffectPositionControllerCreators.DEFAULT_PROJECTILE, AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR);
        }
    };

    /**
     * Ranged minion attack: a red arrow travel effect, ranged range and the medium-slow cooldown.
     */
    public static final AttackCreator MINION_RANGED_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            int damage = Calc.calculateRandomizedValueForLevel(level, BalanceSettings.ITEM_DAMAGE, 1.0);
            PhysicalDamageAttackPart attackPart = new PhysicalDamageAttackPart(damage, EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER, TravelEffectCreators.RED_ARROW_TRAVEL_EFFECT);
            return new Attack(AttackSettings.ATTACK_RANGE_RANGED, AttackSettings.ATTACK_COOL_DOWN_TURNS_MEDIUM_SLOW, null, attackPart, EffectPositionControllerCreators.DEFAULT_PROJECTILE, AttackActionCreators.RANGED_ATTACK_ACTION_CREATOR);
        }
    };

    /**
     * Differs from the minion ranged attack only in its slow cooldown.
     */
    public static final AttackCreator BASIC_RANGED_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            int damage = Calc.calculateRandomizedValueForLevel(level, BalanceSettings.ITEM_DAMAGE, 1.0);
            PhysicalDamageAttackPart attackPart = new PhysicalDamageAttackPart(damage, EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER, TravelEffectCreators.RED_ARROW_TRAVEL_EFFECT);
            return new Attack(AttackSettings.ATTACK_RANGE_RANGED, AttackSettings.ATTACK_COOL_DOWN_TURNS_SLOW, null, attackPart, EffectPositionControllerCreators.DEFAULT_PROJECTILE, AttackActionCreators.RANGED_ATTACK_ACTION_CREATOR);
        }
    };

    /**
     * Builds a whole burn spell for the level and keeps only its Attack; the spell object itself
     * is dropped.
     */
    public static final AttackCreator BURN_SPELL_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            return SpellCreators.BURN_SPELL_CREATOR.createSpell(state, null, level).getAttack();
        }
    };

    /**
     * Same pattern, using the reward-character burn spell.
     */
    public static final AttackCreator REWARD_CHARACTER_BURN_SPELL_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            return SpellCreators.REWARD_CHARACTER_BURN_SPELL_CREATOR.createSpell(state, null, level).getAttack();
        }
    };

    /**
     * Same pattern, using the shock spell.
     */
    public static final AttackCreator SHOCK_SPELL_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            return SpellCreators.SHOCK_SPELL_CREATOR.createSpell(state, null, level).getAttack();
        }
    };

    /**
     * Same pattern, using the freeze spell.
     */
    public static final AttackCreator FREEZE_SPELL_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            return SpellCreators.FREEZE_SPELL_CREATOR.createSpell(state, null, level).getAttack();
        }
    };

    /**
     * Same pattern, using the lightning spell.
     */
    public static final AttackCreator LIGHTNING_SPELL_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            return SpellCreators.LIGHTNING_SPELL_CREATOR.createSpell(state, null, level).getAttack();
        }
    };

    public static final AttackCreator POISON_MELEE_ATTACK_COMPONENT_CREATOR = new AttackCreator() {

        @Override
        public Attack createAttack(State state, int level) {
            // Both parts scale with the same level and ITEM_DAMAGE setting, but only the physical
            // part uses the randomized calculation.
            int physicalDamage = Calc.calculateRandomizedValueForLevel(level, BalanceSettings.ITEM_DAMAGE, 1.0);
            PhysicalDamageAttackPart physicalDamagePart = new PhysicalDamageAttackPart(physicalDamage, EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER, null);

            int statusEffectDamage = Calc.calculateValueForLevel(level, BalanceSettings.ITEM_DAMAGE, 1.0);
            // The poison part carries its damage in a StatusEffectDamage object rather than a
            // plain int.
            StatusEffectDamage poisonDamage = new StatusEffectDamage(statusEffectDamage);
            StatusEffectAttackPart statusEffectPart = new StatusEffectAttackPart(null, StatusEffectCreators.POISON_EFFECT, poisonDamage);

            // Capacity two fits exactly the physical part followed by the poison part; this order
            // is the order the Attack stores them in.
            List<AttackPart> attackParts = new ArrayList<>(2);
            attackParts.add(physicalDamagePart);
            attackParts.add(statusEffectPart);

            // Uses the list constructor, so the Attack keeps this ArrayList as its parts.
            return new Attack(AttackSettings.ATTACK_RANGE_MELEE, AttackSettings.ATTACK_COOL_DOWN_TURNS_VERY_SLOW, null, attackParts, EffectPositionControllerCreators.DEFAULT_PROJECTILE, AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR);
        }
    };

}
