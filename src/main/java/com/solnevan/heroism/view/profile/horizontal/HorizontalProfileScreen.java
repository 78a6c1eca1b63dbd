/*
 * Lays out the landscape profile screen. A root table fills the stage, with the scrolling profile
 * panel taking the free space on the left and the horizontal menu bar on the right of the same
 * row.
 */
package com.solnevan.heroism.view.profile.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.profile.common.ProfileScreen;
import com.solnevan.heroism.view.profile.common.ProfileView;

public class HorizontalProfileScreen extends ProfileScreen {
	public HorizontalProfileScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table rootTable = new Table(viewContext.SKIN);
		rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		rootTable.pad(viewContext.getScaledSize(5));
		rootTable.setFillParent(true);
		stage.addActor(rootTable);

		// Both cells share one row, so the profile panel's expand() claims all the width that the
		// menu bar leaves free.
		rootTable.add(createProfileView()).expand().fill();
		rootTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();

		rootTable.top();
	}

	private Actor createProfileView() {
		return createScrollingPanel(new ProfileView(getState(), getViewContext()));
	}
}
