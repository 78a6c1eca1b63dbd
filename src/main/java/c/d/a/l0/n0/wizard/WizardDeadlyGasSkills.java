/*
 * Builds the deadly gas branch of the wizard skill tree from static factories. A base factory
 * creates the DeadlyGasActiveSkill, and five children attach to it through the parent id
 * "wizard_deadly_gas". Each child exposes one field of the hero's NecromancerState.
 * DeadlyGasActiveSkill and its behaviour read those same fields: distance as the area range,
 * damage as the charge stat behind the damage multiplier, cooldown and activation as
 * cooldownReducer and durationModifier, and mastery as triggerToggle. Keeping those fields
 * consistent on both sides is what makes an upgrade change the skill's behaviour.
 */
package c.d.a.l0.n0.wizard;

import game.core.Game;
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

public class WizardDeadlyGasSkills
{
	/**
	 * necroRange is passed as the range argument to applyAreaEffect.
	 * DeadlyGasActiveSkill.applyEffect raises it to 1 whenever it is below 1.
	 */
	public static final ChildSkillFactory distanceSkill = new ChildSkillFactory("wizard_deadly_gas_distance",
			"wizard_deadly_gas")
	{
		@Override
		public Skill build(Game game, SkillTree activeSkillTree)
		{
			return new LevelScaledSkill(activeSkillTree, skillId,
					"skill_wizard_deadly_gas_distance_title",
					"skill_wizard_deadly_gas_distance_description",
					"skill_wizard_deadly_gas_distance_locked_description",
					ElementType.distanceIcon.getSprite(game),
					1, 1, 3, 1)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroRange;
				}
			};
		}
	};

	/**
	 * necroBoltCharges drives gasDamageAction, which scales damage by one plus its percent when it
	 * can be used and the shield toggle is on. This child's own id starts with "skill_", unlike
	 * its siblings, while its parent id matches the base entry.
	 */
	public static final ChildSkillFactory damageSkill = new ChildSkillFactory("skill_wizard_deadly_gas_damage",
			"wizard_deadly_gas")
	{
		@Override
		public Skill build(Game game, SkillTree activeSkillTree)
		{
			return new IntegerValueSkill(activeSkillTree, skillId,
					"skill_wizard_deadly_gas_damage_title",
					"skill_wizard_deadly_gas_damage_description",
					"skill_wizard_deadly_gas_damage_locked_description",
					ElementType.gasIcon.getSprite(game),
					1, 1, 4, 10)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroBoltCharges;
				}
			};
		}
	};

	/**
	 * necroDamage is the stat the DeadlyGasActiveSkill constructor assigns to cooldownReducer,
	 * despite its name.
	 */
	public static final ChildSkillFactory cooldownSkill = new ChildSkillFactory("wizard_deadly_gas_cool_down",
			"wizard_deadly_gas")
	{
		@Override
		public Skill build(Game game, SkillTree activeSkillTree)
		{
			return new IntegerValueSkill(activeSkillTree, skillId,
					"skill_wizard_deadly_gas_cool_down_title",
					"skill_wizard_deadly_gas_cool_down_description",
					"skill_wizard_deadly_gas_cool_down_locked_description",
					ElementType.gasIcon.getSprite(game),
					1, 1, 4, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroDamage;
				}
			};
		}
	};

	/**
	 * necroSpeed is the stat the DeadlyGasActiveSkill constructor assigns to durationModifier.
	 */
	public static final ChildSkillFactory activationSkill = new ChildSkillFactory("wizard_deadly_gas_activation_time",
			"wizard_deadly_gas")
	{
		@Override
		public Skill build(Game game, SkillTree activeSkillTree)
		{
			return new IntegerValueSkill(activeSkillTree, skillId,
					"skill_wizard_deadly_gas_activation_time_title",
					"skill_wizard_deadly_gas_activation_time_description",
					"skill_wizard_deadly_gas_activation_time_locked_description",
					ElementType.gasIcon.getSprite(game),
					1, 1, 4, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroSpeed;
				}
			};
		}
	};

	/**
	 * necroSkeletonFlag is the stat DeadlyGasActiveSkill assigns to triggerToggle.
	 */
	public static final ChildSkillFactory masterySkill = new ChildSkillFactory("wizard_deadly_gas_mastery",
			"wizard_deadly_gas")
	{
		@Override
		public Skill build(Game game, SkillTree activeSkillTree)
		{
			return new ChildGroupSkill(activeSkillTree, skillId,
					"skill_wizard_deadly_gas_mastery_title",
					"skill_wizard_deadly_gas_mastery_description",
					"skill_wizard_deadly_gas_mastery_locked_description",
					ElementType.gasIcon.getSprite(game),
					3, 1, 1)
			{
				@Override
				public BooleanStat getToggle()
				{
					return getHeroLevelInfo().necroSkeletonFlag;
				}
			};
		}
	};

	/**
	 * The base factory comes first, followed by its five children. Its id must equal each child's
	 * parent id, "wizard_deadly_gas".
	 */
	public static final SkillCreator[] skills = new SkillCreator[]
	{
			new BaseSkillFactory("wizard_deadly_gas")
			{
				@Override
				public Skill create(Game game, SkillTree skillTree)
				{
					// Maps onto the DeadlyGasActiveSkill constructor: base level 1, level
					// increment 1, maximum level 1, cost 300, minimum hero level 140, and the
					// ON_TARGET_ACQUIRED trigger.
					return new DeadlyGasActiveSkill(skillTree, skillId,
							"skill_wizard_deadly_gas_title",
							"skill_wizard_deadly_gas_description",
							"skill_wizard_deadly_gas_locked_description",
							ElementType.gasIcon.getSprite(game),
							1, 1, 1, 300, 140, TriggerType.ON_TARGET_ACQUIRED);
				}
			},
		distanceSkill,
		damageSkill,
		cooldownSkill,
		activationSkill,
		masterySkill
	};
}
