/*
 * Quest screen base that keeps the quest list views its subclasses build and reports
 * GameScreenView.QUEST as its identity. Each time the screen becomes current, it forwards that
 * event to every list it has kept before the superclass handles it.
 */
package com.solnevan.heroism.view.quest.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

import java.util.ArrayList;
import java.util.List;

public class QuestsScreen extends GameScreen {

	private List<QuestListView> questListViews = new ArrayList<>();

	public QuestsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.QUEST;
	}

	/**
	 * Subclasses call this while building their tabs; only lists added here receive onSetCurrent.
	 */
	protected void addQuestListView(QuestListView questListView) {
		this.questListViews.add(questListView);
	}

	@Override
	public void onSetCurrent() {
		int questListViewCount = questListViews.size();
		for (int i = 0; i < questListViewCount; i += 1) {
			QuestListView questListView = questListViews.get(i);
			questListView.onSetCurrent();
		}
		// The lists are refreshed first, then the base screen's own handling runs.
		super.onSetCurrent();
	}

}
