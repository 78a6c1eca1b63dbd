/*
 * Abstract base for achievement screens. It passes game, scaling context and screen manager
 * straight to BaseScreen and reports its type as ACHIEVEMENTS for the screen manager's lookups.
 */
package ui.achievement;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import game.core.GameContext;

public abstract class AchievementScreen extends BaseScreen {

    public AchievementScreen(final GameContext game,
                               final ScreenScale context,
                               final ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.ACHIEVEMENTS;
    }

}
