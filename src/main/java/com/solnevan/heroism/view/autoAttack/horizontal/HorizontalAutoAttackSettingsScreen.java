/*
 * Builds the landscape auto-attack settings screen inside a table that fills the stage and shows
 * the screen background. The scrolling settings view sits on the left and takes the spare space,
 * and the horizontal menu bar sits on the right, stretched to full height. createSettingsView
 * gives the base class the horizontal settings content.
 */
package com.solnevan.heroism.view.autoAttack.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.autoAttack.common.AutoAttackSettingsScreen;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;

public class HorizontalAutoAttackSettingsScreen extends AutoAttackSettingsScreen {

	public HorizontalAutoAttackSettingsScreen(
			State state,
			ViewContext viewContext,
			GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table autoAttackSettingsScreenTable = new Table(viewContext.SKIN);
		autoAttackSettingsScreenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		autoAttackSettingsScreenTable.pad(viewContext.getScaledSize(5));
		// setFillParent makes the table follow the stage size, so the layout resizes with the
		// window.
		autoAttackSettingsScreenTable.setFillParent(true);
		stage.addActor(autoAttackSettingsScreenTable);

		autoAttackSettingsScreenTable.add(createScrollingSettingsView())
				.expand().fill();

		// The menu bar is added in the same row as the scroll view, so it sits beside it rather
		// than below it.
		autoAttackSettingsScreenTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView()))
				.right().fillY().expandY();

		// Anchors the content to the top edge whenever it does not fill the table's height.
		autoAttackSettingsScreenTable.top();
	}

	@Override
	protected Actor createSettingsView(State state, ViewContext viewContext, GameView gameView) {
		return new HorizontalAutoAttackSettingsView(state, viewContext, gameView);
	}
}
