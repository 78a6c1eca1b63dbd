/*
 * Common base for both difficulty screens that fixes their screen type to DIFFICULTY_LEVEL;
 * subclasses add their stage content in their own constructors.
 */
package app.ui.difficulty.base;

import game.core.Game;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public abstract class BaseDifficultyView extends BaseScreen {
    public BaseDifficultyView(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.DIFFICULTY_LEVEL;
    }

}
