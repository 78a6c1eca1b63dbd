/*
 * Lays out one earlier save slot on the load screen as a single column: title, preview, details, a
 * right-aligned icon, and then the slot's save actions, also right-aligned. The actions come from
 * buildSaveActions(summary), so each row acts on the summary it was built with.
 */
package app.ui.loadgame.view;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import app.ui.save.SaveSlotDeletablePanel;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LoadPrevHeader extends SaveSlotDeletablePanel {
    public LoadPrevHeader(Game game, ScreenScale screenScale, SaveSummary summary) {
        super(game, screenScale, summary);
    }

    @Override
    public void buildContent(final Game game, final ScreenScale screenScale,
                             SaveSummary summary) {
        int mainPadding = screenScale.scaled(5);
        final String titleText = game.scheduler.strings.get("save_view_header_prev_save");
        // A missing string key yields an empty title instead of a null one.
        this.add(this.buildTitle(titleText == null ? "" : titleText)).expandX().fillX();

        this.row().pad(mainPadding);
        this.add(this.buildPreview()).expandX().fillX();

        this.row().pad(mainPadding);
        this.add(this.buildDetails()).expandX().fillX();

        this.row().pad(mainPadding);
        final Table topTable = new Table(screenScale.skin);
        // Each empty expanding cell absorbs the spare width, so the icon and the actions sit at
        // the right edge of their rows.
        topTable.add().expandX().fillX();
        topTable.add(this.buildIcon());
        this.add(topTable).expandX().fillX();

        this.row().pad(mainPadding);
        final Table bottomTable = new Table(screenScale.skin);
        bottomTable.add().expandX().fillX();
        bottomTable.add(this.buildSaveActions(summary));
        this.add(bottomTable).expandX().fillX();
    }

}
