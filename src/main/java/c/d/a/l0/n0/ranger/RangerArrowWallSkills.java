/*
 * Declares the arrow wall skill group: a BaseSkillFactory for ArrowWallSkill plus four
 * ChildSkillFactory entries that name "ranger_arrow_wall" as their parent. Each child exposes a
 * stat that ArrowWallSkill also uses: poisonDamage, which its applyEffect raises to at least 1;
 * poisonRange, its cooldownReducer; poisonSpeed, its durationModifier; and burnFlag, its
 * triggerToggle. Through getHeroGold(), raising a child changes the field the active skill reads.
 */
package c.d.a.l0.n0.ranger;

import game.core.GameContext;
import app.effect.ElementType;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.skill.UpgradableSkill;
import app.spell.creators.SpellCreators;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class RangerArrowWallSkills {
    /**
     * The second argument repeats the id of the BaseSkillFactory in rangerArrowWallSkills. All
     * four children use this same string, so renaming the parent means changing five places.
     */
    public static final ChildSkillFactory rangerArrowWallRadius = new ChildSkillFactory("ranger_arrow_wall_radius", "ranger_arrow_wall") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            // Unlike the other children, this one is an UpgradableSkill and also receives
            // SpellCreators.arrowWall, the same creator that ArrowWallSkill.applyEffect adds to
            // the spell book.
            return new UpgradableSkill(owner, skillId, "skill_ranger_arrow_wall_radius_title",
                    "skill_ranger_arrow_wall_radius_description",
                    "skill_ranger_arrow_wall_radius_locked_description",
                    ElementType.ARROW_WALL.getSprite(context),
                    1, 1, 3, 1, SpellCreators.arrowWall
            ) {
                @Override
                public IntStat getValue() {
                    return getHeroGold().poisonDamage;
                }
            };
        }
    };

    /**
     * Takes the integer arguments 1, 1, 5, 15, the same as the cool-down children of the critical
     * range and arrow spread groups.
     */
    public static final ChildSkillFactory rangerArrowWallCoolDown = new ChildSkillFactory("ranger_arrow_wall_cool_down", "ranger_arrow_wall") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            return new IntegerValueSkill(owner, skillId, "skill_ranger_arrow_wall_cool_down_title",
                    "skill_ranger_arrow_wall_cool_down_description", "skill_ranger_arrow_wall_cool_down_locked_description",
                    ElementType.ARROW_WALL.getSprite(context), 1, 1, 5, 15
            ) {
                @Override
                public IntStat getValue() {
                    return getHeroGold().poisonRange;
                }
            };
        }
    };
    /**
     * Activation time matches its counterparts in the other ranger groups too, with 1, 1, 4, 15.
     */
    public static final ChildSkillFactory rangerArrowWallActivationTime = new ChildSkillFactory("ranger_arrow_wall_activation_time", "ranger_arrow_wall") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            return new IntegerValueSkill(owner, skillId, "skill_ranger_arrow_wall_activation_time_title",
                    "skill_ranger_arrow_wall_activation_time_description",
                    "skill_ranger_arrow_wall_activation_time_locked_description",
                    ElementType.ARROW_WALL.getSprite(context), 1, 1, 4, 15
            ) {
                @Override
                public IntStat getValue() {
                    return getHeroGold().poisonSpeed;
                }
            };
        }
    };
    /**
     * ChildGroupSkill overrides getToggle instead of getValue and returns a BooleanStat rather
     * than an IntStat.
     */
    public static final ChildSkillFactory rangerArrowWallMastery = new ChildSkillFactory("ranger_arrow_wall_mastery", "ranger_arrow_wall") {
        @Override
        public Skill build(final GameContext context, final SkillTree owner) {
            return new ChildGroupSkill(owner, skillId, "skill_ranger_arrow_wall_mastery_title",
                    "skill_ranger_arrow_wall_mastery_description",
                    "skill_ranger_arrow_wall_mastery_locked_description",
                    ElementType.ARROW_WALL.getSprite(context), 3, 1, 1
            ) {
                @Override
                public BooleanStat getToggle() {
                    return getHeroGold().burnFlag;
                }
            };
        }
    };

    /**
     * The parent factory comes first, then the children. The array stays below the child fields
     * because static fields initialise top to bottom and an earlier place would store nulls. The
     * ArrowWallSkill arguments 1, 1, 1, 350, 70 fill maxLevel, unlockLevel, unlockCost,
     * baseDuration and baseCooldown, in that order, and the skill triggers ON_TARGET_ACQUIRED.
     */
    public static final SkillCreator[] rangerArrowWallSkills = {
            new BaseSkillFactory("ranger_arrow_wall") {
                @Override
                public Skill create(final GameContext context, final SkillTree owner) {
                    return new ArrowWallSkill(owner, skillId, "skill_ranger_arrow_wall_title",
                            "skill_ranger_arrow_wall_description", "skill_ranger_arrow_wall_locked_description",
                            ElementType.ARROW_WALL.getSprite(context), 1, 1, 1, 350, 70, TriggerType.ON_TARGET_ACQUIRED
                    );
                }
            },
            rangerArrowWallRadius,
            rangerArrowWallCoolDown,
            rangerArrowWallActivationTime,
            rangerArrowWallMastery,
    };
}
