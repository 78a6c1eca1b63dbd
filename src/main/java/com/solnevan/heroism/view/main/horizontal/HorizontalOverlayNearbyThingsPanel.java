/*
 * Places nearby-thing buttons side by side for the landscape layout.
 */
package com.solnevan.heroism.view.main.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.OverlayNearbyThingsPanel;

public class HorizontalOverlayNearbyThingsPanel extends OverlayNearbyThingsPanel {
	HorizontalOverlayNearbyThingsPanel(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	/**
	 * Appends the button to the given table's current row with a scaled 5-unit right gap. No new
	 * row is started, so the buttons line up horizontally.
	 */
	@Override
	protected void addButton(Table row, Table button) {
		row.add(button).padRight(getViewContext().getScaledSize(5));
	}
}
