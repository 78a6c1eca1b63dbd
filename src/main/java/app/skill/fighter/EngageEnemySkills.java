/*
 * Declares the engage-enemy skill set as one base factory and four child factories whose parent id
 * is "fighter_engage_enemy". Each child overrides getValue or getToggle to return a MinionStats
 * object that EngageEnemySkill binds or floors, which ties the child to a value the base skill
 * reads. The skills array lists the base first and is used by both collections in
 * SkillCollections. Every factory here uses the same sprite key.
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

public class EngageEnemySkills {
    /**
     * A plain LevelScaledSkill, with arguments in that constructor's order: max level 1, learn
     * requirement 1, start level 4 and base cost 25.
     */
    public static final ChildSkillFactory faster = new ChildSkillFactory("fighter_engage_enemy_faster", "fighter_engage_enemy") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new LevelScaledSkill(
                    owner,
                    skillId,
                    "skill_fighter_engage_enemy_faster_title",
                    "skill_fighter_engage_enemy_faster_description",
                    "skill_fighter_engage_enemy_faster_locked_description",
                    context.sprites.getSprite("Super Speed"),
                    1,
                    1,
                    4,
                    25) {
                // Exposes zombieHealth, which EngageEnemySkill floors at 25 when applied, so the
                // child and that floor operate on one stat object.
                @Override
                public IntStat getValue() {
                    return getMinionStats().zombieHealth;
                }
            };
        }
    };

    /**
     * Exposes zombieDamage, the object EngageEnemySkill installs as its cooldownReducer. It
     * differs from the activation-time child only in its stat and in the third numeric argument, 5
     * instead of 4.
     */
    public static final ChildSkillFactory coolDown = new ChildSkillFactory("fighter_engage_enemy_cool_down", "fighter_engage_enemy") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_engage_enemy_cool_down_title",
                    "skill_fighter_engage_enemy_cool_down_description",
                    "skill_fighter_engage_enemy_cool_down_locked_description",
                    context.sprites.getSprite("Super Speed"),
                    1,
                    1,
                    5,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().zombieDamage;
                }
            };
        }
    };

    /**
     * Exposes zombieArmor, the base skill's durationModifier.
     */
    public static final ChildSkillFactory activationTime = new ChildSkillFactory("fighter_engage_enemy_activation_time", "fighter_engage_enemy") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(
                    owner,
                    skillId,
                    "skill_fighter_engage_enemy_activation_time_title",
                    "skill_fighter_engage_enemy_activation_time_description",
                    "skill_fighter_engage_enemy_activation_time_locked_description",
                    context.sprites.getSprite("Super Speed"),
                    1,
                    1,
                    4,
                    15) {
                @Override
                public IntStat getValue() {
                    return getMinionStats().zombieArmor;
                }
            };
        }
    };

    /**
     * Exposes summonBat as a toggle, the same object the base skill installs as triggerToggle. The
     * active toggle, summonGhoul, has no child in this set.
     */
    public static final ChildSkillFactory mastery = new ChildSkillFactory("fighter_engage_enemy_mastery", "fighter_engage_enemy") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new ChildGroupSkill(
                    owner,
                    skillId,
                    "skill_fighter_engage_enemy_mastery_title",
                    "skill_fighter_engage_enemy_mastery_description",
                    "skill_fighter_engage_enemy_mastery_locked_description",
                    context.sprites.getSprite("Super Speed"),
                    3,
                    1,
                    1) {
                @Override
                public BooleanStat getToggle() {
                    return getMinionStats().summonBat;
                }
            };
        }
    };

    /**
     * The base skill comes first: max level 1, learn requirement 1, start level 1, baseCost 300,
     * costPerLevel 80, the ON_TARGET_ACQUIRED trigger, and 25 passed as minHp. The four children
     * follow in declaration order.
     */
    public final static SkillCreator[] skills =
            {
                    new BaseSkillFactory("fighter_engage_enemy") {
                        @Override
                        public Skill create(GameContext context, SkillTree owner) {
                            return new EngageEnemySkill(owner,
                                    skillId,
                                    "skill_fighter_engage_enemy_title",
                                    "skill_fighter_engage_enemy_description",
                                    "skill_fighter_engage_enemy_locked_description",
                                    context.sprites.getSprite("Super Speed"),
                                    1,
                                    1,
                                    1,
                                    300,
                                    80,
                                    TriggerType.ON_TARGET_ACQUIRED, 25);
                        }
                    },
                    faster,
                    coolDown,
                    activationTime,
                    mastery
            };
}
