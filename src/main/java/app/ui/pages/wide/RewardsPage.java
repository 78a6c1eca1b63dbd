/*
 * Rewards list for the wide layout: a title, a content table handled by refreshList, and an
 * expanding empty cell below. createItemView renders each unlockable as a RewardDetailPanel.
 */
package app.ui.pages.wide;

import app.achievement.Unlockable;
import app.game.ScreenScale;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;
import ui.achievement.AchievementListView;
import ui.achievement.AchievementView;

public class RewardsPage extends AchievementListView {
    public RewardsPage(GameContext game, ScreenScale screenScale) {
        super(game, screenScale);
    }

    @Override
    public void initView(GameContext game, ScreenScale scale) {
        int padding = scale.scaled(10);
        row();
        add(createTitleLabel()).expandX().fillX();

        row().padTop(padding);

        // A fresh contentTable is assigned before refreshList is called and before it is added to
        // this table.
        contentTable = new Table(context.skin);
        refreshList();

        add(contentTable).expandX().fillX();

        row();
        add().expand().fill();
    }

    @Override
    public AchievementView createItemView(GameContext game, ScreenScale scale, Unlockable unlockable) {
        return new RewardDetailPanel(game, scale, unlockable);
    }
}
