/*
 * Fills a previous-save panel as a two-column table. A header spans both columns, with the
 * character list beside the stats table. The bottom row holds the deaths label and, pushed right,
 * a play button for this save.
 */
package ui.screen.saves.list;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import ui.screen.saves.base.PlaySaveView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Start a previous save.
 */
public class PreviousSaveView extends PlaySaveView {
  public PreviousSaveView(Game game, ScreenScale uiContext, SaveSummary old) {
    super(game, uiContext, old);
  }

  @Override
  public void buildContent(final Game game, final ScreenScale uiContext,
      final SaveSummary save) {
    int p = uiContext.scaled(5);

    // Create previous save controls
    String header = game.i18n.bundle.get("save_view_header_prev_save");
    add(createHeaderLabel(header == null ? "" : header)).colspan(2)
        .expandX().fillX();
    row().pad(p);
    add(buildCharacterList()).expandX().fillX().top();
    add(buildStatsTable()).top().padLeft(p);

    row().pad(p);
    {
      Table bottom = new Table(uiContext.skin);
      bottom.add(buildDeathsLabel());
      bottom.add().expandX().fillX();
      // The summary given to buildContent is passed on, so the button loads this slot's own save
      // id.
      bottom.add(buildPlayView(save));
      add(bottom).colspan(2).expandX().fillX();
    }
  }
}
