/*
 * Lays out one quest card for the vertical layout as stacked rows. A header holds the bordered
 * sprite and the title, followed by the status and reward rows. Only active quests add the
 * visibility control and an abandon control built with false.
 */
package com.solnevan.heroism.view.quest.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestStatus;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.quest.common.QuestView;

public class VerticalQuestView extends QuestView {

	VerticalQuestView(State state, ViewContext viewContext, Quest quest) {
		super(state, viewContext, quest);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, Quest quest) {
		int padding = viewContext.getScaledSize(5);
		Table labelTable = new Table(viewContext.SKIN);
		labelTable.add(viewContext.viewHelper.createBorderedSpriteImage(quest.getSprite())).left().padRight(padding);
		labelTable.add(createTitleLabel()).expandX().fillX();
		add(labelTable).expandX().fillX();
		createStatusTableRow(this);
		createRewardTableRow(this);

		// Non-active quests stop after the reward row and carry no visibility or abandon controls.
		if (quest.getStatus() == QuestStatus.ACTIVE) {
			row().padTop(viewContext.getScaledSize(5));
			add(createQuestVisibleTable()).expandX().fillX();

			// Each control row is separated by a scaled gap of 5 units.
			row().padTop(viewContext.getScaledSize(5));
			add(createAbandonQuestTable(false)).expandX().fillX();
		}
	}

}
