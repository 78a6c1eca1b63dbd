/*
 * Lays out one earlier save's summary in the same two-column wide-screen arrangement as the
 * current-save view. It uses the previous-save header instead, and its buttons are built from the
 * given summary.
 */
package com.solnevan.heroism.view.save.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.save.common.SaveSummaryView;

public class HorizontalSaveSummaryView extends SaveSummaryView {

	HorizontalSaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		super(state, viewContext, saveSummary);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		int padPixelSize = viewContext.getScaledSize(5);

		// Spans both columns because the party and statistics row below has two cells.
		add(createHeaderLabel(state.lang.get("save_view_header_prev_save")))
				.colspan(2)
				.expandX().fillX();

		row().pad(padPixelSize);

		add(createPartyTable())
				.expandX().fillX()
				.top();

		add(createStatisticsTable())
				.top()
				.padLeft(padPixelSize);

		row().pad(padPixelSize);

		Table bottomRowLayoutTable = new Table(viewContext.SKIN);
		bottomRowLayoutTable.add(createTimeLabel());
		// The spacer cell absorbs the spare width so the buttons sit at the right edge.
		bottomRowLayoutTable.add().expandX().fillX();
		// Unlike the current-save view, which calls the argument-free variant, this button table
		// is built from this save's summary.
		bottomRowLayoutTable.add(createButtonTable(saveSummary));

		add(bottomRowLayoutTable)
				.colspan(2)
				.expandX().fillX();
	}
}
