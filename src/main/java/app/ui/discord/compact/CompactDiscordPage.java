/*
 * Compact Discord screen: a padded container set up on the stage holds the shared DiscordPanel,
 * wrapped by SaveUtils, in an expanding cell, with a ShortcutBar for the DISCORD screen in the row
 * below.
 */
package app.ui.discord.compact;

import com.common.ui.layout.LayoutUtil;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.discord.DiscordPage;
import app.ui.discord.DiscordPanel;
import app.ui.menu.sections.ShortcutBar;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CompactDiscordPage extends DiscordPage
{
    public CompactDiscordPage(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        super(context, scale, screenManager);

        // Stage & layout
        com.badlogic.gdx.scenes.scene2d.Stage stage = this.stage;
        Table container = new Table(scale.skin);
        // setupPanel is given the container, padding computed with the argument 5, a true flag and
        // the stage; the table it returns then gets an extra top pad of 10 scaled units.
        LayoutUtil.setupPanel(container, LayoutUtil.computePadding(scale.disposables, container, scale, 5), true, stage, container).padTop(scale.scaled(10));

        // Body content
        DiscordPanel discordPanel = new DiscordPanel(game, this.scale);
        container.add(SaveUtils.wrapInPaddedTable(this.scale, discordPanel)).expand().fill();

        // Bottom shortcut bar (compact variant)
        container.row();
        // The bar is given this page's own screen type, DISCORD, and goes in the new row started
        // just above, so it sits under the panel.
        ShortcutBar bar = new ShortcutBar(context, scale, screenManager, ScreenType.DISCORD);
        LayoutUtil.addContentRow(container, bar);
    }
}
