/*
 * A BaseScreen that only reports MENU as its type; the action bar's menu button compares against
 * that type.
 */
package app.menu;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public class MenuSlot extends BaseScreen {
    public MenuSlot(GameContext context, ScreenScale uiContext, ScreenManager screenManager) {
        super(context, uiContext, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.MENU;
    }
}
