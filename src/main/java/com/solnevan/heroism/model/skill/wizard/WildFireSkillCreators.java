/*
 * Declares the creator list for the wizard's wild fire skill: one root creator that yields a
 * WildFireActiveSkill and five child creators tied to the root by its id. Each child builds a
 * skill whose value is a field of the character's bonuses. Several of those fields are what
 * WildFireActiveSkill and its area effects read. These are the radius raised on unlock, the
 * cool-down and activation bonuses bound in its constructor, and the duration bonus read when an
 * effect is applied.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.IncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;

class WildFireSkillCreators {
    /**
     * The parent id is qualified with the class name because a static initializer may not use a
     * later-declared field by its simple name. As a constant string, SKILL_ID already holds its
     * value here. The trailing 4 and 1 sit where the max skill level and step go.
     */
    private final static ChildSkillCreator WILD_FIRE_RADIUS_SKILL_CREATOR =
            new ChildSkillCreator("wizard_wild_fire_radius", WildFireSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(final State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new IncrementedIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_wild_fire_radius_title",
                            "skill_wizard_wild_fire_radius_description",
                            "skill_wizard_wild_fire_radius_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Orange Sparkles"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 1) {
                        // WildFireActiveSkill.unlockInternal raises this same radius value by one
                        // while it is still at its initial value.
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardWildFireTileRadius;
                        }
                    };
                }
            };

    /**
     * Damage has the largest step of the children: 4 levels with an expected increment of 25, on
     * the damage multiplier percent.
     */
    private final static ChildSkillCreator WILD_FIRE_DAMAGE_SKILL_CREATOR =
            new ChildSkillCreator("wizard_wild_fire_damage", WildFireSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(final State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new BasicIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_wild_fire_damage_title",
                            "skill_wizard_wild_fire_damage_description",
                            "skill_wizard_wild_fire_damage_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Orange Sparkles"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 25) {
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardWildFireDamageMultiplierPercent;
                        }
                    };
                }
            };

    /**
     * Duration allows one level fewer than the other children, 3 levels, at an increment of 50.
     */
    private final static ChildSkillCreator WILD_FIRE_DURATION_SKILL_CREATOR =
            new ChildSkillCreator("wizard_wild_fire_duration", WildFireSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(final State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new BasicIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_wild_fire_duration_title",
                            "skill_wizard_wild_fire_duration_description",
                            "skill_wizard_wild_fire_duration_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Orange Sparkles"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 3, 50) {
                        // WildFireAreaEffectCreator reads this field from the bonuses of the
                        // character an effect lands on and scales the effect's turns by it.
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardWildFireDurationBonusPercent;
                        }
                    };
                }
            };

    private final static ChildSkillCreator COOL_DOWN_SKILL_CREATOR =
            new ChildSkillCreator("wizard_wild_fire_cool_down", WildFireSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(final State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new BasicIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_wild_fire_cool_down_title",
                            "skill_wizard_wild_fire_cool_down_description",
                            "skill_wizard_wild_fire_cool_down_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Orange Sparkles"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 15) {
                        // This field is also bound as WildFireActiveSkill's cool-down reduction in
                        // that class's constructor.
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardWildFireCoolDownTurnReductionPercent;
                        }
                    };
                }
            };

    private final static ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR =
            new ChildSkillCreator("wizard_wild_fire_activation_time", WildFireSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(final State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new BasicIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_wild_fire_activation_time_title",
                            "skill_wizard_wild_fire_activation_time_description",
                            "skill_wizard_wild_fire_activation_time_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Orange Sparkles"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 15) {
                        // Likewise, this field is bound as WildFireActiveSkill's activation turns
                        // bonus.
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardWildFireActivationTurnsBonusPercent;
                        }
                    };
                }
            };

    /**
     * Id of the root and parent id of all five children, so one change here moves them together.
     */
    private final static String SKILL_ID = "wizard_wild_fire";
    /**
     * Every wild fire skill, root and children, costs 1 point and needs character level 2.
     */
    private final static int SKILL_POINT_COST = 1;
    private final static int REQUIRED_CHARACTER_LEVEL = 2;

    /**
     * Wild Fire skill:
     * - Wild Fire:
     *   When on, attacks from the player spread fire around the attacked tile,
     *   constrained to a selected radius.
     * - Radius:
     *   Increases the tile radius of the wild fire.
     * - Duration:
     *   Increases the duration of the fire on any tile that it spreads to.
     * - Damage:
     *   Increases the damage dealt by the wild fire.
     * - Cool down:
     *   Reduces the number of game turns which need to pass between spell castings.
     * - Activation time:
     *   Changes the number of game turns for which the spell is active.
     */
    static final SkillCreator[] WILD_FIRE_SKILL_CREATORS = new SkillCreator[] {
            new SimpleSkillCreator(SKILL_ID) {
                // The root has max skill level 1, uses the standard wizard cool-down and
                // activation turns, and uses the ON_PLAYER_SELECTION criterion.
                @Override
                public Skill createSkill(State state, SkillTree skillTree) {
                    final SkillCreator creator = this;
                    return new WildFireActiveSkill(skillTree, creator.getId(),
                            "skill_wizard_wild_fire_title",
                            "skill_wizard_wild_fire_description",
                            "skill_wizard_wild_fire_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Orange Sparkles"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 1,
                            WizardSkillSettings.COOL_DOWN_TURNS,
                            WizardSkillSettings.ACTIVATION_TURNS,
                            ActivationCriteria.ON_PLAYER_SELECTION);
                }
            },
            WILD_FIRE_RADIUS_SKILL_CREATOR,
            WILD_FIRE_DAMAGE_SKILL_CREATOR,
            WILD_FIRE_DURATION_SKILL_CREATOR,
            COOL_DOWN_SKILL_CREATOR,
            ACTIVATION_TIME_SKILL_CREATOR,
    };

}
