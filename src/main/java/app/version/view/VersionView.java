/*
 * Builds the version history as one table. A localized title row comes first, then one entry per
 * version, from 110 down to 89, so the newest version appears first. Entries 110 to 90 are added
 * through LayoutUtil.addVersionEntry, with the scaled gap applied as top padding to each. The last
 * entry, 89, uses this class's createEntry: it is added directly with horizontal expand and fill,
 * and gets no extra top padding. Every title and body text comes from the game's scheduler bundle
 * by key.
 */
package app.version.view;

import app.game.ScreenScale;
import app.ui.ItemViews;
import common.layout.LayoutUtil;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;
import app.palette.OverlayColors;
import app.text.LocaleUtil;

public class VersionView extends Table {

    public VersionView(Game gameState, ScreenScale uiContext) {
        super(uiContext.skin);

        // This gap is shared by the title row and every version entry. For example, a scale of 2
        // gives 20.
        int padding = uiContext.scaled(10);

        this.row();

        add(ItemViews.createTextRow(gameState, uiContext, "version_view_title")).expandX().fillX();

        this.row().padTop(padding);

        // Adding a version means inserting a new call at the top with matching title and content
        // keys.
        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_110_title", "version_view_version_110_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_109_title", "version_view_version_109_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_108_title", "version_view_version_108_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_107_title", "version_view_version_107_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_106_title", "version_view_version_106_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_105_title", "version_view_version_105_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_104_title", "version_view_version_104_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_103_title", "version_view_version_103_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_102_title", "version_view_version_102_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_101_title", "version_view_version_101_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_100_title", "version_view_version_100_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_99_title", "version_view_version_99_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_98_title", "version_view_version_98_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_97_title", "version_view_version_97_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_96_title", "version_view_version_96_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_95_title", "version_view_version_95_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_94_title", "version_view_version_94_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_93_title", "version_view_version_93_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_92_title", "version_view_version_92_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_91_title", "version_view_version_91_content").padTop(padding);

        LayoutUtil.addVersionEntry(this, gameState, uiContext, "version_view_version_90_title", "version_view_version_90_content").padTop(padding);

        // This entry gets no padTop, unlike the ones above, so its spacing comes only from
        // createEntry's own layout.
        add(createEntry(gameState, uiContext, "version_view_version_89_title", "version_view_version_89_content")).expandX().fillX();

    }

    /**
     * Builds one version block on the flat background. The title label is on the first row. Each
     * item of the delimited content follows on its own row, with a scaled top gap of 5. The block
     * is returned for the caller to add.
     */
    public final Actor createEntry(Game effectiveState, ScreenScale effectiveScale, String labelKey, String delimitedContentKey) {
        int mainPadding = effectiveScale.scaled(5);

        Table bgContainer = new Table(effectiveScale.skin);
        bgContainer.setBackground(effectiveScale.disposables.flatDrawable);

        bgContainer.row();

        // A missing title key yields an empty label rather than null.
        String rawTitle = effectiveState.scheduler.bundle.get(labelKey);
        Label titleLabel = new Label(rawTitle != null ? rawTitle : "", effectiveScale.skin);
        // The title takes the overlay colour and wraps, so long titles stay within the block
        // width.
        titleLabel.setColor(OverlayColors.overlayR);
        titleLabel.setWrap(true);
        bgContainer.add(titleLabel).left().expandX().fillX();

        // LocaleUtil splits the localized content into separate terms. An empty result leaves only
        // the title row.
        String[] splitEntries = LocaleUtil.getDelimitedTerms(effectiveState.scheduler, delimitedContentKey);
        for (String i : splitEntries) {
            bgContainer.row().padTop(mainPadding);
            Label l = new Label(i, effectiveScale.skin);
            // Each line wraps and fills the width, so long text breaks inside the block.
            l.setWrap(true);
            bgContainer.add(l).expandX().fillX();
        }

        return bgContainer;
    }
}
