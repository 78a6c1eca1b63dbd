/*
 * Declares the fast-attack skill set: a base factory that builds FastAttackSkill on the ON_ATTACK
 * trigger, and four child factories with parent id "fighter_fast_attack". Each child overrides
 * getValue or getToggle to expose a MinionStats object that the base skill reads or binds, so a
 * child and the base act on the same stat. The skills array lists the base first and is used by
 * both collections in SkillCollections. All five factories share one sprite key.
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

public class FastAttackSkills {
    /**
     * A LevelScaledSkill with arguments in that constructor's order: max level 2, learn
     * requirement 1, start level 3 and base cost 1.
     */
    public static final ChildSkillFactory faster = new ChildSkillFactory("fighter_fast_attack_faster", "fighter_fast_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new LevelScaledSkill(
                    owner,
                    skillId,
                    "skill_fighter_fast_attack_faster_title",
                    "skill_fighter_fast_attack_faster_description",
                    "skill_fighter_fast_attack_faster_locked_description",
                    context.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
                    2,
                    1,
                    3,
                    1) {
                // minionFlying is the repeat count that FastAttackSkill reads in onAttack and
                // onHit and raises to at least 1 when applied. This child's value is therefore the
                // number of extra attacks and hits that get chained.
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionFlying;
                }
            };

        }
    };


    /**
     * Exposes minionStunned, the object FastAttackSkill installs as its cooldownReducer. Unlike
     * the other sets, its third numeric argument is 4, the same as the activation-time child.
     */
    public static final ChildSkillFactory coolDown = new ChildSkillFactory("fighter_fast_attack_cool_down", "fighter_fast_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_fast_attack_cool_down_title",
                    "skill_fighter_fast_attack_cool_down_description",
                    "skill_fighter_fast_attack_cool_down_locked_description",
                    context.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
                    1,
                    1,
                    4,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionStunned;
                }
            };
        }
    };

    /**
     * Exposes minionRooted, the base skill's durationModifier.
     */
    public static final ChildSkillFactory activationTime = new ChildSkillFactory("fighter_fast_attack_activation_time", "fighter_fast_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_fast_attack_activation_time_title",
                    "skill_fighter_fast_attack_activation_time_description",
                    "skill_fighter_fast_attack_activation_time_locked_description",
                    context.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
                    1,
                    1,
                    4,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionRooted;
                }
            };
        }
    };

    /**
     * Exposes minionSilenced as a toggle, the same object FastAttackSkill installs as
     * triggerToggle. The active toggle, summonChance, which gates the repeats, has no child in
     * this set.
     */
    public static final ChildSkillFactory mastery = new ChildSkillFactory("fighter_fast_attack_mastery", "fighter_fast_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new ChildGroupSkill(
                    owner,
                    skillId,
                    "skill_fighter_fast_attack_mastery_title",
                    "skill_fighter_fast_attack_mastery_description",
                    "skill_fighter_fast_attack_mastery_locked_description",
                    context.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
                    3,
                    1,
                    1) {
                @Override
                public BooleanStat getToggle() {
                    return getMinionStats().minionSilenced;
                }
            };
        }
    };

    /**
     * Base factory with max level 1, learn requirement 1, start level 1, baseCost 300,
     * costPerLevel 80 and the ON_ATTACK trigger. The four children follow in declaration order.
     */
    public final static SkillCreator[] skills =
            {
                    new BaseSkillFactory("fighter_fast_attack") {
                        @Override
                        public Skill create(GameContext context, SkillTree owner) {
                            return new FastAttackSkill(
                                    owner,
                                    skillId,
                                    "skill_fighter_fast_attack_title",
                                    "skill_fighter_fast_attack_description",
                                    "skill_fighter_fast_attack_locked_description",
                                    context.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
                                    1,
                                    1,
                                    1,
                                    300,
                                    80,
                                    TriggerType.ON_ATTACK);
                        }
                    },
                    faster,
                    coolDown,
                    activationTime,
                    mastery
            };
}
