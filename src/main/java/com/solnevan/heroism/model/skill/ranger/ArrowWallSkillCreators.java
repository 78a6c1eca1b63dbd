/*
 * Declares the tree entries for the ranger's arrow-wall skill: a parent creator building
 * ArrowWallActiveSkill and four child creators. Each child is an anonymous skill whose getter
 * returns one arrow-wall value from the character's bonuses. Every entry uses
 * REQUIRED_CHARACTER_LEVEL and the pink star circle effect sprite as its icon, and each child
 * names "ranger_arrow_wall" as its parent. The player array lists all five entries; the companion
 * array reuses the same child instances but leaves out mastery.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.MasterySkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.skill.SpellIncrementedIntegerValueSkill;
import com.solnevan.heroism.model.spell.SpellCreators;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;

class ArrowWallSkillCreators {
	
	/**
	 * The required character level of the arrow wall skill and its children.
	 */
	private static final int REQUIRED_CHARACTER_LEVEL = 3;
	
	/**
	 * Unlike the other children, this is a SpellIncrementedIntegerValueSkill: it raises
	 * skillRangerArrowWallRadius and is given the arrow-wall spell creator and
	 * RangerSkillSettings.WALL_RADIUS_PER_SKILL_LEVEL. ArrowWallActiveSkill floors this same value
	 * at 1 when it unlocks.
	 */
	private static final ChildSkillCreator WALL_RADIUS_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_wall_radius", "ranger_arrow_wall") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new SpellIncrementedIntegerValueSkill(skillTree, getId(),
					"skill_ranger_arrow_wall_radius_title",
					"skill_ranger_arrow_wall_radius_description",
					"skill_ranger_arrow_wall_radius_locked_description",
					EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
					1, REQUIRED_CHARACTER_LEVEL, 3, RangerSkillSettings.WALL_RADIUS_PER_SKILL_LEVEL,
					SpellCreators.PLAYER_ARROW_WALL_SPELL_CREATOR) {
				
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerArrowWallRadius;
				}
			};
		}
	};
	
	/**
	 * Raises the value ArrowWallActiveSkill's constructor passes to
	 * setCoolDownTurnsReductionPercent.
	 */
	private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_wall_cool_down", "ranger_arrow_wall") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_ranger_arrow_wall_cool_down_title",
					"skill_ranger_arrow_wall_cool_down_description",
					"skill_ranger_arrow_wall_cool_down_locked_description",
					EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
					1, REQUIRED_CHARACTER_LEVEL, 5, 15) {
				
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerArrowWallCoolDownTurnsReductionPercent;
				}
			};
		}
	};
	
	/**
	 * Raises the value bound through setActivationTurnsBonusPercent in ArrowWallActiveSkill's
	 * constructor.
	 */
	private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_wall_activation_time", "ranger_arrow_wall") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(skillTree, getId(),
					"skill_ranger_arrow_wall_activation_time_title",
					"skill_ranger_arrow_wall_activation_time_description",
					"skill_ranger_arrow_wall_activation_time_locked_description",
					EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
					1, REQUIRED_CHARACTER_LEVEL, 4, 15) {
				
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerArrowWallActivationTurnsBonusPercent;
				}
			};
		}
	};
	
	/**
	 * MasterySkill over skillRangerArrowWallMastery, bound in the active skill with
	 * setMasteryValue; listed only for the player.
	 */
	private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator(
			"ranger_arrow_wall_mastery", "ranger_arrow_wall") {
		
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new MasterySkill(skillTree, getId(),
					"skill_ranger_arrow_wall_mastery_title",
					"skill_ranger_arrow_wall_mastery_description",
					"skill_ranger_arrow_wall_mastery_locked_description",
					EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
					3, REQUIRED_CHARACTER_LEVEL, 1) {
				
				@Override
				public BooleanValue getBooleanValue() {
					return getBonuses().skillRangerArrowWallMastery;
				}
			};
		}
	};
	
	/**
	 * Player version: cost 1, required level 3, max level 1, activated when the player selects it. The
	 * child creators are shared instances that the companion list reuses.
	 */
	static final SkillCreator[] ARROW_WALL_SKILL_CREATORS = new SkillCreator[] {
			new SimpleSkillCreator("ranger_arrow_wall") {
		
		// Uses the ARROW_WALL turn constants from RangerSkillSettings rather than the DEFAULT ones
		// the arrow-spread player skill uses.
		@Override
		public Skill createSkill(State state, SkillTree skillTree) {
			return new ArrowWallActiveSkill(skillTree, getId(),
					"skill_ranger_arrow_wall_title",
					"skill_ranger_arrow_wall_description",
					"skill_ranger_arrow_wall_locked_description",
					EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
					1, REQUIRED_CHARACTER_LEVEL, 1,
					RangerSkillSettings.ARROW_WALL_COOL_DOWN_TURNS, RangerSkillSettings.ARROW_WALL_ACTIVATION_TURNS,
					ActivationCriteria.ON_PLAYER_SELECTION);
		}
	},
			WALL_RADIUS_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR,
			MASTERY_SKILL_CREATOR
	};
	
	/**
	 * Companion version: the arguments match the player one, turn constants included, except that
	 * activation is ON_TARGET_ACQUIRED instead of ON_PLAYER_SELECTION.
	 */
	static final SkillCreator[] COMPANION_ARROW_WALL_SKILL_CREATORS = new SkillCreator[] {
			new SimpleSkillCreator("ranger_arrow_wall") {
		
		@Override
		public Skill createSkill(State state, SkillTree skillTree) {
			return new ArrowWallActiveSkill(skillTree, getId(),
					"skill_ranger_arrow_wall_title",
					"skill_ranger_arrow_wall_description",
					"skill_ranger_arrow_wall_locked_description",
					EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
					1, REQUIRED_CHARACTER_LEVEL, 1,
					RangerSkillSettings.ARROW_WALL_COOL_DOWN_TURNS, RangerSkillSettings.ARROW_WALL_ACTIVATION_TURNS,
					ActivationCriteria.ON_TARGET_ACQUIRED);
		}
	},
			WALL_RADIUS_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR
	};
	
}
