/*
 * Shows the recent log entries as one scrollable, scaled-down label. Each draw first calls
 * updateContents, which compares the log's change count with the last count shown and rebuilds the
 * whole text only when they differ, so an unchanged log costs one comparison per frame. Each entry
 * becomes a timestamped line, marked ERROR when flagged, followed by the stack trace of its
 * throwable when it has one.
 */
package com.solnevan.heroism.view.logs.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Queue;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.log.LogEntry;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class LogsView extends Table {
	private State state;
	private ViewContext viewContext;

	private Label logsContentLabel;

	/**
	 * Reused for every entry's timestamp instead of allocating a Date per line.
	 */
	private Date date = new Date();

	/**
	 * Starts at -100 so that the first draw sees a different count and fills the label, unless the
	 * log's count is itself -100.
	 */
	private long displayedChangeCount = -100;

	public LogsView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;

		createView();
	}

	@Override public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void createView() {
		row();
		add(createTextArea()).expand().fill();
	}

	private Actor createTextArea() {
		logsContentLabel = new Label("", viewContext.SKIN);
		logsContentLabel.setFontScale(0.75f);

		ScrollPane scrollPane = new ScrollPane(logsContentLabel, viewContext.SKIN);
		// Scroll bars stay visible and drag scrolling is off, so the user scrolls with the bars.
		scrollPane.setFadeScrollBars(false);
		scrollPane.setFlickScroll(false);
		scrollPane.setStyle(viewContext.viewHelper.getScrollPaneStyle());

		return scrollPane;
	}

	protected void updateContents() {
		long logsChangeCount = state.recentLogs.getChangeCount();
		// Any difference triggers a rebuild, whether the count went up or the log was cleared.
		if (displayedChangeCount != logsChangeCount) {
			displayedChangeCount = logsChangeCount;
			Queue<LogEntry> entries = state.recentLogs.getEntries();
			logsContentLabel.setText(generateTextLines(entries));
		}
	}

	private String generateTextLines(Queue<LogEntry> entries) {
		StringBuilder sb = new StringBuilder();
		for (LogEntry logEntry : entries) {
			sb.append(generateLinesForEntry(logEntry));
			sb.append("\n");

			Throwable ex = logEntry.getThrowable();
			if (ex != null) {
				sb.append(getStackTraceString(ex));
			}
		}

		return sb.toString();
	}

	private String generateLinesForEntry(LogEntry logEntry) {
		date.setTime(logEntry.getTimestamp());

		if (logEntry.isError()) {
			return Formatter.formatTime(date) + " ERROR " + " " +  logEntry.getMessage();
		} else {
			return Formatter.formatTime(date) + " " +  logEntry.getMessage();
		}
	}

	private String getStackTraceString(Throwable ex) {
		StringWriter stringWriter = new StringWriter();
		// The trace lands after the entry's own line, and printStackTrace ends each of its lines
		// with a line break.
		ex.printStackTrace(new PrintWriter(stringWriter));
		return stringWriter.toString();
	}

}
