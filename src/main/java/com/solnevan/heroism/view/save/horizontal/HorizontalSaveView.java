/*
 * Plugs the wide-screen summary widgets into the shared save view through its two factory methods,
 * so the base class builds the list while these classes decide how each entry is laid out.
 */
package com.solnevan.heroism.view.save.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.save.common.ActiveSaveSummaryView;
import com.solnevan.heroism.view.save.common.SaveSummaryView;
import com.solnevan.heroism.view.save.common.SaveView;

class HorizontalSaveView extends SaveView {
	HorizontalSaveView(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	@Override
	protected SaveSummaryView createSaveSummaryView(State state, ViewContext viewContext, SaveSummary saveSummary) {
		// Wraps the given earlier save in the two-column summary layout.
		return new HorizontalSaveSummaryView(state, viewContext, saveSummary);
	}

	@Override
	protected ActiveSaveSummaryView createActiveSummaryView(State state, ViewContext viewContext) {
		// The factory receives no summary, so the current one is read from state.saveMetadata
		// here.
		return new HorizontalActiveSaveSummaryView(state, viewContext, state.saveMetadata.getCurrentSaveSummary());
	}
}
