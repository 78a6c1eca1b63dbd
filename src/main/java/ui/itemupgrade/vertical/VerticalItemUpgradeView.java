/*
 * Vertical variant of the item upgrade view; isVertical returns true, and the base view passes
 * that flag to each slot view it builds.
 */
package ui.itemupgrade.vertical;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.itemupgrade.ItemUpgradeView;

public class VerticalItemUpgradeView extends ItemUpgradeView {
  public VerticalItemUpgradeView(Game game, ScreenScale uiContext, ScreenManager screenState) {
    super(game, uiContext, screenState);
  }

  @Override
  public boolean isVertical() {
    return true;
  }
}
