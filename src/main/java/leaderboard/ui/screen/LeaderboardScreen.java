/*
 * Sets up the leaderboard screen. A padded root table fills the stage and holds the sign-in-gated
 * categories panel plus a menu bar for the LEADERBOARD screen type.
 */
package leaderboard.ui.screen;

import app.common.layout.support.LayoutUtil;
import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import leaderboard.ui.LeaderboardTab;
import app.game.core.ui.menu.bar.ScreenMenuBar;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LeaderboardScreen extends LeaderboardTab {

  public LeaderboardScreen(GameContext game, ScreenScale uiContext, ScreenManager screenManager) {
    super(game, uiContext, screenManager);

    Stage stage = this.stage;

    Table rootTable = new Table(uiContext.skin);
    rootTable.pad(LayoutUtil.screenPadding(uiContext.disposables, rootTable, uiContext, 5));
    // Setting fill parent sizes the root table to the stage, so the expanding categories cell uses
    // the full screen area apart from the padding.
    rootTable.setFillParent(true);
    stage.addActor(rootTable);

    rootTable.add(new LeaderboardCategoriesPanel(game, uiContext)).expand().fill();

    // The menu bar is added to the root table after the categories panel.
    LayoutUtil.addMenuBar(rootTable, new ScreenMenuBar(game, uiContext, screenManager, ScreenType.LEADERBOARD));
  }
}
