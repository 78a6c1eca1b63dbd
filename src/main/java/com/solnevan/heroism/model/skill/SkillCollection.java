/*
 * Groups skills under one title and sprite and initializes each with a back-reference to this
 * collection. Once per turn it caches whether any of its skills can be bought. Lookups by id are
 * case-insensitive and return the first match or null.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class SkillCollection {
    private String titleKey;
    private Sprite sprite;
    private List<Skill> skills;
    private int changeCount;
    /**
     * Stays false until the first updateCollectionForTurn call, then reflects that turn's check.
     */
    private boolean skillAvailable;

    public SkillCollection(String titleKey, Sprite sprite, List<Skill> skills) {
        this.titleKey = titleKey;
        this.sprite = sprite;
        this.skills = skills;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    /*package-private*/ boolean isSkillAvailable() {
        return skillAvailable;
    }

    /*package-private*/ void updateCollectionForTurn(State state) {
        skillAvailable = false;
        int n = skills.size();
        for (int i = 0; i < n; i++) {
            Skill skill = skills.get(i);
            // Each skill updates before its availability is read, so a mastery skill's pruning in
            // this pass counts toward the result.
            skill.updateSkillForTurn(state);
            skillAvailable = (skillAvailable || skill.isAvailable());
        }
    }

    /*package-private*/ Skill getSkillById(String skillId) {
        int n = skills.size();
        for (int i = 0; i < n; i++) {
            Skill skill = skills.get(i);
            if (skillId.equalsIgnoreCase(skill.getId())) {
                return skill;
            }
        }

        return null;
    }

    /*package-private*/ void initializeSkills(SkillTree skillTree) {
        int n = skills.size();
        for (int i = 0; i < n; i++) {
            Skill skill = skills.get(i);
            skill.initializeSkill(skillTree, this);
        }
    }

    public int getChangeCount() {
        return changeCount;
    }

    public void onSkillsReset() {
        // Bumped once per tree reset so holders of an earlier count can tell the skills changed.
        changeCount++;
    }
}
