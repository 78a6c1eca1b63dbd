/*
 * Skill reset page for one creature: a title row, then the reset panel after 20 scaled units of
 * padding, with an empty expanding cell below that pushes both to the top.
 */
package app.ui.skills.view;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.ui.skills.SkillResetView;
import app.ui.ItemViews;

public class ResetSkillsView extends SkillResetView {
    public ResetSkillsView(final Game game,
            final ScreenScale uiContext, final Creature owner) {
        super(game, uiContext, owner);
    }
    
    @Override
    public void initContent(Game game, ScreenScale uiContext) {
        this.row();
        this.add(ItemViews.createTextRow(
                game, uiContext, "skills_reset_view_title")).expandX().fillX();
        this.row().padTop(uiContext.scaled(20));
        this.add(createResetPanel()).expandX().fillX();
        this.row();
        this.add().expand().fill();
    }
}
