/*
 * Set of skills shown together in a tree, with summaries of how far they are from maxed.
 */
package app.skill;

import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class SkillGroup {
    public SkillTree owner;
    public final String groupName;
    public final Sprite icon;
    public final List<Skill> skills;

    public boolean locked;
    public int bonusPoints;

    public SkillGroup(String groupName, Sprite icon, List<Skill> skills) {
        this.groupName = groupName;
        this.icon = icon;
        this.skills = skills;
    }

    public int remainingPoints() {
        int sum = 0;
        for (int i = 0, skillsSize = skills.size(); i < skillsSize; i++) {
            Skill skill = skills.get(i);
            if (!skill.isMaxed()) {
                // Counts the rank points left to max, e.g. level 1 of 3 at requiredRank 2 adds 4.
                sum += (skill.getMaxLevel() - skill.level) * skill.requiredRank;
            }
        }
        return sum;
    }

    public boolean allMaxed() {
        boolean result = true;
        // Stops at the first unmaxed skill; an empty group counts as all maxed.
        for (int i = 0, skillsSize = skills.size(); result && i < skillsSize; i++) {
            result = skills.get(i).isMaxed();
        }

        return result;
    }
}
