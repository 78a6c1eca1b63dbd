package app.ui.discord.full;

import com.common.ui.layout.LayoutUtil;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.discord.DiscordPage;
import app.ui.discord.DiscordPanel;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Full-screen variant of the Discord information screen.
 */
public class FullDiscordPage extends DiscordPage
{
    /**
     * Constructs a full-screen variant of the Discord information screen.
     *
     * @param context Game context for resources, strings, and configuration
     * @param scale Current screen scale for sizing and padding
     * @param screenManager Central screen manager
     */
    public FullDiscordPage(GameContext context, ScreenScale scale, ScreenManager screenManager)
    {
        super(context, scale, screenManager);

        // Stage & layout
        com.badlogic.gdx.scenes.scene2d.Stage stage = this.stage;
        // Root table for the screen. setFillParent keeps it sized to the stage, including after a
        // resize.
        Table container = new Table(scale.skin);
        container.pad(LayoutUtil.computePadding(scale.disposables, container, scale, 5));
        container.setFillParent(true);
        stage.addActor(container);

        // Body content
        DiscordPanel discordPanel = new DiscordPanel(game, this.scale);
        // The body cell expands and fills, so the panel gets all the space that padding and the
        // bar do not use.
        container.add(SaveUtils.wrapInPaddedTable(this.scale, discordPanel)).expand().fill();

        // Bottom shortcut bar
        AchievementsScreenB bar = new AchievementsScreenB(context, scale, screenManager, ScreenType.DISCORD);
        // Added after the body, with this screen's own type passed to the bar.
        LayoutUtil.addContent(container, bar);
    }
}
