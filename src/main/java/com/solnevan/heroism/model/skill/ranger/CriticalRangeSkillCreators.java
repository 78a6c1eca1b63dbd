/*
 * Defines the skill creators for the ranger critical range skill and its upgrades. The four child
 * creators are shared static instances, each naming ranger_critical_range as its second argument.
 * Each overrides getIntegerValue or getBooleanValue to return one CharacterBonuses field that
 * CriticalRangeActiveSkill reads or writes. The player array pairs the active skill with default
 * timings, player-selection activation and all four children. The companion array uses companion
 * timings, activation on attack, and omits the mastery child.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.IncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.MasterySkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;

class CriticalRangeSkillCreators {

    /**
     * Its getIntegerValue returns the same tile-radius field that CriticalRangeActiveSkill raises
     * to at least 1 on unlock.
     */
    private static final ChildSkillCreator CRITICAL_RANGE_RADIUS_SKILL_CREATOR = new ChildSkillCreator("ranger_critical_range_radius", "ranger_critical_range") {
        @Override
        public Skill createChildSkill(State state, SkillTree parentSkillTree) {
            // Passes 1, 2, 7 and 1 after the sprite, in the same positions that the
            // BasicIntegerValueSkill children below use for cost, required level, max level and
            // increment.
            return new IncrementedIntegerValueSkill(parentSkillTree, this.getId(), "skill_ranger_critical_range_radius_title", "skill_ranger_critical_range_radius_description", "skill_ranger_critical_range_radius_locked_description",
                EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state), 1, 2, 7, 1) {
                @Override
                public IntegerValue getIntegerValue() {
                    return getBonuses().skillRangerCriticalRangeTileRadius;
                }
            };
        }
    };

    private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("ranger_critical_range_cool_down", "ranger_critical_range") {
        @Override
        public Skill createChildSkill(State state, SkillTree parentSkillTree) {
            // Arguments after the sprite: skill point cost 1, required level 2, max level 5, increment 15.
            return new BasicIntegerValueSkill(parentSkillTree, this.getId(), "skill_ranger_critical_range_cool_down_title", "skill_ranger_critical_range_cool_down_description", "skill_ranger_critical_range_cool_down_locked_description",
                EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state), 1, 2, 5, 15) {
                @Override
                public IntegerValue getIntegerValue() {
                    // This is the same field the active skill passes to
                    // setCoolDownTurnsReductionPercent, so each level raises that reduction. With
                    // increment 15 and max level 5, the value reaches up to 75.
                    return getBonuses().skillRangerCriticalRangeCoolDownTurnsReductionPercent;
                }
            };
        }
    };

    private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("ranger_critical_range_activation_time", "ranger_critical_range") {
        @Override
        public Skill createChildSkill(State state, SkillTree parentSkillTree) {
            // Arguments after the sprite: skill point cost 1, required level 2, max level 4, increment 15.
            return new BasicIntegerValueSkill(parentSkillTree, this.getId(), "skill_ranger_critical_range_activation_time_title", "skill_ranger_critical_range_activation_time_description", "skill_ranger_critical_range_activation_time_locked_description",
                EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state), 1, 2, 4, 15) {
                @Override
                public IntegerValue getIntegerValue() {
                    // This is the field passed to setActivationTurnsBonusPercent. With increment
                    // 15 and max level 4, the value reaches up to 60.
                    return getBonuses().skillRangerCriticalRangeActivationTurnsBonusPercent;
                }
            };
        }
    };

    private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator("ranger_critical_range_mastery", "ranger_critical_range") {
        @Override
        public Skill createChildSkill(State state, SkillTree parentSkillTree) {
            return new MasterySkill(parentSkillTree, this.getId(), "skill_ranger_critical_range_mastery_title", "skill_ranger_critical_range_mastery_description", "skill_ranger_critical_range_mastery_locked_description",
                EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state), 3, 5, 1) {
                @Override
                public BooleanValue getBooleanValue() {
                    // This is the mastery field passed to setMasteryValue in the active skill's
                    // constructor.
                    return getBonuses().skillRangerCriticalRangeMastery;
                }
            };
        }
    };

    /**
     * The player's creators: the active skill plus all four children.
     */
    static final SkillCreator[] CRITICAL_RANGE_SKILL_CREATORS = {
        new SimpleSkillCreator("ranger_critical_range") {
            @Override
            public Skill createSkill(State state, SkillTree skillTree) {
                // Passes cost 1, required level 2 and max level 1, with default cool down and
                // activation turns. The skill activates on player selection.
                return new CriticalRangeActiveSkill(skillTree, this.getId(), "skill_ranger_critical_range_title", "skill_ranger_critical_range_description", "skill_ranger_critical_range_locked_description",
                    EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state), 1, 2, 1, RangerSkillSettings.DEFAULT_COOL_DOWN_TURNS, RangerSkillSettings.DEFAULT_ACTIVATION_TURNS, ActivationCriteria.ON_PLAYER_SELECTION);
            }
        },
        CRITICAL_RANGE_RADIUS_SKILL_CREATOR,
        COOL_DOWN_SKILL_CREATOR,
        ACTIVATION_TIME_SKILL_CREATOR,
        MASTERY_SKILL_CREATOR,
    };

    /**
     * The companion's creators reuse the same id and child creator instances. The mastery child is
     * left out.
     */
    static final SkillCreator[] COMPANION_CRITICAL_RANGE_SKILL_CREATORS = {
        new SimpleSkillCreator("ranger_critical_range") {
            @Override
            public Skill createSkill(State state, SkillTree skillTree) {
                // Passes the same cost and levels as the player version, but with companion cool
                // down and activation turns and ActivationCriteria.ON_ATTACK.
                return new CriticalRangeActiveSkill(skillTree, this.getId(), "skill_ranger_critical_range_title", "skill_ranger_critical_range_description", "skill_ranger_critical_range_locked_description",
                    EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state), 1, 2, 1, RangerSkillSettings.COMPANION_COOL_DOWN_TURNS, RangerSkillSettings.COMPANION_ACTIVATION_TURNS, ActivationCriteria.ON_ATTACK);
            }
        },
        CRITICAL_RANGE_RADIUS_SKILL_CREATOR,
        COOL_DOWN_SKILL_CREATOR,
        ACTIVATION_TIME_SKILL_CREATOR,
    };

}
