/*
 * Builds the horizontal quest screen: a root table that fills the stage and has the screen
 * background, with a tabbed area of three quest lists on the left and the horizontal menu bar on
 * the right. Each tab pairs an icon button with a scrolling HorizontalQuestListView for active,
 * return-to-giver or rewarded quests. Every list is registered with the base class, so it is
 * refreshed whenever the screen becomes current.
 */
package com.solnevan.heroism.view.quest.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.HorizontalTabTable;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.quest.common.QuestListView;
import com.solnevan.heroism.view.quest.common.QuestsScreen;

public class HorizontalQuestsScreen extends QuestsScreen {

	public HorizontalQuestsScreen(State state, ViewContext viewContext, final GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table rootTable = new Table(viewContext.SKIN);
		rootTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		rootTable.pad(viewContext.getScaledSize(5));
		// setFillParent sizes the root table to the stage, so the expand and fill settings on its
		// cells split the whole screen.
		rootTable.setFillParent(true);
		stage.addActor(rootTable);

		Actor topRegionView = createTabbedQuestListView();
		rootTable.add(topRegionView).expand().fill();

		HorizontalMenuBar menuBar = new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView());
		// The menu bar shares a row with the tabs, so it sits at the right edge and stretches
		// vertically.
		rootTable.add(menuBar).right().fillY().expandY();
		rootTable.top();
	}

	private Actor createTabbedQuestListView() {
		State state = getState();
		ViewContext viewContext = getViewContext();
		HorizontalTabTable horizontalTabTable = new HorizontalTabTable(getState(), viewContext);

		ImageButton activeQuestsButton = viewContext.viewHelper.createHorizontalTabImageButton(state, SpriteUtil.getActiveQuestSprite(state));
		ImageButton returnToQuestGiverButton = viewContext.viewHelper.createHorizontalTabImageButton(state, SpriteUtil.getReturnQuestSprite(state));
		ImageButton rewardedQuestsButton = viewContext.viewHelper.createHorizontalTabImageButton(state, SpriteUtil.getRewardedQuestSprite(state));

		horizontalTabTable.addTabAndPanel(activeQuestsButton, createQuestListView(QuestListView.ACTIVE_QUESTS_CODE));
		horizontalTabTable.addTabAndPanel(returnToQuestGiverButton, createQuestListView(QuestListView.RETURN_QUESTS_CODE));
		horizontalTabTable.addTabAndPanel(rewardedQuestsButton, createQuestListView(QuestListView.REWARDED_QUESTS_CODE));

		// createTabs is called only after all three tab and panel pairs have been added.
		horizontalTabTable.createTabs();
		return horizontalTabTable;
	}

	private Actor createQuestListView(int status) {
		HorizontalQuestListView questListView = new HorizontalQuestListView(getState(), getViewContext(), status);
		// The list itself is registered, not the scroll panel that wraps it, because only the list
		// has onSetCurrent forwarded to it.
		addQuestListView(questListView);
		return createScrollingPanel(questListView);
	}

}
