/*
 * A screen built on BaseScreen that adds nothing of its own beyond reporting
 * CHARACTERISTICS_AUTO_SETTINGS as its screen type.
 */
package app.ui.characteristics;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class AutoSettingsTable extends BaseScreen {
    public AutoSettingsTable(Game context, ScreenScale screenContext, ScreenManager navigator) {
        super(context, screenContext, navigator);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.CHARACTERISTICS_AUTO_SETTINGS;
    }
}
