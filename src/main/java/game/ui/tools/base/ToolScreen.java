/*
 * Base for tool screens: it reports ScreenType.TOOLS as its type and leaves everything else to
 * BaseScreen and its subclasses.
 */
package game.ui.tools.base;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public abstract class ToolScreen extends BaseScreen {
    public ToolScreen(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.TOOLS;
    }
}
