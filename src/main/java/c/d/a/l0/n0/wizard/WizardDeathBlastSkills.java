/*
 * Builds the death blast branch of the wizard skill tree. A base factory creates a
 * DeathBlastLearnSkill, and five children attach to it through the parent id
 * "skill_wizard_death_blast". Each child exposes one field of the hero's NecromancerState.
 * DeathBlastLearnSkill binds the cool-down, activation-time and mastery fields as its
 * cooldownReducer, durationModifier and triggerToggle. The damage and size fields are read only
 * through the children's getValue in the code here. All six entries use the "Fire Ring" sprite.
 */
package c.d.a.l0.n0.wizard;

import game.core.Game;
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

public class WizardDeathBlastSkills
{
	/**
	 * necroSummonBolt is returned only by this child's getValue. Its parent id must match the base
	 * factory's id exactly.
	 */
	public static final ChildSkillFactory deathBlastDamage = new ChildSkillFactory("skill_wizard_death_blast_damage",
			"skill_wizard_death_blast")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_wizard_death_blast_damage_title",
					"skill_wizard_death_blast_damage_description",
					"skill_wizard_death_blast_damage_locked_description",
					game.sprites.getSprite("Fire Ring"),
					1, 1, 5, 10)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroSummonBolt;
				}
			};
		}
	};

	/**
	 * Exposes necroSummonLevel. This is the only child in this set built with a different first
	 * numeric argument from its cool-down sibling.
	 */
	public static final ChildSkillFactory deathBlastSize = new ChildSkillFactory("skill_wizard_death_blast_size",
			"skill_wizard_death_blast")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_wizard_death_blast_size_title",
					"skill_wizard_death_blast_size_description",
					"skill_wizard_death_blast_size_locked_description",
					game.sprites.getSprite("Fire Ring"),
					2, 1, 3, 1)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroSummonLevel;
				}
			};
		}
	};

	/**
	 * necroSummonCount is the same stat DeathBlastLearnSkill assigns to cooldownReducer.
	 */
	public static final ChildSkillFactory deathBlastCoolDown = new ChildSkillFactory("skill_wizard_death_blast_cool_down",
			"skill_wizard_death_blast")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_wizard_death_blast_cool_down_title",
					"skill_wizard_death_blast_cool_down_description",
					"skill_wizard_death_blast_cool_down_locked_description",
					game.sprites.getSprite("Fire Ring"),
					1, 1, 5, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroSummonCount;
				}
			};
		}
	};

	/**
	 * necroSummonDuration is the same stat DeathBlastLearnSkill assigns to durationModifier.
	 */
	public static final ChildSkillFactory deathBlastActivation = new ChildSkillFactory("skill_wizard_death_blast_activation_time",
			"skill_wizard_death_blast")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_wizard_death_blast_activation_time_title",
					"skill_wizard_death_blast_activation_time_description",
					"skill_wizard_death_blast_activation_time_locked_description",
					game.sprites.getSprite("Fire Ring"),
					1, 1, 4, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroLevelInfo().necroSummonDuration;
				}
			};
		}
	};

	/**
	 * This child's id has no "skill_" prefix, unlike its siblings, but its parent id still matches
	 * the base factory. necroSummonRecovery is the stat DeathBlastLearnSkill assigns to
	 * triggerToggle.
	 */
	public static final ChildSkillFactory deathBlastMastery = new ChildSkillFactory("wizard_death_blast_mastery",
			"skill_wizard_death_blast")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new ChildGroupSkill(skillTree, skillId,
					"skill_wizard_death_blast_mastery_title",
					"skill_wizard_death_blast_mastery_description",
					"skill_wizard_death_blast_mastery_locked_description",
					game.sprites.getSprite("Fire Ring"),
					5, 1, 1)
			{
				@Override
				public BooleanStat getToggle()
				{
					return getHeroLevelInfo().necroSummonRecovery;
				}
			};
		}
	};

	/**
	 * The array holds the base entry first and its five children after it, in the order
	 * createSkills will receive them.
	 */
	public static final SkillCreator[] skills = new SkillCreator[]
	{
			new BaseSkillFactory("skill_wizard_death_blast")
			{
				@Override
				public Skill create(Game game, SkillTree skillTree)
				{
					// Maps onto the DeathBlastLearnSkill constructor: base level 1, level
					// increment 1, maximum level 1, cost 300, minimum hero level 70, and the
					// ON_ATTACK trigger. The title key carries a "_learn" segment that the
					// description keys do not have.
					return new DeathBlastLearnSkill(skillTree, skillId,
							"skill_wizard_death_blast_learn_title",
							"skill_wizard_death_blast_description",
							"skill_wizard_death_blast_locked_description",
							game.sprites.getSprite("Fire Ring"),
							1, 1, 1, 300, 70, TriggerType.ON_ATTACK);
				}
			},
			deathBlastDamage,
			deathBlastSize,
			deathBlastCoolDown,
			deathBlastActivation,
			deathBlastMastery
	};
}
