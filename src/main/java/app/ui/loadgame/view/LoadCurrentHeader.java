/*
 * Lays out the load screen's current-save header as a single column: a localized title, the
 * preview, the details, an icon pushed to the right, and the save button. Every row after the
 * title gets the same scaled padding.
 */
package app.ui.loadgame.view;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import app.ui.save.AbstractHeaderView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LoadCurrentHeader extends AbstractHeaderView {
    public LoadCurrentHeader(Game game, ScreenScale screenScale, SaveSummary summary) {
        super(game, screenScale, summary);
    }

    @Override
    public void buildContent(final Game game, final ScreenScale screenScale,
                             SaveSummary summary) {
        int mainPadding = screenScale.scaled(5);
        this.row();
        final String titleText = game.scheduler.strings.get("save_view_header_current_save");
        // A missing string key yields an empty title rather than passing null to buildTitle.
        this.add(this.buildTitle(titleText == null ? "" : titleText)).expandX().fillX();

        this.row().pad(mainPadding);
        this.add(this.buildPreview()).expandX().fillX();

        this.row().pad(mainPadding);
        this.add(this.buildDetails()).expandX().fillX();

        this.row().pad(mainPadding);
        final Table bottomTable = new Table(screenScale.skin);
        // The empty cell expands to take the spare width, which pushes the icon to the right edge.
        bottomTable.add().expandX().fillX();
        bottomTable.add(this.buildIcon());
        this.add(bottomTable).expandX().fillX();

        this.row().pad(mainPadding);
        this.add(this.buildSaveButton()).right().expandX().fillX();
    }
}
