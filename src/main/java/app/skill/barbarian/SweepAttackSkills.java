/*
 * Declares the sweep-attack skill group: a base SweepAttackSkill and four children tied to it by
 * the base id. Each child overrides getValue or getToggle to pick one stat in the hero's
 * ModifierBlock, and SweepAttackSkill reads those stats for its extra-target cap, cooldown,
 * duration and trigger toggle. The all array lists the base creator first and then targetCount,
 * coolDown, activationTime and mastery, which is the order the group keeps.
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

public class SweepAttackSkills {
    /**
     * The second argument is the base id used by the creator at the head of all.
     */
    public static final ChildSkillFactory targetCount = new ChildSkillFactory("barb_sweep_target_count", "barbarian_sweep_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            // Bonus value 2, step 1, max level 5, upgrade cost 2. It drives critBonus, which
            // SweepAttackSkill uses as the cap on extra creatures hit and floors at 1.
            return new LevelScaledSkill(owner, this.skillId, "skill_barbarian_sweep_attack_target_count_title", "skill_barbarian_sweep_attack_target_count_description", "skill_barbarian_sweep_attack_target_count_locked_description", context.sprites.getSprite("MISC_TRANSPARENT_SWEEP_ATTACK"), 2, 1, 5, 2) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().critBonus;
                }
            };
        }
    };
    /**
     * Drives dodgeBonus, the stat bound as the base skill's cooldownReducer.
     */
    public static final ChildSkillFactory coolDown = new ChildSkillFactory("barb_sweep_cool_down", "barbarian_sweep_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(owner, this.skillId, "skill_barbarian_sweep_attack_cool_down_title", "skill_barbarian_sweep_attack_cool_down_description", "skill_barbarian_sweep_attack_cool_down_locked_description", context.sprites.getSprite("MISC_TRANSPARENT_SWEEP_ATTACK"), 1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().dodgeBonus;
                }
            };
        }
    };
    /**
     * Drives blockBonus, the stat bound as the base skill's durationModifier.
     */
    public static final ChildSkillFactory activationTime = new ChildSkillFactory("barb_sweep_activation_time", "barbarian_sweep_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new IntegerValueSkill(owner, this.skillId, "skill_barbarian_sweep_attack_activation_time_title", "skill_barbarian_sweep_attack_activation_time_description", "skill_barbarian_sweep_attack_activation_time_locked_description", context.sprites.getSprite("MISC_TRANSPARENT_SWEEP_ATTACK"), 1, 1, 4, 15) {
                @Override
                public IntStat getValue() {
                    return getHeroMana().blockBonus;
                }
            };
        }
    };
    /**
     * A toggle child: it flips fireImmune, the stat bound as the base skill's triggerToggle, and
     * not poisonImmune, the flag that enables the sweep.
     */
    public static final ChildSkillFactory mastery = new ChildSkillFactory("barb_sweep_mastery", "barbarian_sweep_attack") {
        @Override
        public Skill build(GameContext context, SkillTree owner) {
            return new ChildGroupSkill(owner, this.skillId, "skill_barbarian_sweep_attack_mastery_title", "skill_barbarian_sweep_attack_mastery_description", "skill_barbarian_sweep_attack_mastery_locked_description", context.sprites.getSprite("MISC_TRANSPARENT_SWEEP_ATTACK"), 3, 1, 1) {
                @Override
                public BooleanStat getToggle() {
                    return getHeroMana().fireImmune;
                }
            };
        }
    };
    /**
     * The base creator comes first, so createSkills puts the sweep skill at the head of the group.
     */
    public static final SkillCreator[] all = new SkillCreator[]{new BaseSkillFactory("barbarian_sweep_attack") {
        @Override
        public Skill create(GameContext context, SkillTree owner) {
            // Bonus value 1, step 1, max level 1, base duration 300, base cooldown 80, triggered
            // on attack, matching the other barbarian base skills.
            return new SweepAttackSkill(owner, this.skillId, "skill_barbarian_sweep_attack_title", "skill_barbarian_sweep_attack_description", "skill_barbarian_sweep_attack_locked_description", context.sprites.getSprite("MISC_TRANSPARENT_SWEEP_ATTACK"), 1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
        }
    }, targetCount, coolDown, activationTime, mastery};
}
