/*
 * Declares the corpse-launch skill group: a base CorpseLaunchSkill and five children tied to it by
 * the base id. Each child overrides getValue or getToggle to select one stat in the hero's
 * ModifierBlock, which is where the base skill reads its cooldown, duration, trigger toggle and
 * maxStacks. The all array puts the base creator first, followed by distance, targetChance,
 * coolDown, activationTime and mastery, and that order carries into the group's skill list.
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

public class CorpseLaunchSkills {
    /**
     * The second argument is the base id shared with the creator at the head of all.
     */
    public static final ChildSkillFactory distance = new ChildSkillFactory("corpse_launch_distance", "barbarian_corpse_launch") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            // Bonus value 2, step 1, max level 3, upgrade cost 1. It drives maxStacks, the stat
            // CorpseLaunchSkill lifts to its default on apply.
            return new LevelScaledSkill(owner, this.skillId, "skill_barbarian_corpse_launch_distance_title", "skill_barbarian_corpse_launch_distance_description", "skill_barbarian_corpse_launch_distance_locked_description", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), 2, 1, 3, 1) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().maxStacks;
                }
            };
        }
    };
    /**
     * Drives healBonus with max level 6, the highest level cap among this group's children.
     */
    public static final ChildSkillFactory targetChance = new ChildSkillFactory("corpse_launch_target_chance", "barbarian_corpse_launch") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(owner, this.skillId, "skill_barbarian_corpse_launch_target_chance_title", "skill_barbarian_corpse_launch_target_chance_description", "skill_barbarian_corpse_launch_target_chance_locked_description", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), 1, 1, 6, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().healBonus;
                }
            };
        }
    };
    /**
     * Drives manaBonus, which the base skill uses as its cooldownReducer.
     */
    public static final ChildSkillFactory coolDown = new ChildSkillFactory("corpse_launch_cool_down", "barbarian_corpse_launch") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(owner, this.skillId, "skill_barbarian_corpse_launch_cool_down_title", "skill_barbarian_corpse_launch_cool_down_description", "skill_barbarian_corpse_launch_cool_down_locked_description", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), 1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().manaBonus;
                }
            };
        }
    };
    /**
     * Drives staminaBonus, which the base skill uses as its durationModifier.
     */
    public static final ChildSkillFactory activationTime = new ChildSkillFactory("corpse_launch_activation_time", "barbarian_corpse_launch") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(owner, this.skillId, "skill_barbarian_corpse_launch_activation_time_title", "skill_barbarian_corpse_launch_activation_time_description", "skill_barbarian_corpse_launch_activation_time_locked_description", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), 1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().staminaBonus;
                }
            };
        }
    };
    /**
     * A toggle child: it flips flying, the stat bound as the base skill's triggerToggle.
     */
    public static final ChildSkillFactory mastery = new ChildSkillFactory("corpse_launch_mastery", "barbarian_corpse_launch") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new ChildGroupSkill(owner, this.skillId, "skill_barbarian_corpse_launch_mastery_title", "skill_barbarian_corpse_launch_mastery_description", "skill_barbarian_corpse_launch_mastery_locked_description", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), 3, 1, 1) {
                @Override
                public BooleanStat getToggle() {
                    return getHeroMana().flying;
                }
            };
        }
    };
    /**
     * The base creator is listed first, so it is created before the children that reference its
     * id.
     */
    public static final SkillCreator[] all = new SkillCreator[]{new BaseSkillFactory("barbarian_corpse_launch") {
        @Override
        public Skill create(GameContext context, SkillTree owner) {
            // Bonus value 1, step 1, max level 1, base duration 300, base cooldown 80, triggered
            // on attack, the same numbers as the bloodlust base skill.
            return new CorpseLaunchSkill(owner, this.skillId, "skill_barbarian_corpse_launch_title", "skill_barbarian_corpse_launch_description", "skill_barbarian_corpse_launch_locked_description", context.sprites.getSprite("MONSTER_UNDEAD_KOBOLD_SKELETON_0200"), 1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
        }
    }, distance, targetChance, coolDown, activationTime, mastery};
}
