/*
 * Declares the fighter's shield sweep skill group: one base factory that builds a ShieldSweepSkill
 * and five child factories tied to it by the parent id "fighter_shield_sweep". Each child's
 * getValue or getToggle returns one field of the fighter bonus set, so a child works through that
 * stat rather than a value of its own. fighterSkillList gathers the base factory and the children
 * into one array of skill creators.
 */
package app.skill.fighter;

import app.effect.ElementType;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.ScaledSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.skill.UpgradableSkill;
import app.spell.creators.SpellCreators;
import app.stats.BooleanStat;
import app.stats.IntStat;
import game.core.Game;

/**
 * Holds only static factory fields and the list that groups them.
 */
public class FighterSkills {

    /**
     * The second constructor argument names the parent skill id, which matches the id given to the
     * base factory in fighterSkillList.
     */
    public static final ChildSkillFactory shieldSweepDamage =
            new ChildSkillFactory("fighter_shield_sweep_damage", "fighter_shield_sweep") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    // The damage upgrade is an UpgradableSkill and, like the stun-chance child,
                    // receives SpellCreators.shieldSweep as its last argument; the cooldown and
                    // activation-time children are IntegerValueSkills without it.
                    Skill skill = new UpgradableSkill(skillTree, skillId, "skill_fighter_shield_sweep_damage_title",
                                            "skill_fighter_shield_sweep_damage_description",
                                            "skill_fighter_shield_sweep_damage_locked_description",
                                            ElementType.shieldSweep.getSprite(game), 1, 1, 4, 25,
                                            SpellCreators.shieldSweep) {
                        @Override
                        public IntStat getValue() {
                            // The returned IntStat is the fighter bonus field this upgrade is
                            // bound to; returning another field rebinds the upgrade to that stat.
                            return getFighterBonuses().damage;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory shieldSweepStunChance =
            new ChildSkillFactory("fighter_shield_sweep_stun_chance", "fighter_shield_sweep") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    // Built as a ScaledSkill rather than an UpgradableSkill, with the same numeric
                    // arguments and spell creator as the damage child.
                    Skill skill = new ScaledSkill(skillTree, skillId, "skill_fighter_shield_sweep_stun_title",
                                                "skill_fighter_shield_sweep_stun_description",
                                                "skill_fighter_shield_sweep_stun_locked_description",
                                                ElementType.shieldSweep.getSprite(game), 1, 1, 4, 25,
                                                SpellCreators.shieldSweep) {
                        @Override
                        public IntStat getValue() {
                            // Binds this child to the stunChance stat of the fighter bonuses.
                            return getFighterBonuses().stunChance;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory shieldSweepCoolDown =
            new ChildSkillFactory("fighter_shield_sweep_cool_down", "fighter_shield_sweep") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    // Same IntegerValueSkill shape as the activation-time child, differing only in
                    // its third numeric argument (5 instead of 4).
                    Skill skill = new IntegerValueSkill(skillTree, skillId, "skill_fighter_shield_sweep_cool_down_title",
                                                     "skill_fighter_shield_sweep_cool_down_description",
                                                     "skill_fighter_shield_sweep_cool_down_locked_description",
                                                     ElementType.shieldSweep.getSprite(game), 1, 1, 5, 15) {
                        @Override
                        public IntStat getValue() {
                            // Binds this child to the coolDown stat of the fighter bonuses.
                            return getFighterBonuses().coolDown;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory shieldSweepActivationTime =
            new ChildSkillFactory("fighter_shield_sweep_activation_time", "fighter_shield_sweep") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    Skill skill = new IntegerValueSkill(skillTree, skillId, "skill_fighter_shield_sweep_activation_time_title",
                                            "skill_fighter_shield_sweep_activation_time_description",
                                            "skill_fighter_shield_sweep_activation_time_locked_description",
                                            ElementType.shieldSweep.getSprite(game), 1, 1, 4, 15) {
                        @Override
                        public IntStat getValue() {
                            // Binds this child to the activationTime stat of the fighter bonuses.
                            return getFighterBonuses().activationTime;
                        }
                    };

                    return skill;
                }
            };

    public static final ChildSkillFactory shieldSweepMastery =
            new ChildSkillFactory("fighter_shield_sweep_mastery", "fighter_shield_sweep") {
                @Override
                public Skill build(Game game, final SkillTree skillTree) {
                    // Mastery is a ChildGroupSkill and takes three numeric arguments instead of
                    // four, since it switches a flag rather than carrying a number.
                    Skill skill = new ChildGroupSkill(skillTree, skillId, "skill_fighter_shield_sweep_mastery_title",
                                              "skill_fighter_shield_sweep_mastery_description",
                                              "skill_fighter_shield_sweep_mastery_locked_description",
                                              ElementType.shieldSweep.getSprite(game), 3, 1, 1) {
                        @Override
                        public BooleanStat getToggle() {
                            // Returns the mastery BooleanStat, so this child is read as on or off
                            // rather than as a level value.
                            return getFighterBonuses().mastery;
                        }
                    };

                    return skill;
                }
            };

    /**
     * The base factory comes first, followed by the five children in the order they are declared
     * above; each child names the base id as its parent.
     */
    public static final SkillCreator[] fighterSkillList = {
            new BaseSkillFactory("fighter_shield_sweep") {
                @Override
                public Skill create(Game game, SkillTree owner) {
                    // The base skill fires on TriggerType.ON_TARGET_ACQUIRED and receives one more
                    // trailing numeric argument than the ActiveSkill-based necromancer base
                    // skills.
                    return new ShieldSweepSkill(owner, skillId, "skill_fighter_shield_sweep_title",
                                                "skill_fighter_shield_sweep_description",
                                                "skill_fighter_shield_sweep_locked_description",
                                                ElementType.shieldSweep.getSprite(game), 1, 1, 1, 300, 80,
                                                TriggerType.ON_TARGET_ACQUIRED, 25);
                }
            },
            shieldSweepDamage,
            shieldSweepStunChance,
            shieldSweepCoolDown,
            shieldSweepActivationTime,
            shieldSweepMastery
    };
}
