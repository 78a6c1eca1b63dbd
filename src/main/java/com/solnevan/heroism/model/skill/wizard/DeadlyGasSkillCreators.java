/*
 * Declares the deadly gas skill-tree entries: a root creator that builds DeadlyGasActiveSkill,
 * plus four child creators whose parent id is "wizard_deadly_gas". Each child points at one
 * CharacterBonuses field. The expansion distance and the damage percent are read by
 * DeadlyGasActiveSkillBehavior and its damage action. The cooldown and activation percents are
 * bound to the root skill in its constructor.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.skill.ActivationCriteria;
import com.solnevan.heroism.model.skill.BasicIntegerValueSkill;
import com.solnevan.heroism.model.skill.ChildSkillCreator;
import com.solnevan.heroism.model.skill.IncrementedIntegerValueSkill;
import com.solnevan.heroism.model.skill.SimpleSkillCreator;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCreator;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;

class DeadlyGasSkillCreators {

	/**
	 * Raises skillWizardDeadlyGasExpansionDistance by DEADLY_GAS_DISTANCE_PER_SKILL_LEVEL per
	 * level. The behavior reads this value each time it spawns gas, on top of the minimum of one
	 * set at unlock.
	 */
	private static final ChildSkillCreator GAS_DISTANCE_SKILL_CREATOR = new ChildSkillCreator("wizard_deadly_gas_distance", "wizard_deadly_gas") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new IncrementedIntegerValueSkill(
					skillTree,
					getId(),
					"skill_wizard_deadly_gas_distance_title",
					"skill_wizard_deadly_gas_distance_description",
					"skill_wizard_deadly_gas_distance_locked_description",
					EffectCreators.DAMAGE_EFFECT_POISON_DAMAGE.getEffectSprite(state),
					1, 3,
					3,
					WizardSkillSettings.DEADLY_GAS_DISTANCE_PER_SKILL_LEVEL) {
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillWizardDeadlyGasExpansionDistance;
				}
			};
		}
	};

	/**
	 * Sets skillWizardDeadlyGasSpellDamageMultiplierPercent, which DEADLY_GAS_EFFECT_ACTION turns
	 * into a multiplier of one plus its fraction.
	 */
	private static final ChildSkillCreator GAS_DAMAGE_SKILL_CREATOR = new ChildSkillCreator("skill_wizard_deadly_gas_damage", "wizard_deadly_gas") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(
					skillTree,
					getId(),
					"skill_wizard_deadly_gas_damage_title",
					"skill_wizard_deadly_gas_damage_description",
					"skill_wizard_deadly_gas_damage_locked_description",
					EffectCreators.EFFECT_GREEN_SKULL.getEffectSprite(state),
					1, 3,
					4,
					15) {
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillWizardDeadlyGasSpellDamageMultiplierPercent;
				}
			};
		}
	};

	/**
	 * Writes the value that DeadlyGasActiveSkill passes to setCoolDownTurnsReductionPercent.
	 */
	private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("wizard_deadly_gas_cool_down", "wizard_deadly_gas") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(
					skillTree,
					getId(),
					"skill_wizard_deadly_gas_cool_down_title",
					"skill_wizard_deadly_gas_cool_down_description",
					"skill_wizard_deadly_gas_cool_down_locked_description",
					EffectCreators.EFFECT_GREEN_SKULL.getEffectSprite(state),
					1, 3,
					4,
					15) {
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillWizardDeadlyGasCoolDownTurnsReductionPercent;
				}
			};
		}
	};

	/**
	 * Writes the value that DeadlyGasActiveSkill passes to setActivationTurnsBonusPercent.
	 */
	private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("wizard_deadly_gas_activation_time", "wizard_deadly_gas") {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(
					skillTree,
					getId(),
					"skill_wizard_deadly_gas_activation_time_title",
					"skill_wizard_deadly_gas_activation_time_description",
					"skill_wizard_deadly_gas_activation_time_locked_description",
					EffectCreators.EFFECT_GREEN_SKULL.getEffectSprite(state),
					1, 3,
					4,
					15) {
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillWizardDeadlyGasActivationTurnsBonusPercent;
				}
			};
		}
	};


	/**
	 * The root skill activates on player selection and uses the shared wizard cooldown and
	 * activation timings. There is no mastery child for this skill.
	 */
	static final SkillCreator[] DEADLY_GAS_SKILL_CREATORS = new SkillCreator[] {
		new SimpleSkillCreator("wizard_deadly_gas") {
			@Override
			public Skill createSkill(State state, SkillTree skillTree) {
				return new DeadlyGasActiveSkill(
						skillTree,
						getId(),
						"skill_wizard_deadly_gas_title",
						"skill_wizard_deadly_gas_description",
						"skill_wizard_deadly_gas_locked_description",
						EffectCreators.EFFECT_GREEN_SKULL.getEffectSprite(state),
						1, 3,
						1,
						WizardSkillSettings.COOL_DOWN_TURNS,
						WizardSkillSettings.ACTIVATION_TURNS,
						ActivationCriteria.ON_PLAYER_SELECTION);
			}
		},
		GAS_DISTANCE_SKILL_CREATOR,
		GAS_DAMAGE_SKILL_CREATOR,
		COOL_DOWN_SKILL_CREATOR,
		ACTIVATION_TIME_SKILL_CREATOR
	};

}
