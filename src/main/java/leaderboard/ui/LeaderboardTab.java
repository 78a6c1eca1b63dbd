/*
 * A BaseScreen subtype that passes its arguments to the base class and reports
 * ScreenType.LEADERBOARD. It adds no widgets of its own.
 */
package leaderboard.ui;

import game.core.GameContext;
import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;

public class LeaderboardTab extends BaseScreen {

  public LeaderboardTab(GameContext game, ScreenScale uiContext, ScreenManager screenManager) {
    super(game, uiContext, screenManager);
  }

  @Override
  public ScreenType getScreenType() {
    return ScreenType.LEADERBOARD;
  }
}
