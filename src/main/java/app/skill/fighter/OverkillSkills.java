/*
 * Declares the overkill skill set as one base factory building OverkillSkill on the ON_ATTACK
 * trigger, plus four child factories whose parent id is "fighter_overkill". Each child overrides
 * getValue or getToggle to return a MinionStats object that OverkillSkill floors or binds, so the
 * child and the base share that stat. The skills array, with the base first, feeds the overkill
 * group in fighterCollection. Every factory uses the same sprite key.
 */
package app.skill.fighter;

import game.core.GameContext;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.LevelScaledSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class OverkillSkills {
    /**
     * A LevelScaledSkill with arguments in that constructor's order: max level 2, learn
     * requirement 1, start level 3 and base cost 1.
     */
    public static final ChildSkillFactory radius = new ChildSkillFactory("fighter_overkill_radius", "fighter_overkill") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new LevelScaledSkill(
                    owner,
                    skillId,
                    "skill_fighter_overkill_radius_title",
                    "skill_fighter_overkill_radius_description",
                    "skill_fighter_overkill_radius_locked_description",
                    context.sprites.getSprite("Pink Ring"),
                    2,
                    1,
                    3,
                    1) {
                // Exposes minionHealthBonus, which OverkillSkill floors at 1 when applied, so this
                // child's value starts from at least 1 once the base is applied.
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionHealthBonus;
                }
            };
        }
    };

    /**
     * Exposes minionDamageBonus, the object OverkillSkill installs as its cooldownReducer. It
     * differs from the activation-time child only in its stat and in the third numeric argument, 5
     * instead of 4.
     */
    public static final ChildSkillFactory coolDown = new ChildSkillFactory("fighter_overkill_cool_down", "fighter_overkill") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_overkill_cool_down_title",
                    "skill_fighter_overkill_cool_down_description",
                    "skill_fighter_overkill_cool_down_locked_description",
                    context.sprites.getSprite("Pink Ring"),
                    1,
                    1,
                    5,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionDamageBonus;
                }
            };
        }
    };

    /**
     * Exposes minionArmorBonus, the base skill's durationModifier.
     */
    public static final ChildSkillFactory activationTime = new ChildSkillFactory("fighter_overkill_activation_time", "fighter_overkill") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_overkill_activation_time_title",
                    "skill_fighter_overkill_activation_time_description",
                    "skill_fighter_overkill_activation_time_locked_description",
                    context.sprites.getSprite("Pink Ring"),
                    1,
                    1,
                    4,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionArmorBonus;
                }
            };
        }
    };

    /**
     * Exposes minionSummoned as a toggle, the same object OverkillSkill installs as triggerToggle.
     * The active toggle, minionInvisible, has no child in this set.
     */
    public static final ChildSkillFactory mastery = new ChildSkillFactory("fighter_overkill_mastery", "fighter_overkill") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new ChildGroupSkill(
                    owner,
                    skillId,
                    "skill_fighter_overkill_mastery_title",
                    "skill_fighter_overkill_mastery_description",
                    "skill_fighter_overkill_mastery_locked_description",
                    context.sprites.getSprite("Pink Ring"),
                    3,
                    1,
                    1) {
                @Override
                public BooleanStat getToggle() {
                    return getMinionStats().minionSummoned;
                }
            };
        }
    };

    /**
     * Base factory with max level 1, learn requirement 1, start level 1, baseCost 300,
     * costPerLevel 80 and the ON_ATTACK trigger. The radius, cool-down, activation-time and
     * mastery children follow.
     */
    public final static SkillCreator[] skills =
            {
                    new BaseSkillFactory("fighter_overkill") {
                        @Override
                        public Skill create(GameContext context, SkillTree owner) {
                            return new OverkillSkill(
                                    owner,
                                    skillId,
                                    "skill_fighter_overkill_title",
                                    "skill_fighter_overkill_description",
                                    "skill_fighter_overkill_locked_description",
                                    context.sprites.getSprite("Pink Ring"),
                                    1,
                                    1,
                                    1,
                                    300,
                                    80,
                                    TriggerType.ON_ATTACK);
                        }
                    },
                    radius,
                    coolDown,
                    activationTime,
                    mastery
            };
}
