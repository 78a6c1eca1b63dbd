/*
 * Builds the version history as a single-column table: a centered title row, then one bordered
 * panel for each version, in the fixed order written in createView. The text of every panel is
 * looked up by key in the language bundle held in state.
 */
package com.solnevan.heroism.view.version.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lang.LangUtil;
import com.solnevan.heroism.view.ViewContext;

class VersionView extends Table {
    VersionView(State state, ViewContext viewContext) {
        super(viewContext.SKIN);
        // The text is looked up once, here, and the labels keep those strings until the view is
        // built again.
        createView(state, viewContext);
    }

    private void createView(State state, ViewContext viewContext) {
        int padding = viewContext.getScaledSize(10);

        row();
        add(createTitleTable(state, viewContext)).expandX().fillX();

        // row().padTop(padding) puts the gap above each panel only, so the title row has no
        // leading space.
        row().padTop(padding);
        // Panels appear in the order they are added here. A new version entry goes into this
        // sequence with its own title key and content key.
        add(createVersionPanel(state, viewContext, "version_view_version_coming_soon", "version_view_version_coming_soon_content")).expandX().fillX();

        row().padTop(padding);
        add(createVersionPanel(state, viewContext, "version_view_version_03b_title", "version_view_version_03b_content")).expandX().fillX();

        row().padTop(padding);
        add(createVersionPanel(state, viewContext, "version_view_version_03_title", "version_view_version_03_content")).expandX().fillX();

        row().padTop(padding);
        add(createVersionPanel(state, viewContext, "version_view_version_02_title", "version_view_version_02_content")).expandX().fillX();

        row().padTop(padding);
        add(createVersionPanel(state, viewContext, "version_view_version_01_title", "version_view_version_01_content")).expandX().fillX();
    }

    private Actor createTitleTable(State state, ViewContext viewContext) {
        Table titleTable = new Table(viewContext.SKIN);
        titleTable.row();
        // getSkin() returns the skin passed to super, which is the same viewContext.SKIN used for
        // the other labels.
        Label titleLabel = new Label(state.lang.get("version_view_title"), getSkin());
        titleLabel.setColor(DawnBringer.WHITE);
        titleLabel.setAlignment(Align.center);
        titleTable.add(titleLabel)
            .expandX().fillX();
        return titleTable;
    }

    /**
     * Each panel is a bordered table whose first row holds the cyan title, followed by one
     * wrapping label for each content term.
     */
    private Actor createVersionPanel(State state, ViewContext viewContext, String titleKey, String contentKey) {
        int padding = viewContext.getScaledSize(5);
        Table versionTable = new Table(viewContext.SKIN);
        versionTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        versionTable.row();
        Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
        titleLabel.setColor(DawnBringer.CYAN);
        versionTable.add(titleLabel).left();
        // LangUtil returns the content as an array of terms, and each term becomes its own padded
        // row. For example, three terms give three rows under the title.
        String[] contentTerms = LangUtil.getDelimitedTerms(state.lang, contentKey);
        for (int i = 0; i < contentTerms.length; i++) {
            versionTable.row().padTop(padding);
            Label contentLabel = new Label(contentTerms[i], viewContext.SKIN);
            // A wrapping label needs the width of its fillX cell to break lines; without that
            // width, a long entry would widen the panel.
            contentLabel.setWrap(true);
            versionTable.add(contentLabel).expandX().fillX();
        }
        return versionTable;
    }
}
