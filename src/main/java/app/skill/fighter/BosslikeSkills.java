/*
 * Declares the bosslike skill set as factories: one base factory for BosslikeActiveSkill and five
 * child factories whose parent id is the base id "fighter_bosslike". Each child is an anonymous
 * skill whose getValue or getToggle returns a MinionStats object that the base skill binds or
 * floors, so a child and the base act on one shared stat. The skills array lists the base first
 * and then the children, and SkillCollections passes it to createSkills to fill the bosslike
 * group. All six factories use the same sprite key.
 */
package app.skill.fighter;

import game.core.GameContext;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class BosslikeSkills {
    /**
     * Arguments follow the AbstractActiveSkill constructor order: max level 1, learn requirement
     * 1, start level 4 and base cost 25. Applying this child also runs the bosslike bonus.
     */
    public static final ChildSkillFactory armor = new ChildSkillFactory("fighter_bosslike_armor", "fighter_bosslike") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new AbstractActiveSkill(
                    owner,
                    skillId,
                    "skill_fighter_bosslike_armor_title",
                    "skill_fighter_bosslike_armor_description",
                    "skill_fighter_bosslike_armor_locked_description",
                    context.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                    1,
                    1,
                    4,
                    25) {
                // Points at minionSpeed, which BosslikeActiveSkill raises to at least 25 when
                // applied, so this child and that floor act on the same object.
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionSpeed;
                }
            };
        }
    };

    /**
     * Same shape and numbers as armor. Only the getValue override differs, so the two children are
     * told apart by their stat alone.
     */
    public static final ChildSkillFactory damage = new ChildSkillFactory("fighter_bosslike_damage", "fighter_bosslike") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new AbstractActiveSkill(
                    owner,
                    skillId,
                    "skill_fighter_bosslike_harder_title",
                    "skill_fighter_bosslike_harder_description",
                    "skill_fighter_bosslike_harder_locked_description",
                    context.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                    1,
                    1,
                    4,
                    25) {
                // Selects minionRange, the second stat the base skill floors at 25.
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionRange;
                }
            };
        }
    };

    /**
     * Exposes minionCooldown, which BosslikeActiveSkill installs as its cooldownReducer, so this
     * child's value is the one the base skill reads for cooldown reduction.
     */
    public static final ChildSkillFactory coolDown = new ChildSkillFactory("fighter_bosslike_cool_down", "fighter_bosslike") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_bosslike_cool_down_title",
                    "skill_fighter_bosslike_cool_down_description",
                    "skill_fighter_bosslike_cool_down_locked_description",
                    context.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                    1,
                    1,
                    5,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionCooldown;
                }
            };
        }
    };

    /**
     * Exposes minionLifetime, the object the base skill installs as its durationModifier. Its
     * numbers differ from the cool-down child only in the third numeric argument, 4 instead of 5.
     */
    public static final ChildSkillFactory activationTime = new ChildSkillFactory("fighter_bosslike_activation_time", "fighter_bosslike") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_bosslike_activation_time_title",
                    "skill_fighter_bosslike_activation_time_description",
                    "skill_fighter_bosslike_activation_time_locked_description",
                    context.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                    1,
                    1,
                    4,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().minionLifetime;
                }
            };
        }
    };

    /**
     * Returns a toggle instead of a value: summonCount, the base skill's triggerToggle. The active
     * toggle, summonWraith, has no child in this set.
     */
    public static final ChildSkillFactory mastery = new ChildSkillFactory("fighter_bosslike_mastery", "fighter_bosslike") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new ChildGroupSkill(
                    owner,
                    skillId,
                    "skill_fighter_bosslike_mastery_title",
                    "skill_fighter_bosslike_mastery_description",
                    "skill_fighter_bosslike_mastery_locked_description",
                    context.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                    3,
                    1,
                    1) {
                @Override
                public BooleanStat getToggle() {
                    return getMinionStats().summonCount;
                }
            };
        }
    };

    /**
     * The base factory comes first, followed by its children in declaration order. The base is
     * built with baseCost 300 and costPerLevel 80, uses the ON_TARGET_ACQUIRED trigger, and
     * receives 25 for both durationR and cooldownR.
     */
    public final static SkillCreator[] skills =
            {
                    new BaseSkillFactory("fighter_bosslike") {
                        @Override
                        public Skill create(GameContext context, SkillTree owner) {
                            return new BosslikeActiveSkill(
                                    owner,
                                    skillId,
                                    "skill_fighter_bosslike_title",
                                    "skill_fighter_bosslike_description",
                                    "skill_fighter_bosslike_locked_description",
                                    context.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                                    1,
                                    1,
                                    1,
                                    300,
                                    80,
                                    TriggerType.ON_TARGET_ACQUIRED, 25, 25);
                        }
                    },
                    armor,
                    damage,
                    coolDown,
                    activationTime,
                    mastery
            };
}
