/*
 * Builds the vertical links page. A localized title comes first, then five link blocks, each made
 * by createLinkRow from four string keys. The keys give the block's title, its content paragraphs,
 * its button label and the key of the URL the button opens. Any string lookup that returns null is
 * shown as an empty label, so missing text leaves a blank instead of failing.
 */
package app.ui.links;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.text.LocaleUtil;
import game.core.Game;
import layout.LayoutUtil;
import platform.NetService;
import platform.backend.ClickableActor;
import services.AppServices;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class LinksView extends Table {

    /**
     * All vertical gaps use the same scaled 10-unit padding, so the page spacing follows the
     * screen scale.
     */
    public LinksView(Game game, ScreenScale context) {
        super(context.skin);
        int defaultPadding = context.scaled(10);

        row();

        Table titleTable = new Table(context.skin);
        titleTable.row();
        String title = game.scheduler.strings.lookup("links_view_title");
        // The title may be absent from the string table; the empty-string fallback keeps the Label
        // constructor from receiving null.
        Label titleLabel = new Label(title == null ? "" : title, getSkin());
        LayoutUtil.addStyledLabel(titleLabel, OverlayColors.labelColor, 1, titleTable, titleLabel);
        add(titleTable).expandX().fillX();

        // Each block starts its own row with top padding, so the blocks stack with an even gap
        // below the title.
        row().padTop(defaultPadding);
        add(createLinkRow(game, context,
                "links_view_solnevan_title",
                "links_view_solnevan_content",
                "links_view_solnevan_link",
                "links_view_solnevan_link_url"))
                .expandX().fillX();

        row().padTop(defaultPadding);
        add(createLinkRow(game, context,
                "links_view_c2_title",
                "links_view_c2_content",
                "links_view_c2_link",
                "links_view_c2_link_url"))
                .expandX().fillX();

        row().padTop(defaultPadding);
        add(createLinkRow(game, context,
                "links_view_reddit_title",
                "links_view_reddit_content",
                "links_view_reddit_link",
                "links_view_reddit_link_url"))
                .expandX().fillX();

        row().padTop(defaultPadding);
        add(createLinkRow(game, context,
                "links_view_discord_invite_title",
                "links_view_discord_invite_content",
                "links_view_discord_invite_link",
                "links_view_discord_invite_link_url"))
                .expandX().fillX();

        row().padTop(defaultPadding);
        add(createLinkRow(game, context,
                "links_view_discord_title",
                "links_view_discord_content",
                "links_view_discord_link",
                "links_view_discord_link_url"))
                .expandX().fillX();
    }

    /**
     * Static, so other views can reuse it without a LinksView. It returns a flat-backed table with
     * the title in the top row, one wrapped body row per content term and the link button in the
     * last row.
     */
    public static Actor createLinkRow(Game game,
                                      ScreenScale context,
                                      String rowTitleKey,
                                      String rowContentKey,
                                      String linkLabelKey,
                                      String targetUrlKey) {
        int defaultPadding = context.scaled(10);
        Table footerTable = new Table(context.skin);
        footerTable.setBackground(context.disposables.flatDrawable);
        footerTable.row();

        String rowTitle = game.scheduler.strings.lookup(rowTitleKey);
        Label footerLabel = new Label(rowTitle == null ? "" : rowTitle, context.skin);
        footerLabel.setColor(OverlayColors.titleColor);
        footerTable.add(footerLabel).left();

        // LocaleUtil splits the content string into separate terms, and each term becomes its own
        // wrapped paragraph. If the split yields no terms, no body rows are added and the button
        // follows the title directly.
        String[] rowLines = LocaleUtil.getDelimitedTerms(game.scheduler, rowContentKey);
        for (int i = 0; i < rowLines.length; i++) {
            footerTable.row().padTop(defaultPadding);
            Label bodyLabel = new Label(rowLines[i], context.skin);
            bodyLabel.setWrap(true);
            footerTable.add(bodyLabel).expandX().fillX();
        }

        // The button gets its own padded row so it sits below the last paragraph, or below the
        // title when there are none.
        footerTable.row().padTop(defaultPadding);
        String linkLabel = game.scheduler.strings.lookup(linkLabelKey);
        Actor linkButton = context.disposables.styledTextButton(game, linkLabel != null ? linkLabel : "");
        linkButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The URL is resolved from targetUrlKey each time the button is clicked, not when
                // the row is built. The net service is then asked, through ClickableActor, to open
                // it.
                NetService net = AppServices.net;
                String targetURL = game.scheduler.lookupUrl(targetUrlKey);
                ((ClickableActor) net).openUri(targetURL);
            }
        });
        footerTable.add(linkButton);
        return footerTable;
    }
}
