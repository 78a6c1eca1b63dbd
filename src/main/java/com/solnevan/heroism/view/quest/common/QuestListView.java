/*
 * Shows one category of quests (active, awaiting return or rewarded) as a vertical list of
 * per-quest views built by the subclass's createQuestView. The list is rebuilt lazily on draw,
 * whenever the quest manager's change count differs from the last count rendered. For the active
 * list, onSetCurrent can pin the quest that uses the dungeon the player is in. A pinned quest is
 * shown first under its own heading and skipped in the general list, and onSetCurrent forces a
 * rebuild on the next draw.
 */
package com.solnevan.heroism.view.quest.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class QuestListView extends Table {
	/**
	 * These codes select the quest list and its title. Any other value logs an error, shows a
	 * fallback title and lists no quests.
	 */
	public static final int ACTIVE_QUESTS_CODE = 1;
	public static final int RETURN_QUESTS_CODE = 2;
	public static final int REWARDED_QUESTS_CODE = 3;

	private State state;
	private ViewContext viewContext;

	private int questTypeCode;
	private Quest currentDungeonQuest;

	private Table contentTable;
	/**
	 * Holds the last change count rendered, which is compared with the manager's count on each
	 * draw.
	 */
	private int displayedChangeCount = -1;

	public QuestListView(State state, ViewContext viewContext, int questTypeCode) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.questTypeCode = questTypeCode;

		row();
		contentTable = new Table(viewContext.SKIN);
		populateQuestViews();
		add(contentTable).expand().fill();
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The rebuild runs before drawing, so a quest change appears in the same frame.
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		int currentChangeCount = state.questManager.getChangeCount();

		// The content table is cleared and refilled from scratch, not patched, so every quest view
		// is recreated after any change.
		if (displayedChangeCount != currentChangeCount) {
			displayedChangeCount = currentChangeCount;
			contentTable.clearChildren();
			// A quest abandoned or completed while the screen is open is no longer pinned.
			if (currentDungeonQuest != null && !state.questManager.getActiveQuests().contains(currentDungeonQuest)) {
				currentDungeonQuest = null;
			}
			// The pinned quest goes above the regular list, and the regular list skips it by
			// reference.
			if (questTypeCode == ACTIVE_QUESTS_CODE && currentDungeonQuest != null) {
				populateDungeonQuestView();
			}
			populateQuestViews();
		}
	}

	private void populateDungeonQuestView() {
		int cellSpacing = viewContext.getScaledSize(10);

		contentTable.row().padTop(cellSpacing);
		contentTable.add(createCurrentDungeonTitlePanel()).expandX().fillX();

		contentTable.row().expandX().fillX();
		contentTable.add(createQuestView(currentDungeonQuest)).padTop(cellSpacing);
	}

	private void populateQuestViews() {
		int cellSpacing = viewContext.getScaledSize(10);

		contentTable.row().padTop(cellSpacing);
		contentTable.add(createTitlePanel()).expandX().fillX();

		List<Quest> quests;
		if (questTypeCode == QuestListView.ACTIVE_QUESTS_CODE) {
			quests = state.questManager.getActiveQuests();
		} else if (questTypeCode == QuestListView.RETURN_QUESTS_CODE) {
			quests = state.questManager.getReturnQuests();
		} else if (questTypeCode == QuestListView.REWARDED_QUESTS_CODE) {
			quests = state.questManager.getRewardedQuests();
		} else {
			Log.error("QuestListView.populateQuestViews() Invalid quest type code: " + questTypeCode);
			return;
		}

		int questCount = quests.size();
		for (int i = 0; i < questCount; i++) {
			Quest quest = quests.get(i);
			// This check stops the pinned quest from appearing twice.
			if (quest == currentDungeonQuest) {
				continue;
			}
			contentTable.row().expandX().fillX();
			contentTable.add(createQuestView(quest)).padTop(cellSpacing);
		}

		// A trailing filler cell absorbs spare height so the quest views stack from the top.
		contentTable.row();
		contentTable.add().expand().fill();
	}

	private Actor createCurrentDungeonTitlePanel() {
		Label titleLabel = new Label(state.lang.get("quest_view_current_dungeon_quest_title"), viewContext.SKIN);
		titleLabel.setColor(DawnBringer.YELLOW);
		titleLabel.setAlignment(Align.center);
		return titleLabel;
	}

	private Actor createTitlePanel() {
		String titleKey;
		if (questTypeCode == QuestListView.ACTIVE_QUESTS_CODE) {
			titleKey = "quest_view_active_quests_title";
		} else if (questTypeCode == QuestListView.RETURN_QUESTS_CODE) {
			titleKey = "quest_view_return_quests_title";
		} else if (questTypeCode == QuestListView.REWARDED_QUESTS_CODE) {
			titleKey = "quest_view_rewarded_quests_title";
		} else {
			Log.error("QuestListView.createTitleLabel() Invalid quest type code: " + questTypeCode);
			titleKey = "bug_found";
		}

		Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
		titleLabel.setColor(DawnBringer.WHITE);
		titleLabel.setAlignment(Align.center);
		return titleLabel;
	}

	protected abstract Actor createQuestView(Quest quest);

	public void onSetCurrent() {
		this.currentDungeonQuest = getCurrentDungeonQuest();
		// Overwriting the count makes the next draw rebuild with the newly pinned quest, unless
		// the manager's count happens to be -10.
		this.displayedChangeCount = -10;
	}

	private Quest getCurrentDungeonQuest() {
		// A quest is pinned only for the active list, only while the world is not active and only
		// when a dungeon exists. Otherwise null is returned, which unpins any previous quest.
		if (questTypeCode == ACTIVE_QUESTS_CODE && !state.worldActive) {
			Dungeon dungeon = state.dungeonGrid.getDungeon();
			if (dungeon != null) {
				return state.questManager.getQuestUsingDungeon(state, dungeon);
			}
		}
		return null;
	}
}
