/*
 * Declares an empty public deprecated class with no members at all.
 */
package com.solnevan.heroism.model.skill.fighter;

@Deprecated
public class ShieldCounterStrikeSkill {
}
