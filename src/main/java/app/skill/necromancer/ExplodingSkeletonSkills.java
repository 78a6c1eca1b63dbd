/*
 * Defines the exploding-skeleton branch of the necromancer skill tree as a fixed array of skill
 * creators: one base factory that builds a SkeletonPairSkill and five child factories that all
 * name that base id. Four children build IntegerValueSkill instances whose getValue returns one of
 * the hero focus pulse stats, and the fifth builds a ChildGroupSkill whose toggle is pulseFlag.
 * Nothing here runs until a tree factory passes the array to createSkills. Each build or create
 * call then makes a fresh skill bound to that tree, using the same yellow fireball sprite looked
 * up through the supplied context.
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

public class ExplodingSkeletonSkills {
    /**
     * The second string equals the id of the base factory in explodingSkeletonSkills, and every
     * child here uses that same string, so all five hang directly off one base skill rather than
     * forming a chain. getValue looks up pulseCount through getHeroFocus on every call instead of
     * caching it.
     */
    public static final ChildSkillFactory explodingSkeletonRadius = new ChildSkillFactory("exploding_skeleton_radius", "skill_necromancer_exploding_skeleton") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_exploding_skeletons_explosion_radius_title",
                    "skill_necromancer_exploding_skeletons_explosion_radius_description",
                    "skill_necromancer_exploding_skeletons_explosion_radius_locked_description",
                    context.sprites.getSprite("EFFECT_2401_FIREBALL_YELLOW"),
                    2, 1, 2, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().pulseCount;
                }
            };
        }
    };

    /**
     * Same shape as the radius entry, but bound to pulseDamage and given the integer arguments 1,
     * 1, 4, 25.
     */
    public static final ChildSkillFactory explodingSkeletonDamageBonus = new ChildSkillFactory("exploding_skeleton_damage_bonus", "skill_necromancer_exploding_skeleton") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_exploding_skeletons_damage_bonus_title",
                    "skill_necromancer_exploding_skeletons_damage_bonus_description",
                    "skill_necromancer_exploding_skeletons_damage_bonus_locked_description",
                    context.sprites.getSprite("EFFECT_2401_FIREBALL_YELLOW"),
                    1, 1, 4, 25) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().pulseDamage;
                }
            };
        }
    };

    /**
     * The id says cool down, but getValue returns pulseRange, so pulseRange is the stat this entry
     * exposes; go by that binding when changing it.
     */
    public static final ChildSkillFactory explodingSkeletonCoolDown = new ChildSkillFactory("exploding_skeleton_cool_down", "skill_necromancer_exploding_skeleton") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_exploding_skeletons_cool_down_title",
                    "skill_necromancer_exploding_skeletons_cool_down_description",
                    "skill_necromancer_exploding_skeletons_cool_down_locked_description",
                    context.sprites.getSprite("EFFECT_2401_FIREBALL_YELLOW"),
                    1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().pulseRange;
                }
            };
        }
    };

    /**
     * Bound to pulseSpeed, with the same integer arguments as the cool-down entry, 1, 1, 4, 15.
     */
    public static final ChildSkillFactory explodingSkeletonActivationTime = new ChildSkillFactory("exploding_skeleton_activation_time", "skill_necromancer_exploding_skeleton") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new IntegerValueSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_exploding_skeletons_activation_time_title",
                    "skill_necromancer_exploding_skeletons_activation_time_description",
                    "skill_necromancer_exploding_skeletons_activation_time_locked_description",
                    context.sprites.getSprite("EFFECT_2401_FIREBALL_YELLOW"),
                    1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroFocus().pulseSpeed;
                }
            };
        }
    };

    /**
     * Built as a ChildGroupSkill rather than an IntegerValueSkill: it exposes a BooleanStat
     * through getToggle, here pulseFlag, and takes three integers instead of four.
     */
    public static final ChildSkillFactory explodingSkeletonMastery = new ChildSkillFactory("exploding_skeleton_mastery", "skill_necromancer_exploding_skeleton") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new ChildGroupSkill(
                    skillTree,
                    skillId,
                    "skill_necromancer_exploding_skeletons_mastery_title",
                    "skill_necromancer_exploding_skeletons_mastery_description",
                    "skill_necromancer_exploding_skeletons_mastery_locked_description",
                    context.sprites.getSprite("EFFECT_2401_FIREBALL_YELLOW"),
                    3, 1, 1) {
                @Override
                public BooleanStat getToggle() {
                    return getHeroFocus().pulseFlag;
                }
            };
        }
    };

    /**
     * The base factory is created inline rather than held in a named field, so the children refer
     * to it only through the id string. Keeping that string identical across all six entries is
     * what ties the branch together, and the compiler cannot check it.
     */
    public static final SkillCreator[] explodingSkeletonSkills = new SkillCreator[]{
        new BaseSkillFactory("skill_necromancer_exploding_skeleton") {
            @Override
            public Skill create(GameContext context, SkillTree skillTree) {
                // Receives the same trailing arguments as the skeleton-kings base skill, 1, 1, 1,
                // 300, 140 and ON_TARGET_ACQUIRED.
                return new SkeletonPairSkill(
                        skillTree,
                        skillId,
                        "skill_necromancer_exploding_skeletons_title",
                        "skill_necromancer_exploding_skeletons_description",
                        "skill_necromancer_exploding_skeletons_locked_description",
                        context.sprites.getSprite("EFFECT_2401_FIREBALL_YELLOW"),
                        1, 1, 1, 300, 140, TriggerType.ON_TARGET_ACQUIRED);
            }
        },
        explodingSkeletonRadius,
        explodingSkeletonDamageBonus,
        explodingSkeletonCoolDown,
        explodingSkeletonActivationTime,
        explodingSkeletonMastery,
    };
}
