/*
 * Defines the skill creators for the fighter's fast attack line, as a player set and a companion
 * set. Each set starts with a creator for the active skill, whose id the four child creators give
 * as their second constructor argument. Every child skill works on a field of the character's
 * bonuses through getIntegerValue or getBooleanValue, so its effect lands in the same bonus object
 * the rest of the game reads. The child creators are static instances shared by both arrays, and
 * the companion array leaves out mastery.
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

class FastAttackSkillCreators {
	/**
	 * Child creator whose skill is an IncrementedIntegerValueSkill over the bonus field
	 * skillFighterFastAttackCount.
	 */
	private static final ChildSkillCreator ATTACK_COUNT_SKILL_CREATOR = new ChildSkillCreator("fighter_fast_attack_faster", "fighter_fast_attack") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new IncrementedIntegerValueSkill(skillTree, getId(),
					"skill_fighter_fast_attack_faster_title",
					"skill_fighter_fast_attack_faster_description",
					"skill_fighter_fast_attack_faster_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
					2, 2, 3,
					1) {

				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterFastAttackCount;
				}
			};
		}
	};

	/**
	 * Cool-down child backed by skillFighterFastAttackCoolDownTurnsReductionPercent; it has the
	 * same numeric arguments as the activation-time child, but each is set separately.
	 */
	private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("fighter_fast_attack_cool_down", "fighter_fast_attack") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_fighter_fast_attack_cool_down_title",
					"skill_fighter_fast_attack_cool_down_description",
					"skill_fighter_fast_attack_cool_down_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
					1, 2, 4,
					15) {

				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterFastAttackCoolDownTurnsReductionPercent;
				}
			};
		}
	};

	/**
	 * Same shape as the cool-down child, but bound to the activation turns bonus percent field
	 * instead.
	 */
	private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("fighter_fast_attack_activation_time", "fighter_fast_attack") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_fighter_fast_attack_activation_time_title",
					"skill_fighter_fast_attack_activation_time_description",
					"skill_fighter_fast_attack_activation_time_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
					1, 2, 4,
					15) {

				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillFighterFastAttackActivationTurnsBonusPercent;
				}
			};
		}
	};

	/**
	 * Mastery child, the one creator only the player array uses; its skill works on the
	 * skillFighterFastAttackMastery boolean bonus.
	 */
	private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator("fighter_fast_attack_mastery", "fighter_fast_attack") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new MasterySkill(skillTree, getId(),
					"skill_fighter_fast_attack_mastery_title",
					"skill_fighter_fast_attack_mastery_description",
					"skill_fighter_fast_attack_mastery_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
					3, 3,
					1) {

				@Override
				public BooleanValue getBooleanValue() {
					return getBonuses().skillFighterFastAttackMastery;
				}
			};
		}
	};

	/**
	 * Player set: the active skill gets the full player timings and ON_PLAYER_SELECTION
	 * activation, followed by all four children, with the parent placed ahead of the children that
	 * name it.
	 */
	static final SkillCreator[] FAST_ATTACK_SKILL_CREATORS = {
			new SimpleSkillCreator("fighter_fast_attack") {
				@Override
				public Skill createSkill(State state, SkillTree skillTree) {
					return new FastAttackActiveSkill(skillTree, getId(),
							"skill_fighter_fast_attack_title",
							"skill_fighter_fast_attack_description",
							"skill_fighter_fast_attack_locked_description",
							state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
							1, 2,
							1,
							FighterSkillSettings.COOL_DOWN_TURNS,
							FighterSkillSettings.ACTIVATION_TURNS,
							ActivationCriteria.ON_PLAYER_SELECTION);
				}
			},
			ATTACK_COUNT_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR,
			MASTERY_SKILL_CREATOR
	};

	/**
	 * Companion set: same ids and text keys as the player set, but with the companion cool-down
	 * and activation turns, ON_ATTACK activation, and no mastery child.
	 */
	static final SkillCreator[] COMPANION_FAST_ATTACK_SKILL_CREATORS = {
			new SimpleSkillCreator("fighter_fast_attack") {
				@Override
				public Skill createSkill(State state, SkillTree skillTree) {
					return new FastAttackActiveSkill(skillTree, getId(),
							"skill_fighter_fast_attack_title",
							"skill_fighter_fast_attack_description",
							"skill_fighter_fast_attack_locked_description",
							state.sprites.getSprite("MISC_TRANSPARENT_TWO_SWORDS"),
							1, 2,
							1,
							FighterSkillSettings.COMPANION_COOL_DOWN_TURNS,
							FighterSkillSettings.COMPANION_ACTIVATION_TURNS,
							ActivationCriteria.ON_ATTACK);
				}
			},
			ATTACK_COUNT_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR
	};
}
