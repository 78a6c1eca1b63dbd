/*
 * Kinds of trigger an ActiveSkill records in its trigger field.
 */
package app.skill;

public enum TriggerType {
    ON_TARGET_ACQUIRED,
    ON_ATTACK,
    ON_AVAILABLE
}
