/*
 * Declares the bloodlust skill group: one base skill built by a BaseSkillFactory and six child
 * skills whose factories carry the base id. Each child is an anonymous subclass that points
 * getValue or getToggle at one stat of the hero's ModifierBlock, the same block BloodlustSkill
 * reads. Upgrading a child therefore changes the base skill's numbers. The all array lists the
 * base creator first and then the children, and createSkills keeps that order in the group.
 */
package app.skill.barbarian;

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
import game.core.GameContext;

public class BloodlustSkills {
    /**
     * The second argument is the base skill id used by the creator in all, which links this child
     * to the bloodlust skill.
     */
    public static final ChildSkillFactory secondsPerKill = new ChildSkillFactory("barb_bloodlust_seconds_per_kill", "barbarian_bloodlust") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            // Following the LevelScaledSkill parameter order: bonus value 1, step 1, max level 3,
            // upgrade cost 1. Whatever the factory's name, the stat this child drives is
            // damageBonus.
            return new LevelScaledSkill(owner, this.skillId, "skill_barbarian_bloodlust_seconds_per_kill_title", "skill_barbarian_bloodlust_seconds_per_kill_description", "skill_barbarian_bloodlust_seconds_per_kill_locked_description", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), 1, 1, 3, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().damageBonus;
                }
            };
        }
    };
    /**
     * Drives defenseBonus, which BloodlustSkill.applyEffect raises to at least 15.
     */
    public static final ChildSkillFactory damageReduction = new ChildSkillFactory("barb_bloodlust_damage_reduction", "barbarian_bloodlust") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new LevelScaledSkill(owner, this.skillId, "skill_barbarian_bloodlust_damage_reduction_title", "skill_barbarian_bloodlust_damage_reduction_description", "skill_barbarian_bloodlust_damage_reduction_locked_description", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), 1, 1, 3, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().defenseBonus;
                }
            };
        }
    };
    /**
     * Drives speedBonus, which BloodlustSkill.applyEffect raises to at least 10.
     */
    public static final ChildSkillFactory damageBonus = new ChildSkillFactory("barb_bloodlust_damage_bonus", "barbarian_bloodlust") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new LevelScaledSkill(owner, this.skillId, "skill_barbarian_bloodlust_damage_bonus_title", "skill_barbarian_bloodlust_damage_bonus_description", "skill_barbarian_bloodlust_damage_bonus_locked_description", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), 1, 1, 3, 10) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().speedBonus;
                }
            };
        }
    };
    /**
     * An IntegerValueSkill rather than a level-scaled one, with max level 4. It drives rangeBonus,
     * the stat bound as the base skill's cooldownReducer.
     */
    public static final ChildSkillFactory coolDown = new ChildSkillFactory("barb_bloodlust_cool_down", "barbarian_bloodlust") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(owner, this.skillId, "skill_barbarian_bloodlust_cool_down_title", "skill_barbarian_bloodlust_cool_down_description", "skill_barbarian_bloodlust_cool_down_locked_description", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), 1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().rangeBonus;
                }
            };
        }
    };
    /**
     * Drives healthBonus, the stat bound as the base skill's durationModifier and raised to at
     * least 1 in applyEffect.
     */
    public static final ChildSkillFactory activationTime = new ChildSkillFactory("barb_bloodlust_activation_time", "barbarian_bloodlust") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(owner, this.skillId, "skill_barbarian_bloodlust_activation_time_title", "skill_barbarian_bloodlust_activation_time_description", "skill_barbarian_bloodlust_activation_time_locked_description", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), 1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().healthBonus;
                }
            };
        }
    };
    /**
     * A ChildGroupSkill exposing a toggle instead of a value; it flips stunImmune, the stat bound
     * as the base skill's triggerToggle.
     */
    public static final ChildSkillFactory mastery = new ChildSkillFactory("barb_bloodlust_mastery", "barbarian_bloodlust") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new ChildGroupSkill(owner, this.skillId, "skill_barbarian_bloodlust_mastery_title", "skill_barbarian_bloodlust_mastery_description", "skill_barbarian_bloodlust_mastery_locked_description", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), 3, 1, 1) {
                @Override
                public BooleanStat getToggle() {
                    return getHeroMana().stunImmune;
                }
            };
        }
    };
    /**
     * The base creator must stay in this array for the children to have a parent in the same
     * group; it is listed first.
     */
    public static final SkillCreator[] all = new SkillCreator[]{new BaseSkillFactory("barbarian_bloodlust") {
        @Override
        public Skill create(GameContext context, SkillTree owner) {
            // Following the BloodlustSkill parameter order: bonus value 1, step 1, max level 1,
            // base duration 300, base cooldown 80, triggered on attack.
            return new BloodlustSkill(owner, this.skillId, "skill_barbarian_bloodlust_title", "skill_barbarian_bloodlust_description", "skill_barbarian_bloodlust_locked_description", context.sprites.getSprite("BARBARIAN_RAGE_ICON_SPRITE"), 1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
        }
    }, secondsPerKill, damageReduction, damageBonus, coolDown, activationTime, mastery};
}
