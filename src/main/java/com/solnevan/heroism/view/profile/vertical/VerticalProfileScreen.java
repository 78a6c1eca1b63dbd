/*
 * Lays out the portrait profile screen. A root table fills the stage, with the scrolling profile
 * panel above and the vertical menu bar on the row below, stretched across the full width.
 */
package com.solnevan.heroism.view.profile.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.profile.common.ProfileScreen;
import com.solnevan.heroism.view.profile.common.ProfileView;

public class VerticalProfileScreen extends ProfileScreen {
	public VerticalProfileScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table rootTable = new Table(viewContext.SKIN);
		rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		rootTable.pad(viewContext.getScaledSize(5));
		rootTable.setFillParent(true);
		stage.addActor(rootTable);

		rootTable.row();
		rootTable.add(createProfileView()).expand().fill();
		// Starting a new row puts the menu bar under the profile panel, and the panel's expand()
		// then takes all the height the bar does not need.
		rootTable.row();
		rootTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();

		rootTable.top();
	}

	private Actor createProfileView() {
		return createScrollingPanel(new ProfileView(getState(), getViewContext()));
	}
}
