/*
 * Shared base for both death-point screens; it adds nothing to BaseScreen except reporting the
 * DEATH_POINTS category, which the screens also pass to their navigation bars.
 */
package app.ui.death.base;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public class DeathPointsPanel extends BaseScreen {

    public DeathPointsPanel(GameContext gameContext, ScreenScale uiContext, ScreenManager screenManager) {
        super(gameContext, uiContext, screenManager);
    }

    @Override
    public ScreenType getCategory() {
        return ScreenType.DEATH_POINTS;
    }
}
