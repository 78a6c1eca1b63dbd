/*
 * Builds the portrait reward settings screen: a stage-filling table with the screen background
 * holds the scrolling settings panel, which takes all spare space, above a menu bar stretched
 * across the bottom. The override hands the base class the vertical settings view.
 */
package com.solnevan.heroism.view.rewardSettings.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.rewardSettings.common.RewardSettingsScreen;

public class VerticalRewardSettingsScreen extends RewardSettingsScreen {
	public VerticalRewardSettingsScreen(State state, ViewContext viewContext, final GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table mainTable = new Table(viewContext.SKIN);
		mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		mainTable.pad(viewContext.getScaledSize(5));
		// setFillParent makes the table take the size of its parent, which here is the stage it is
		// added to next.
		mainTable.setFillParent(true);
		stage.addActor(mainTable);
		// The padding applies to the row holding the settings panel, leaving a gap above it.
		mainTable.row().padTop(viewContext.getScaledSize(10));
		mainTable.add(createScrollingSettingsView()).expand().fill();
		mainTable.row();
		mainTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();
		// top() keeps the content at the top edge if it is shorter than the stage.
		mainTable.top();
	}

	@Override
	protected Actor createRewardSettingsView(State state, ViewContext viewContext, final GameView gameView) {
		return new VerticalRewardSettingsView(state, viewContext, gameView);
	}
}
