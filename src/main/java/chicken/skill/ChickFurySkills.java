/*
 * Declares the Chick Fury skill group: a base factory that builds a ChickFury fired on attack, and
 * five child factories tied to it by the parent id "chick_fury". Each child upgrades one
 * DualAttackState stat of the hero. The cool-down, activation-time and mastery children drive
 * healthRegen, manaRegen and canSplit, which ChickFury binds as cooldownReducer, durationModifier
 * and triggerToggle. The speed and damage-bonus children drive maxHealth and maxMana, and
 * ChickFury.applyEffect resets those two to their defaults. The skills array puts the base factory
 * first, then the children.
 */
package chicken.skill;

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

public class ChickFurySkills {

	/**
	 * Its text keys use "count", and the stat it raises is maxHealth.
	 */
	public final static ChildSkillFactory furySpeed = new ChildSkillFactory("chick_fury_speed", "chick_fury") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chick_fury_count_title",
					"skill_chick_fury_count_description",
					"skill_chick_fury_count_locked_description",
					game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"),
					2, 1, 3, 25) {
				@Override
				public IntStat getValue() {
					return getHeroHealth().maxHealth;
				}
			};
		}
	};

	/**
	 * Raises maxMana, the second stat that ChickFury.applyEffect resets.
	 */
	public final static ChildSkillFactory furyDamageBonus = new ChildSkillFactory("chick_fury_damage_bonus", "chick_fury") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chick_fury_damage_title",
					"skill_chick_fury_damage_description",
					"skill_chick_fury_damage_locked_description",
					game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"),
					1, 1, 4, 25) {
				@Override
				public IntStat getValue() {
					return getHeroHealth().maxMana;
				}
			};
		}
	};

	/**
	 * healthRegen is the stat ChickFury binds as cooldownReducer.
	 */
	public final static ChildSkillFactory furyCoolDown = new ChildSkillFactory("chick_fury_cool_down", "chick_fury") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chick_fury_cool_down_title",
					"skill_chick_fury_cool_down_description",
					"skill_chick_fury_cool_down_locked_description",
					game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"),
					1, 1, 5, 15) {
				@Override
				public IntStat getValue() {
					return getHeroHealth().healthRegen;
				}
			};
		}
	};

	/**
	 * manaRegen is the stat ChickFury binds as durationModifier.
	 */
	public final static ChildSkillFactory furyActivationTime = new ChildSkillFactory("chick_fury_activation_time", "chick_fury") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new IntegerValueSkill(owner, this.skillId,
					"skill_chick_fury_activation_time_title",
					"skill_chick_fury_activation_time_description",
					"skill_chick_fury_activation_time_locked_description",
					game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"),
					1, 1, 4, 15) {
				@Override
				public IntStat getValue() {
					return getHeroHealth().manaRegen;
				}
			};
		}
	};

	/**
	 * Toggles canSplit, which ChickFury binds as triggerToggle.
	 */
	public final static ChildSkillFactory furyMastery = new ChildSkillFactory("chick_fury_mastery", "chick_fury") {
		@Override
		public Skill build(Game game, SkillTree owner) {
			return new ChildGroupSkill(owner, this.skillId,
					"skill_chick_fury_mastery_title",
					"skill_chick_fury_mastery_description",
					"skill_chick_fury_mastery_locked_description",
					game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"),
					3, 1, 1) {
				@Override
				public BooleanStat getToggle() {
					return getHeroHealth().canSplit;
				}
			};
		}
	};

	/**
	 * The base skill is built with level 1, max level 1, required level 1, cooldown 300 and
	 * duration 80.
	 */
	public final static SkillCreator[] skills = {
			new BaseSkillFactory("chick_fury") {
				@Override
				public Skill create(Game game, SkillTree owner) {
					return new ChickFury(owner,
							this.skillId,
							"skill_chick_fury_title",
							"skill_chick_fury_description",
							"skill_chick_fury_locked_description",
							game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"),
							1, 1, 1, 300, 80, TriggerType.ON_ATTACK);
				}
			},

			furySpeed,
			furyDamageBonus,
			furyCoolDown,
			furyActivationTime,
			furyMastery
	};

}
