/*
 * Abstract base for the reward settings screens; it only forwards construction to BaseScreen and
 * reports REWARD_SETTINGS, which both the compact and full pages inherit.
 */
package app.ui.reward;

import game.core.GameContext;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

/** Base for the settings screens that configure reward behavior. */
public abstract class RewardSettingsPage extends BaseScreen {

    public RewardSettingsPage(GameContext context, ScreenScale scale, ScreenManager screenManager) {
        super(context, scale, screenManager);
    }

    /** {@inheritDoc} */
    @Override
    public ScreenType getScreenType() {
        return ScreenType.REWARD_SETTINGS;
    }
}
