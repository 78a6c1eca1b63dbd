/*
 * Builds the vertical quest screen: a root table that fills the stage and has the screen
 * background, with a tabbed area of three scrolling quest lists on top and the vertical menu bar
 * in a row beneath it. Each tab joins an icon button to a VerticalQuestListView for active,
 * return-to-giver or rewarded quests. Every list is registered with the base class, so the lists
 * refresh whenever the screen becomes current.
 */
package com.solnevan.heroism.view.quest.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.common.VerticalTabTable;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.quest.common.QuestListView;
import com.solnevan.heroism.view.quest.common.QuestsScreen;

public class VerticalQuestsScreen extends QuestsScreen {

	public VerticalQuestsScreen(State state, ViewContext viewContext, final GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table rootTable = new Table(viewContext.SKIN);
		rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		rootTable.pad(viewContext.getScaledSize(5));
		rootTable.setFillParent(true);
		stage.addActor(rootTable);

		rootTable.row();
		Actor topRegionView = createTabbedQuestListView();
		// expand().fill() gives the tabs all the space that the menu row does not take.
		rootTable.add(topRegionView).expand().fill();

		VerticalMenuBar menuBar = new VerticalMenuBar(state, viewContext, gameView, getGameScreenView());
		// A new row puts the menu bar below the tabs with a scaled 5-unit gap, stretched across
		// the full width.
		rootTable.row().padTop(viewContext.getScaledSize(5));
		rootTable.add(menuBar).left().fillX().expandX();
		// top() aligns the table's contents to the top of the stage.
		rootTable.top();
	}

	private Actor createTabbedQuestListView() {
		State state = getState();
		ViewContext viewContext = getViewContext();
		VerticalTabTable verticalTabTable = new VerticalTabTable(getState(), viewContext);

		ImageButton activeQuestsButton = viewContext.viewHelper.createVerticalTabImageButton(state, SpriteUtil.getActiveQuestSprite(state));
		ImageButton returnToQuestGiverButton = viewContext.viewHelper.createVerticalTabImageButton(state, SpriteUtil.getReturnQuestSprite(state));
		ImageButton rewardedQuestsButton = viewContext.viewHelper.createVerticalTabImageButton(state, SpriteUtil.getRewardedQuestSprite(state));

		verticalTabTable.addTabAndPanel(activeQuestsButton, createQuestListView(QuestListView.ACTIVE_QUESTS_CODE));
		verticalTabTable.addTabAndPanel(returnToQuestGiverButton, createQuestListView(QuestListView.RETURN_QUESTS_CODE));
		verticalTabTable.addTabAndPanel(rewardedQuestsButton, createQuestListView(QuestListView.REWARDED_QUESTS_CODE));

		// createTabs runs only after all three tab and panel pairs have been added.
		verticalTabTable.createTabs();
		return verticalTabTable;
	}

	private Actor createQuestListView(int status) {
		VerticalQuestListView questListView = new VerticalQuestListView(getState(), getViewContext(), status);
		// The list is registered rather than its scroll wrapper, so the list is the object that
		// receives onSetCurrent.
		addQuestListView(questListView);
		return createScrollingPanel(questListView);
	}

}
