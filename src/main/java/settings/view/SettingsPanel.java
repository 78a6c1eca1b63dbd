/*
 * Settings screen base: it passes construction through to BaseScreen and reports its type as
 * ScreenType.SETTINGS, leaving content to subclasses.
 */
package settings.view;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.Game;

public abstract class SettingsPanel extends BaseScreen {

    public SettingsPanel(Game game, ScreenScale theme, ScreenManager screenManager) {
        super(game, theme, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.SETTINGS;
    }
}
