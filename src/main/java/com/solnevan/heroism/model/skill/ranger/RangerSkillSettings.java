/*
 * Tuning constants for ranger skills: per-level amounts for several skill effects, plus cool-down
 * and activation durations counted in turns.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.settings.TurnSettings;

class RangerSkillSettings {
    static final int WALL_DAMAGE_PERCENT_PER_SKILL_LEVEL = 33;
    static final int WALL_RADIUS_PER_SKILL_LEVEL = 1;
    static final int RICOCHET_COUNT_PER_SKILL_LEVEL = 1;
    static final int PRECISION_CRITICAL_CHANCE_PERCENT_PER_SKILL_LEVEL = 4;
    static final int PRECISION_PIERCE_ARMOR_CHANCE_PERCENT_PER_SKILL_LEVEL = 25;
    static final int ARROW_WALL_FORCE_MAGNITUDE_PER_SKILL_LEVEL = 1;

    /**
     * Each duration is TurnSettings.TURNS_PER_SECOND_INT times a whole number, so changing that
     * rate rescales all eight together. If the rate were 10, DEFAULT_COOL_DOWN_TURNS would be 300
     * and DEFAULT_ACTIVATION_TURNS 80.
     */
    static final int DEFAULT_COOL_DOWN_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 30;
    static final int DEFAULT_ACTIVATION_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 8;

    static final int COMPANION_COOL_DOWN_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 35;
    static final int COMPANION_ACTIVATION_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 6;

    static final int RICOCHET_COOL_DOWN_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 30;
    static final int RICOCHET_ACTIVATION_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 8;

    static final int ARROW_WALL_COOL_DOWN_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 35;
    static final int ARROW_WALL_ACTIVATION_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 7;
}
