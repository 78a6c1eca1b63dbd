/*
 * Empty deprecated class that declares no members.
 */
package com.solnevan.heroism.model.skill.ranger;

@Deprecated
public class RangerCounterStrikeSkill {
}
