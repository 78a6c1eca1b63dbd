/*
 * Declares an empty, deprecated abstract skill type with no members.
 */
package com.solnevan.heroism.model.skill.fighter;

@Deprecated
public abstract class AdditionalAttackSkill {
}
