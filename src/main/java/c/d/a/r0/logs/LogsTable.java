/*
 * Shows the game's shared log buffer as one label inside a scroll pane, at three-quarter font
 * size. On each draw it compares the buffer's lastUpdateTime with the stamp it last rendered, and
 * it rebuilds the text only when they differ, so unchanged logs cost no string work per frame.
 * Each entry becomes a timestamped line, marked ERROR for error entries, followed by the stack
 * trace of any attached throwable.
 */
package c.d.a.r0.logs;

import game.core.Game;
import app.pathing.NumberFormatter;
import app.log.LogBuffer;
import app.log.LogEntry;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Queue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class LogsTable extends Table {
    public final Game game;
    public final ScreenScale uiContext;

    /**
     * One Date object is reused for every entry's time instead of allocating one per line.
     */
    public final Date timestamp = new Date();

    public Label logLabel;
    /**
     * Starts at -100 so that the first draw sees a stamp different from a freshly cleared buffer's
     * 0 and builds the text.
     */
    public long lastRenderedTime = -100;

    public LogsTable(Game game, ScreenScale uiContext) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;

        this.row();

        logLabel = new Label("", uiContext.skin);
        logLabel.setFontScale(0.75f);

        ScrollPane scrollPane = new ScrollPane(logLabel, uiContext.skin);
        // The scroll bars stay visible at all times, and flick scrolling by dragging the content
        // is turned off.
        scrollPane.setFadeScrollBars(false);
        scrollPane.setFlickScroll(false);

        ButtonSkin buttonSkin = uiContext.disposables;
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
        style.background = buttonSkin.createDrawable(OverlayColors.backgroundColor);
        style.hScrollKnob = buttonSkin.scrollKnob;
        // The same knob drawable serves both the horizontal and vertical bars.
        style.vScrollKnob = style.hScrollKnob;

        scrollPane.setStyle(style);

        this.add(scrollPane).expand().fill();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        LogBuffer logs = this.game.logs;
        long currentTime = logs.lastUpdateTime;

        // The text is only rebuilt when the stamp has moved. Anything that changes the entries
        // must also change lastUpdateTime, or the label keeps showing the old text.
        if (this.lastRenderedTime != currentTime) {
            this.lastRenderedTime = currentTime;
            Queue<LogEntry> recentLogs = logs.entries;

            StringBuilder bobbleLogs = new StringBuilder();

            for (LogEntry entry : recentLogs) {
                // Null slots in the queue are skipped rather than printed.
                if (entry == null) continue;

                timestamp.setTime(entry.time);
                String date = timestamp != null ? NumberFormatter.dateTimeFormat.format(timestamp) : "";
                // An error entry reads "<date> ERROR  <message>", with two spaces before the
                // message; a normal entry reads "<date> <message>".
                String prefix = entry.isError ? (date + " ERROR  ") : (date + " ");

                bobbleLogs.append(prefix).append(entry.message).append("\n");

                // The stack trace goes after the message line and uses the line breaks that
                // printStackTrace writes itself.
                if (entry.throwable != null) {
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter writer = new PrintWriter(stringWriter);
                    entry.throwable.printStackTrace(writer);

                    bobbleLogs.append(stringWriter.toString());
                }
            }
            logLabel.setText(bobbleLogs.toString());
        }

        // The parent draw runs after the text update, so this same frame already shows the new log
        // text.
        super.draw(batch, parentAlpha);
    }
}
