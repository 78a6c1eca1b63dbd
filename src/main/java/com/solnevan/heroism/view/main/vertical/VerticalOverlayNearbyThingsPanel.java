/*
 * Stacks nearby-thing buttons vertically for the portrait layout.
 */
package com.solnevan.heroism.view.main.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.OverlayNearbyThingsPanel;

public class VerticalOverlayNearbyThingsPanel extends OverlayNearbyThingsPanel {
	VerticalOverlayNearbyThingsPanel(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	/**
	 * Starts a new row with a scaled 5-unit top gap before each button, so every button sits below
	 * the previous one.
	 */
	@Override
	protected void addButton(Table row, Table button) {
		row.row().padTop(getViewContext().getScaledSize(5));
		row.add(button);
	}
}
