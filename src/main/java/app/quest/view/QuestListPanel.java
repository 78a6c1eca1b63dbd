/*
 * A quest screen that refreshes each registered QuestListView on entry. Active lists may get the
 * quest tied to the current dungeon floor as their highlighted currentQuest; every other list gets
 * null. Each list's cached revision is then invalidated so it rebuilds on its next draw.
 */
package app.quest.view;

import app.game.BaseScreen;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.quest.Quest;
import app.view.DungeonFloor;
import game.core.Game;

import java.util.ArrayList;
import java.util.List;

public class QuestListPanel extends BaseScreen {

	public final List<QuestListView> questViews = new ArrayList<>();

	public QuestListPanel(Game game, ScreenScale context, ScreenManager screens) {
		super(game, context, screens);
	}

	@Override
	public ScreenType getScreenType() { return ScreenType.QUEST; }

	@Override
	public void onEnter(ScreenType type) {
		int count = questViews.size();

		for(int i = 0; i < count; i++) {
			QuestListView view = questViews.get(i);
			Quest current = null;
			// Only active-type lists look up a floor quest, and only while game.ready is false.
			if (view.questType == QuestListView.ACTIVE && !view.game.ready) {
				// The current floor might be null.
				DungeonFloor floor = view.game.entityGroupB.floor;
				if (floor != null) {
					current = view.game.inventoryView.findQuestAt(floor);
				}
			}
			view.currentQuest = current;
			// Force the list to rebuild on its next draw.
			view.cachedRevision = -10;
		}
	}
}
