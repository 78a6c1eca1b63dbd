/*
 * Screen registered under the LOGS type; apart from reporting that type, it adds nothing to
 * BaseScreen.
 */
package c.d.a.r0.logs;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class LogsScreen extends BaseScreen {
    @Override
    public ScreenType getScreenType() {
        return ScreenType.LOGS;
    }

    public LogsScreen(Game game, ScreenScale uiContext, ScreenManager screenManager) {
        super(game, uiContext, screenManager);
    }
}
