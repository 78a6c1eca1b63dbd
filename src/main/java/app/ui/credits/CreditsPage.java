/*
 * Registers the credits screen as a BaseScreen built from the shared game, scale and screen
 * manager, and reports ScreenType.CREDITS as its type.
 */
package app.ui.credits;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.Game;

public class CreditsPage extends BaseScreen {

      public CreditsPage(Game game, ScreenScale scale, ScreenManager screens) {
            super(game, scale, screens);
      }

      @Override
      public ScreenType getScreenType() {
            return ScreenType.CREDITS;
      }

}
