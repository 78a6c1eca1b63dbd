/*
 * Registers lightning in the wizard skill tree. It has a LightningSkill learn entry under
 * "skill_wizard_lightning" and five child factories that pass that id as their second argument.
 * Each child builds a private skill subclass whose only override returns one stat of the
 * hero-level info. These are the fields LightningSkill reads: necroMana and necroHealth for its
 * cooldown and duration modifiers, necroShield for its trigger toggle, necroCharges for its charge
 * floor, and necroLevel for its resource part. Every entry uses the "Electric Damage" sprite,
 * looked up when it is built.
 */
package c.d.a.l0.n0.wizard;

import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import app.skill.BaseSkillFactory;
import app.skill.ChildGroupSkill;
import app.skill.ChildSkillFactory;
import com.rpg.game.world.skill.CountValueSkill;
import app.skill.IntegerValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.skill.TriggerType;
import app.stats.BooleanStat;
import app.stats.IntStat;

public class LightningSkills {
    /**
     * Count-valued child skill bound to necroCharges, the field LightningSkill.applyEffect raises
     * to at least 1.
     */
    private static final class ChainLightningCountSkill extends CountValueSkill {
        private ChainLightningCountSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel, int goldCost) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel, goldCost);
        }

        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroCharges;
        }
    }

    /**
     * This is the only lightning child that requires hero level 2; it has row 1, max level 4 and
     * gold cost 1.
     */
    public static final ChildSkillFactory chainLightningCount = new ChildSkillFactory("wizard_chain_lightning_count", "skill_wizard_lightning") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new ChainLightningCountSkill(
                skillTree,
                skillId,
                "skill_wizard_chain_lightning_count_title",
                "skill_wizard_chain_lightning_count_description",
                "skill_wizard_chain_lightning_count_locked_description",
                context.sprites.getSprite("Electric Damage"),
                2, 1, 4, 1);
        }
    };

    /**
     * Integer child bound to necroLevel, the stat handed to the ResourcePart that
     * buildLightningAttack appends.
     */
    private static final class KnockBackSkill extends IntegerValueSkill {
        private KnockBackSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel, int goldCost) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel, goldCost);
        }

        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroLevel;
        }
    }

    /**
     * Required level 1, row 1, max level 4, gold cost 15; the cool down and activation time
     * children use the same numbers.
     */
    public static final ChildSkillFactory lightningKnockBack = new ChildSkillFactory("wizard_lightning_knock_back", "skill_wizard_lightning") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new KnockBackSkill(
                skillTree, skillId,
                "skill_wizard_lightning_knock_back_title",
                "skill_wizard_lightning_knock_back_description",
                "skill_wizard_lightning_knock_back_locked_description",
                context.sprites.getSprite("Electric Damage"),
                1, 1, 4, 15);
        }
    };

    /**
     * Bound to necroMana, which the LightningSkill constructor assigns as cooldownReducer.
     */
    private static final class LightningCoolDownSkill extends IntegerValueSkill {
        private LightningCoolDownSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel, int goldCost) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel, goldCost);
        }

        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroMana;
        }
    }

    public static final ChildSkillFactory lightningCoolDown = new ChildSkillFactory("wizard_lightning_cool_down", "skill_wizard_lightning") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new LightningCoolDownSkill(
                skillTree, skillId,
                "skill_wizard_lightning_cool_down_title",
                "skill_wizard_lightning_cool_down_description",
                "skill_wizard_lightning_cool_down_locked_description",
                context.sprites.getSprite("Electric Damage"),
                1, 1, 4, 15);
        }
    };

    /**
     * Bound to necroHealth, which the LightningSkill constructor assigns as durationModifier.
     */
    private static final class LightningActivationTimeSkill extends IntegerValueSkill {
        private LightningActivationTimeSkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel, int goldCost) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel, goldCost);
        }

        @Override
        public IntStat getValue() {
            return getHeroLevelInfo().necroHealth;
        }
    }

    public static final ChildSkillFactory lightningActivationTime = new ChildSkillFactory("wizard_lightning_activation_time", "skill_wizard_lightning") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new LightningActivationTimeSkill(
                skillTree, skillId,
                "skill_wizard_lightning_activation_time_title",
                "skill_wizard_lightning_activation_time_description",
                "skill_wizard_lightning_activation_time_locked_description",
                context.sprites.getSprite("Electric Damage"),
                1, 1, 4, 15);
        }
    };

    /**
     * Group skill whose toggle is necroShield, the same BooleanStat that LightningSkill uses as
     * triggerToggle.
     */
    private static final class LightningMasterySkill extends ChildGroupSkill {
        private LightningMasterySkill(SkillTree skillTree, String skillId, String nameKey, String descriptionKey, String lockedDescriptionKey, Sprite sprite, int requiredLevel, int row, int maxLevel) {
            super(skillTree, skillId, nameKey, descriptionKey, lockedDescriptionKey, sprite, requiredLevel, row, maxLevel);
        }

        @Override
        public BooleanStat getToggle() {
            return getHeroLevelInfo().necroShield;
        }
    }

    /**
     * Requires hero level 3, sits in row 1, has a single level, and takes no gold cost argument.
     */
    public static final ChildSkillFactory lightningMastery = new ChildSkillFactory("wizard_lightning_mastery", "skill_wizard_lightning") {
        @Override
        public Skill build(GameContext context, SkillTree skillTree) {
            return new LightningMasterySkill(
                skillTree, skillId,
                "skill_wizard_lightning_mastery_title",
                "skill_wizard_lightning_mastery_description",
                "skill_wizard_lightning_mastery_locked_description",
                context.sprites.getSprite("Electric Damage"),
                3, 1, 1);
        }
    };


    /**
     * The learn entry comes first, then the five children; the trailing comma is legal in a Java
     * array initializer.
     */
    public static final SkillCreator[] skills = {
        // Learn spell
        new BaseSkillFactory("skill_wizard_lightning") {
            @Override
            public Skill create(GameContext context, SkillTree skillTree) {
                // Following the LightningSkill constructor order, these are hero level 1, row 1,
                // max level 1, initial gold cost 300 and cost increment 140, with trigger
                // ON_ATTACK.
                return new LightningSkill(
                    skillTree,
                    skillId,
                    "skill_wizard_lightning_spell_learn_title",
                    "skill_wizard_lightning_spell_learn_description",
                    "skill_wizard_lightning_spell_learn_locked_description",
                    context.sprites.getSprite("Electric Damage"),
                    1, 1, 1, 300, 140,
                    TriggerType.ON_ATTACK);
            }
        },
        chainLightningCount,
        lightningKnockBack,
        lightningCoolDown,
        lightningActivationTime,
        lightningMastery,
    };
}
