/*
 * Declares the critical range skill group: a BaseSkillFactory that builds CriticalRangeSkill plus
 * four child factories naming "ranger_critical_range" as their parent. Each child reads a weaken
 * or curse field of getHeroGold() that CriticalRangeSkill also uses, so upgrading a child changes
 * what the active skill reads: weakenDamage is the radius, weakenRange the cooldown reducer,
 * weakenSpeed the duration modifier and curseFlag the trigger toggle. The layout mirrors the arrow
 * wall group, with weaken fields in place of poison ones.
 */
package c.d.a.l0.n0.ranger;

import game.core.GameContext;
import app.effect.ElementType;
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

public class RangerCriticalRangeSkills {
    public static final ChildSkillFactory rangerCriticalRangeRadius = new ChildSkillFactory("ranger_critical_range_radius", "ranger_critical_range") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            // The radius here is a LevelScaledSkill rather than the UpgradableSkill that arrow
            // wall uses, and it takes no spell creator. Its integer arguments 1, 1, 7, 1 are its
            // own; no other child in this group shares them.
            return new LevelScaledSkill(owner, skillId, "skill_ranger_critical_range_radius_title",
                    "skill_ranger_critical_range_radius_description",
                    "skill_ranger_critical_range_radius_locked_description",
                    ElementType.CRITICAL_RANGE.getSprite(context),
                    1, 1, 7, 1
            ) {
                @Override
                public IntStat getValue() {
                    // Once CriticalRangeSkill.applyEffect has run, weakenDamage holds at least 1,
                    // so this child never starts from 0 after the skill is applied.
                    return getHeroGold().weakenDamage;
                }
            };
        }
    };

    public static final ChildSkillFactory rangerCriticalRangeCoolDown = new ChildSkillFactory("ranger_critical_range_cool_down", "ranger_critical_range") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            return new IntegerValueSkill(owner, skillId, "skill_ranger_critical_range_cool_down_title",
                    "skill_ranger_critical_range_cool_down_description", "skill_ranger_critical_range_cool_down_locked_description",
                    ElementType.CRITICAL_RANGE.getSprite(context), 1, 1, 5, 15
            ) {
                // The IntStat itself is returned, so changes made through this child land on the
                // same weakenRange field that the active skill holds as cooldownReducer.
                @Override
                public IntStat getValue() {
                    return getHeroGold().weakenRange;
                }
            };
        }
    };
    public static final ChildSkillFactory rangerCriticalRangeActivationTime = new ChildSkillFactory("ranger_critical_range_activation_time", "ranger_critical_range") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            return new IntegerValueSkill(owner, skillId, "skill_ranger_critical_range_activation_time_title",
                    "skill_ranger_critical_range_activation_time_description",
                    "skill_ranger_critical_range_activation_time_locked_description",
                    ElementType.CRITICAL_RANGE.getSprite(context), 1, 1, 4, 15
            ) {
                @Override
                public IntStat getValue() {
                    return getHeroGold().weakenSpeed;
                }
            };
        }
    };
    /**
     * Mastery is a toggle: its BooleanStat, curseFlag, is what the active skill holds as
     * triggerToggle. weakenFlag, the activeToggle, has no child in this group.
     */
    public static final ChildSkillFactory rangerCriticalRangeMastery = new ChildSkillFactory("ranger_critical_range_mastery", "ranger_critical_range") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            return new ChildGroupSkill(owner, skillId, "skill_ranger_critical_range_mastery_title",
                    "skill_ranger_critical_range_mastery_description",
                    "skill_ranger_critical_range_mastery_locked_description",
                    ElementType.CRITICAL_RANGE.getSprite(context), 3, 1, 1
            ) {
                @Override
                public BooleanStat getToggle() {
                    return getHeroGold().curseFlag;
                }
            };
        }
    };

    /**
     * CriticalRangeSkill gets baseDuration 300 and baseCooldown 80 and triggers ON_ATTACK, where
     * arrow wall uses 350, 70 and ON_TARGET_ACQUIRED. The three leading 1s are maxLevel,
     * unlockLevel and unlockCost.
     */
    public static final SkillCreator[] rangerCriticalRangeSkills = {
            new BaseSkillFactory("ranger_critical_range") {
                @Override
                public Skill create(final GameContext context, final SkillTree owner) {
                    return new CriticalRangeSkill(owner, skillId, "skill_ranger_critical_range_title",
                            "skill_ranger_critical_range_description", "skill_ranger_critical_range_locked_description",
                            ElementType.CRITICAL_RANGE.getSprite(context), 1, 1, 1, 300, 80, TriggerType.ON_ATTACK
                    );
                }
            },
            rangerCriticalRangeRadius,
            rangerCriticalRangeCoolDown,
            rangerCriticalRangeActivationTime,
            rangerCriticalRangeMastery,
    };
}
