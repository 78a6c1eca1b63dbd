/*
 * Fills a skill collection view by turning each skill of the group into a SkillListItem row that
 * shares the view's game and scale.
 */
package app.ui.skills.view;

import game.core.Game;
import app.skill.Skill;
import app.skill.SkillGroup;
import app.game.ScreenScale;
import app.ui.skills.SkillCollectionView;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class SkillEntryFactory extends SkillCollectionView {
    public SkillEntryFactory(Game game, ScreenScale context, SkillGroup collection) {
        super(game, context, collection);
    }

    @Override
    public Actor createRow(Skill skill) {
        return new SkillListItem(game, context, skill);
    }
}
