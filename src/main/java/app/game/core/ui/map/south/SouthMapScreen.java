/*
 * A map screen whose overlay is the south button layout; createOverlay passes this screen to the
 * panel so the panel is tied to it.
 */
package app.game.core.ui.map.south;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.r0.map.MapButtonsPanel;
import c.d.a.r0.map.MapScreen;

public class SouthMapScreen extends MapScreen {
    public SouthMapScreen(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public MapButtonsPanel createOverlay(Game game, ScreenScale context, ScreenManager screenManager) {
        return new SouthMapButtonsPanel(game, context, screenManager, this);
    }
}
