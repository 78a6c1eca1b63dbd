/*
 * Builds the portrait right column with the reward panel at the top and the active-skill panel at
 * the bottom, separated by an expanding empty row.
 */
package com.solnevan.heroism.view.main.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.OverlayMenuBar;

class VerticalRightOverlayMenuBar extends OverlayMenuBar {

	VerticalRightOverlayMenuBar(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext);
		final int padding = viewContext.getScaledSize(5);

		this.row();
		this.add(new VerticalOverlayRewardPanel(state, viewContext, gameView)).top();
		this.row();
		this.add().expandY().fillY();
		this.row();
		// The scaled top padding keeps the skill panel apart from the spacer row and from the
		// reward panel when no spare height is left.
		this.add(new VerticalOverlayActiveSkillPanel(state, viewContext)).padTop(padding).bottom();
	}
}
