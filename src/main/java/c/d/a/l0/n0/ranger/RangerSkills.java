/*
 * Declares the arrow spread skill group: a BaseSkillFactory for RangerArrowSpreadSkill followed by
 * four child factories tied to the parent id "ranger_arrow_spread". The count child exposes
 * hexLevel, the number of extra shots the active skill fires per attack or hit. Cool-down exposes
 * hexDamage, used as cooldownReducer; activation time exposes hexRange, used as durationModifier;
 * and mastery toggles drainFlag, the trigger toggle. Every skill in the group looks up the
 * MISC_TRANSPARENT_MULTI_ARROWS sprite by name from context.sprites.
 */
package c.d.a.l0.n0.ranger;

import game.core.GameContext;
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

public class RangerSkills {
	
	/**
	 * The count child starts with 2 as its first integer argument, where the other children here
	 * use 1. RangerArrowSpreadSkill never raises hexLevel to a minimum, so at 0 it fires no extra
	 * shots.
	 */
	public static final ChildSkillFactory rangerArrowSpreadCount = new ChildSkillFactory("ranger_arrow_spread_count", "ranger_arrow_spread") {
		@Override
		public Skill build(final GameContext context, final SkillTree owner) {
			return new IntegerValueSkill(owner, skillId, "skill_ranger_arrow_spread_count_title",
					"skill_ranger_arrow_spread_count_description",
					"skill_ranger_arrow_spread_count_locked_description",
					context.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					2, 1, 4, 1
			) {
				@Override
				public IntStat getValue() {
					return getHeroGold().hexLevel;
				}
			};
		}
	};
	public static final ChildSkillFactory rangerArrowSpreadCoolDown = new ChildSkillFactory("ranger_arrow_spread_cool_down", "ranger_arrow_spread") {
		@Override
		public Skill build(final GameContext context, final SkillTree owner) {
			return new IntegerValueSkill(owner, skillId, "skill_ranger_arrow_spread_cool_down_title",
					"skill_ranger_arrow_spread_cool_down_description",
					"skill_ranger_arrow_spread_cool_down_locked_description",
					context.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					1, 1, 5, 15
			) {
				@Override
				public IntStat getValue() {
					// Despite its name, hexDamage acts as a cooldown value here, because the
					// RangerArrowSpreadSkill constructor assigns it to cooldownReducer.
					return getHeroGold().hexDamage;
				}
			};
		}
	};
	public static final ChildSkillFactory rangerArrowSpreadActivationTime = new ChildSkillFactory("ranger_arrow_spread_activation_time", "ranger_arrow_spread") {
		@Override
		public Skill build(final GameContext context, final SkillTree owner) {
			return new IntegerValueSkill(owner, skillId, "skill_ranger_arrow_spread_activation_time_title",
					"skill_ranger_arrow_spread_activation_time_description",
					"skill_ranger_arrow_spread_activation_time_locked_description",
					context.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					1, 1, 4, 15
			) {
				@Override
				public IntStat getValue() {
					return getHeroGold().hexRange;
				}
			};
		}
	};
	public static final ChildSkillFactory rangerArrowSpreadMastery = new ChildSkillFactory("ranger_arrow_spread_mastery", "ranger_arrow_spread") {
		@Override
		public Skill build(final GameContext context, final SkillTree owner) {
			return new ChildGroupSkill(owner, skillId, "skill_ranger_arrow_spread_mastery_title",
					"skill_ranger_arrow_spread_mastery_description",
					"skill_ranger_arrow_spread_mastery_locked_description",
					context.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					3, 1, 1
			) {

				@Override
				public BooleanStat getToggle() {
					// drainFlag is the trigger toggle. hexFlag, which gates the extra shots and
					// serves as the activeToggle, has no child factory in this group.
					return getHeroGold().drainFlag;
				}

			};
		}
	};
	
	/**
	 * The brackets after the name declare the same SkillCreator[] type used in the other files.
	 * RangerArrowSpreadSkill gets maxLevel, unlockLevel and unlockCost of 1, baseDuration 300 and
	 * baseCooldown 80, and triggers ON_ATTACK.
	 */
	public static final SkillCreator rangerArrowSpreadSkills[] = {
			new BaseSkillFactory("ranger_arrow_spread") {
				@Override
				public Skill create(final GameContext context, final SkillTree owner) {
					return new RangerArrowSpreadSkill(owner, skillId, "skill_ranger_arrow_spread_title",
							"skill_ranger_arrow_spread_description", "skill_ranger_arrow_spread_locked_description",
							context.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
							1, 1, 1, 300, 80, TriggerType.ON_ATTACK
					);
				}
			},
			rangerArrowSpreadCount,
			rangerArrowSpreadCoolDown,
			rangerArrowSpreadActivationTime,
			rangerArrowSpreadMastery,
	};
}
