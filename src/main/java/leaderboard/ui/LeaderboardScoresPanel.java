/*
 * Shows one leaderboard's top scores and any status messages, and rebuilds them whenever the
 * leaderboard's version number changes. The constructor adds a fixed title and an empty
 * scoresTable, then fills that table once. Each draw compares leaderboard.version with lastVersion
 * and refills scoresTable when they differ. rebuildContent reads the scores, the player's score,
 * the failure flags and the dates from the AndroidLeaderboard, and uses addScoreRow and
 * addStatusRow to add rows.
 */
package leaderboard.ui;

import app.common.layout.support.LayoutUtil;
import app.engine.data.list.TileList;
import game.core.GameContext;
import app.pathing.NumberFormatter;
import app.palette.OverlayColors;
import app.timing.TimedMessage;
import app.game.ScreenScale;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.android.AndroidLeaderboard;

import java.util.Date;

public class LeaderboardScoresPanel extends Table {

  /**
   * This is the version last drawn. It starts at -1, so the first draw rebuilds again unless the
   * leaderboard's version is -1.
   */
  public int lastVersion = -1;
  public final GameContext game;
  public final ScreenScale uiContext;
  public final AndroidLeaderboard leaderboard;
  public final String titleKey;
  /**
   * Holds everything below the title. Only this table is cleared on a rebuild, so the title row is
   * never rebuilt.
   */
  public Table scoresTable;

  public LeaderboardScoresPanel(GameContext game, ScreenScale uiContext, AndroidLeaderboard leaderboard, String titleKey) {
    super(uiContext.skin);
    this.game = game;
    this.uiContext = uiContext;
    this.leaderboard = leaderboard;
    this.titleKey = titleKey;

    row();
    Table titleTable = new Table(uiContext.skin);
    titleTable.row();
    String title = game.scheduler.texts.lookup(titleKey);
    Label titleLabel = new Label(title == null ? "" : title, getSkin());
    LayoutUtil.addTitleLabel(titleLabel, OverlayColors.textColor, 1, titleTable, titleLabel);
    add(titleTable).expandX().fillX();

    row().padTop(uiContext.scaled(10));
    scoresTable = new Table(uiContext.skin);
    add(scoresTable).expand().fill();

    rebuildContent();
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // rebuild whenever the leaderboard's version changes
    int version = leaderboard.version;
    if (lastVersion != version) {
      lastVersion = version;
      // The rows must be cleared first, because rebuildContent only adds rows and would otherwise
      // repeat every row.
      scoresTable.clearChildren();
      rebuildContent();
    }
    super.draw(batch, parentAlpha);
  }

