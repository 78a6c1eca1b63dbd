/*
 * Fills the current-save panel as a two-column table. A header spans both columns, and the
 * character list sits beside the stats table. The bottom row has the deaths label on the left and
 * the continue button pushed to the right by an empty expanding cell.
 */
package ui.screen.saves.list;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import ui.screen.saves.base.ContinueSaveView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Button to continue the current save.
 */
public class CurrentSaveView extends ContinueSaveView {
  public CurrentSaveView(Game game, ScreenScale uiContext, SaveSummary current) {
    super(game, uiContext, current);
  }

  @Override
  public void buildContent(final Game game, final ScreenScale uiContext,
      SaveSummary current) {
    int p = uiContext.scaled(5);

    // Create current game controls
    String header = game.i18n.bundle.get("save_view_header_current_save");
    add(createHeaderLabel(header == null ? "" : header)).colspan(
        2).expandX().fillX();
    row().pad(p);
    add(buildCharacterList()).expandX().fillX().top();
    // The stats column keeps its natural width, so the character list gets the rest of the row.
    add(buildStatsTable()).top().padLeft(p);

    row().pad(p);
    {
      Table bottom = new Table(uiContext.skin);
      bottom.add(buildDeathsLabel());
      bottom.add().expandX().fillX();
      bottom.add(buildContinueView());
      add(bottom).colspan(2).expandX().fillX();
    }
  }
}
