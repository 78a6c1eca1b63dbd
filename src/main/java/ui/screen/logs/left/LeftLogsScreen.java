package ui.screen.logs.left;

import game.core.Game;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import c.d.a.r0.logs.LogsPanel;
import c.d.a.r0.logs.LogsScreen;
import c.d.a.r0.logs.LogsTable;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Same layout as RightLogsScreen, except the bottom panel is aligned to the left edge.
 */
public class LeftLogsScreen extends LogsScreen {

  /**
   * @param game     game core
   * @param scale    ui properties
   * @param screens  ui manager
   */
  public LeftLogsScreen(Game game, ScreenScale scale, ScreenManager screens) {
    super(game, scale, screens);
    int p = scale.scaled(5);
    addWidgetsToStage(stage, game, scale, screens, p);
  }

  /**
   * @param s        stage to add widgets to
   * @param game     game core
   * @param scale    ui properties
   * @param screens  ui manager
   * @param p        padding
   */
  private void addWidgetsToStage(Stage s, Game game, ScreenScale scale,
      ScreenManager screens, int p) {
    Table table = new Table(scale.skin);
    table.setBackground(scale.disposables.circleDrawable(OverlayColors.overlayBackground));
    table.pad(p);
    table.setFillParent(true);
    s.addActor(table);

    // A row is started before the first cell here. The layout is otherwise the same as on the
    // right-hand screen.
    table.row();

    table.add(new LogsTable(this.game, this.scale)).expand().fill();

    // The new row is padded by the same scaled amount as the table edge, separating the panel from
    // the log table.
    table.row().padTop(p);

    LogsPanel panel = new LogsPanel(game, scale, screens, ScreenType.LOGS);
    table.add(panel).left().fillX().expandX();

    table.top();
  }
}
