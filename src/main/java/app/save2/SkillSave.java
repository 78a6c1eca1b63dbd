/*
 * Saves and restores a creature's learned skills as JSON objects, with the skill key under "id"
 * and the level under "v". On load, entries whose key appears in skillConversionCosts are refunded
 * as skill points instead of being restored. All other keys are looked up in the skill tree, given
 * their saved level and applied.
 */
package app.save2;

import c.d.a.l0.character.Creature;
import app.skill.Skill;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import c.a.b.a.LayoutUtil;
import c.c.d.JsonArray;
import c.c.d.JsonElement;
import c.c.d.JsonObject;
import game.core.GameContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkillSave {

    // Saved skills that are turned into skill points on load, with the points per level.
    public static final Map<String, Integer> skillConversionCosts;
    static {
        skillConversionCosts = new HashMap<>();
        skillConversionCosts.put("skill_necromancer_conversion", 1);
        skillConversionCosts.put("conversion_percent_chance", 1);
        skillConversionCosts.put("conversion_max_count", 1);
        skillConversionCosts.put("conversion_life_seconds", 1);
        skillConversionCosts.put("conversion_cool_down", 1);
        skillConversionCosts.put("conversion_activation_time", 1);
        skillConversionCosts.put("conversion_mastery", 3);
    }

    /**
     * Walks every skill group of the player's skill tree in order and writes one entry per learned
     * skill. A creature with no skill tree yields an empty array rather than null.
     */
    public static JsonArray saveSkills(Creature player) {
        JsonArray jsonSkillStates = new JsonArray();

        SkillTree skillTree = player.getSkillTree();
        if (skillTree == null) {
            return jsonSkillStates;
        }

        List<SkillGroup> skillGroups = skillTree.categories;

        for (int i = 0, n = skillGroups.size(); i < n; i++) {
            List<Skill> skillList = skillGroups.get(i).skills;
            for (int j = 0, n2 = skillList.size(); j < n2; j++) {
                Skill skill = skillList.get(j);
                if (!skill.isLearned()) continue;

                String skillName = skill.displayKey;
                int skillLevel = skill.level;

                JsonObject js = new JsonObject();
                js.add("id", js.createJsonElement(skillName));

                LayoutUtil.putInt(skillLevel, js, "v");

                jsonSkillStates.elements.add(js);
            }
        }

        return jsonSkillStates;
    }

    /**
     * A null save array, or a hero with no skill tree, leaves the hero unchanged.
     */
    public static void loadSkills(GameContext context, Creature hero, JsonArray saveData) {
        if (saveData == null) return;

        SkillTree skillTree = hero.getSkillTree();
        if (skillTree == null) return;

        for (int i = 0, n = saveData.size(); i < n; i++) {
            JsonElement element = saveData.get(i);
            JsonObject json = element.getAsJsonObject();

            String skillName = SaveUtils.getStringValue(json, "id");
            int skillLevel = SaveUtils.getIntValue(json, "v");

            // The conversion check comes before findSkill, so a listed key is always refunded even
            // if the tree still has that skill.
            Integer conversionCost = skillConversionCosts.get(skillName);
            if (conversionCost != null) {
                // Points are the per-level cost times the saved level: conversion_mastery at level
                // 2 gives 3 * 2 = 6 points, and any other listed key at level 4 gives 4.
                int skillPoints = conversionCost * skillLevel;
                SaveUtils.logInfo("Converting skill " + skillName + " into " + skillPoints + " skill points");

                // Points are added through skillTree.hero, the creature held by the tree.
                skillTree.hero.getLevelInfo().addPoints(skillPoints);
                continue;
            }

            Skill skill = skillTree.findSkill(skillName);
            if (skill != null) {
                // The level is set before applyEffect runs, so the effect is applied with the
                // restored level already in place.
                skill.level = skillLevel;
                skill.applyEffect(context);
            }
            else {
                LayoutUtil.logWarning("SkillSave.loadSkillState() Failed to find skill: ", skillName);
            }
        }
    }
}
