/*
 * Builds the narrow-screen save screen: a background table that fills the stage, with the
 * scrolling save list on top and the menu bar in a row below it. All layout happens in the
 * constructor after the base screen has set up the stage.
 */
package com.solnevan.heroism.view.save.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.save.common.SaveScreen;

public class VerticalSaveScreen extends SaveScreen {
	public VerticalSaveScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage ui = getStage();

		Table layout = new Table(viewContext.SKIN);
		layout.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		layout.pad(viewContext.getScaledSize(5));
		layout.setFillParent(true);
		ui.addActor(layout);

		// The save list row is the only one that expands vertically, so it takes all height the
		// menu bar leaves over.
		layout.row();
		layout.add(createSaveView())
				.expand().fill();

		// Adds a scaled gap of 5 between the list and the menu bar.
		layout.row()
				.padTop(viewContext.getScaledSize(5));
		// The menu bar spans the width and aligns left, keeping its natural height.
		layout.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView()))
				.left()
				.fillX().expandX();
		layout.top();
	}

	private Actor createSaveView() {
		return createScrollingPanel(
				new VerticalSaveView(getState(), getViewContext())
		);
	}
}
