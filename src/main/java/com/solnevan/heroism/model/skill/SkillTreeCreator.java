/*
 * Base for building a character's skill tree; createSkillsList turns an array of creators into the
 * skills for one collection, keeping the array order.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

import java.util.ArrayList;
import java.util.List;

public abstract class SkillTreeCreator {
    protected List<Skill> createSkillsList(State state, SkillTree skillTree, SkillCreator[] skillCreators) {
        List<Skill> skills = new ArrayList<>(skillCreators.length);
        for (int i = 0; i < skillCreators.length; i++) {
            SkillCreator skillCreator = skillCreators[i];
            // Whatever the creator returns is added as is, including null.
            skills.add(skillCreator.createSkill(state, skillTree));
        }

        return skills;
    }

    public abstract SkillTree createSkillTree(State state, GameCharacter character);
}
