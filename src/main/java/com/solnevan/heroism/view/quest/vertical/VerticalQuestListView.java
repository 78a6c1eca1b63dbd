/*
 * Quest list for the vertical layout: the inherited list logic supplies the quests, and this
 * subclass turns each one into a VerticalQuestView that shares the list's state and view context.
 */
package com.solnevan.heroism.view.quest.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.quest.common.QuestListView;

public class VerticalQuestListView extends QuestListView {

	VerticalQuestListView(State state, ViewContext viewContext, int status) {
		super(state, viewContext, status);
	}

	@Override
	protected Actor createQuestView(Quest quest) {
		return new VerticalQuestView(getState(), getViewContext(), quest);
	}

}
