/*
 * Builds the ricochet branch of the ranger skill tree in the same shape as the multi-shot set: a
 * base factory for RicochetArrowSkill plus four children tied to the parent id "ranger_ricochet".
 * Each child exposes one field of the hero's UnitBonusState. RicochetArrowSkill reads those same
 * stat objects, which links upgrades to behaviour. Count feeds the level of the ricochet area
 * part, cooldown and activation time become cooldownReducer and durationModifier, and mastery
 * becomes triggerToggle.
 */
package c.d.a.l0.n0.ranger;

import game.core.Game;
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

public class RangerRicochetSkills
{
	/**
	 * ricochetCount is copied into the ricochet part's level on every call to
	 * RicochetArrowSkill.resolveAttackEffect. RicochetArrowSkill.applyEffect raises the stat to 1
	 * whenever it is below 1.
	 */
	public static final ChildSkillFactory ricochetCount = new ChildSkillFactory("ranger_ricochet_count", "ranger_ricochet")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new LevelScaledSkill(skillTree, skillId,
					"skill_ranger_ricochet_count_title",
					"skill_ranger_ricochet_count_description",
					"skill_ranger_ricochet_count_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					2, 1, 3, 1)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroGold().ricochetCount;
				}
			};
		}
	};

	/**
	 * The stat returned here is the same object the RicochetArrowSkill constructor stores as
	 * cooldownReducer.
	 */
	public static final ChildSkillFactory ricochetCoolDown = new ChildSkillFactory("ranger_ricochet_cool_down", "ranger_ricochet")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_ranger_ricochet_cool_down_title",
					"skill_ranger_ricochet_cool_down_description",
					"skill_ranger_ricochet_cool_down_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					1, 1, 5, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroGold().ricochetCoolDown;
				}
			};
		}
	};

	/**
	 * The RicochetArrowSkill constructor stores this stat as durationModifier.
	 */
	public static final ChildSkillFactory ricochetActivationTime = new ChildSkillFactory("ranger_ricochet_activation_time", "ranger_ricochet")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_ranger_ricochet_activation_time_title",
					"skill_ranger_ricochet_activation_time_description",
					"skill_ranger_ricochet_activation_time_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					1, 1, 4, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroGold().ricochetActivationTime;
				}
			};
		}
	};

	/**
	 * This toggle is the stat the RicochetArrowSkill constructor assigns to triggerToggle.
	 */
	public static final ChildSkillFactory ricochetMastery = new ChildSkillFactory("ranger_ricochet_mastery", "ranger_ricochet")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new ChildGroupSkill(skillTree, skillId,
					"skill_ranger_ricochet_mastery_title",
					"skill_ranger_ricochet_mastery_description",
					"skill_ranger_ricochet_mastery_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					3, 1, 1)
			{
				@Override
				public BooleanStat getToggle()
				{
					return getHeroGold().ricochetMastery;
				}
			};
		}
	};

	public static final SkillCreator[] skills = new SkillCreator[]
	{
			new BaseSkillFactory("ranger_ricochet")
			{
				@Override
				public Skill create(Game game, SkillTree skillTree)
				{
					// Maps onto the RicochetArrowSkill constructor: base level 1, level increment
					// 1, maximum level 1, cost 300, minimum hero level 80, and the ON_ATTACK
					// trigger.
					return new RicochetArrowSkill(skillTree, skillId,
							"skill_ranger_ricochet_title",
							"skill_ranger_ricochet_description",
							"skill_ranger_ricochet_locked_description",
							game.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
							1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
				}
			},
			ricochetCount,
			ricochetCoolDown,
			ricochetActivationTime,
			ricochetMastery
	};
}
