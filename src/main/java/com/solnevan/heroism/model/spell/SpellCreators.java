/*
 * Shared static SpellCreator instances that the rest of the game refers to by constant. The
 * status-effect spells pair a travel effect with a status effect and an inline
 * StatusEffectDamageCreator. The remaining ones are dedicated creator classes given an id and a
 * name key, and each instance is reused for every spell it creates.
 */
package com.solnevan.heroism.model.spell;

import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;

public class SpellCreators {
    public static final SpellCreator BURN_SPELL_CREATOR =
            new AttackStatusEffectSpellCreator(
                    "burn",
                    "spell_burn",
                    12,
                    TravelEffectCreators.FIRE_DAMAGE_TRAVEL_EFFECT,
                    StatusEffectCreators.BURNING_EFFECT,
                    new StatusEffectDamageCreator() {
                        @Override
                        public StatusEffectDamage createStatusEffectDamage(int level) {
                            return new StatusEffectDamage(Calc.calculateValueForLevel(level, BalanceSettings.SPELL_DAMAGE, 1.0));
                        }
                    });

    /**
     * Same id, name key, effects and damage formula as BURN_SPELL_CREATOR; only the third argument
     * differs, 5 instead of 12. Both creators are given the id "burn".
     */
    public static final SpellCreator REWARD_CHARACTER_BURN_SPELL_CREATOR =
            new AttackStatusEffectSpellCreator(
                    "burn",
                    "spell_burn",
                    5,
                    TravelEffectCreators.FIRE_DAMAGE_TRAVEL_EFFECT,
                    StatusEffectCreators.BURNING_EFFECT,
                    new StatusEffectDamageCreator() {
                        @Override
                        public StatusEffectDamage createStatusEffectDamage(int level) {
                            return new StatusEffectDamage(Calc.calculateValueForLevel(level, BalanceSettings.SPELL_DAMAGE, 1.0));
                        }
                    });

    /**
     * Freeze shares burn's third argument and damage formula; only its id, name key and effects
     * differ.
     */
    public static final SpellCreator FREEZE_SPELL_CREATOR =
            new AttackStatusEffectSpellCreator(
                    "freeze",
                    "spell_freeze",
                    12,
                    TravelEffectCreators.ICE_PROJECTILE_TRAVEL_EFFECT,
                    StatusEffectCreators.FROZEN_EFFECT,
                    new StatusEffectDamageCreator() {
                        @Override
                        public StatusEffectDamage createStatusEffectDamage(int level) {
                            return new StatusEffectDamage(Calc.calculateValueForLevel(level, BalanceSettings.SPELL_DAMAGE, 1.0));
                        }
                    });

    /**
     * Shock passes 9 in the third position, where burn and freeze pass 12.
     */
    public static final SpellCreator SHOCK_SPELL_CREATOR =
            new AttackStatusEffectSpellCreator(
                    "shock",
                    "spell_shock",
                    9,
                    TravelEffectCreators.LIGHTNING_PROJECTILE_TRAVEL_EFFECT,
                    StatusEffectCreators.SHOCK_EFFECT,
                    new StatusEffectDamageCreator() {
                        @Override
                        public StatusEffectDamage createStatusEffectDamage(int level) {
                            return new StatusEffectDamage(Calc.calculateValueForLevel(level, BalanceSettings.SPELL_DAMAGE, 1.0));
                        }
                    });

    /**
     * The lightning creator takes only an id, a name key and a single number.
     */
    public static final SpellCreator LIGHTNING_SPELL_CREATOR = new LightningSpellCreator("lightning", "spell_lightning", 9);

    // Spells for player characters.

    public static final SpellCreator PLAYER_HAIL_STORM_SPELL_CREATOR = new PlayerHailStormSpellCreator("hail_storm_spell_player", "spell_hail_storm");

    public static final SpellCreator PLAYER_ARROW_WALL_SPELL_CREATOR = new PlayerArrowWallSpellCreator("arrow_wall_spell_player", "spell_arrow_wall");

    /**
     * The shield sweep builds its attack from the caster's skill bonuses, so its damage and stun
     * parts vary with the character.
     */
    public static final SpellCreator PLAYER_SHIELD_SWEEP_SPELL_CREATOR = new PlayerShieldSweepSpellCreator("shield_sweep_player", "spell_shield_sweep");
}
