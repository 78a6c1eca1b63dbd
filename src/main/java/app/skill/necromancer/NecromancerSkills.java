/*
 * Declares the necromancer's burning skeleton skill group: a base factory that builds
 * NecromancerBurningSkeletonSkill and four child factories tied to it by the parent id
 * "skill_necromancer_burning_skeleton". Each child returns a necromancer bonus stat that the base
 * skill also uses, so upgrading a child changes its skeleton cap, cooldown, duration or trigger
 * flag. Every factory looks up the same sprite key when building. necromancerSkillList holds the
 * base factory followed by the children.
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
import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public class NecromancerSkills {
    /**
     * The parent id matches the base factory id in necromancerSkillList exactly.
     */
    public static final ChildSkillFactory burningSkeletonWalkSpeed =
            new ChildSkillFactory("necromancer_burning_skeleton_walk_speed",
                                  "skill_necromancer_burning_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    // Looked up by key on every build rather than kept in a field.
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_BURNING_SKELETON");

                    // Of the IntegerValueSkill children here, only this one passes 20 as its last
                    // argument; the others pass 15.
                    Skill skill = new IntegerValueSkill(skillTree, skillId,
                                                        "skill_necromancer_burning_skeletons_walk_speed_title",
                                                        "skill_necromancer_burning_skeletons_walk_speed_description",
                                                        "skill_necromancer_burning_skeletons_walk_speed_locked_description",
                                                        sprite, 1, 1, 4, 20) {
                        @Override
                        public IntStat getValue() {
                            // This child's value is the maxSkeletons stat, the same one
                            // NecromancerBurningSkeletonSkill.applyEffect resets to its default.
                            return getNecromancerBonuses().maxSkeletons;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory burningSkeletonCoolDown =
            new ChildSkillFactory("necromancer_burning_skeleton_cool_down",
                                  "skill_necromancer_burning_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_BURNING_SKELETON");

                    Skill skill = new IntegerValueSkill(skillTree, skillId,
                                                        "skill_necromancer_burning_skeletons_cool_down_title",
                                                        "skill_necromancer_burning_skeletons_cool_down_description",
                                                        "skill_necromancer_burning_skeletons_cool_down_locked_description",
                                                        sprite, 1, 1, 4, 15) {
                        @Override
                        public IntStat getValue() {
                            // skeletonCount is the stat the base skill binds as its
                            // cooldownReducer.
                            return getNecromancerBonuses().skeletonCount;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory burningSkeletonActivationTime =
            new ChildSkillFactory("necromancer_burning_skeleton_activation_time",
                                  "skill_necromancer_burning_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_BURNING_SKELETON");

                    Skill skill = new IntegerValueSkill(skillTree, skillId,
                                                        "skill_necromancer_burning_skeletons_activation_time_title",
                                                        "skill_necromancer_burning_skeletons_activation_time_description",
                                                        "skill_necromancer_burning_skeletons_activation_time_locked_description",
                                                        sprite, 1, 1, 4, 15) {
                        @Override
                        public IntStat getValue() {
                            // skeletonLevel is the stat the base skill binds as its
                            // durationModifier.
                            return getNecromancerBonuses().skeletonLevel;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory burningSkeletonMastery =
            new ChildSkillFactory("necromancer_burning_skeleton_mastery",
                                  "skill_necromancer_burning_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_BURNING_SKELETON");

                    // Mastery takes three numeric arguments and toggles a flag instead of holding
                    // a value.
                    Skill skill = new ChildGroupSkill(skillTree, skillId,
                                                      "skill_necromancer_burning_skeletons_mastery_title",
                                                      "skill_necromancer_burning_skeletons_mastery_description",
                                                      "skill_necromancer_burning_skeletons_mastery_locked_description",
                                                      sprite, 3, 1, 1) {
                        @Override
                        public BooleanStat getToggle() {
                            // skeletonFlag is the stat the base skill binds as its triggerToggle.
                            return getNecromancerBonuses().skeletonFlag;
                        }
                    };

                    return skill;
                }
            };

    /**
     * Base factory first, then walk speed, cool down, activation time and mastery; unlike the
     * dual-wield group, there is no damage child.
     */
    public static final SkillCreator[] necromancerSkillList = {
            new BaseSkillFactory("skill_necromancer_burning_skeleton") {
                @Override
                public Skill create(Game game, SkillTree owner) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_BURNING_SKELETON");
                    // Same numeric arguments and trigger type as the dual-wield base skill.
                    return new NecromancerBurningSkeletonSkill(owner, skillId,
                                                               "skill_necromancer_burning_skeletons_title",
                                                               "skill_necromancer_burning_skeletons_description",
                                                               "skill_necromancer_burning_skeletons_locked_description",
                                                               sprite, 1, 1, 1, 300, 140,
                                                               TriggerType.ON_TARGET_ACQUIRED);
                }
            },
            burningSkeletonWalkSpeed,
            burningSkeletonCoolDown,
            burningSkeletonActivationTime,
            burningSkeletonMastery
    };
}
