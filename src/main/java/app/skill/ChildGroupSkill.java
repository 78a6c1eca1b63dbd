/*
 * Skill that gathers the other unmaxed skills of its SkillGroup. attach and reset fill children
 * from the group, onTurn prunes maxed children while this skill is unlearned, and it can be
 * upgraded only once children is empty; applying it sets the subclass's toggle stat to true, so
 * getToggle must not return null.
 */
package app.skill;

import game.core.GameContext;
import app.stats.BooleanStat;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public abstract class ChildGroupSkill extends Skill {
    public final List<Skill> children = new ArrayList<>();


    public ChildGroupSkill(SkillTree tree, String displayKey, String nameKey, String descriptionKey, String detailKey, Sprite icon, int rank, int heroLevel, int maxLevel) {
        super(tree, displayKey, nameKey, descriptionKey, detailKey, icon, rank, heroLevel, maxLevel);
    }

    public abstract BooleanStat getToggle();

    @Override
    public void attach(SkillTree tree, SkillGroup group) {
        super.attach(tree, group);
        collectChildren(group);
    }

    @Override
    public void reset(GameContext context) {
        // Clearing first keeps the refill from adding a second copy of skills already listed.
        super.reset(context);
        children.clear();
        collectChildren(group);
    }

    @Override
    public void applyEffect(GameContext context) {
        BooleanStat toggle = getToggle();
        toggle.value = true;
    }


    @Override
    public boolean canUpgrade() {
        return children.isEmpty() && super.canUpgrade();
    }

    @Override
    public boolean isGroupSkill() {
        return true;
    }

    @Override
    public void onTurn(GameContext context) {
        removeFinished();
    }

    public final void collectChildren(SkillGroup group) {
        List<Skill> candidates = group.skills;
        for (int i = 0, candidatesSize = candidates.size(); i < candidatesSize; i++) {
            Skill candidate = candidates.get(i);
            // Skips itself and any skill already at its max level, e.g. a 3/3 skill is left out
            // but a 2/3 one is added.
            if (candidate != this && candidate.level < candidate.getMaxLevel()) children.add(candidate);
        }
    }

    public final void removeFinished() {
        // Prunes only while this skill is unlearned; walking backwards keeps the remaining indices
        // valid as entries are removed.
        if (!isLearned() && !children.isEmpty()) {
            for (int i = children.size() - 1; i >= 0; i--) {
                Skill child = children.get(i);
                if (child.getMaxLevel() == child.level) {
                    children.remove(i);
                }
            }
        }
    }
}
