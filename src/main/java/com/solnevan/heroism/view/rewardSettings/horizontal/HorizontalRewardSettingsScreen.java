/*
 * Builds the landscape reward settings screen: a stage-filling table with the screen background
 * holds the scrolling settings panel, which takes all spare space, beside a menu bar pinned to the
 * right and stretched to full height. The override hands the base class the horizontal settings
 * view.
 */
package com.solnevan.heroism.view.rewardSettings.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.rewardSettings.common.RewardSettingsScreen;

public class HorizontalRewardSettingsScreen extends RewardSettingsScreen {
	public HorizontalRewardSettingsScreen(State state, ViewContext viewContext, final GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table mainTable = new Table(viewContext.SKIN);
		mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		mainTable.pad(viewContext.getScaledSize(5));
		// setFillParent makes the table take the size of its parent, which here is the stage it is
		// added to next.
		mainTable.setFillParent(true);
		stage.addActor(mainTable);
		mainTable.add(createScrollingSettingsView()).expand().fill();
		mainTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();
		// top() keeps the content at the top edge if it is shorter than the stage.
		mainTable.top();
	}

	@Override
	protected Actor createRewardSettingsView(State state, ViewContext viewContext, final GameView gameView) {
		return new HorizontalRewardSettingsView(state, viewContext, gameView);
	}
}
