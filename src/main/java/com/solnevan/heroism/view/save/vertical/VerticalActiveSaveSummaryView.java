/*
 * Lays out the current save's summary for narrow screens in a single column. From top to bottom it
 * stacks the header, party, statistics, the time label and the buttons, one per row. Every row
 * after the header is padded by the same scaled gap.
 */
package com.solnevan.heroism.view.save.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.save.common.ActiveSaveSummaryView;

public class VerticalActiveSaveSummaryView extends ActiveSaveSummaryView {

	VerticalActiveSaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		super(state, viewContext, saveSummary);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		int padPixelSize = viewContext.getScaledSize(5);

		row();

		add(createHeaderLabel(state.lang.get("save_view_header_current_save")))
				.expandX().fillX();

		row().pad(padPixelSize);

		add(createPartyTable())
				.expandX().fillX();

		row().pad(padPixelSize);

		add(createStatisticsTable())
				.expandX().fillX();

		row().pad(padPixelSize);

		// The helper table's empty first cell takes the spare width, so the time label lands at
		// the right edge.
		Table helperLayoutTable = new Table(viewContext.SKIN);
		helperLayoutTable.add().expandX().fillX();
		helperLayoutTable.add(createTimeLabel());

		add(helperLayoutTable)
				.expandX().fillX();

		row().pad(padPixelSize);

		// The cell fills the full width and aligns its content to the right.
		add(createButtonTable())
				.right()
				.expandX().fillX();
	}
}
