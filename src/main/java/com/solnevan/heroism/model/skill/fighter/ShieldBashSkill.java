/*
 * Declares an empty deprecated class with no fields or methods.
 */
package com.solnevan.heroism.model.skill.fighter;

@Deprecated
class ShieldBashSkill {
}
