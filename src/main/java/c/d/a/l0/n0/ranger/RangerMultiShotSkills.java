/*
 * Builds the multi-shot branch of the ranger skill tree as static factories. One base factory
 * creates the MultiShotSkill, and four child factories attach to it through the parent id
 * "ranger_multi_shot". Each child creates an anonymous skill whose getValue or getToggle returns
 * one field of the hero's UnitBonusState, reached through getHeroGold(). The skills array is what
 * SkillCollection passes to createSkills, with the base entry first and its children after it.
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

public class RangerMultiShotSkills
{
	/**
	 * The parent id must exactly match the id of the BaseSkillFactory in skills, or the child has
	 * no parent to link to. Every build call returns a new skill object that reports
	 * multiShotCount.
	 */
	public static final ChildSkillFactory multiShotCount = new ChildSkillFactory("ranger_multi_shot_count", "ranger_multi_shot")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new LevelScaledSkill(skillTree, skillId,
					"skill_ranger_multi_shot_count_title",
					"skill_ranger_multi_shot_count_description",
					"skill_ranger_multi_shot_count_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
					2, 1, 3, 1)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroGold().multiShotCount;
				}
			};
		}
	};

	/**
	 * Reports multiShotCoolDown. In the matching ricochet branch, the equivalent stat becomes the
	 * active skill's cooldownReducer.
	 */
	public static final ChildSkillFactory multiShotCoolDown = new ChildSkillFactory("ranger_multi_shot_cool_down", "ranger_multi_shot")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_ranger_multi_shot_cool_down_title",
					"skill_ranger_multi_shot_cool_down_description",
					"skill_ranger_multi_shot_cool_down_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
					1, 1, 5, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroGold().multiShotCoolDown;
				}
			};
		}
	};

	/**
	 * Reports multiShotActivationTime, the counterpart of the stat that RicochetArrowSkill uses as
	 * durationModifier.
	 */
	public static final ChildSkillFactory multiShotActivationTime = new ChildSkillFactory("ranger_multi_shot_activation_time", "ranger_multi_shot")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new IntegerValueSkill(skillTree, skillId,
					"skill_ranger_multi_shot_activation_time_title",
					"skill_ranger_multi_shot_activation_time_description",
					"skill_ranger_multi_shot_activation_time_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
					1, 1, 4, 15)
			{
				@Override
				public IntStat getValue()
				{
					return getHeroGold().multiShotActivationTime;
				}
			};
		}
	};

	/**
	 * Unlike the other three children, this one is a ChildGroupSkill, and it exposes a BooleanStat
	 * through getToggle instead of an IntStat.
	 */
	public static final ChildSkillFactory multiShotMastery = new ChildSkillFactory("ranger_multi_shot_mastery", "ranger_multi_shot")
	{
		@Override
		public Skill build(Game game, SkillTree skillTree)
		{
			return new ChildGroupSkill(skillTree, skillId,
					"skill_ranger_multi_shot_mastery_title",
					"skill_ranger_multi_shot_mastery_description",
					"skill_ranger_multi_shot_mastery_locked_description",
					game.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
					3, 1, 1)
			{
				@Override
				public BooleanStat getToggle()
				{
					return getHeroGold().multiShotMastery;
				}
			};
		}
	};

	/**
	 * The entry order is the order createSkills receives the creators. Keeping the base first puts
	 * the parent ahead of its children.
	 */
	public static final SkillCreator[] skills = new SkillCreator[]
	{
			new BaseSkillFactory("ranger_multi_shot")
			{
				@Override
				public Skill create(Game game, SkillTree skillTree)
				{
					return new MultiShotSkill(skillTree, skillId,
							"skill_ranger_multi_shot_title",
							"skill_ranger_multi_shot_description",
							"skill_ranger_multi_shot_locked_description",
							game.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
							1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
				}
			},
			multiShotCount,
			multiShotCoolDown,
			multiShotActivationTime,
			multiShotMastery
	};
}
