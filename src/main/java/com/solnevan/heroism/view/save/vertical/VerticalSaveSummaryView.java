/*
 * Lays out one earlier save's summary for narrow screens in a single column, like the current-save
 * view. It uses the previous-save header and builds its buttons from the given summary. Both the
 * time label and the buttons are pushed right by an expanding empty cell placed before them in a
 * helper table.
 */
package com.solnevan.heroism.view.save.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.save.common.SaveSummaryView;

public class VerticalSaveSummaryView extends SaveSummaryView {

	VerticalSaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		super(state, viewContext, saveSummary);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		int padPixelSize = viewContext.getScaledSize(5);

		add(createHeaderLabel(state.lang.get("save_view_header_prev_save")))
				.expandX().fillX();

		row().pad(padPixelSize);

		add(createPartyTable())
				.expandX().fillX();

		row().pad(padPixelSize);

		add(createStatisticsTable())
				.expandX().fillX();

		row().pad(padPixelSize);

		// The empty first cell absorbs the width so the time label sits at the right.
		Table helperLayoutTable = new Table(viewContext.SKIN);
		helperLayoutTable.add().expandX().fillX();
		helperLayoutTable.add(createTimeLabel());

		add(helperLayoutTable)
				.expandX().fillX();

		row().pad(padPixelSize);

		// The buttons are wrapped in their own table behind a spacer to push them right, whereas
		// the current-save view aligns its button cell with right().
		Table buttonTable = new Table(viewContext.SKIN);
		buttonTable.add().expandX().fillX();
		buttonTable.add(createButtonTable(saveSummary));
		add(buttonTable)
				.expandX().fillX();
	}
}
