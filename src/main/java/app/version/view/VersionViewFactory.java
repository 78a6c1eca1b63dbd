/*
 * Base screen for the version history. It passes its arguments straight to BaseScreen and only
 * adds getScreenType, which always reports ScreenType.VERSION.
 */
package app.version.view;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.Game;

/**
 * Base screen of the version history.
 */
public class VersionViewFactory extends BaseScreen {

    public VersionViewFactory(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.VERSION;
    }

}
