/*
 * Declares the ricochet skill-tree entries as creator arrays: one root creator that builds
 * RicochetActiveSkill, plus child creators that name "ranger_ricochet" as their parent id. Each
 * child overrides a getter to point at the CharacterBonuses field that RicochetActiveSkill reads.
 * These are the ricochet count, the cooldown reduction percent, the activation bonus percent and
 * the mastery flag. The player array activates on player selection, uses the ricochet timings and
 * includes mastery. The companion array activates on attack, uses the companion timings and leaves
 * out mastery. The same child creator instances are reused in both arrays.
 */
package com.solnevan.heroism.model.skill.ranger;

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

class RicochetSkillCreators {

	/**
	 * Used both as the root skill's id and as every child's parent id, so children and root stay
	 * linked through this one constant.
	 */
	private static final String RANGER_RICOCHET = "ranger_ricochet";

	/**
	 * Raises skillRangerRicochetCount by RICOCHET_COUNT_PER_SKILL_LEVEL per level.
	 * RicochetActiveSkill reads this value when it builds each RicochetAttackPart, on top of the
	 * minimum of one set at unlock.
	 */
	private static final ChildSkillCreator RICOCHET_COUNT_SKILL_CREATOR = new ChildSkillCreator("ranger_ricochet_count", RANGER_RICOCHET) {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new IncrementedIntegerValueSkill(
					skillTree,
					getId(),
					"skill_ranger_ricochet_count_title",
					"skill_ranger_ricochet_count_description",
					"skill_ranger_ricochet_count_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					2, 2,
					3,
					RangerSkillSettings.RICOCHET_COUNT_PER_SKILL_LEVEL) {
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerRicochetCount;
				}
			};
		}
	};

	/**
	 * Writes the same IntegerValue that RicochetActiveSkill passes to
	 * setCoolDownTurnsReductionPercent.
	 */
	private static final ChildSkillCreator COOL_DOWN_SKILL_CREATOR = new ChildSkillCreator("ranger_ricochet_cool_down", RANGER_RICOCHET) {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(
					skillTree,
					getId(),
					"skill_ranger_ricochet_cool_down_title",
					"skill_ranger_ricochet_cool_down_description",
					"skill_ranger_ricochet_cool_down_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					1, 2,
					5,
					15) {
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerRicochetCoolDownTurnsReductionPercent;
				}
			};
		}
	};

	/**
	 * Writes the IntegerValue that RicochetActiveSkill passes to setActivationTurnsBonusPercent.
	 */
	private static final ChildSkillCreator ACTIVATION_TIME_SKILL_CREATOR = new ChildSkillCreator("ranger_ricochet_activation_time", RANGER_RICOCHET) {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new BasicIntegerValueSkill(
					skillTree,
					getId(),
					"skill_ranger_ricochet_activation_time_title",
					"skill_ranger_ricochet_activation_time_description",
					"skill_ranger_ricochet_activation_time_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					1, 2,
					4,
					15) {
				@Override
				public IntegerValue getIntegerValue() {
					return getBonuses().skillRangerRicochetActivationTurnsBonusPercent;
				}
			};
		}
	};

	/**
	 * Exposes skillRangerRicochetMastery, the BooleanValue that RicochetActiveSkill passes to
	 * setMasteryValue.
	 */
	private static final ChildSkillCreator MASTERY_SKILL_CREATOR = new ChildSkillCreator("ranger_ricochet_mastery", RANGER_RICOCHET) {
		@Override
		public Skill createChildSkill(State state, SkillTree skillTree) {
			return new MasterySkill(
					skillTree,
					getId(),
					"skill_ranger_ricochet_mastery_title",
					"skill_ranger_ricochet_mastery_description",
					"skill_ranger_ricochet_mastery_locked_description",
					state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
					3, 5,
					1) {
				@Override
				public BooleanValue getBooleanValue() {
					return getBonuses().skillRangerRicochetMastery;
				}
			};
		}
	};



	/**
	 * The player variant: the root skill activates on player selection and uses the ricochet
	 * cooldown and activation timings.
	 */
	static final SkillCreator[] RICOCHET_SKILL_CREATORS = new SkillCreator[] {
		new SimpleSkillCreator(RANGER_RICOCHET) {
			@Override
			public Skill createSkill(State state, SkillTree skillTree) {
				return new RicochetActiveSkill(
						skillTree,
						getId(),
						"skill_ranger_ricochet_title",
						"skill_ranger_ricochet_description",
						"skill_ranger_ricochet_locked_description",
						state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
						1, 2,
						1,
						RangerSkillSettings.RICOCHET_COOL_DOWN_TURNS,
						RangerSkillSettings.RICOCHET_ACTIVATION_TURNS,
						ActivationCriteria.ON_PLAYER_SELECTION);
			}
		},

		RICOCHET_COUNT_SKILL_CREATOR,
		COOL_DOWN_SKILL_CREATOR,
		ACTIVATION_TIME_SKILL_CREATOR,

		MASTERY_SKILL_CREATOR
	};

	/**
	 * The companion variant reuses the same id and children but activates on attack and uses the
	 * companion timings. The mastery child is left out, so nothing here builds a skill that
	 * exposes skillRangerRicochetMastery.
	 */
	static final SkillCreator[] COMPANION_RICOCHET_SKILL_CREATORS = new SkillCreator[] {
			new SimpleSkillCreator(RANGER_RICOCHET) {
				@Override
				public Skill createSkill(State state, SkillTree skillTree) {
					return new RicochetActiveSkill(
							skillTree,
							getId(),
							"skill_ranger_ricochet_title",
							"skill_ranger_ricochet_description",
							"skill_ranger_ricochet_locked_description",
							state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
							1, 2,
							1,
							RangerSkillSettings.COMPANION_COOL_DOWN_TURNS,
							RangerSkillSettings.COMPANION_ACTIVATION_TURNS,
							ActivationCriteria.ON_ATTACK);
				}
			},

			RICOCHET_COUNT_SKILL_CREATOR,
			COOL_DOWN_SKILL_CREATOR,
			ACTIVATION_TIME_SKILL_CREATOR
	};

}
