/*
 * Builds the bosslike skill family. One creator makes the main active skill, and child creators
 * keyed to its id make the armor, damage, cool-down, activation-time and mastery skills. Each
 * child writes a CharacterBonuses field that the main skill reads: armor and damage feed the
 * unlock floors and the scale, while cool-down, activation and mastery feed the values the main
 * skill binds in its constructor. Two arrays expose these creators, one for the player and a
 * shorter one for companions, and both reuse the same child instances.
 */
package com.solnevan.heroism.model.skill.fighter;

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
import com.solnevan.heroism.view.common.SpriteUtil;

class BosslikeSkillCreators {

	/**
	 * Id of the main skill and the parent id of every child; BosslikeScaleUtil also matches on it
	 * to weigh levels double.
	 */
	static final String FIGHTER_BOSSLIKE = "fighter_bosslike";
	/**
	 * BosslikeScaleUtil matches this id to count armor levels toward the scale.
	 */
	static final String FIGHTER_BOSSLIKE_ARMOR = "fighter_bosslike_armor";
	/**
	 * BosslikeScaleUtil matches this id to count damage levels toward the scale.
	 */
	static final String FIGHTER_BOSSLIKE_DAMAGE = "fighter_bosslike_damage";

	/**
	 * The armor and damage children extend the scaling skill, so unlocking either one also updates
	 * the character scale. Arguments: cost 1, required level 2, max level 4, and 25 per level.
	 * They write the same bonus values that the main skill raises to its floor on unlock.
	 */
	private static final ChildSkillCreator BOSSLIKE_ARMOR_BONUS_SKILL_CREATOR =
			new ChildSkillCreator(FIGHTER_BOSSLIKE_ARMOR, FIGHTER_BOSSLIKE) {

				public Skill createChildSkill(State state, SkillTree skillTree) {
					return new BosslikeScalingIncrementedIntegerValueSkill(skillTree, getId(),
							"skill_fighter_bosslike_armor_title",
							"skill_fighter_bosslike_armor_description",
							"skill_fighter_bosslike_armor_locked_description",
							SpriteUtil.getBossMonsterSprite(state), 1, 2, 4, FighterSkillSettings.BOSSLIKE_ARMOR_PERCENT_BONUS_PER_SKILL_LEVEL) {

						public IntegerValue getIntegerValue() {
							return getBonuses().skillFighterBosslikeArmorBonusPercent;
						}
					};
				}
			};

	/**
	 * Same shape and arguments as the armor child, but it writes the damage percent and takes its
	 * text from the harder keys.
	 */
	private static final ChildSkillCreator BOSSLIKE_DAMAGE_BONUS_SKILL_CREATOR =
			new ChildSkillCreator(FIGHTER_BOSSLIKE_DAMAGE, FIGHTER_BOSSLIKE) {

				public Skill createChildSkill(State state, SkillTree skillTree) {
					return new BosslikeScalingIncrementedIntegerValueSkill(skillTree, getId(),
							"skill_fighter_bosslike_harder_title",
							"skill_fighter_bosslike_harder_description",
							"skill_fighter_bosslike_harder_locked_description",
							SpriteUtil.getBossMonsterSprite(state), 1, 2, 4, FighterSkillSettings.BOSSLIKE_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL) {

						public IntegerValue getIntegerValue() {
							return getBonuses().skillFighterBosslikeDamageBonusPercent;
						}
					};
				}
			};

	/**
	 * This child is a plain BasicIntegerValueSkill, so unlocking it leaves the character scale
	 * untouched. It writes the cool-down reduction percent that the main skill passes to
	 * setCoolDownTurnsReductionPercent.
	 */
	private static final ChildSkillCreator BOSSLIKE_COOL_DOWN_SKILL_CREATOR =
			new ChildSkillCreator("fighter_bosslike_cool_down", FIGHTER_BOSSLIKE) {

				public Skill createChildSkill(State state, SkillTree skillTree) {
					return new BasicIntegerValueSkill(skillTree, getId(),
							"skill_fighter_bosslike_cool_down_title",
							"skill_fighter_bosslike_cool_down_description",
							"skill_fighter_bosslike_cool_down_locked_description",
							SpriteUtil.getBossMonsterSprite(state), 1, 2, 5, 15) {

						public IntegerValue getIntegerValue() {
							return getBonuses().skillFighterBosslikeCoolDownTurnsReductionPercent;
						}
					};
				}
			};

