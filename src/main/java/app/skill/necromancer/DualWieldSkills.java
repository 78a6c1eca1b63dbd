/*
 * Declares the necromancer's dual-wield skeleton skill group: a base factory that builds
 * DualWieldSkeletonSkill and five child factories tied to it by the parent id
 * "skill_necromancer_dual_wield_skeleton". Every factory looks up the same sprite key from
 * game.sprites when it builds. Each child exposes one necromancer bonus stat that
 * DualWieldSkeletonSkill also reads or resets, so upgrading a child changes how that skill
 * behaves. dualWieldSkillList collects the base factory first, then the children.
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

public class DualWieldSkills {
    /**
     * Child ids start with "dual_wield_skeleton_", while the parent id they name is the exact
     * string used by the base factory in dualWieldSkillList.
     */
    public static final ChildSkillFactory dualWieldDamage =
            new ChildSkillFactory("dual_wield_skeleton_damage",
                                  "skill_necromancer_dual_wield_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    // Looked up by key on every build rather than kept in a field.
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_DUAL_SWORD");

                    Skill skill = new IntegerValueSkill(skillTree, skillId,
                                                        "skill_necromancer_dual_wield_skeletons_damage_title",
                                                        "skill_necromancer_dual_wield_skeletons_damage_description",
                                                        "skill_necromancer_dual_wield_skeletons_damage_locked_description",
                                                        sprite, 1, 1, 6, 15) {
                        @Override
                        public IntStat getValue() {
                            // DualWieldSkeletonSkill.applyEffect resets burstDamage to its
                            // default, so this child's value returns to the default whenever that
                            // method runs.
                            return getNecromancerBonuses().burstDamage;
                        }
                    };

                    return skill;
                }
            };
    public static final ChildSkillFactory dualWieldAdditionalAttacks =
            new ChildSkillFactory("dual_wield_skeleton_additional_attacks",
                                  "skill_necromancer_dual_wield_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_DUAL_SWORD");

                    // This child passes 3 as its first numeric argument, where the other
                    // IntegerValueSkill children here pass 1.
                    Skill skill = new IntegerValueSkill(skillTree, skillId,
                                                        "skill_necromancer_dual_wield_skeletons_additional_attack_title",
                                                        "skill_necromancer_dual_wield_skeletons_additional_attack_description",
                                                        "skill_necromancer_dual_wield_skeletons_additional_attack_locked_description",
                                                        sprite, 3, 1, 2, 1) {
                        @Override
                        public IntStat getValue() {
                            // burstRange sets the round count in DualWieldSkeletonSkill: each
                            // event chains burstRange.value + 1 main-and-offhand pairs, so a value
                            // of 2 gives three pairs, six chained calls.
                            return getNecromancerBonuses().burstRange;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory dualWieldCoolDown =
            new ChildSkillFactory("dual_wield_skeleton_cool_down",
                                  "skill_necromancer_dual_wield_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_DUAL_SWORD");

                    Skill skill = new IntegerValueSkill(skillTree, skillId,
                                                        "skill_necromancer_dual_wield_skeletons_cool_down_title",
                                                        "skill_necromancer_dual_wield_skeletons_cool_down_description",
                                                        "skill_necromancer_dual_wield_skeletons_cool_down_locked_description",
                                                        sprite, 1, 1, 4, 15) {
                        @Override
                        public IntStat getValue() {
                            // burstSpeed is the stat DualWieldSkeletonSkill binds as its
                            // cooldownReducer.
                            return getNecromancerBonuses().burstSpeed;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory dualWieldActivationTime =
            new ChildSkillFactory("dual_wield_skeleton_activation_time",
                                  "skill_necromancer_dual_wield_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_DUAL_SWORD");

                    Skill skill = new IntegerValueSkill(skillTree, skillId,
                                                        "skill_necromancer_dual_wield_skeletons_activation_time_title",
                                                        "skill_necromancer_dual_wield_skeletons_activation_time_description",
                                                        "skill_necromancer_dual_wield_skeletons_activation_time_locked_description",
                                                        sprite, 1, 1, 4, 15) {
                        @Override
                        public IntStat getValue() {
                            // burstCount is the stat DualWieldSkeletonSkill binds as its
                            // durationModifier.
                            return getNecromancerBonuses().burstCount;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory dualWieldMastery =
            new ChildSkillFactory("dual_wield_skeleton_mastery",
                                  "skill_necromancer_dual_wield_skeleton") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_DUAL_SWORD");

                    // Mastery takes three numeric arguments and exposes a toggle instead of a
                    // value.
                    Skill skill = new ChildGroupSkill(skillTree, skillId,
                                                      "skill_necromancer_dual_wield_skeletons_mastery_title",
                                                      "skill_necromancer_dual_wield_skeletons_mastery_description",
                                                      "skill_necromancer_dual_wield_skeletons_mastery_locked_description",
                                                      sprite, 3, 1, 1) {
                        @Override
                        public BooleanStat getToggle() {
                            // burstFlagExtra is the triggerToggle of DualWieldSkeletonSkill, so
                            // this child flips the same flag that skill holds.
                            return getNecromancerBonuses().burstFlagExtra;
                        }
                    };

                    return skill;
                }
            };

    /**
     * Base factory first, then damage, additional attacks, cool down, activation time and mastery.
     */
    public static final SkillCreator[] dualWieldSkillList = {
            new BaseSkillFactory("skill_necromancer_dual_wield_skeleton") {
                @Override
                public Skill create(Game game, SkillTree owner) {
                    Sprite sprite = game.sprites.getSprite("MISC_TRANSPARENT_DUAL_SWORD");
                    // Built with the same numeric arguments and trigger type as the burning
                    // skeleton base skill.
                    return new DualWieldSkeletonSkill(owner, skillId,
                                                      "skill_necromancer_dual_wield_skeletons_title",
                                                      "skill_necromancer_dual_wield_skeletons_description",
                                                      "skill_necromancer_dual_wield_skeletons_locked_description",
                                                      sprite, 1, 1, 1, 300, 140,
                                                      TriggerType.ON_TARGET_ACQUIRED);
                }
            },
            dualWieldDamage,
            dualWieldAdditionalAttacks,
            dualWieldCoolDown,
            dualWieldActivationTime,
            dualWieldMastery
    };
}
