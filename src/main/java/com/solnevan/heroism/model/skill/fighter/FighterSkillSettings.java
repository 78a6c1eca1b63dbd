/*
 * Holds tuning constants for the fighter skills; turn counts are seconds multiplied by
 * TurnSettings.TURNS_PER_SECOND_INT, so they follow any change to the turn rate.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.settings.TurnSettings;

class FighterSkillSettings {

	/**
	 * Player timings are a 30 s cool-down and 8 s activation, against the companion's 35 s and 6 s
	 * below.
	 */
	static final int COOL_DOWN_TURNS = 30 * TurnSettings.TURNS_PER_SECOND_INT;
	static final int ACTIVATION_TURNS = 8 * TurnSettings.TURNS_PER_SECOND_INT;

	static final int COMPANION_COOL_DOWN_TURNS = 35 * TurnSettings.TURNS_PER_SECOND_INT;
	static final int COMPANION_ACTIVATION_TURNS = 6 * TurnSettings.TURNS_PER_SECOND_INT;

	static final int REFLECT_DEFLECT_PERCENT = 25;

	static final int ENGAGE_WALKING_SPEED_PERCENT_BONUS_PER_SKILL_LEVEL = 25;

	static final int HEALTH_REGENERATION_PERCENT = 2;
	static final int MAX_HEALTH_PERCENT = 15;

	/**
	 * Scale step per skill level, with its ceiling on the next line.
	 */
	static final float BOSSLIKE_SCALE_INCREMENT_PER_SKILL_LEVEL = 0.07f;
	static final float BOSSLIKE_MAX_CHARACTER_SCALE = 1.7f;
	static final int BOSSLIKE_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL = 25;
	static final int BOSSLIKE_ARMOR_PERCENT_BONUS_PER_SKILL_LEVEL = 25;

	static final int SHIELD_SWEEP_STUN_PERCENT_BONUS_PER_SKILL_LEVEL = 25;
	static final int SHIELD_SWEEP_DAMAGE_PERCENT_BONUS_PER_SKILL_LEVEL = 25;
}
