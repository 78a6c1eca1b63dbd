/*
 * Wraps a subclass-supplied skill factory so that each non-null skill it creates is tagged with a
 * fixed parent skill id, which Skill.initializeSkill later resolves to the parent object. A failed
 * creation is logged with both ids and passed back as null.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

public abstract class ChildSkillCreator implements SkillCreator {
    private String id;
    private String parentId;

    protected ChildSkillCreator(String id, String parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Skill createSkill(State state, SkillTree skillTree) {
        Skill skill = createChildSkill(state, skillTree);
        if (skill == null) {
            Log.error("ChildSkillCreator.createSkill() Failed to create child skill."
                    + " skillId=" + id
                    + " parentId=" + parentId);
        } else {
            skill.setParentSkillId(parentId);
        }

        return skill;
    }

    /**
     * Returning null makes createSkill log the skill and parent ids and return null to its caller.
     */
    public abstract Skill createChildSkill(State state, SkillTree skillTree);
}