	/**
	 * This child writes the activation-turns bonus percent that the main skill binds through
	 * setActivationTurnsBonusPercent. It does not affect the character scale.
	 */
	private static final ChildSkillCreator BOSSLIKE_ACTIVATION_TIME_SKILL_CREATOR =
			new ChildSkillCreator("fighter_bosslike_activation_time", FIGHTER_BOSSLIKE) {

				public Skill createChildSkill(State state, SkillTree skillTree) {
					return new BasicIntegerValueSkill(skillTree, getId(),
							"skill_fighter_bosslike_activation_time_title",
							"skill_fighter_bosslike_activation_time_description",
							"skill_fighter_bosslike_activation_time_locked_description",
							SpriteUtil.getBossMonsterSprite(state), 1, 2, 4, 15) {

						public IntegerValue getIntegerValue() {
							return getBonuses().skillFighterBosslikeActivationTurnsBonusPercent;
						}
					};
				}
			};

	/**
	 * This child writes the boolean that the main skill binds as its mastery value.
	 */
	private static final ChildSkillCreator BOSSLIKE_MASTERY_SKILL_CREATOR =
			new ChildSkillCreator("fighter_bosslike_mastery", FIGHTER_BOSSLIKE) {

				public Skill createChildSkill(State state, SkillTree skillTree) {
					return new MasterySkill(skillTree, getId(),
							"skill_fighter_bosslike_mastery_title",
							"skill_fighter_bosslike_mastery_description",
							"skill_fighter_bosslike_mastery_locked_description",
							SpriteUtil.getBossMonsterSprite(state),
							3, 3, 1) {

						public BooleanValue getBooleanValue() {
							return getBonuses().skillFighterBosslikeMastery;
						}
					};
				}
			};

	/**
	 * Player set: the main skill at index 0, followed by all five children, including mastery.
	 */
	static final SkillCreator[] BOSSLIKE_SKILL_CREATORS = {

			new SimpleSkillCreator(FIGHTER_BOSSLIKE) {                               // 0

				public Skill createSkill(State state, SkillTree skillTree) {
					// Arguments 1, 2, 1 are the cost, required level and max level. The final two
					// are the armor and damage percent floors applied on unlock.
					return new BosslikeActiveSkill(skillTree, getId(),
							"skill_fighter_bosslike_title",
							"skill_fighter_bosslike_description",
							"skill_fighter_bosslike_locked_description",
							SpriteUtil.getBossMonsterSprite(state),
							1, 2, 1,
							FighterSkillSettings.COOL_DOWN_TURNS,
							FighterSkillSettings.ACTIVATION_TURNS,
							ActivationCriteria.ON_PLAYER_SELECTION,
							FighterSkillSettings.BOSSLIKE_ARMOR_PERCENT_BONUS_PER_SKILL_LEVEL,
							FighterSkillSettings.BOSSLIKE_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL);
				}
			},

			BOSSLIKE_ARMOR_BONUS_SKILL_CREATOR,
			BOSSLIKE_DAMAGE_BONUS_SKILL_CREATOR,
			BOSSLIKE_COOL_DOWN_SKILL_CREATOR,
			BOSSLIKE_ACTIVATION_TIME_SKILL_CREATOR,
			BOSSLIKE_MASTERY_SKILL_CREATOR,
	};

	/**
	 * Companion set: it uses the companion cool-down and activation constants and triggers on
	 * target acquisition instead of player selection. It has no mastery child, so a companion's
	 * mastery boolean is never written by this family.
	 */
	static final SkillCreator[] COMPANION_BOSSLIKE_SKILL_CREATORS = {
			new SimpleSkillCreator(FIGHTER_BOSSLIKE) {                                    // 0

				public Skill createSkill(State state, SkillTree skillTree) {
					return new BosslikeActiveSkill(skillTree, getId(),
							"skill_fighter_bosslike_title",
							"skill_fighter_bosslike_description",
							"skill_fighter_bosslike_locked_description",
							SpriteUtil.getBossMonsterSprite(state),
							1, 2, 1,
							FighterSkillSettings.COMPANION_COOL_DOWN_TURNS,
							FighterSkillSettings.COMPANION_ACTIVATION_TURNS,
							ActivationCriteria.ON_TARGET_ACQUIRED,
							FighterSkillSettings.BOSSLIKE_ARMOR_PERCENT_BONUS_PER_SKILL_LEVEL,
							FighterSkillSettings.BOSSLIKE_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL);
				}
			},

			BOSSLIKE_ARMOR_BONUS_SKILL_CREATOR,
			BOSSLIKE_DAMAGE_BONUS_SKILL_CREATOR,
			BOSSLIKE_COOL_DOWN_SKILL_CREATOR,
			BOSSLIKE_ACTIVATION_TIME_SKILL_CREATOR,
	};


}
