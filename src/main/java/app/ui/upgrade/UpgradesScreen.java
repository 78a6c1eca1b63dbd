/*
 * Screen that reports itself as the upgrades screen type; everything else comes from BaseScreen.
 */
package app.ui.upgrade;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class UpgradesScreen extends BaseScreen {

    public UpgradesScreen(Game game, ScreenScale ui, ScreenManager manager) {
        super(game, ui, manager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.UPGRADES;
    }
}
