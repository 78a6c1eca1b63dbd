/*
 * Builds a fixed information page for the leaderboard screen. It shows a title row, then two text
 * panels from SaveUtils, each named by a title key and a content key, and then an empty cell that
 * stretches. Nothing is rebuilt after the constructor runs.
 */
package leaderboard.ui;

import app.common.layout.support.LayoutUtil;
import game.core.GameContext;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.game.ScreenScale;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LeaderboardInfoPanel extends Table {
  public LeaderboardInfoPanel(GameContext game, ScreenScale uiContext) {
    super(uiContext.skin);
    int padding = uiContext.scaled(10);
    row();

    Table titleTable = new Table(uiContext.skin);
    titleTable.row();
    String title = game.scheduler.texts.lookup("leaderboard_info_title");
    // A text key with no entry gives an empty label instead of a null string.
    Label titleLabel = new Label(title == null ? "" : title, getSkin());
    LayoutUtil.addTitleLabel(titleLabel, OverlayColors.textColor, 1, titleTable, titleLabel);
    add(titleTable).expandX().fillX();

    row().padTop(padding);
    add(SaveUtils.createTextPanel(game, uiContext, "leaderboard_update_info_title", "leaderboard_update_info_content")).expandX().fillX();

    row().padTop(padding);
    add(SaveUtils.createTextPanel(game, uiContext, "leaderboard_info_android_settings", "leaderboard_info_settings")).expandX().fillX();

    row();
    // This cell takes up any leftover height, so the three rows above stay packed at the top.
    add().expand().fill();
  }
}
