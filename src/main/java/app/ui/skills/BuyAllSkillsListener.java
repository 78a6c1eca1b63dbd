/*
 * Handles the buy-all button of a skill collection view. It levels every unmaxed skill in the
 * owner's group for as long as each can upgrade. If anything was upgraded, it bumps the group's
 * bonusPoints counter, which SkillCollectionView.draw compares to its cached revision to rebuild.
 * A button sound plays either way.
 */
package app.ui.skills;

import app.audio.SoundEvent;
import app.skill.ChildGroupSkill;
import app.skill.Skill;
import app.skill.SkillGroup;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class BuyAllSkillsListener extends ChangeListener {

    public final SkillCollectionView owner;

    public BuyAllSkillsListener(SkillCollectionView owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        SkillGroup skillGroup = owner.skillCollection;
        Game game = owner.game;

        // Tracks whether at least one level was bought, so the revision only changes when the
        // group actually changed.
        boolean upgradedSkill = false;
        int skillGroupSkillCount = skillGroup.skills.size();
        for (int i = 0; i < skillGroupSkillCount; i++) {
            Skill skill = skillGroup.skills.get(i);
            if (skill.isMaxed()) {
                continue;
            }

            // This repeats until canUpgrade reports false, so one click can buy several levels of
            // the same skill.
            while (skill.canUpgrade()) {
                skill.levelUp(game);
                upgradedSkill = true;
            }

            // Group skills first drop their finished entries and then get one more upgrade
            // attempt, since that removal can make another level available.
            if (skill.isGroupSkill()) {
                ChildGroupSkill groupSkill = (ChildGroupSkill) skill;
                groupSkill.removeFinished();
                if (skill.canUpgrade()) {
                    skill.levelUp(game);
                    upgradedSkill = true;
                }
            }
        }

        // A single increment per click is enough: the view only checks whether the counter differs
        // from its cached value.
        if (upgradedSkill) {
            skillGroup.bonusPoints++;
        }

        // The sound plays even when nothing could be bought.
        owner.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
