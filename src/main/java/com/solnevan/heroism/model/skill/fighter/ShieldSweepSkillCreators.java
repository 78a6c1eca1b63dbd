/*
 * Builds the creator lists for the shield sweep skill family. There is one parent active skill
 * with id fighter_shield_sweep, plus child skills for damage, stun chance, cool down, activation
 * time and mastery, each naming that id as parent. Each child overrides one getter to pick the
 * CharacterBonuses field it changes, and the parent reads these same fields for its damage floor,
 * cool down, activation and mastery. The player and companion lists share the child creators but
 * build the parent with different timing and activation criteria.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.MasterySkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.skill.SpellIncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.SpellIntegerValueSkill;
import com.solnevan.heroism.model.spell.SpellCreators;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;

/**
 * Creators are shared between both lists, but each createChildSkill or createSkill call returns a
 * new skill bound to the given tree, so no skill object is shared.
 */
class ShieldSweepSkillCreators {

    /**
     * Damage child: its bonus is the one ShieldSweepActiveSkill.unlockInternal raises to a floor,
     * and it steps by the same constant the parent uses as that floor.
     */
    private static final ChildSkillCreator SHIELD_SWEEP_DAMAGE_SKILL_CREATOR = new ChildSkillCreator("fighter_shield_sweep_damage", "fighter_shield_sweep") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new SpellIncrementedIntegerValueSkill(skillTree, this.getId(),
                    "skill_fighter_shield_sweep_damage_title",
                    "skill_fighter_shield_sweep_damage_description",
                    "skill_fighter_shield_sweep_damage_locked_description",
                    EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
                    1, 2,
                    4, FighterSkillSettings.SHIELD_SWEEP_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL,
                    SpellCreators.PLAYER_SHIELD_SWEEP_SPELL_CREATOR) {
                // The override picks which bonus this skill changes; the rest comes from the base
                // skill class.
                @Override
                public IntegerValue getIntegerValue() {
                    return this.getBonuses().skillFighterShieldSweepDamageBonusPercent;
                }
            };
        }
    };

    /**
     * Stun chance child tied to the shield sweep spell creator, changing the stun chance percent
     * bonus by the stun per-level constant.
     */
    private static final ChildSkillCreator SHIELD_SWEEP_STUN_CHANCE_SKILL_CREATOR = new ChildSkillCreator("fighter_shield_sweep_stun_chance", "fighter_shield_sweep") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new SpellIntegerValueSkill(skillTree, this.getId(),
                    "skill_fighter_shield_sweep_stun_title",
                    "skill_fighter_shield_sweep_stun_description",
                    "skill_fighter_shield_sweep_stun_locked_description",
                    EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
                    1, 2,
                    4, FighterSkillSettings.SHIELD_SWEEP_STUN_PERCENT_BONUS_PER_SKILL_LEVEL,
                    SpellCreators.PLAYER_SHIELD_SWEEP_SPELL_CREATOR) {
                @Override
                public IntegerValue getIntegerValue() {
                    return this.getBonuses().skillFighterShieldSweepStunChancePercent;
                }
            };
        }
    };

    /**
     * Cool down child; its bonus object is the one the parent constructor passes to
     * setCoolDownTurnsReductionPercent.
     */
    private static final ChildSkillCreator SHIELD_SWEEP_COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("fighter_shield_sweep_cool_down", "fighter_shield_sweep") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new BasicIntegerValueSkill(skillTree, this.getId(),
                    "skill_fighter_shield_sweep_cool_down_title",
                    "skill_fighter_shield_sweep_cool_down_description",
                    "skill_fighter_shield_sweep_cool_down_locked_description",
                    EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
                    1, 2,
                    5, 15) {
                @Override
                public IntegerValue getIntegerValue() {
                    return this.getBonuses().skillFighterShieldSweepCoolDownTurnsReductionPercent;
                }
            };
        }
    };

    /**
     * Activation time child; its bonus object is the one the parent constructor passes to
     * setActivationTurnsBonusPercent.
     */
    private static final ChildSkillCreator SHIELD_SWEEP_ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("fighter_shield_sweep_activation_time", "fighter_shield_sweep") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new BasicIntegerValueSkill(skillTree, this.getId(),
                    "skill_fighter_shield_sweep_activation_time_title",
                    "skill_fighter_shield_sweep_activation_time_description",
                    "skill_fighter_shield_sweep_activation_time_locked_description",
                    EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
                    1, 2,
                    4, 15) {
                @Override
                public IntegerValue getIntegerValue() {
                    return this.getBonuses().skillFighterShieldSweepActivationTurnsBonusPercent;
                }
            };
        }
    };

    /**
     * Mastery child works on a boolean bonus rather than an integer one, the same value the parent
     * passes to setMasteryValue; only the player list includes it.
     */
    private static final ChildSkillCreator SHIELD_SWEEP_MASTERY_SKILL_CREATOR = new ChildSkillCreator("fighter_shield_sweep_mastery", "fighter_shield_sweep") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new MasterySkill(skillTree, this.getId(),
                    "skill_fighter_shield_sweep_mastery_title",
                    "skill_fighter_shield_sweep_mastery_description",
                    "skill_fighter_shield_sweep_mastery_locked_description",
                    EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
                    3, 3,
                    1) {
                @Override
                public BooleanValue getBooleanValue() {
                    return this.getBonuses().skillFighterShieldSweepMastery;
                }
            };
        }
    };

    /**
     * Player list: parent first, then all five children. The parent is activated by player
     * selection, uses the player cool down and activation turns, and has cost 1, required
     * character level 2 and a maximum skill level of 1.
     */
    static final SkillCreator[] PLAYER_SHIELD_SWEEP_SKILL_CREATORS = {
            new SimpleSkillCreator("fighter_shield_sweep") {
                @Override
                public Skill createSkill(State state, SkillTree skillTree) {
                    return new ShieldSweepActiveSkill(skillTree, this.getId(),
                            "skill_fighter_shield_sweep_title",
                            "skill_fighter_shield_sweep_description",
                            "skill_fighter_shield_sweep_locked_description",
                            EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
                            1, 2,
                            1,
                            FighterSkillSettings.COOL_DOWN_TURNS,
                            FighterSkillSettings.ACTIVATION_TURNS,
                            ActivationCriteria.ON_PLAYER_SELECTION,
                            FighterSkillSettings.SHIELD_SWEEP_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL);
                }
            },
            SHIELD_SWEEP_DAMAGE_SKILL_CREATOR,
            SHIELD_SWEEP_STUN_CHANCE_SKILL_CREATOR,
            SHIELD_SWEEP_COOL_DOWN_SKILL_CREATOR,
            SHIELD_SWEEP_ACTIVATION_TIME_SKILL_CREATOR,
            SHIELD_SWEEP_MASTERY_SKILL_CREATOR
    };

    /**
     * Companion list: the same child creator instances without mastery, so no mastery skill is
     * created from this list. The parent fires on target acquired and uses the companion cool down
     * and activation turns.
     */
    static final SkillCreator[] COMPANION_SHIELD_SWEEP_SKILL_CREATORS = {
            new SimpleSkillCreator("fighter_shield_sweep") {
                @Override
                public Skill createSkill(State state, SkillTree skillTree) {
                    return new ShieldSweepActiveSkill(skillTree, this.getId(),
                            "skill_fighter_shield_sweep_title",
                            "skill_fighter_shield_sweep_description",
                            "skill_fighter_shield_sweep_locked_description",
                            EffectCreators.EFFECT_GOLD_SHIELD_SPIRAL.getEffectSprite(state),
                            1, 2,
                            1,
                            FighterSkillSettings.COMPANION_COOL_DOWN_TURNS,
                            FighterSkillSettings.COMPANION_ACTIVATION_TURNS,
                            ActivationCriteria.ON_TARGET_ACQUIRED,
                            FighterSkillSettings.SHIELD_SWEEP_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL);
                }
            },
            SHIELD_SWEEP_DAMAGE_SKILL_CREATOR,
            SHIELD_SWEEP_STUN_CHANCE_SKILL_CREATOR,
            SHIELD_SWEEP_COOL_DOWN_SKILL_CREATOR,
            SHIELD_SWEEP_ACTIVATION_TIME_SKILL_CREATOR
    };

}
