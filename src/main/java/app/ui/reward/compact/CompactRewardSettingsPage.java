/*
 * Compact reward settings screen: a padded container set up on the stage holds a
 * CompactRewardSettingsPanel, wrapped by SaveUtils, in an expanding cell, with a ShortcutBar for
 * REWARD_SETTINGS in the row beneath.
 */
package app.ui.reward.compact;

import com.common.ui.layout.LayoutUtil;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import app.ui.reward.RewardSettingsPage;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Compact settings screen to configure reward behavior. */
public class CompactRewardSettingsPage extends RewardSettingsPage {

    public CompactRewardSettingsPage(GameContext context, ScreenScale scale, ScreenManager screenManager) {
        super(context, scale, screenManager);

        // Stage & layout
        com.badlogic.gdx.scenes.scene2d.Stage stage = this.stage;
        Table container = new Table(scale.skin);
        LayoutUtil.setupPanel(container, LayoutUtil.computePadding(scale.disposables, container, scale, 5), true, stage, container).padTop(scale.scaled(10));

        // Body content
        CompactRewardSettingsPanel panel = new CompactRewardSettingsPanel(game, this.scale, this.screenManager);
        // The panel builds all of its rows inside its own constructor, so it is already complete
        // when it is wrapped and added.
        container.add(SaveUtils.wrapInPaddedTable(this.scale, panel)).expand().fill();

        // Bottom shortcut bar (compact variant)
        container.row();
        // The bar receives REWARD_SETTINGS, the same type that getScreenType reports for this
        // page.
        ShortcutBar bar = new ShortcutBar(context, scale, screenManager, ScreenType.REWARD_SETTINGS);
        LayoutUtil.addContentRow(container, bar);
    }
}
