/*
 * Supplies the two-column offline statistics page. Its createContent builds a new
 * OfflineStatsPanel from the game and scale fields inherited from OfflineStatisticsPage.
 */
package app.offline.layout;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.offline2.OfflineStatisticsPage;
import com.badlogic.gdx.scenes.scene2d.Actor;
import game.core.Game;

/**
 * Page that shows the offline statistics.
 */
public class OfflineStatsFactory extends OfflineStatisticsPage {

    public OfflineStatsFactory(Game game, ScreenScale scale, ScreenManager screenManager) {
        super(game, scale, screenManager);
    }

    @Override
    public Actor createContent() {
        return new OfflineStatsPanel(game, scale);
    }

}
