/*
 * Base skill creator that only stores the id it reports; subclasses supply createSkill.
 */
package com.solnevan.heroism.model.skill;

public abstract class SimpleSkillCreator implements SkillCreator {
    private String id;

    protected SimpleSkillCreator(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
