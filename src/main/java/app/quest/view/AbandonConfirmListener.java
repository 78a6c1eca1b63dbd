/*
 * On confirm, marks the view's quest CANCELED and, unless its goal is a completion (storyline)
 * quest, moves it from the active list into the archive and bumps the change counter so quest
 * lists rebuild. Each refused or failed path logs an error instead.
 */
package app.quest.view;

import app.quest.Quest;
import app.quest.QuestManager;
import app.quest.QuestStatus;
import app.save2.SaveUtils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class AbandonConfirmListener extends ChangeListener {
	public final QuestView view;
	public AbandonConfirmListener(QuestView questView) {
		view = questView;
	}
	@Override
	public void changed(ChangeEvent event, Actor actor) {
		QuestManager instance = view.game.inventoryView;
		Quest quest = view.quest;
		String message;
		if (quest == null) {
			message = "QuestManager.abandonQuest() NULL quest.";
		} else {
			// The state is assigned before the storyline check, so it is set on every path that
			// has a quest, including the refused one.
			quest.state = QuestStatus.CANCELED;
			if (quest.goal.type.isCompletionQuest) {
				message = "QuestManager.abandonQuest() Cannot abandon storyline quest.";
			} else {
				if (instance.activeQuests.remove(quest)) {
					instance.archiveQuest(quest);
					// A new changeCount makes each QuestListView's draw see a different revision
					// and rebuild its rows without this quest.
					instance.changeCount++;
					return;
				}
				message = "QuestManager.abandonQuestQuest() was not active..";
			}
		}
		SaveUtils.logError(message);
	}
}
