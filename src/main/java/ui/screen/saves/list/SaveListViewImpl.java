/*
 * Concrete save list that shows the current save with CurrentSaveView and each other save with
 * PreviousSaveView.
 */
package ui.screen.saves.list;

import game.core.Game;
import app.save.SaveSummary;
import app.game.ScreenScale;
import ui.screen.saves.base.ContinueSaveView;
import ui.screen.saves.base.PlaySaveView;
import ui.screen.saves.base.SaveListView;

/**
 * List views of knows saves, to continue, start new games, or load previous
 * saves.
 */
public class SaveListViewImpl extends SaveListView {

  public SaveListViewImpl(Game game, ScreenScale ui) {
    super(game, ui);
  }

  @Override
  public ContinueSaveView createCurrentView(Game game, ScreenScale ui) {
    // The current summary is fetched from game.world on each build, not taken from the sorted
    // list, so it always shows at the top.
    return new CurrentSaveView(game, ui, game.world.getOrCreateCurrent());
  }

  @Override
  public PlaySaveView createSlotView(Game game, ScreenScale ui,
      SaveSummary save) {
    return new PreviousSaveView(game, ui, save);
  }
}
