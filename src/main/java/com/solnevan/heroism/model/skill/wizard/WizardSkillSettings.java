/*
 * Defines package-private turn counts, each written as seconds multiplied by
 * TurnSettings.TURNS_PER_SECOND_INT. At, say, 10 turns per second, COOL_DOWN_TURNS would be 300.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.solnevan.heroism.settings.TurnSettings;

class WizardSkillSettings {
	static final int DEADLY_GAS_DISTANCE_PER_SKILL_LEVEL = 1;

	static final int COOL_DOWN_TURNS = 30 * TurnSettings.TURNS_PER_SECOND_INT;
	static final int ACTIVATION_TURNS = 14 * TurnSettings.TURNS_PER_SECOND_INT;

	static final int DEATH_BLAST_COOL_DOWN_TURNS = 30 * TurnSettings.TURNS_PER_SECOND_INT;
	static final int DEATH_BLAST_ACTIVATION_TURNS = 7 * TurnSettings.TURNS_PER_SECOND_INT;

	static final int COMPANION_COOL_DOWN_TURNS = 30 * TurnSettings.TURNS_PER_SECOND_INT;
	static final int COMPANION_ACTIVATION_TURNS = 6 * TurnSettings.TURNS_PER_SECOND_INT;
}
