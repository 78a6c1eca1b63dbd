/*
 * Screen for the cloud save help page that adds one thing to BaseScreen: it reports
 * CLOUD_SAVE_INFO from getScreenType.
 */
package app.ui.settings.base;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class CloudSaveInfoPage extends BaseScreen {

    public CloudSaveInfoPage(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.CLOUD_SAVE_INFO;
    }
}
