package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.settings.TurnSettings;

/**
 * Durations are whole seconds times TURNS_PER_SECOND_INT: 85 s cool-down and 35 s activation.
 */
class FireTrailSettings {

    // Rate at which fire trail damage increases as the skill level increases.
    static final int FIRE_TRAIL_DAMAGE_PERCENT_PER_SKILL_LEVEL = 25;

    // Active ability settings.
    static final int FIRE_TRAIL_COOL_DOWN_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 85;
    static final int FIRE_TRAIL_ACTIVATION_TURNS = TurnSettings.TURNS_PER_SECOND_INT * 35;

}
