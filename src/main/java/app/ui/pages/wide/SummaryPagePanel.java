/*
 * Achievement grid page for the wide layout: a title, a grid built with 8 where the compact page
 * passes 5, and a final empty cell that expands to push both to the top.
 */
package app.ui.pages.wide;

import app.game.ScreenScale;
import game.core.GameContext;
import ui.achievement.AchievementGridView;

public class SummaryPagePanel extends AchievementGridView {
    public SummaryPagePanel(GameContext game, ScreenScale screenScale) {
        super(game, screenScale);
    }

    @Override
    public void initContent(GameContext game, ScreenScale screenScale) {
        row();
        add(createTitleLabel()).expandX().fillX();

        row();
        add(createGrid(game, screenScale, 8)).expandX().fillX();

        row();
        add().expand().fill();
    }
}
