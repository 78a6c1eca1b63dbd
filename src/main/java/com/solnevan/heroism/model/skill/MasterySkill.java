/*
 * Skill that becomes available only once every other skill in its collection has reached its max
 * level. It snapshots the siblings that are not yet maxed when it is initialized or reset. On each
 * turn update, while it is still locked, it prunes the ones that have since maxed out, and it
 * treats an empty list as an extra availability condition. Unlocking sets a subclass-supplied
 * BooleanValue to true.
 */
package com.solnevan.heroism.model.skill;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public abstract class MasterySkill extends Skill {
    /**
     * Siblings from the same collection that were below max level at the last snapshot; this skill
     * itself is excluded.
     */
    private List<Skill> unMaxedSkillsInCollection;

    protected MasterySkill(SkillTree skillTree, String id,
                           String nameKey, String descriptionKey, String lockedDescriptionKey,
                           Sprite sprite, int cost, int requiredCharacterLevel, int maxSkillLevel) {
        super(skillTree, id, nameKey, descriptionKey, lockedDescriptionKey, sprite, cost, requiredCharacterLevel, maxSkillLevel);
        this.unMaxedSkillsInCollection = new ArrayList<>();
    }

    @Override
    void initializeSkill(SkillTree skillTree, SkillCollection skillCollection) {
        super.initializeSkill(skillTree, skillCollection);

        populateUnMaxedSkillsInCollection(skillCollection);
    }

    @Override
    void resetSkill() {
        super.resetSkill();

        // Cleared first so the rebuild does not append duplicates to the old snapshot.
        unMaxedSkillsInCollection.clear();
        populateUnMaxedSkillsInCollection(getSkillCollection());
    }

    private void populateUnMaxedSkillsInCollection(SkillCollection skillCollection) {
        List<Skill> skills = skillCollection.getSkills();
        int n = skills.size();
        for (int i = 0; i < n; i++) {
            Skill skill = skills.get(i);
            if (skill != this) {
                if (skill.getMaxSkillLevel() > skill.getSkillLevel()) {
                    unMaxedSkillsInCollection.add(skill);
                }
            }
        }
    }

    @Override
    public void updateSkillForTurn(State state) {
        super.updateSkillForTurn(state);

        if (!isUnlocked() && !unMaxedSkillsInCollection.isEmpty()) {
            // Walks backwards so removing an entry does not shift the indexes still to be visited.
            for (int i = unMaxedSkillsInCollection.size() - 1; i >= 0; i--) {
                Skill skill = unMaxedSkillsInCollection.get(i);
                if (skill.getMaxSkillLevel() == skill.getSkillLevel()) {
                    unMaxedSkillsInCollection.remove(i);
                }
            }
        }
    }

    @Override
    public boolean isAvailable() {
        // An empty list falls through to the normal level, parent, character level and cost
        // checks.
        return unMaxedSkillsInCollection.isEmpty()
                && super.isAvailable();
    }

    @Override
    protected void unlockInternal(State state) {
        BooleanValue booleanValue = getBooleanValue();
        booleanValue.setValue(true);
    }

    @Override
    public boolean isMasterySkill() {
        return true;
    }

    public abstract BooleanValue getBooleanValue();
}
