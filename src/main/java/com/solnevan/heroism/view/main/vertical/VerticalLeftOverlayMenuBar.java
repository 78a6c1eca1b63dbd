/*
 * Builds the portrait left column, where an expanding empty top row pushes the nearby-things panel
 * to the bottom.
 */
package com.solnevan.heroism.view.main.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.OverlayMenuBar;

class VerticalLeftOverlayMenuBar extends OverlayMenuBar {

	VerticalLeftOverlayMenuBar(State state, ViewContext viewContext) {
		super(viewContext);

		this.row();
		this.add().expandY().fillY();
		this.row();
		this.add(new VerticalOverlayNearbyThingsPanel(state, viewContext)).bottom();
	}
}
