/*
 * A scene2d table that lists one category of quests (active, awaiting return, or rewarded), with
 * each row built by the subclass's createQuestActor. draw compares cachedRevision with the quest
 * manager's changeCount and, when they differ, clears and refills contentTable. For active lists
 * it first shows currentQuest under its own heading, if that quest is still active. populate then
 * adds the category title and every other quest in the category, skipping currentQuest so it
 * appears only once.
 */
package app.quest.view;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.quest.Quest;
import common.util.LayoutUtil;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

public abstract class QuestListView extends Table {

	/**
	 * Type codes; questsForType and createTitleLabel map each one to its list and title key, and
	 * any other value logs a warning.
	 */
	public static final int ACTIVE = 1;
	public static final int RETURN = 2;
	public static final int REWARDED = 3;

	public final Game game;
	public final ScreenScale context;
	public final int questType;
	public final Table contentTable;
	/**
	 * Starts at -1 so the first draw differs from changeCount (unless changeCount is -1) and
	 * rebuilds; QuestListPanel sets it to -10 to force a rebuild.
	 */
	public int cachedRevision = -1;
	public Quest currentQuest;

	public QuestListView(Game game, ScreenScale context, int type) {
		super(context.skin);
		this.game = game;
		this.context = context;
		this.questType = type;

		row();
		contentTable = new Table(context.skin);
		// populate runs inside this constructor, so the subclass's createQuestActor is called
		// before the subclass's own constructor body and field initializers have run.
		populate();
		add(contentTable).expand().fill();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		int revision = game.inventoryView.changeCount;
		if (cachedRevision != revision) {
			cachedRevision = revision;
			contentTable.clearChildren();

			if (questType == ACTIVE) {
				// Show the quest related to the floor we are on (if any).
				if (currentQuest != null && !game.inventoryView.activeQuests.contains(currentQuest)) {
					// A floor quest that has since left the active list is dropped, so it is
					// neither shown under the current-dungeon heading nor skipped in the list
					// below.
					currentQuest = null;
				}
				if (currentQuest != null) {

					int topPad = context.scaled(10);
					contentTable.row().padTop(topPad);
					String title = game.scheduler.bundle.get("quest_view_current_dungeon_quest_title");
					Label current = new Label(title == null ? "" : title, context.skin);
					LayoutUtil.styleLabel(current, OverlayColors.accent, Align.center, contentTable, current);

					contentTable.row().expandX().fillX();
					Actor currentView = createQuestActor(currentQuest);
					contentTable.add(currentView).padTop(topPad);
				}
			}

			populate();
		}
		super.draw(batch, parentAlpha);
	}

	public final void populate() {
		int pad = context.scaled(10);
		contentTable.row().padTop(pad);
		Label title = createTitleLabel();
		LayoutUtil.styleLabel(title, OverlayColors.primary, Align.center, contentTable, title);

		List<Quest> quests = questsForType(questType);
		// An unknown type code leaves only the title row, and finishTable is not called.
		if (quests == null) return;
		int count = quests.size();
		for (int i = 0; i < count; i++) {
			Quest quest = quests.get(i);
			// Skips the quest already shown under the current-dungeon heading.
			if (quest == currentQuest) continue;
			contentTable.row().expandX().fillX();
			Actor view = createQuestActor(quest);
			contentTable.add(view).padTop(pad);
		}
		contentTable.row();
		LayoutUtil.finishTable(contentTable);
	}

	private List<Quest> questsForType(int type) {
		if (type == ACTIVE) {
			return game.inventoryView.activeQuests;
		}
		if (type == RETURN) {
			return game.inventoryView.completedQuests;
		}
		if (type == REWARDED) {
			return game.inventoryView.rewardedQuests;
		}
		LayoutUtil.logWarning(LayoutUtil.builder("QuestListView.populateQuestViews() Invalid quest type code: "), questType);
		return null;
	}

	public abstract Actor createQuestActor(Quest quest);

	private Label createTitleLabel() {
		String uiKey;
		if (questType == ACTIVE) {
			uiKey = "quest_view_active_quests_title";
		} else if (questType == RETURN) {
			uiKey = "quest_view_return_quests_title";
		} else if (questType == REWARDED) {
			uiKey = "quest_view_rewarded_quests_title";
		} else {
			LayoutUtil.logWarning(LayoutUtil.builder("QuestListView.createTitleLabel() Invalid quest type code: "), questType);
			uiKey = "bug_found";
		}

		String label = game.scheduler.bundle.get(uiKey);
		if (label == null) label = "";
		return new Label(label, context.skin);
	}
}
