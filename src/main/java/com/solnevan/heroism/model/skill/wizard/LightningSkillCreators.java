/*
 * Defines the creator lists from which the wizard's lightning spell and its upgrades are built for
 * a skill tree. There is one root creator that yields a LightningActiveSkill, plus five child
 * creators keyed to that root's id. When asked for its skill, each child builds an integer or
 * boolean skill whose value is a field of the owning character's bonuses, so levelling the skill
 * is tied to that bonus. The player list and the companion list share the same child creator
 * objects. The companion list drops mastery and gives the root different timing and a different
 * activation criterion.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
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

public class LightningSkillCreators {
    /**
     * The parent id is written as LightningSkillCreators.SKILL_ID because a static initializer may
     * not use, by its simple name, a field declared further down. Being a constant string,
     * SKILL_ID already holds its value when this runs. The trailing 4 and 1 sit in the positions
     * the max skill level and per-level step take in the BasicIntegerValueSkill constructors of
     * this package.
     */
    private final static ChildSkillCreator LIGHTNING_COUNT_SKILL_CREATOR =
            new ChildSkillCreator("wizard_chain_lightning_count", LightningSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    // Incremented skill over the chain lightning count. Its icon, cost and required
                    // level match the root spell skill.
                    return new IncrementedIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_chain_lightning_count_title",
                            "skill_wizard_chain_lightning_count_description",
                            "skill_wizard_chain_lightning_count_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 1) {
                        // Ties the skill to the chain lightning count field of the character's
                        // bonuses; that field is what this skill levels.
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardChainLightningCount;
                        }
                    };
                }
            };

    /**
     * Same layout as the count creator but builds a BasicIntegerValueSkill: 4 is the maxSkillLevel
     * and 15 the expected increment, matching that constructor's parameter order.
     */
    private final static ChildSkillCreator KNOCK_BACK_SKILL_CREATOR =
            new ChildSkillCreator("wizard_lightning_knock_back", LightningSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new BasicIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_lightning_knock_back_title",
                            "skill_wizard_lightning_knock_back_description",
                            "skill_wizard_lightning_knock_back_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 15) {
                        // Returns the knock-back percent field, so the knock-back amount lives in
                        // the character's bonuses, not in the skill object.
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardLightningKnockBackPercent;
                        }
                    };
                }
            };

    /**
     * Levels the percent by which the lightning spell's cool-down turns are reduced, with the same
     * 4 levels and increment of 15 as knock-back.
     */
    private final static ChildSkillCreator COOL_DOWN_SKILL_CREATOR =
            new ChildSkillCreator("wizard_lightning_cool_down", LightningSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new BasicIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_lightning_cool_down_title",
                            "skill_wizard_lightning_cool_down_description",
                            "skill_wizard_lightning_cool_down_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 15) {
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardLightningCoolDownTurnsReductionPercent;
                        }
                    };
                }
            };

    /**
     * Levels the percent bonus on the spell's activation turns, again 4 levels with an increment
     * of 15.
     */
    private final static ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR =
            new ChildSkillCreator("wizard_lightning_activation_time", LightningSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    return new BasicIntegerValueSkill(skillTree, creator.getId(),
                            "skill_wizard_lightning_activation_time_title",
                            "skill_wizard_lightning_activation_time_description",
                            "skill_wizard_lightning_activation_time_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 4, 15) {
                        @Override
                        public IntegerValue getIntegerValue() {
                            return getBonuses().skillWizardLightningActivationTurnsBonusPercent;
                        }
                    };
                }
            };

    /**
     * Mastery is boolean rather than integer, so it overrides getBooleanValue and passes one
     * trailing number, 1, where the integer skills pass a max-and-increment pair.
     */
    private final static ChildSkillCreator MASTERY_SKILL_CREATOR =
            new ChildSkillCreator("wizard_lightning_mastery", LightningSkillCreators.SKILL_ID) {
                @Override
                public Skill createChildSkill(State state, SkillTree skillTree) {
                    final ChildSkillCreator creator = this;
                    // The only lightning child whose cost differs from the root's, two points
                    // higher.
                    return new MasterySkill(skillTree, creator.getId(),
                            "skill_wizard_lightning_mastery_title",
                            "skill_wizard_lightning_mastery_description",
                            "skill_wizard_lightning_mastery_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
                            SKILL_POINT_COST + 2, REQUIRED_CHARACTER_LEVEL, 1) {
                        @Override
                        public BooleanValue getBooleanValue() {
                            return getBonuses().skillWizardLightningMastery;
                        }
                    };
                }
            };

    /**
     * Id of both root creators, and the parent id given by all five child creators, so one change
     * here keeps every link consistent.
     */
    private final static String SKILL_ID = "skill_wizard_lightning";
    /**
     * With these values every lightning skill needs character level 2, and each costs 1 point
     * except mastery, which costs 3.
     */
    private final static int SKILL_POINT_COST = 1;
    private final static int REQUIRED_CHARACTER_LEVEL = 2;

    /**
     * Player version: the root uses the standard wizard cool-down and activation turns with the
     * ON_PLAYER_SELECTION criterion. Unlike the companion list, this one is package-private.
     */
    static final SkillCreator[] LIGHTNING_SPELL_SKILL_CREATORS = new SkillCreator[] {
            new SimpleSkillCreator(SKILL_ID) {
                @Override
                public Skill createSkill(State state, SkillTree skillTree) {
                    final SkillCreator creator = this;
                    return new LightningActiveSkill(skillTree, creator.getId(),
                            "skill_wizard_lightning_spell_learn_title",
                            "skill_wizard_lightning_spell_learn_description",
                            "skill_wizard_lightning_spell_learn_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 1,
                            WizardSkillSettings.COOL_DOWN_TURNS,
                            WizardSkillSettings.ACTIVATION_TURNS,
                            ActivationCriteria.ON_PLAYER_SELECTION);
                }
            },
            LIGHTNING_COUNT_SKILL_CREATOR,
            KNOCK_BACK_SKILL_CREATOR,
            COOL_DOWN_SKILL_CREATOR,
            ACTIVATION_TIME_SKILL_CREATOR,
            MASTERY_SKILL_CREATOR
    };

    /**
     * Companion version: it has the same root id and the same child creator objects. The root,
     * however, uses the companion timing settings and the ON_ATTACK criterion. Mastery is left
     * out, so a companion tree offers four children.
     */
    public static final SkillCreator[] COMPANION_LIGHTNING_SPELL_SKILL_CREATORS = new SkillCreator[] {
            new SimpleSkillCreator(SKILL_ID) {
                @Override
                public Skill createSkill(State state, SkillTree skillTree) {
                    final SkillCreator creator = this;
                    return new LightningActiveSkill(skillTree, creator.getId(),
                            "skill_wizard_lightning_spell_learn_title",
                            "skill_wizard_lightning_spell_learn_description",
                            "skill_wizard_lightning_spell_learn_locked_description",
                            state.sprites.effectsSpritesheet.getSprite("Electric Damage"),
                            SKILL_POINT_COST, REQUIRED_CHARACTER_LEVEL, 1,
                            WizardSkillSettings.COMPANION_COOL_DOWN_TURNS,
                            WizardSkillSettings.COMPANION_ACTIVATION_TURNS,
                            ActivationCriteria.ON_ATTACK);
                }
            },
            LIGHTNING_COUNT_SKILL_CREATOR,
            KNOCK_BACK_SKILL_CREATOR,
            COOL_DOWN_SKILL_CREATOR,
            ACTIVATION_TIME_SKILL_CREATOR,
    };

}
