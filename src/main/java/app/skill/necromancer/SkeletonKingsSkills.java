/*
 * Defines the skeleton-kings branch as one base factory that builds a SkeletonKingsSkill, plus
 * five child factories that all name that base id as parent. Three children expose stats the base
 * skill reads: the cool-down child returns skeletonArmor, its cooldownReducer; the activation-time
 * child returns skeletonSpeed, its durationModifier; and the mastery toggle is fireFlag, its
 * triggerToggle. The damage and attack-speed children return skeletonHealth and skeletonDamage,
 * which SkeletonKingsSkill.applyEffect resets to their defaults.
 */
package app.skill.necromancer;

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
import game.core.GameContext;

public class SkeletonKingsSkills {
    /**
     * Bound to skeletonHealth rather than a damage stat; its integers match the exploding damage
     * bonus entry, 1, 1, 4, 25.
     */
    public static final ChildSkillFactory skeletonKingsDamageBonus = new ChildSkillFactory("skeleton_kings_damage_bonus", "skill_necromancer_skeleton_kings") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_kings_damage_bonus_title",
                    "skill_necromancer_skeleton_kings_damage_bonus_description",
                    "skill_necromancer_skeleton_kings_damage_bonus_locked_description",
                    context.sprites.getSprite("ITEM_HAT_CROWN1"),
                    1, 1, 4, 25) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().skeletonHealth;
                }
            };
        }
    };

    /**
     * Bound to skeletonDamage; the arguments 2, 1, 2, 1 match the exploding radius entry.
     */
    public static final ChildSkillFactory skeletonKingsAttackSpeedBonus = new ChildSkillFactory("skeleton_kings_attack_speed_bonus", "skill_necromancer_skeleton_kings") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_kings_attack_speed_bonus_title",
                    "skill_necromancer_skeleton_kings_attack_speed_bonus_description",
                    "skill_necromancer_skeleton_kings_attack_speed_bonus_locked_description",
                    context.sprites.getSprite("ITEM_HAT_CROWN1"),
                    2, 1, 2, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().skeletonDamage;
                }
            };
        }
    };

    /**
     * The base SkeletonKingsSkill stores this same skeletonArmor object as its cooldownReducer at
     * construction, so both skills act on one stat.
     */
    public static final ChildSkillFactory skeletonKingsCoolDown = new ChildSkillFactory("skeleton_kings_cool_down", "skill_necromancer_skeleton_kings") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_kings_cool_down_title",
                    "skill_necromancer_skeleton_kings_cool_down_description",
                    "skill_necromancer_skeleton_kings_cool_down_locked_description",
                    context.sprites.getSprite("ITEM_HAT_CROWN1"),
                    1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().skeletonArmor;
                }
            };
        }
    };

    /**
     * skeletonSpeed is also the base skill's durationModifier, set in its constructor.
     */
    public static final ChildSkillFactory skeletonKingsActivationTime = new ChildSkillFactory("skeleton_kings_activation_time", "skill_necromancer_skeleton_kings") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_kings_activation_time_title",
                    "skill_necromancer_skeleton_kings_activation_time_description",
                    "skill_necromancer_skeleton_kings_activation_time_locked_description",
                    context.sprites.getSprite("ITEM_HAT_CROWN1"),
                    1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().skeletonSpeed;
                }
            };
        }
    };

    /**
     * fireFlag doubles as the base skill's triggerToggle, so this mastery switch and the base
     * trigger share one BooleanStat.
     */
    public static final ChildSkillFactory skeletonKingsMastery = new ChildSkillFactory("skeleton_kings_mastery", "skill_necromancer_skeleton_kings") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new ChildGroupSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_skeleton_kings_mastery_title",
                    "skill_necromancer_skeleton_kings_mastery_description",
                    "skill_necromancer_skeleton_kings_mastery_locked_description",
                    context.sprites.getSprite("ITEM_HAT_CROWN1"),
                    3, 1, 1) {
                @Override
                public BooleanStat getToggle() {
                    return getHeroFocus().fireFlag;
                }
            };
        }
    };

    public static final SkillCreator[] skeletonKingsSkills = new SkillCreator[]{
        new BaseSkillFactory("skill_necromancer_skeleton_kings") {
            @Override
            public Skill create(GameContext context, SkillTree skillTree) {
                // By SkeletonKingsSkill's parameter names, these are requiredLevel 1, currentLevel
                // 1, maxLevel 1, duration 300 and cooldown 140.
                return new SkeletonKingsSkill(
                        skillTree,
                        skillId,
                        "skill_necromancer_skeleton_kings_title",
                        "skill_necromancer_skeleton_kings_description",
                        "skill_necromancer_skeleton_kings_locked_description",
                        context.sprites.getSprite("ITEM_HAT_CROWN1"),
                        1, 1, 1, 300, 140, TriggerType.ON_TARGET_ACQUIRED);
            }
        },
        skeletonKingsDamageBonus,
        skeletonKingsAttackSpeedBonus,
        skeletonKingsCoolDown,
        skeletonKingsActivationTime,
        skeletonKingsMastery,
    };
}
