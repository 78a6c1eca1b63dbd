/*
 * Lays out the current save's summary for wide screens as a two-column Table. A header spans the
 * top, the party and statistics tables sit side by side below it, and a bottom strip holds the
 * time label on the left and the buttons on the right. Each widget comes from the inherited create
 * helpers.
 */
package com.solnevan.heroism.view.save.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.save.common.ActiveSaveSummaryView;

public class HorizontalActiveSaveSummaryView extends ActiveSaveSummaryView {

	HorizontalActiveSaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		super(state, viewContext, saveSummary);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		// Shared spacing: the base size 5 is scaled through the view context and used for every
		// row after the header and for the gap left of the statistics.
		int padPixelSize = viewContext.getScaledSize(5);

		// Spans both columns because the next row holds two cells.
		add(createHeaderLabel(state.lang.get("save_view_header_current_save")))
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
		// An empty cell takes all spare width, which pushes the button table against the right
		// edge.
		bottomRowLayoutTable.add().expandX().fillX();
		bottomRowLayoutTable.add(createButtonTable());

		add(bottomRowLayoutTable)
				.colspan(2)
				.expandX().fillX();
	}
}
