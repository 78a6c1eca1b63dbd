/*
 * Builds the quest provider screen for the wide layout. A background table fills the stage and
 * holds the menu bar on the left and the main quest provider view to its right. The
 * createQuestProviderView override supplies the horizontal view variant to the base class.
 */
package com.solnevan.heroism.view.questProvider.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.questProvider.common.QuestProviderScreen;
import com.solnevan.heroism.view.questProvider.common.QuestProviderView;

public class HorizontalQuestProviderScreen extends QuestProviderScreen {

	public HorizontalQuestProviderScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		// The 5-unit padding is scaled by the view context and used both around the table and
		// between the menu and the view.
		int padSize = viewContext.getScaledSize(5);

		Stage stage = getStage();
		Table stageTable = new Table(viewContext.SKIN);
		stageTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		stageTable.pad(padSize);
		// Filling the parent makes the table take the stage's size, so the layout follows the
		// stage.
		stageTable.setFillParent(true);
		stage.addActor(stageTable);

		Table leftMenuTable = new HorizontalQuestProviderMenuBar(state, viewContext, gameView);
		Actor questProviderView = createMainView();

		stageTable.row();
		// The menu stretches over the full height but keeps its own width, leaving the rest of the
		// row to the view, which expands and fills both ways.
		stageTable.add(leftMenuTable).left().fillY().expandY();
		stageTable.add(questProviderView).padLeft(padSize).expand().fill();
		stageTable.top();
	}

	@Override
	protected QuestProviderView createQuestProviderView(State state, ViewContext viewContext) {
		return new HorizontalQuestProviderView(state, viewContext, getGameView());
	}
}
