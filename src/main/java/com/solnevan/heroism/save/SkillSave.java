/*
 * Saves and restores a character's skill levels as a JSON array of small objects, each holding a
 * skill id and its level. Saving walks every skill collection of the character's skill tree and
 * writes only the skills reported as unlocked. Loading looks each stored id up in the tree and
 * passes the stored level to that skill. Skills absent from the array are left as the tree already
 * has them.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.util.Log;

import java.util.List;

class SkillSave {
    private static final String ID = "id";
    /**
     * Key for the saved skill level inside each skill object.
     */
    private static final String LEVEL = "v";

    static JsonArray generateSaveState(GameCharacter character) {
        JsonArray skillsState = new JsonArray();
        // A null character or skill tree yields an empty array rather than null, so callers always
        // get an array to store.
        if (character == null) {
            return skillsState;
        }
        SkillTree skillTree = character.getSkillTree();
        if (skillTree == null) {
            return skillsState;
        }
        List<SkillCollection> skillCollections = skillTree.getSkillCollections();
        int collectionCount = skillCollections.size();
        for (int i = 0; i < collectionCount; i++) {
            SkillCollection collection = skillCollections.get(i);
            List<Skill> skills = collection.getSkills();
            int skillCount = skills.size();
            for (int j = 0; j < skillCount; j++) {
                Skill skill = skills.get(j);
                // Locked skills are omitted, so on load they are not touched and keep whatever
                // level the tree gives them.
                if (skill.isUnlocked()) {
                    JsonObject skillState = generateSkillState(skill);
                    skillsState.add(skillState);
                }
            }
        }
        return skillsState;
    }

    /**
     * Returns silently on a null character, array or skill tree; nothing is logged in these cases.
     */
    static void loadSaveState(State state, GameCharacter character, JsonArray saveState) {
        if (character == null) {
            return;
        }
        if (saveState == null) {
            return;
        }

        SkillTree skillTree = character.getSkillTree();
        if (skillTree == null) {
            return;
        }
        int skillCount = saveState.size();
        for (int i = 0; i < skillCount; i++) {
            JsonObject skillState = saveState.get(i).getAsJsonObject();
            if (skillState == null) {
                continue;
            }
            loadSkillState(state, skillTree, skillState);
        }
    }

    private static JsonObject generateSkillState(Skill skill) {
        JsonObject skillState = new JsonObject();
        skillState.addProperty(ID, skill.getId());
        skillState.addProperty(LEVEL, skill.getSkillLevel());
        return skillState;
    }

    private static void loadSkillState(State state, SkillTree skillTree, JsonObject skillState) {
        String id = Save.getString(skillState, ID);
        int skillLevel = Save.getInt(skillState, LEVEL);
        Skill skill = skillTree.getSkillById(id);
        if (skill != null) {
            // setSkillLevelFromSave also receives the state so the skill can apply the restored
            // level; ids that no longer exist in the tree are logged and skipped rather than
            // failing the load.
            skill.setSkillLevelFromSave(state, skillLevel);
        } else {
            Log.error("SkillSave.loadSkillState() Failed to find skill: " + id);
        }
    }
}
