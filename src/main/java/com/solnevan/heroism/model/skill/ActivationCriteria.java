/*
 * Four activation conditions that ActiveSkill stores and returns unchanged.
 */
package com.solnevan.heroism.model.skill;

public enum ActivationCriteria {
    ON_TARGET_ACQUIRED,
    ON_ATTACK,
    ON_AVAILABLE,
    ON_PLAYER_SELECTION
}
