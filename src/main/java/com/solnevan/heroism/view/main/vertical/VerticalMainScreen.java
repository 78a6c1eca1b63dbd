/*
 * Builds the portrait main-screen overlay as a three-column table. The top bar spans all columns,
 * the middle row holds the left bar, an empty center and the right bar, and the bottom bar spans
 * all columns.
 */
package com.solnevan.heroism.view.main.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.main.common.MainScreen;

public class VerticalMainScreen extends MainScreen {
	public VerticalMainScreen(final State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected Actor createOverlayView(State state, ViewContext viewContext, GameView gameView) {
		final int padding = viewContext.getScaledSize(5);

		Table overlay = new Table(viewContext.SKIN);
		overlay.pad(padding);

		overlay.row();
		// colspan(3) lets the top and bottom bars span the three cells of the middle row; without
		// it they would occupy only the first column.
		overlay.add(new VerticalTopOverlayMenuBar(state, viewContext, gameView)).colspan(3).expandX().fillX();
		overlay.row();
		overlay.add(new VerticalLeftOverlayMenuBar(state, viewContext)).left().padBottom(padding).expandY().fillY();
		// The empty center cell expands both ways and fills the space between the side bars. The
		// side bars only stretch vertically, and their scaled bottom gap keeps them off the bottom
		// bar.
		overlay.add().expand().fill();
		overlay.add(new VerticalRightOverlayMenuBar(state, viewContext, gameView)).right().padBottom(padding).expandY().fillY();
		overlay.row();
		overlay.add(new VerticalBottomOverlayMenuBar(state, viewContext, gameView)).colspan(3).expandX().fillX();

		return overlay;
	}
}
