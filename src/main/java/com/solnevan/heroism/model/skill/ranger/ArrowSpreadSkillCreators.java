/*
 * Declares the tree entries for the ranger's arrow-spread skill: one parent creator that builds
 * ArrowSpreadActiveSkill and four child creators. Each child builds an anonymous skill whose
 * getter returns one arrow-spread value from the character's bonuses. Each child names
 * "ranger_arrow_spread" as its parent, the same id the parent creators use. Two arrays expose the
 * entries, one for the player and one for companions, and both reuse the same child creator
 * instances.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.MasterySkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;

class ArrowSpreadSkillCreators {
	
	/**
	 * Raises skillRangerArrowSpreadCount, which ArrowSpreadActiveSkill reads as the number of
	 * extra arrows per attack.
	 */
	private static final ChildSkillCreator ARROW_SPREAD_COUNT_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_spread_count", "ranger_arrow_spread") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_ranger_arrow_spread_count_title",
					"skill_ranger_arrow_spread_count_description",
					"skill_ranger_arrow_spread_count_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					2,2, 4, 1) {
				
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerArrowSpreadCount;
				}
			};
		}
	};
	
	/**
	 * Raises the value that ArrowSpreadActiveSkill's constructor hands to
	 * setCoolDownTurnsReductionPercent.
	 */
	private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_spread_cool_down", "ranger_arrow_spread") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_ranger_arrow_spread_cool_down_title",
					"skill_ranger_arrow_spread_cool_down_description",
					"skill_ranger_arrow_spread_cool_down_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					1,2, 5, 15) {
				
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerArrowSpreadCoolDownTurnsReductionPercent;
				}
			};
		}
	};
	
	/**
	 * Raises the value bound through setActivationTurnsBonusPercent in ArrowSpreadActiveSkill's
	 * constructor.
	 */
	private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_spread_activation_time", "ranger_arrow_spread") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_ranger_arrow_spread_activation_time_title",
					"skill_ranger_arrow_spread_activation_time_description",
					"skill_ranger_arrow_spread_activation_time_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					1,2, 4, 15) {
				
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerArrowSpreadActivationTurnsBonusPercent;
				}
			};
		}
	};
	
	/**
	 * A MasterySkill over the boolean skillRangerArrowSpreadMastery, which the active skill binds
	 * with setMasteryValue; only the player array lists it.
	 */
	private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_spread_mastery", "ranger_arrow_spread") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new MasterySkill(skillTree, getId(),
					"skill_ranger_arrow_spread_mastery_title",
					"skill_ranger_arrow_spread_mastery_description",
					"skill_ranger_arrow_spread_mastery_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					3, 5, 1) {
				
				@Override
				public BooleanValue getBooleanValue() {
					return getBonuses().skillRangerArrowSpreadMastery;
				}
			};
		}
	};
	
	/**
	 * Player version: cost 1, required level 2, max level 1, default turn settings, activated when the
	 * player selects it. The child creators are shared instances that the companion list reuses.
	 */
	static final SkillCreator[] ARROW_SPREAD_SKILL_CREATORS = new SkillCreator[] {
			new SimpleSkillCreator("ranger_arrow_spread") {
		
		// getId() returns the id given to SimpleSkillCreator, which is the parent id every child
		// above refers to.
		@Override
		public Skill createSkill(State state, SkillTree skillTree) {
			return new ArrowSpreadActiveSkill(skillTree, getId(),
					"skill_ranger_arrow_spread_title",
					"skill_ranger_arrow_spread_description",
					"skill_ranger_arrow_spread_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					1, 2, 1,
					RangerSkillSettings.DEFAULT_COOL_DOWN_TURNS, RangerSkillSettings.DEFAULT_ACTIVATION_TURNS,
					ActivationCriteria.ON_PLAYER_SELECTION);
		}
	},
			ARROW_SPREAD_COUNT_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR,
			MASTERY_SKILL_CREATOR
	};
	
	/**
	 * Companion version: same ids, text keys, sprite and cost, level and max-level numbers as the
	 * player one. It differs in using the companion turn constants, ON_ATTACK activation and no
	 * mastery child, so the companion's mastery value is never raised through this list.
	 */
	static final SkillCreator[] COMPANION_ARROW_SPREAD_SKILL_CREATORS = new SkillCreator[] {
			new SimpleSkillCreator("ranger_arrow_spread") {
		
		@Override
		public Skill createSkill(State state, SkillTree skillTree) {
			return new ArrowSpreadActiveSkill(skillTree, getId(),
					"skill_ranger_arrow_spread_title",
					"skill_ranger_arrow_spread_description",
					"skill_ranger_arrow_spread_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
					1, 2, 1,
					RangerSkillSettings.COMPANION_COOL_DOWN_TURNS, RangerSkillSettings.COMPANION_ACTIVATION_TURNS,
					ActivationCriteria.ON_ATTACK);
		}
	},
			ARROW_SPREAD_COUNT_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR,
	};
}
