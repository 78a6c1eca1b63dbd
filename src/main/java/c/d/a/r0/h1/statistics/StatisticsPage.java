/*
 * Reports one of two screen types from a flag fixed at construction: the global statistics type
 * when the flag is set, otherwise the ordinary statistics type.
 */
package c.d.a.r0.h1.statistics;

import game.core.GameContext;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class StatisticsPage extends BaseScreen {
    public final boolean global;

    public StatisticsPage(GameContext gameContext, ScreenScale screenScale, ScreenManager screenManager, boolean global) {
        super(gameContext, screenScale, screenManager);
        this.global = global;
    }

    @Override
    public ScreenType getScreenType() {
        return this.global ? ScreenType.GLOBAL_STATISTICS : ScreenType.STATISTICS;
    }
}
