/*
 * Defines the skill creators for the fighter's overkill line, as a player set and a companion set
 * built like the fast attack ones. The first creator in each set makes an OverkillActiveSkill with
 * id fighter_overkill, which the four child creators give as their second argument. The radius,
 * cool-down, activation-time and mastery children work on fields of the character's bonuses, the
 * same fields OverkillActiveSkill hands to its setters or lifts on unlock, so both sides act on
 * one shared state. The child creators are static instances shared by both arrays.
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

class OverkillSkillCreators {
	/**
	 * Radius child over skillFighterOverkillTileRadius, the field that unlocking the parent raises
	 * to at least 1.
	 */
	private static final ChildSkillCreator OVERKILL_RADIUS_SKILL_CREATOR = new ChildSkillCreator("fighter_overkill_radius", "fighter_overkill") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new IncrementedIntegerValueSkill(skillTree, getId(),
					"skill_fighter_overkill_radius_title",
					"skill_fighter_overkill_radius_description",
					"skill_fighter_overkill_radius_locked_description",
					state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
					2, 2, 3,
					1) {

				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterOverkillTileRadius;
				}
			};
		}
	};

	/**
	 * Works on the cool-down reduction percent field the active skill passes to
	 * setCoolDownTurnsReductionPercent; unlike the activation-time child here and the fast attack
	 * cool-down child, its third numeric argument is 5, not 4.
	 */
	private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("fighter_overkill_cool_down", "fighter_overkill") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_fighter_overkill_cool_down_title",
					"skill_fighter_overkill_cool_down_description",
					"skill_fighter_overkill_cool_down_locked_description",
					state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
					1, 2, 5,
					15) {

				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterOverkillCoolDownTurnsReductionPercent;
				}
			};
		}
	};

	/**
	 * Works on the activation bonus percent field that the active skill hands to
	 * setActivationTurnsBonusPercent.
	 */
	private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("fighter_overkill_activation_time", "fighter_overkill") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_fighter_overkill_activation_time_title",
					"skill_fighter_overkill_activation_time_description",
					"skill_fighter_overkill_activation_time_locked_description",
					state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
					1, 2, 4,
					15) {

				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterOverkillActivationTurnsBonusPercent;
				}
			};
		}
	};

	/**
	 * Works on the same mastery boolean the active skill passes to setMasteryValue; only the
	 * player set includes it.
	 */
	private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator("fighter_overkill_mastery", "fighter_overkill") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new MasterySkill(skillTree, getId(),
					"skill_fighter_overkill_mastery_title",
					"skill_fighter_overkill_mastery_description",
					"skill_fighter_overkill_mastery_locked_description",
					state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
					3, 3,
					1) {

				@Override
				public BooleanValue getBooleanValue() {
					return getBonuses().skillFighterOverkillMastery;
				}
			};
		}
	};

	/**
	 * Player set: the active skill gets cost 1, required character level 2 and maximum skill level
	 * 1, with player timings and ON_PLAYER_SELECTION activation, then all four children.
	 */
	static final SkillCreator[] PLAYER_OVERKILL_SKILL_CREATORS = {
			new SimpleSkillCreator("fighter_overkill") {
				@Override
				public Skill createSkill(State state, SkillTree skillTree) {
					return new OverkillActiveSkill(skillTree, getId(),
							"skill_fighter_overkill_title",
							"skill_fighter_overkill_description",
							"skill_fighter_overkill_locked_description",
							state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
							1, 2,
							1,
							FighterSkillSettings.COOL_DOWN_TURNS,
							FighterSkillSettings.ACTIVATION_TURNS,
							ActivationCriteria.ON_PLAYER_SELECTION);
				}
			},
			OVERKILL_RADIUS_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR,
			MASTERY_SKILL_CREATOR
	};

	/**
	 * Companion set: companion timings and ON_ATTACK activation, and no mastery child.
	 */
	static final SkillCreator[] COMPANION_OVERKILL_SKILL_CREATORS = {
			new SimpleSkillCreator("fighter_overkill") {
				@Override
				public Skill createSkill(State state, SkillTree skillTree) {
					return new OverkillActiveSkill(skillTree, getId(),
							"skill_fighter_overkill_title",
							"skill_fighter_overkill_description",
							"skill_fighter_overkill_locked_description",
							state.sprites.effectsSpritesheet.getSprite("Pink Ring"),
							1, 2,
							1,
							FighterSkillSettings.COMPANION_COOL_DOWN_TURNS,
							FighterSkillSettings.COMPANION_ACTIVATION_TURNS,
							ActivationCriteria.ON_ATTACK);
				}
			},
			OVERKILL_RADIUS_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR
	};
}
