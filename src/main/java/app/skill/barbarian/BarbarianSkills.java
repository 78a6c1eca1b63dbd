/*
 * Defines the Wee Horde skill group as factories: one base factory that builds a WeeHorde, and
 * four child factories whose skills each expose one stat of the hero's ModifierBlock. Every child
 * names "barbarian_wee_horde" as its parent id, which is the same id the base factory uses. The
 * child stats are the ones WeeHorde itself reads. duration is its spawn count, castSpeed and
 * cooldown are its cooldown reducer and duration modifier, and summonable is its trigger toggle.
 * The skills array lists the base factory first, then the four children.
 */
package app.skill.barbarian;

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

public class BarbarianSkills {

	/**
	 * Raises the duration stat, which WeeHorde.activate reads as its spawn count, so this upgrade
	 * changes how many minions each activation summons.
	 */
	public final static ChildSkillFactory hordeSize = new ChildSkillFactory("barb_horde_size", "barbarian_wee_horde") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new LevelScaledSkill(owner, this.skillId,
					"skill_barbarian_wee_horde_size_title",
					"skill_barbarian_wee_horde_size_description",
					"skill_barbarian_wee_horde_size_locked_description",
					game.sprites.getSprite("MISC_BARBARIAN_WEE_HORDE"),
					2, 1, 3, 1) {
				@Override
				public IntStat getValue() {
					return getHeroMana().duration;
				}
			};
		}
	};

	/**
	 * Exposes castSpeed, the stat the WeeHorde constructor binds as cooldownReducer.
	 */
	public final static ChildSkillFactory hordeCoolDown = new ChildSkillFactory("barb_horde_cool_down", "barbarian_wee_horde") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_barbarian_wee_horde_cool_down_title",
					"skill_barbarian_wee_horde_cool_down_description",
					"skill_barbarian_wee_horde_cool_down_locked_description",
					game.sprites.getSprite("MISC_BARBARIAN_WEE_HORDE"),
					1, 1, 4, 15) {
				@Override
				public IntStat getValue() {
					return getHeroMana().castSpeed;
				}
			};
		}
	};

	/**
	 * Exposes the stat named cooldown, which WeeHorde binds as durationModifier rather than as its
	 * cooldown reducer.
	 */
	public final static ChildSkillFactory hordeActivationTime = new ChildSkillFactory("barb_horde_activation_time", "barbarian_wee_horde") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_barbarian_wee_horde_activation_time_title",
					"skill_barbarian_wee_horde_activation_time_description",
					"skill_barbarian_wee_horde_activation_time_locked_description",
					game.sprites.getSprite("MISC_BARBARIAN_WEE_HORDE"),
					1, 1, 4, 15) {
				@Override
				public IntStat getValue() {
					return getHeroMana().cooldown;
				}
			};
		}
	};

	/**
	 * Toggles summonable, the stat WeeHorde binds as triggerToggle.
	 */
	public final static ChildSkillFactory hordeMastery = new ChildSkillFactory("barb_horde_mastery", "barbarian_wee_horde") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new ChildGroupSkill(owner, this.skillId,
					"skill_barbarian_wee_horde_mastery_title",
					"skill_barbarian_wee_horde_mastery_description",
					"skill_barbarian_wee_horde_mastery_locked_description",
					game.sprites.getSprite("MISC_BARBARIAN_WEE_HORDE"),
					3, 1, 1) {
				@Override
				public BooleanStat getToggle() {
					return getHeroMana().summonable;
				}
			};
		}
	};

	/**
	 * The base skill is built with level 1, max level 1, required level 1, cooldown 300 and
	 * duration 80, and it fires on attack.
	 */
	public final static SkillCreator[] skills = {
			new BaseSkillFactory("barbarian_wee_horde") {
				@Override
				public Skill create(Game game, SkillTree owner) {
					return new WeeHorde(owner,
							this.skillId,
							"skill_barbarian_wee_horde_title",
							"skill_barbarian_wee_horde_description",
							"skill_barbarian_wee_horde_locked_description",
							game.sprites.getSprite("MISC_BARBARIAN_WEE_HORDE"),
							1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
				}
			},

			hordeSize,
			hordeCoolDown,
			hordeActivationTime,
			hordeMastery
	};

}
