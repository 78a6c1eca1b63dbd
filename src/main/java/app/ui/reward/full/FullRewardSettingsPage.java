/*
 * Full-screen reward settings page: a container with computed padding fills the stage and holds a
 * FullRewardSettingsPanel, wrapped by SaveUtils, in an expanding cell, followed by an
 * AchievementsScreenB bar for REWARD_SETTINGS.
 */
package app.ui.reward.full;

import com.common.ui.layout.LayoutUtil;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import app.ui.reward.RewardSettingsPage;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Full-screen settings screen to configure reward behavior. */
public class FullRewardSettingsPage extends RewardSettingsPage {

    public FullRewardSettingsPage(GameContext context, ScreenScale scale, ScreenManager screenManager) {
        super(context, scale, screenManager);

        // Stage & layout
        com.badlogic.gdx.scenes.scene2d.Stage stage = this.stage;
        Table container = new Table(scale.skin);
        container.pad(LayoutUtil.computePadding(scale.disposables, container, scale, 5));
        // setFillParent makes the container take the stage's size, because it is added directly to
        // the stage.
        container.setFillParent(true);
        stage.addActor(container);

        // Body content
        FullRewardSettingsPanel panel = new FullRewardSettingsPanel(game, this.scale, this.screenManager);
        container.add(SaveUtils.wrapInPaddedTable(this.scale, panel)).expand().fill();

        // Bottom shortcut bar
        AchievementsScreenB bar = new AchievementsScreenB(context, scale, screenManager, ScreenType.REWARD_SETTINGS);
        // No row() is started before the bar, so its position relative to the panel depends on
        // LayoutUtil.addContent.
        LayoutUtil.addContent(container, bar);
    }
}
