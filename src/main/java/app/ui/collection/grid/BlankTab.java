/*
 * A CollectiblesPanel that adds nothing and only forwards the context and scale.
 */
package app.ui.collection.grid;

import game.core.GameContext;
import app.game.ScreenScale;
import app.ui.collectibles.CollectiblesPanel;

public class BlankTab extends CollectiblesPanel {
  public BlankTab(GameContext context, ScreenScale scale) {
    super(context, scale);
  }
}
