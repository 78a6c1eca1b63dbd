/*
 * Factory contract: builds one skill for a given tree and reports its id.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;

public interface SkillCreator {
    Skill createSkill(State state, SkillTree skillTree);

    String getId();
}
