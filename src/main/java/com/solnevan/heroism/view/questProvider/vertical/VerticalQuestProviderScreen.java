/*
 * Builds the quest provider screen for the tall layout. A background table fills the stage and
 * stacks the menu bar in a top row above the main quest provider view. The createQuestProviderView
 * override supplies the vertical view variant to the base class.
 */
package com.solnevan.heroism.view.questProvider.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.questProvider.common.QuestProviderScreen;
import com.solnevan.heroism.view.questProvider.common.QuestProviderView;

public class VerticalQuestProviderScreen extends QuestProviderScreen {

	public VerticalQuestProviderScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		// The 5-unit padding is scaled by the view context and used both around the table and
		// between the menu and the view.
		int padSize = viewContext.getScaledSize(5);

		Stage stage = getStage();
		Table stageTable = new Table(viewContext.SKIN);
		stageTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		stageTable.pad(padSize);
		stageTable.setFillParent(true);
		stage.addActor(stageTable);

		Table topMenuTable = new VerticalQuestProviderMenuBar(state, viewContext, gameView);
		Actor questProviderView = createMainView();

		stageTable.row();
		// The menu spans the full width in its own row but keeps its own height.
		stageTable.add(topMenuTable).top().left().fillX().expandX();
		stageTable.row();
		// The view gets a separate row below the menu and takes all the remaining space.
		stageTable.add(questProviderView).padTop(padSize).expand().fill();
		stageTable.top();
	}

	@Override
	protected QuestProviderView createQuestProviderView(State state, ViewContext viewContext) {
		return new VerticalQuestProviderView(state, viewContext, getGameView());
	}
}
