/*
 * A map screen whose overlay is the north button layout; createOverlay passes this screen to the
 * panel so the panel is tied to it.
 */
package app.game.core.ui.map.north;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import c.d.a.r0.map.MapButtonsPanel;
import c.d.a.r0.map.MapScreen;

public class NorthMapScreen extends MapScreen {
    public NorthMapScreen(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public MapButtonsPanel createOverlay(Game game, ScreenScale context, ScreenManager screenManager) {
        return new NorthMapButtonsPanel(game, context, screenManager, this);
    }
}
