/*
 * Empty deprecated class; it declares no fields or methods of its own.
 */
package com.solnevan.heroism.model.skill.ranger;

@Deprecated
public class RangerSkillCreators {
}
