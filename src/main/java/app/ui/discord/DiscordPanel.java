/*
 * Builds the body of the Discord information screen as a single-column table: a centred title, one
 * link row for the Discord invite, and an empty cell that takes the remaining space. Every text
 * comes from string keys in the context's scheduler, and the panel keeps no state of its own after
 * construction.
 */
package app.ui.discord;

import com.common.ui.layout.LayoutUtil;
import game.core.GameContext;
import app.palette.OverlayColors;
import app.game.ScreenScale;
import app.ui.links.LinksView;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class DiscordPanel extends Table
{
    public DiscordPanel(GameContext context, ScreenScale scale)
    {
        super(scale.skin);

        final int V_GAP = scale.scaled(10);

        // ---------------------------------------------------------------------
        // Title
        // ---------------------------------------------------------------------
        row();
        Table titleTable = new Table(scale.skin);
        titleTable.row();
        String title = context.scheduler.strings.get("discord_view_title");
        // A missing title string gives an empty label instead of passing null to Label.
        Label titleLabel = new Label(title == null ? "" : title, getSkin());
        LayoutUtil.styleLabel(titleLabel, OverlayColors.overlayT, Align.center, titleTable, titleLabel);
        add(titleTable).expandX().fillX();

        // ---------------------------------------------------------------------
        // Discord invite
        // ---------------------------------------------------------------------
        row().padTop(V_GAP);
        // LinksView.createLinkRow receives the four string keys as they stand (title, content,
        // link and link URL keys); the panel never resolves them itself.
        add(LinksView.createLinkRow(
            context,
            scale,
            "discord_view_discord_invite_title",
            "discord_view_discord_invite_content",
            "discord_view_discord_invite_link",
            "discord_view_discord_invite_link_url"
        )).expandX().fillX();

        // ---------------------------------------------------------------------
        // Fill rest
        // ---------------------------------------------------------------------
        row();
        // The empty expanding cell soaks up the leftover height, so the title and invite rows stay
        // at the top instead of being spread out.
        add().expand().fill();
    }
}
