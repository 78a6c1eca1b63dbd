/*
 * Resets the whole skill tree of the panel's character and refunds the points. Each skill above
 * level 0 refunds level times requiredRank, so a level-3 skill with requiredRank 2 gives 6 points,
 * and is then reset. Every group's bonusPoints is bumped so open collection views rebuild, then
 * the hero receives the refund and the tree's applied effects, effect types and skill list are
 * cleared.
 */
package app.ui.skills;

import app.skill.Skill;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.List;

public class SkillResetListener extends ChangeListener {

    public final SkillResetView panel;

    public SkillResetListener(SkillResetView panel) {
        this.panel = panel;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        SkillTree skillTree = panel.character.getSkillTree();

        int refundedSkillPoints = 0;
        Game game = panel.game;

        int skillGroupCount = skillTree.categories.size();
        for (int i = 0; i < skillGroupCount; i++) {
            SkillGroup skillGroup = skillTree.categories.get(i);
            List<Skill> skillList = skillGroup.skills;
            int skillCount = skillList.size();
            for (int j = 0; j < skillCount; j++) {
                Skill skill = skillList.get(j);
                if (skill.level > 0) {
                    // The refund is computed before reset so that the level is read while it still
                    // holds the bought value.
                    refundedSkillPoints += (skill.level * skill.requiredRank);
                    skill.reset(game);

                } else if (skill.isGroupSkill()) {
                    skill.reset(game);
                }
            }

            // Every group is bumped, even one with no levels, so each collection view rebuilds
            // after a reset.
            skillGroup.bonusPoints++;
        }

        skillTree.hero.getPointsSystem().addPoints(refundedSkillPoints);
        skillTree.skillState.appliedEffects.clear();
        skillTree.effectTypes.clear();
        skillTree.skills.clear();
        // The counter is incremented after all clearing, so anything watching it sees the tree
        // already emptied.
        skillTree.skillCount++;
    }
}
