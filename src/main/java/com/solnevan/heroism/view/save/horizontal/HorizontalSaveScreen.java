/*
 * Builds the wide-screen save screen: a background table that fills the stage and holds the
 * scrolling list of save summaries, with a menu bar to its right. The constructor does all of the
 * layout once the base screen has set up the stage.
 */
package com.solnevan.heroism.view.save.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.save.common.SaveScreen;

public class HorizontalSaveScreen extends SaveScreen {
	public HorizontalSaveScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage ui = getStage();

		Table layout = new Table(viewContext.SKIN);
		layout.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		layout.pad(viewContext.getScaledSize(5));
		// Sizing the layout to the stage lets the background cover the whole screen.
		layout.setFillParent(true);
		ui.addActor(layout);

		layout.add(createSaveView())
				.expand().fill();
		// The menu bar keeps its own width and only stretches vertically, while the save list's
		// expand and fill take the remaining space.
		layout.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView()))
				.right()
				.fillY().expandY();
		// Content sits at the top of the table whenever the cells don't use its full height.
		layout.top();
	}

	private Actor createSaveView() {
		return createScrollingPanel(
				new HorizontalSaveView(getState(), getViewContext()));
	}
}
