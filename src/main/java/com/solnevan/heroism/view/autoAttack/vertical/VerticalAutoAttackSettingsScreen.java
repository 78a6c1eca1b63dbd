/*
 * Builds the portrait auto-attack settings screen inside a table that fills the stage and shows
 * the screen background. The scrolling settings view occupies the first row and takes the spare
 * space. The vertical menu bar occupies a second row below it, stretched to full width.
 * createSettingsView gives the base class the vertical settings content.
 */
package com.solnevan.heroism.view.autoAttack.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.autoAttack.common.AutoAttackSettingsScreen;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;

public class VerticalAutoAttackSettingsScreen extends AutoAttackSettingsScreen {

	public VerticalAutoAttackSettingsScreen(
			State state,
			ViewContext viewContext,
			GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table autoAttackSettingsScreenTable = new Table(viewContext.SKIN);
		autoAttackSettingsScreenTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		autoAttackSettingsScreenTable.pad(viewContext.getScaledSize(5));
		autoAttackSettingsScreenTable.setFillParent(true);
		stage.addActor(autoAttackSettingsScreenTable);

		// A scaled top gap separates the scroll view from the top edge of the table.
		autoAttackSettingsScreenTable.row().padTop(viewContext.getScaledSize(10));
		autoAttackSettingsScreenTable.add(createScrollingSettingsView())
				.expand().fill();

		// Starting a new row puts the menu bar below the scroll view; without it, the bar would
		// sit to the right as it does on the horizontal screen.
		autoAttackSettingsScreenTable.row();

		autoAttackSettingsScreenTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView()))
				.left().fillX().expandX();

		autoAttackSettingsScreenTable.top();
	}

	@Override
	protected Actor createSettingsView(State state, ViewContext viewContext, GameView gameView) {
		return new VerticalAutoAttackSettingsView(state, viewContext, gameView);
	}

}
