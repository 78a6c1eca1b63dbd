/*
 * Lays out the save screen's current-save header in two columns: a title spanning both, the
 * preview beside its details, and a bottom strip with the icon at the left and the save button at
 * the right. A missing title string becomes an empty title.
 */
package app.ui.savegame.view;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import app.ui.save.AbstractHeaderView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CurrentSaveHeader extends AbstractHeaderView {
    public CurrentSaveHeader(Game game, ScreenScale screenScale, SaveSummary saveSummary) {
        super(game, screenScale, saveSummary);
    }

    @Override
    public void buildContent(final Game game,
                             final ScreenScale screenScale,
                             SaveSummary currentSaveSummary) {

        int mainPadding = screenScale.scaled(5);

        final String titleText = game.scheduler.strings.get("save_view_header_current_save");
        this.add(buildTitle(titleText == null ? "" : titleText)).colspan(2).expandX().fillX();

        this.row().pad(mainPadding);
        // The preview takes the spare width while the details keep their own size, and both align
        // to the top when their heights differ.
        this.add(buildPreview()).expandX().fillX().top();
        this.add(buildDetails()).top().padLeft(mainPadding);

        this.row().pad(mainPadding);
        final Table bottomTable = new Table(screenScale.skin);
        bottomTable.add(buildIcon());
        // The expanding empty middle cell pushes the icon and the button to opposite edges.
        bottomTable.add().expandX().fillX();
        bottomTable.add(buildSaveButton());
        this.add(bottomTable).colspan(2).expandX().fillX();
    }

}
