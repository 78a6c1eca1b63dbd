/*
 * Builds the landscape achievements screen on the inherited stage: a full-screen background table
 * holding a two-tab panel on the left and the menu bar on the right. One tab shows the
 * achievements list and the other the achievement grid, each wrapped through the inherited
 * createScrollingPanel. The menu bar receives this screen's ACHIEVEMENTS value from
 * getGameScreenView.
 */
package com.solnevan.heroism.view.achievements.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.achievements.common.AchievementsScreen;
import com.solnevan.heroism.view.common.HorizontalTabTable;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;

public class HorizontalAchievementsScreen extends AchievementsScreen {
	public HorizontalAchievementsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table layoutTable = new Table(viewContext.SKIN);
		layoutTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		layoutTable.pad(viewContext.getScaledSize(5));
		// setFillParent makes the table take the stage's full size, so its expanding cells share
		// the whole screen.
		layoutTable.setFillParent(true);
		stage.addActor(layoutTable);

		layoutTable.add(createTabbedAchievementsView())
			.expand()
			.fill();
		
		// The menu bar sits in the same row to the right of the tab panel. It takes only its own
		// width while filling the height.
		layoutTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView()))
			.right()
			.fillY()
			.expandY();

		layoutTable.top();
	}

	private Actor createTabbedAchievementsView() {
		State state = getState();
		ViewContext viewContext = getViewContext();

		HorizontalTabTable tabbedAchievementsView = new HorizontalTabTable(getState(), viewContext);

		ImageButton achievementsButton = viewContext.viewHelper.createHorizontalTabImageButton(state, SpriteUtil.getAchievementSprite(state));
		Actor achievementsPanel = createAchievementsView(state, viewContext);
		tabbedAchievementsView.addTabAndPanel(achievementsButton, achievementsPanel);

		// The grid tab's icon is looked up by sprite name.
		Sprite gridSprite = state.sprites.getSprite("EFFECT_2306_PATTERN_CIRCULAR_YELLOW");
		ImageButton gridButton = viewContext.viewHelper.createHorizontalTabImageButton(state, gridSprite);
		Actor gridPanel = createGridView(state, viewContext);
		tabbedAchievementsView.addTabAndPanel(gridButton, gridPanel);

		// Called once both tab and panel pairs are registered.
		tabbedAchievementsView.createTabs();

		return tabbedAchievementsView;
	}

	private Actor createGridView(State state, ViewContext viewContext) {
		return createScrollingPanel(new HorizontalAchievementGridView(state, viewContext));
	}

	private Actor createAchievementsView(State state, ViewContext viewContext) {
		return createScrollingPanel(new HorizontalAchievementsView(state, viewContext));
	}
}
