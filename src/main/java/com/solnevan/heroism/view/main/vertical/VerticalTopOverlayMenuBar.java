/*
 * Builds the portrait top bar as a single row, with the heroism and experience views on the left
 * and the auto-attack panel on the right.
 */
package com.solnevan.heroism.view.main.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.ExperienceView;
import com.solnevan.heroism.view.main.common.HeroismView;
import com.solnevan.heroism.view.main.common.OverlayAutoAttackPanel;
import com.solnevan.heroism.view.main.common.OverlayMenuBar;

class VerticalTopOverlayMenuBar extends OverlayMenuBar {

	VerticalTopOverlayMenuBar(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext);
		final int padding = viewContext.getScaledSize(5);

		this.add(new HeroismView(state, viewContext, gameView)).left();
		this.add(new ExperienceView(state, viewContext, gameView)).padLeft(padding).left();
		// The empty expanding cell takes up the spare width, pushing the auto-attack panel to the
		// right edge. Unlike the landscape top bar, this bar places no map button or reward panel.
		this.add().fillX().expandX();
		this.add(new OverlayAutoAttackPanel(state, viewContext)).right().padLeft(padding);
	}
}
