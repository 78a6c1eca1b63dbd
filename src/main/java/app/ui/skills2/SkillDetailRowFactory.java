/*
 * Gives SkillCollectionView a SkillDetailRow for each skill passed to createRow, using the
 * inherited game and context fields as the row's game and scale.
 */
package app.ui.skills2;

import game.core.GameContext;
import app.skill.Skill;
import app.skill.SkillGroup;
import app.game.ScreenScale;
import app.ui.skills.SkillCollectionView;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SkillDetailRowFactory extends SkillCollectionView {

	public SkillDetailRowFactory(GameContext game, ScreenScale scale, SkillGroup skillGroup) {
		super(game, scale, skillGroup);
	}

	@Override
	public Actor createRow(Skill skill) {
		return new SkillDetailRow(game, context, skill);
	}
}
