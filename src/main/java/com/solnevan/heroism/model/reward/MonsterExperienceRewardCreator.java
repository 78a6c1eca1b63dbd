/*
 * Deprecated type with no members that implements no interface.
 */
package com.solnevan.heroism.model.reward;

@Deprecated
public class MonsterExperienceRewardCreator {
}