  /**
   * Expects scoresTable to be empty. The order is the score list (if any), then either the
   * load-failure row or the pending message, then the submit-failure and player-score-failure
   * rows, and last a filler.
   */
  public final void rebuildContent() {
    TileList scores = leaderboard.scores;
    if (scores.size > 0) {
      TimedMessage playerScore = leaderboard.playerScore;
      Table scoresPanel = new Table(uiContext.skin);
      scoresPanel.setBackground(uiContext.disposables.flatDrawable);

      // placeholder that matches no listed name when the player has no score
      String playerName = playerScore != null ? playerScore.text : "-12345";
      int size = scores.size;
      for (int i = 0; i < size; i++) {
        TimedMessage score = (TimedMessage) scores.get(i);
        // The row is highlighted when its text equals the player's text, so a player inside the
        // top list is marked in place.
        addScoreRow(scoresPanel, score, playerName.equals(score.text));
      }
      if (playerScore != null) {
        // player ranks below the last listed score - show the player's row at the end
        if (playerScore.endTime > ((TimedMessage) scores.get(size - 1)).endTime) {
          addScoreRow(scoresPanel, playerScore, true);
        }
      }
      scoresTable.row();
      scoresTable.add(scoresPanel).expandX().fillX();
    }

    // A load failure wins over the pending message. With no scores and a failed load, only the
    // warning row appears.
    if (leaderboard.loadFailed) {
      addStatusRow("leaderboard_view_failed_to_load_top_scores", leaderboard.lastUpdate);
    } else if (scores.size == 0) {
      Date lastUpdate = leaderboard.lastUpdate;
      int padding = uiContext.scaled(10);

      scoresTable.row().padTop(padding);
      Table panel = new Table(uiContext.skin);
      panel.setBackground(uiContext.disposables.flatDrawable);
      panel.row();
      String message = game.scheduler.texts.lookup("leaderboard_view_top_scores_pending");
      Label label = new Label(message == null ? "" : message, uiContext.skin);
      label.setWrap(true);
      label.setColor(OverlayColors.textColor);
      panel.add(label).expandX().fillX();
      if (lastUpdate != null) {
        panel.row().padTop(padding);
        label = new Label(game.scheduler.format("leaderboard_view_update_date", NumberFormatter.formatDateTime(lastUpdate)), uiContext.skin);
        label.setWrap(true);
        label.setColor(OverlayColors.textColor);
        panel.add(label).expandX().fillX();
      }
      scoresTable.add(panel).expandX().fillX();
    }

    // The submit-failure and player-score-failure rows are independent, and each can appear
    // alongside the scores or the messages above.
    if (leaderboard.submitFailed) {
      addStatusRow("leaderboard_view_failed_to_submit_player_score", leaderboard.submitFailedDate);
    }
    if (leaderboard.playerScoreLoadFailed) {
      addStatusRow("leaderboard_view_failed_to_load_player_score", leaderboard.playerScoreLoadFailedDate);
    }
    scoresTable.row();
    // The filler takes the remaining space, so the rows stay at the top.
    LayoutUtil.addFiller(scoresTable);
  }

  /**
   * Adds three cells to the table passed in, which is not the field of the same name: the endTime
   * value aligned right, the name (which wraps and takes any spare width), and the startTime value
   * aligned right.
   */
  public final void addScoreRow(Table scoresTable, TimedMessage score, boolean highlight) {
    int padding = uiContext.scaled(10);
    scoresTable.row().padTop(padding);

    Label levelLabel = new Label(NumberFormatter.formatSignedLong(score.endTime), uiContext.skin);
    levelLabel.setAlignment(Align.right);
    scoresTable.add(levelLabel).right();

    Label nameLabel = new Label(score.text, uiContext.skin);
    nameLabel.setWrap(true);
    scoresTable.add(nameLabel).left().padLeft(padding).expandX().fillX();

    Label pointsLabel = new Label(NumberFormatter.formatSignedLong(score.startTime), uiContext.skin);
    pointsLabel.setAlignment(Align.right);
    scoresTable.add(pointsLabel).right().padLeft(padding);

    if (highlight) {
      Color textColor = OverlayColors.highlightColor;
      levelLabel.setColor(textColor);
      nameLabel.setColor(textColor);
      pointsLabel.setColor(textColor);
    }
  }

  /**
   * Adds an outlined panel with the message in the warning colour. If a date is given, it adds a
   * second line with the date in normal text. A key with no entry gives an empty message.
   */
  public final void addStatusRow(String labelKey, Date lastUpdate) {
    String message = game.scheduler.texts.lookup(labelKey);
    int padding = uiContext.scaled(10);

    scoresTable.row().padTop(padding);
    Table panel = new Table(uiContext.skin);
    panel.setBackground(uiContext.disposables.outlineDrawable);
    panel.row();
    Label label = new Label(message == null ? "" : message, uiContext.skin);
    label.setWrap(true);
    label.setColor(OverlayColors.warningColor);
    panel.add(label).expandX().fillX();
    if (lastUpdate != null) {
      panel.row().padTop(padding);
      label = new Label(game.scheduler.format("leaderboard_view_update_date", NumberFormatter.formatDateTime(lastUpdate)), uiContext.skin);
      label.setWrap(true);
      label.setColor(OverlayColors.textColor);
      panel.add(label).expandX().fillX();
    }
    scoresTable.add(panel).expandX().fillX();
  }

}
