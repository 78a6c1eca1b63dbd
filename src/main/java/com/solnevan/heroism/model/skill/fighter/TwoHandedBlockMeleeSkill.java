/*
 * Declares an empty package-private class marked deprecated, with no members.
 */
package com.solnevan.heroism.model.skill.fighter;

@Deprecated
class TwoHandedBlockMeleeSkill {
}
