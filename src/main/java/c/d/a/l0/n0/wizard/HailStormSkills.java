/*
 * Declares the hail storm spell's entries in the wizard skill tree: one learn-spell factory and
 * six child factories, gathered in order into the skills array. Each child factory builds a
 * private skill subclass. That subclass's only override ties the skill to one stat of the
 * hero-level info: an IntStat for the value skills, or a BooleanStat toggle for the mastery group
 * skill. Every child factory passes "skill_wizard_hail_storm_spell_learn" as its second argument,
 * which is the same id the learn-spell factory is built with. Every entry looks up the "Blue
 * Sparkles" sprite from the context when it is built, not when the class loads.
 */
package c.d.a.l0.n0.wizard;

import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.ScaledSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.spell.creators.SpellCreator;
import app.spell.creators.SpellCreators;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class HailStormSkills {

    /**
     * Integer-valued child skill whose level is read and written through the necroStacks stat; its
     * ten constructor arguments go to IntegerValueSkill unchanged.
     */
    private static final class HailStormProjectileCountSkill extends IntegerValueSkill {
        private HailStormProjectileCountSkill(SkillTree skillTree,
                                              String displayKey,
                                              String nameKey,
                                              String descriptionKey,
                                              String detailsKey,
                                              Sprite sprite,
                                              int requiredLevel,
                                              int row,
                                              int maxLevel,
                                              int goldCost) {
            super(skillTree, displayKey, nameKey, descriptionKey, detailsKey, sprite, requiredLevel, row, maxLevel, goldCost);
        }

        /**
         * Returns the stat object held in the hero-level info rather than a number, so whoever
         * holds the result sees later changes to necroStacks.
         */
        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroStacks;
        }
    }

    /**
     * The trailing numbers follow the constructor order: required level 1, row 1, max level 4,
     * gold cost 1.
     */
    public static final ChildSkillFactory hailStormProjectileCount = new ChildSkillFactory("skill_wizard_hail_storm_projectile_count", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new HailStormProjectileCountSkill(
                skillTree,
                skillId,
                "skill_wizard_hail_storm_projectiles_title",
                "skill_wizard_hail_storm_projectiles_description",
                "skill_wizard_hail_storm_projectiles_locked_description",
                context.sprites.getSprite("Blue Sparkles"),
                1, 1, 4, 1);
        }
    };

    /**
     * Scaled child skill bound to necroCritBonus. Unlike the integer-valued skills, its
     * constructor also takes a SpellCreator, which it passes through to ScaledSkill.
     */
    private static final class HailStormAttackSpeedSkill extends ScaledSkill {
        private HailStormAttackSpeedSkill(SkillTree skillTree, String displayKey, String nameKey, String descriptionKey, String detailsKey, Sprite sprite, int requiredLevel, int row, int maxLevel, int goldCost, SpellCreator spellCreator) {
            super(skillTree, displayKey, nameKey, descriptionKey, detailsKey, sprite, requiredLevel, row, maxLevel, goldCost, spellCreator);
        }

        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroCritBonus;
        }
    }

    /**
     * It has the same limits as the projectile count skill (required level 1, row 1, max level 4,
     * gold cost 1), plus SpellCreators.hailStorm, the same creator HailStormSpellAttack adds to
     * the spell book.
     */
    public static final ChildSkillFactory hailStormAttackSpeed = new ChildSkillFactory("skill_wizard_hail_storm_attack_speed", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new HailStormAttackSpeedSkill(
                skillTree,
                skillId,
                "skill_wizard_hail_storm_attack_speed_title",
                "skill_wizard_hail_storm_attack_speed_description",
                "skill_wizard_hail_storm_attack_speed_locked_description",
                context.sprites.getSprite("Blue Sparkles"),
                1, 1, 4, 1,
                SpellCreators.hailStorm);
        }
    };

    /**
     * Scaled child skill bound to necroHealBonus; like the attack speed skill, it is built with
     * the hail storm SpellCreator.
     */
    private static final class HailStormReflectionChanceSkill extends ScaledSkill {
        private HailStormReflectionChanceSkill(SkillTree skillTree,
                                               String displayKey,
                                               String nameKey,
                                               String descriptionKey,
                                               String detailsKey,
                                               Sprite sprite,
                                               int requiredLevel,
                                               int row,
                                               int maxLevel,
                                               int goldCost,
                                               SpellCreator spellCreator) {
            super(skillTree, displayKey, nameKey, descriptionKey, detailsKey, sprite, requiredLevel, row, maxLevel, goldCost, spellCreator);
        }


        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroHealBonus;
        }
    }

    /**
     * Required level 1, row 1, max level 4, and a gold cost of 10, higher than the two children
     * above.
     */
    public static final ChildSkillFactory hailStormReflectionChance = new ChildSkillFactory("skill_wizard_hail_storm_reflection_chance", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new HailStormReflectionChanceSkill(
                skillTree,
                skillId,
                "skill_wizard_hail_storm_reflection_chance_title",
                "skill_wizard_hail_storm_reflection_chance_description",
                "skill_wizard_hail_storm_reflection_chance_locked_description",
                context.sprites.getSprite("Blue Sparkles"),
                1, 1, 4, 10,
                SpellCreators.hailStorm);
        }
    };

    /**
     * Integer-valued child skill bound to necroManaBonus; it takes no SpellCreator.
     */
    private static final class HailStormCoolDownSkill extends IntegerValueSkill {
        private HailStormCoolDownSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel, int goldCost) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel, goldCost);
        }

        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroManaBonus;
        }
    }

    /**
     * This is the only hail storm child with five levels: required level 1, row 1, max level 5,
     * gold cost 15.
     */
    public static final ChildSkillFactory hailStormCoolDown = new ChildSkillFactory("wizard_hail_storm_cool_down", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new HailStormCoolDownSkill(
                skillTree, skillId,
                "skill_wizard_hail_storm_cool_down_title",
                "skill_wizard_hail_storm_cool_down_description",
                "skill_wizard_hail_storm_cool_down_locked_description",
                context.sprites.getSprite("Blue Sparkles"),
                1, 1, 5, 15);
        }
    };

    /**
     * Integer-valued child skill bound to necroArmorBonus.
     */
    private static final class HailStormActivationTimeSkill extends IntegerValueSkill {
        private HailStormActivationTimeSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel, int goldCost) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel, goldCost);
        }

        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroArmorBonus;
        }
    }

    /**
     * Required level 1, row 1, max level 4, gold cost 15.
     */
    public static final ChildSkillFactory hailStormActivationTime = new ChildSkillFactory("wizard_hail_storm_activation_time", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new HailStormActivationTimeSkill(
                skillTree, skillId,
                "skill_wizard_hail_storm_activation_time_title",
                "skill_wizard_hail_storm_activation_time_description",
                "skill_wizard_hail_storm_activation_time_locked_description",
                context.sprites.getSprite("Blue Sparkles"),
                1, 1, 4, 15);
        }
    };

    /**
     * Group skill that exposes an on/off BooleanStat (necroFlag) instead of a numeric value; its
     * constructor has no gold cost parameter.
     */
    private static final class HailStormMasterySkill extends ChildGroupSkill {
        private HailStormMasterySkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel);
        }

        @Override
        public BooleanStat getToggle() {
            return getHeroLevelInfo().necroFlag;
        }
    }

    /**
     * Requires hero level 3, sits in row 1, and has a single level.
     */
    public static final ChildSkillFactory hailStormMastery = new ChildSkillFactory("wizard_hail_storm_mastery", "skill_wizard_hail_storm_spell_learn") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new HailStormMasterySkill(
                skillTree, skillId,
                "skill_wizard_hail_storm_mastery_title",
                "skill_wizard_hail_storm_mastery_description",
                "skill_wizard_hail_storm_mastery_locked_description",
                context.sprites.getSprite("Blue Sparkles"),
                3, 1, 1);
        }
    };

    /**
     * The learn-spell factory comes first, followed by the six child factories in the order their
     * fields are declared above.
     */
    public static final SkillCreator[] skills = {
        // Learn spell
        new BaseSkillFactory("skill_wizard_hail_storm_spell_learn") {
            @Override
            public Skill create(GameContext context, SkillTree skillTree) {
                // Built with trigger ON_TARGET_ACQUIRED. Its numbers 1, 1, 1, 300, 140 are the
                // same ones LightningSkills passes to LightningSkill as hero level, row, max
                // level, initial gold cost and cost increment.
                return new DeathBlastAttackSkill(
                    skillTree,
                    skillId,
                    "skill_wizard_hail_storm_title",
                    "skill_wizard_hail_storm_description",
                    "skill_wizard_hail_storm_locked_description",
                    context.sprites.getSprite("Blue Sparkles"),
                    1, 1, 1, 300, 140,
                    TriggerType.ON_TARGET_ACQUIRED);
            }
        },
        hailStormProjectileCount,
        hailStormAttackSpeed,
        hailStormReflectionChance,
        hailStormCoolDown,
        hailStormActivationTime,
        hailStormMastery
    };
}
