/*
 * Abstract base for the cloud save screen; it fixes getScreenType to CLOUD_SAVE and leaves
 * everything else to BaseScreen and its subclasses.
 */
package app.ui.settings.base;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public abstract class CloudSavePage extends BaseScreen {

    public CloudSavePage(Game game, ScreenScale screenScale, ScreenManager screenManager) {
        super(game, screenScale, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.CLOUD_SAVE;
    }
}
