/*
 * Lays out the reset view in three rows: a title text row from the key skills_reset_view_title,
 * the reset panel 20 scaled units below it, and an empty cell that expands to fill the leftover
 * space.
 */
package app.ui.skills2;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.ui.skills.SkillResetView;
import app.ui.ItemViews;

public class SkillsResetPanel extends SkillResetView {

	public SkillsResetPanel(GameContext game, ScreenScale scale, Creature character) {
		super(game, scale, character);
	}

	@Override
	public void initContent(GameContext game, ScreenScale scale) {
		row();
		add(ItemViews.createTextRow(game, scale, "skills_reset_view_title"))
				.expandX()
				.fillX();
		row().padTop(scale.scaled(20));

		add(createResetPanel())
				.expandX()
				.fillX();

		row();
		// The expanding empty cell takes up the spare height, which pushes the title and panel to
		// the top.
		add().expand().fill();
	}
}
