/*
 * Base screen for the links page. It only reports ScreenType.LINKS, and the menu and panel
 * subclasses build the actual content.
 */
package app.ui.links;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.Game;

public class LinksTab extends BaseScreen {

    public LinksTab(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.LINKS;
    }
}
