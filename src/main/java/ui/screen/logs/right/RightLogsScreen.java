/*
 * Lays out the logs screen as one stage-filling table on an overlay background, padded by a scaled
 * five units. The log table sits in the first row and takes all spare width and height. A logs
 * panel sits below it, right-aligned and stretched across the width.
 */
package ui.screen.logs.right;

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

public class RightLogsScreen extends LogsScreen {
  public RightLogsScreen(Game game, ScreenScale scale, ScreenManager screens) {
    super(game, scale, screens);
    // The one scaled value pads both the table edge and the gap above the panel row, so both grow
    // with the screen scale.
    int p = scale.scaled(5);
    addWidgetsToStage(stage, game, scale, screens, p);
  }

  private void addWidgetsToStage(Stage s, Game game, ScreenScale scale,
      ScreenManager screens, int p) {
    Table table = new Table(scale.skin);
    table.setBackground(scale.disposables.circleDrawable(OverlayColors.overlayBackground));
    table.pad(p);
    table.setFillParent(true);
    s.addActor(table);

    // expand().fill() lets the log table claim all leftover space, which pushes the panel row to
    // the bottom.
    table.add(new LogsTable(this.game, this.scale)).expand().fill();

    table.row().padTop(p);

    LogsPanel panel = new LogsPanel(game, scale, screens, ScreenType.LOGS);
    table.add(panel).right().fillX().expandX();

    table.top();
  }
}
