/*
 * Lists the hail-storm entries of the wizard skill tree: a parent that builds HailStormActiveSkill
 * around SpellCreators.PLAYER_HAIL_STORM_SPELL_CREATOR, and five upgrades that pass the parent's
 * id as their second ChildSkillCreator argument. Each upgrade overrides getIntegerValue to return
 * one hail-storm field of the character's bonuses. The projectile-count, cool-down and activation
 * fields are the ones HailStormActiveSkill and HailStormActiveSkillBehavior read, and this is how
 * upgrades reach the running skill. The attack-speed and reflection upgrades are
 * SpellIntegerValueSkill instances that receive the same spell creator as the parent.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.skill.SpellIntegerValueSkill;
import com.solnevan.heroism.model.spell.SpellCreators;
import com.solnevan.heroism.model.value.IntegerValue;

class HailStormSkillCreators {

    /**
     * skillWizardHailStormProjectileCount is the IntegerValue that HailStormActiveSkillBehavior
     * reads on each application as its loop bound, so each point added here fires one more
     * projectile on the next activation.
     */
    private static final ChildSkillCreator PROJECTILE_COUNT_SKILL_CREATOR
            = new ChildSkillCreator("skill_wizard_hail_storm_projectile_count", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new BasicIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_hail_storm_projectiles_title",
                    "skill_wizard_hail_storm_projectiles_description",
                    "skill_wizard_hail_storm_projectiles_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Blue Sparkles"),
                    1,
                    2,
                    4,
                    1) {
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardHailStormProjectileCount;
                }
            };
        }
    };

    /**
     * A SpellIntegerValueSkill rather than a BasicIntegerValueSkill, and it is given
     * PLAYER_HAIL_STORM_SPELL_CREATOR. That is the same creator whose spell HailStormActiveSkill
     * adds to the spell book, so this upgrade concerns that same spell.
     */
    private static final ChildSkillCreator ATTACK_SPEED_SKILL_CREATOR
            = new ChildSkillCreator("skill_wizard_hail_storm_attack_speed", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new SpellIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_hail_storm_attack_speed_title",
                    "skill_wizard_hail_storm_attack_speed_description",
                    "skill_wizard_hail_storm_attack_speed_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Blue Sparkles"),
                    1,
                    2,
                    4,
                    1,
                    SpellCreators.PLAYER_HAIL_STORM_SPELL_CREATOR) {
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardHailStormAttackCoolDownTurnReductionAmount;
                }
            };
        }
    };

    /**
     * Built like the attack-speed upgrade, with the same spell creator. It passes 10 where that
     * upgrade passes 1, and it is bound to skillWizardHailStormReflectionChancePercent.
     */
    private static final ChildSkillCreator REFLECTION_CHANCE_SKILL_CREATOR
            = new ChildSkillCreator("skill_wizard_hail_storm_reflection_chance", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new SpellIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_hail_storm_reflection_chance_title",
                    "skill_wizard_hail_storm_reflection_chance_description",
                    "skill_wizard_hail_storm_reflection_chance_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Blue Sparkles"),
                    1,
                    2,
                    4,
                    10,
                    SpellCreators.PLAYER_HAIL_STORM_SPELL_CREATOR) {
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardHailStormReflectionChancePercent;
                }
            };
        }
    };

    /**
     * Its id has no "skill_" prefix, unlike the other ids here. ids are compared as exact strings,
     * so any reference to this upgrade must use the string exactly as written.
     */
    private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR
            = new ChildSkillCreator("wizard_hail_storm_cool_down", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new BasicIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_hail_storm_cool_down_title",
                    "skill_wizard_hail_storm_cool_down_description",
                    "skill_wizard_hail_storm_cool_down_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Blue Sparkles"),
                    1,
                    2,
                    5,
                    15) {
                // The same field that HailStormActiveSkill's constructor passes to
                // setCoolDownTurnsReductionPercent, so this upgrade changes the parent's
                // cool-down.
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardHailStormCoolDownTurnsReductionPercent;
                }
            };
        }
    };

    private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR
            = new ChildSkillCreator( "wizard_hail_storm_activation_time", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill createChildSkill(State state, SkillTree skillTree) {
            return new BasicIntegerValueSkill(skillTree,
                    getId(),
                    "skill_wizard_hail_storm_activation_time_title",
                    "skill_wizard_hail_storm_activation_time_description",
                    "skill_wizard_hail_storm_activation_time_locked_description",
                    state.sprites.effectsSpritesheet.getSprite("Blue Sparkles"),
                    1,
                    2,
                    4,
                    15) {
                // The same field that HailStormActiveSkill's constructor passes to
                // setActivationTurnsBonusPercent.
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillWizardHailStormActivationTurnsBonusPercent;
                }
            };
        }
    };

    /**
     * Parent first, then upgrades. Per HailStormActiveSkill's constructor, the parent costs one
     * point, needs level 2 and has max level 1, and it uses the general WizardSkillSettings
     * turn constants.
     */
    static final SkillCreator[] HAIL_STORM_SPELL_SKILL_CREATORS = new SkillCreator[] {
            new SimpleSkillCreator("skill_wizard_hail_storm_spell_learn") {
                @Override
                public Skill createSkill(State state, SkillTree skillTree) {
                    // Each call builds a new, locked skill. The spell enters the spell book only
                    // when that skill's unlockInternal runs.
                    return new HailStormActiveSkill(
                            skillTree,
                            getId(),
                            "skill_wizard_hail_storm_title",
                            "skill_wizard_hail_storm_description",
                            "skill_wizard_hail_storm_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Blue Sparkles"),
                            1,
                            2,
                            1,
                            WizardSkillSettings.COOL_DOWN_TURNS,
                            WizardSkillSettings.ACTIVATION_TURNS,
                            ActivationCriteria.ON_PLAYER_SELECTION,
                            SpellCreators.PLAYER_HAIL_STORM_SPELL_CREATOR);
                }
            },
            PROJECTILE_COUNT_SKILL_CREATOR,
            ATTACK_SPEED_SKILL_CREATOR,
            REFLECTION_CHANCE_SKILL_CREATOR,
            COOL_DOWN_SKILL_CREATOR,
            ACTIVATION_TIME_SKILL_CREATOR,
    };
}
