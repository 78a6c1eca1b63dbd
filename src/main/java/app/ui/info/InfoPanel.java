/*
 * Screen that reuses VictoryScreen unchanged, passing the game, scale and navigator straight to
 * its constructor.
 */
package app.ui.info;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import victory.screen.VictoryScreen;

public class InfoPanel extends VictoryScreen {

    public InfoPanel(Game context, ScreenScale screenContext, ScreenManager navigator) {
        super(context, screenContext, navigator);
    }
}
