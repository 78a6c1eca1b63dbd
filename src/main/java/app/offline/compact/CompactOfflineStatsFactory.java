/*
 * Supplies the compact variant of the offline statistics page. It overrides createContent so the
 * page body is a CompactOfflineStatsPanel built from the game and scale fields inherited from
 * OfflineStatisticsPage.
 */
package app.offline.compact;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.offline2.OfflineStatisticsPage;
import com.badlogic.gdx.scenes.scene2d.Actor;
import game.core.Game;

/**
 * Lists statistics for off-line play.
 */
public class CompactOfflineStatsFactory extends OfflineStatisticsPage {

    public CompactOfflineStatsFactory(Game gameState, ScreenScale uiContext, ScreenManager screenManager) {
        super(gameState, uiContext, screenManager);
    }

    @Override
    public Actor createContent() {
        // A new panel is built on every call, so it holds no state shared with earlier calls.
        return new CompactOfflineStatsPanel(game, scale);
    }
}
