/*
 * Holds only an empty companion creator array, marked deprecated.
 */
package com.solnevan.heroism.model.skill.fighter;

import com.solnevan.heroism.model.skill.SkillCreator;

@Deprecated public class FighterSkillCreators {
	public static final SkillCreator[] COMPANION_ONE_HANDED_SKILL_CREATORS = {

	};
}
