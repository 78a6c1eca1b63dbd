/*
 * A CollectiblesPanel that only forwards the context and scale and adds nothing.
 */
package app.ui.collection.list;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.collectibles.CollectiblesPanel;

public class BlankRowTab extends CollectiblesPanel {
  public BlankRowTab(GameContext context, ScreenScale scale) {
    super(context, scale);
  }

}
