/*
 * Builds the engage-enemy skill family: a main active skill plus children for walking speed,
 * cool-down, activation time and mastery, each keyed to the parent id. Each child writes a
 * CharacterBonuses field that the main skill reads. The player array includes all four children,
 * while the companion array drops mastery and switches to companion timings and target-acquired
 * activation. Every skill looks up the same effects sprite by name each time it is created.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.IncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.MasterySkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;

class EngageSkillCreators {

	/**
	 * This writes the same speed percent that the parent raises to 25 on unlock. Arguments:
	 * cost 1, required level 2, max level 4, and 25 per level.
	 */
	private static final ChildSkillCreator ENGAGE_WALKING_SPEED_SKILL_CREATOR =
			new ChildSkillCreator("fighter_engage_enemy_faster", "fighter_engage_enemy") {

		// The plain incremented skill is used here, so unlocking speed levels causes no extra side
		// effect such as a scale update.
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new IncrementedIntegerValueSkill(skillTree, getId(),
					"skill_fighter_engage_enemy_faster_title",
					"skill_fighter_engage_enemy_faster_description",
					"skill_fighter_engage_enemy_faster_locked_description",
					state.sprites.effectsSpritesheet.getSprite("Super Speed"), 1, 2, 4, FighterSkillSettings.ENGAGE_WALKING_SPEED_PERCENT_BONUS_PER_SKILL_LEVEL) {

				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterEngageEnemySpeedBonusPercent;
				}
			};
		}
	};

	private static final ChildSkillCreator ENGAGE_COOL_DOWN_SKILL_CREATOR =
			new ChildSkillCreator("fighter_engage_enemy_cool_down", "fighter_engage_enemy") {

		// This child writes the cool-down reduction percent that the main skill binds in its
		// constructor.
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_fighter_engage_enemy_cool_down_title",
					"skill_fighter_engage_enemy_cool_down_description",
					"skill_fighter_engage_enemy_cool_down_locked_description",
					state.sprites.effectsSpritesheet.getSprite("Super Speed"), 1, 2, 5, 15) {

				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterEngageEnemyCoolDownTurnsReductionPercent;
				}
			};
		}
	};

	private static final ChildSkillCreator ENGAGE_ACTIVATION_TIME_SKILL_CREATOR =
			new ChildSkillCreator("fighter_engage_enemy_activation_time", "fighter_engage_enemy") {

		// This child writes the activation-turns bonus percent that the main skill binds in its
		// constructor.
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_fighter_engage_enemy_activation_time_title",
					"skill_fighter_engage_enemy_activation_time_description",
					"skill_fighter_engage_enemy_activation_time_locked_description",
					state.sprites.effectsSpritesheet.getSprite("Super Speed"), 1, 2, 4, 15) {

				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterEngageEnemyActivationTurnsBonusPercent;
				}
			};
		}
	};

	private static final ChildSkillCreator ENGAGE_MASTERY_SKILL_CREATOR =
			new ChildSkillCreator("fighter_engage_enemy_mastery", "fighter_engage_enemy") {

				// This child writes the boolean that the main skill binds as its mastery value.
				public Skill createChildSkill(State state, SkillTree skillTree) {
					return new MasterySkill(skillTree, getId(),
							"skill_fighter_engage_enemy_mastery_title",
							"skill_fighter_engage_enemy_mastery_description",
							"skill_fighter_engage_enemy_mastery_locked_description",
							state.sprites.effectsSpritesheet.getSprite("Super Speed"),
							3, 3, 1) {

						public BooleanValue getBooleanValue() {
							return getBonuses().skillFighterEngageEnemyMastery;
						}
					};
				}
			};

	/**
	 * Player set: the parent at index 0, followed by all four children, which are shared with the
	 * companion set.
	 */
	static final SkillCreator[] ENGAGE_SKILL_CREATORS = {

			new SimpleSkillCreator("fighter_engage_enemy") {                               // 0

				public Skill createSkill(State state, SkillTree skillTree) {
					return new EngageEnemyActiveSkill(skillTree, getId(),
							"skill_fighter_engage_enemy_title",
							"skill_fighter_engage_enemy_description",
							"skill_fighter_engage_enemy_locked_description",
							state.sprites.effectsSpritesheet.getSprite("Super Speed"),
							1, 2, 1,
							FighterSkillSettings.COOL_DOWN_TURNS,
							FighterSkillSettings.ACTIVATION_TURNS,
							ActivationCriteria.ON_PLAYER_SELECTION,
							FighterSkillSettings.ENGAGE_WALKING_SPEED_PERCENT_BONUS_PER_SKILL_LEVEL);
				}
			},

			ENGAGE_WALKING_SPEED_SKILL_CREATOR,
			ENGAGE_COOL_DOWN_SKILL_CREATOR,
			ENGAGE_ACTIVATION_TIME_SKILL_CREATOR,
			ENGAGE_MASTERY_SKILL_CREATOR
	};

	/**
	 * Companion set: it uses the companion cool-down and activation constants and triggers on
	 * target acquisition. The mastery child is left out.
	 */
	static final SkillCreator[] COMPANION_ENGAGE_SKILL_CREATORS = {

			new SimpleSkillCreator("fighter_engage_enemy") {                               // 0

				public Skill createSkill(State state, SkillTree skillTree) {
					return new EngageEnemyActiveSkill(skillTree, getId(),
							"skill_fighter_engage_enemy_title",
							"skill_fighter_engage_enemy_description",
							"skill_fighter_engage_enemy_locked_description",
							state.sprites.effectsSpritesheet.getSprite("Super Speed"),
							1, 2, 1,
							FighterSkillSettings.COMPANION_COOL_DOWN_TURNS,
							FighterSkillSettings.COMPANION_ACTIVATION_TURNS,
							ActivationCriteria.ON_TARGET_ACQUIRED,
							FighterSkillSettings.ENGAGE_WALKING_SPEED_PERCENT_BONUS_PER_SKILL_LEVEL);
				}
			},

			ENGAGE_WALKING_SPEED_SKILL_CREATOR,
			ENGAGE_COOL_DOWN_SKILL_CREATOR,
			ENGAGE_ACTIVATION_TIME_SKILL_CREATOR,
	};

}
