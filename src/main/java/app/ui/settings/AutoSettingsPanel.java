/*
 * A VictoryScreen subclass with no members beyond a constructor that forwards all three arguments.
 */
package app.ui.settings;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import victory.screen.VictoryScreen;

public class AutoSettingsPanel extends VictoryScreen {
    public AutoSettingsPanel(Game context, ScreenScale screenContext, ScreenManager navigator) {
        super(context, screenContext, navigator);
    }
}
