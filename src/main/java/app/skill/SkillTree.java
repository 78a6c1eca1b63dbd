/*
 * Holds one hero's skill setup: skill groups (categories), behaviors applied to the hero, a
 * deduplicated list of active skills, and a SkillChain whose skills list collects skills
 * registered for chaining. A factory fills categories, and linkSkills then attaches every skill to
 * this tree and its group. findSkill and refreshSkills walk the same categories in list order, so
 * group order decides which skill wins a name clash and the order in which onTurn runs.
 */
package app.skill;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import ai.monster.behavior.Behavior;

import java.util.ArrayList;
import java.util.List;

public class SkillTree {
    public final List<SkillGroup> categories;
    public final List<Behavior> effectTypes;
    public final List<ActiveSkill> skills;
    public final Creature hero;
    /**
     * Rises only through addSkill, which skips duplicates, so it tracks the number of distinct
     * skills in skills unless that public list is changed directly.
     */
    public int skillCount;
    public final SkillChain skillState;

    public SkillTree(Creature hero) {
        this.hero = hero;
        this.categories = new ArrayList();
        this.effectTypes = new ArrayList();
        this.skills = new ArrayList();
        this.skillCount = 0;
        this.skillState = new SkillChain();
    }

    /**
     * contains uses equals, so applying the same skill's effect twice registers it once and counts
     * it once.
     */
    public void addSkill(ActiveSkill skill) {
        if (!this.skills.contains(skill)) {
            this.skills.add(skill);
            this.skillCount++;
        }
    }

    public void addEffectType(Behavior effectType) {
        if (!this.effectTypes.contains(effectType)) {
            this.effectTypes.add(effectType);
        }
    }

    public void applyEffects(GameContext context) {
        // Walks from last to first, so the most recently added behavior is applied first; with no
        // behaviors nothing happens.
        for (int i = this.effectTypes.size() - 1; i >= 0; i--) {
            this.effectTypes.get(i).apply(context, this.hero);
        }
    }

    public void registerSkillState(Skill skill) {
        if (!this.skillState.skills.contains(skill)) {
            this.skillState.skills.add(skill);
        }
    }

    /**
     * Matches displayKey ignoring case and returns the first hit in category order, then skill
     * order, or null if none matches. A null argument throws NullPointerException because
     * equalsIgnoreCase is called on it.
     */
    public Skill findSkill(String displayKey) {
        int groupCount = this.categories.size();
        for (int i = 0; i < groupCount; i++) {
            SkillGroup category = this.categories.get(i);
            int count = category.skills.size();
            Skill skillRet = null;
            int j = 0;
            while (j < count) {
                Skill skill = category.skills.get(j);
                if (displayKey.equalsIgnoreCase(skill.displayKey)) {
                    skillRet = skill;
                    break;
                }
                j++;
            }
            if (skillRet != null) {
                return skillRet;
            }
        }
        return null;
    }

    /**
     * Must run after every group is added to categories: it sets each group's owner back to this
     * tree and attaches each of its skills, and groups added later stay unlinked.
     */
    public void linkSkills() {
        int groupCount = this.categories.size();
        for (int i = 0; i < groupCount; i++) {
            SkillGroup category = this.categories.get(i);
            category.owner = this;
            int count = category.skills.size();
            for (int j = 0; j < count; j++) {
                category.skills.get(j).attach(this, category);
            }
        }
    }

    /**
     * Each group's locked flag is reset to false first, so a group with no skills ends up
     * unlocked.
     */
    public void refreshSkills(GameContext context) {
        int groupCount = this.categories.size();
        for (int i = 0; i < groupCount; i++) {
            // The group's flag ends up true if any of its skills reports canUpgrade()
            boolean skillsLocked = false;
            SkillGroup category = this.categories.get(i);
            category.locked = false;
            int count = category.skills.size();
            for (int j = 0; j < count; j++) {
                Skill skill = category.skills.get(j);
                skill.onTurn(context);
                // Once the flag is true, the || skips canUpgrade for the rest of the group, though
                // onTurn still runs for every skill. For example, with results false, true, false
                // the flag goes false, true, true.
                if (skillsLocked || skill.canUpgrade()) {
                    skillsLocked = true;
                } else {
                    skillsLocked = false;
                }
                category.locked = skillsLocked;
            }
        }
    }
}
