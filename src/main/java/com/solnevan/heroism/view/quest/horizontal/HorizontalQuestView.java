/*
 * Lays out one quest row for the horizontal layout, with a shape that depends on quest status. An
 * active quest gets a stretching left panel (sprite, title, status and reward) and a fixed-width
 * right panel with the visibility and abandon controls. Any other quest places only the left-panel
 * content, directly into this table.
 */
package com.solnevan.heroism.view.quest.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestStatus;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.quest.common.QuestView;

class HorizontalQuestView extends QuestView {

	HorizontalQuestView(State state, ViewContext viewContext, Quest quest) {
		super(state, viewContext, quest);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, Quest quest) {
		if (quest.getStatus() == QuestStatus.ACTIVE) {
			// Scaled from 200 units; the left panel's expandX takes whatever width is left.
			float  rightPanelWidth = viewContext.getScaledSize(200);

			Table leftPanel = new Table(viewContext.SKIN);
			Table rightPanel = new Table(viewContext.SKIN);
			add(leftPanel).expandX().fillX();
			add(rightPanel).width(rightPanelWidth).padLeft(viewContext.getScaledSize(10));
			createLeftPanelView(viewContext, leftPanel, quest);
			createRightPanelView(viewContext, rightPanel);
		} else {
			// Passing this table means non-active quests fill the whole row and have no controls
			// column.
			createLeftPanelView(viewContext, this, quest);
		}
	}

	private void createLeftPanelView(ViewContext viewContext, Table leftPanel, Quest quest) {
		int padding = viewContext.getScaledSize(5);

		leftPanel.add(viewContext.viewHelper.createBorderedSpriteImage(quest.getSprite())).left().padRight(padding);
		leftPanel.add(createTitleLabel()).expandX().fillX();
		createStatusTableRow(leftPanel);
		createRewardTableRow(leftPanel);
	}

	private void createRightPanelView(ViewContext viewContext, Table rightPanel) {
		rightPanel.add(createQuestVisibleTable()).expandX().fillX();
		rightPanel.row().padTop(viewContext.getScaledSize(5));
		// The horizontal layout passes true to the shared abandon builder, while the vertical
		// layout passes false.
		rightPanel.add(createAbandonQuestTable(true)).expandX().fillX();
	}

}
