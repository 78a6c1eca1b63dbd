/*
 * Lays out one earlier save slot on the save screen in two columns: a spanning title, the preview
 * beside its details, and a strip with the icon at the left and this summary's save actions at the
 * right.
 */
package app.ui.savegame.view;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import app.ui.save.SaveSlotDeletablePanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PrevSaveHeader extends SaveSlotDeletablePanel {
    public PrevSaveHeader(Game game, ScreenScale screenScale, SaveSummary summary) {
        super(game, screenScale, summary);
    }

    @Override
    public void buildContent(final Game game, final ScreenScale screenScale,
                             SaveSummary summary) {
        int mainPadding = screenScale.scaled(5);
        final String titleText = game.scheduler.strings.get("save_view_header_prev_save");
        // colspan(2) makes the title, like the bottom strip, span both columns of the preview and
        // details row.
        this.add(this.buildTitle(titleText == null ? "" : titleText)).colspan(2).expandX().fillX();

        this.row().pad(mainPadding);
        this.add(this.buildPreview()).expandX().fillX().top();
        this.add(this.buildDetails()).top().padLeft(mainPadding);

        this.row().pad(mainPadding);
        final Table bottomTable = new Table(screenScale.skin);
        bottomTable.add(this.buildIcon());
        bottomTable.add().expandX().fillX();
        bottomTable.add(this.buildSaveActions(summary));
        this.add(bottomTable).colspan(2).expandX().fillX();
    }

}
