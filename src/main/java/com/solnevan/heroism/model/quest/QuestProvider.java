/*
 * Contract for something that offers quests: it supplies an id, availability checks, a test for
 * acceptable overland grids, a stepwise conversation, accept, reject and reward actions, and a
 * sprite.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.quest.conversation.Conversation;
import com.solnevan.heroism.sprite.Sprite;

public interface QuestProvider {
	void resetQuestProvider();

	String getProviderId();

	boolean isQuestAvailable();

	boolean isReturnQuestAvailable();

	boolean isGridAcceptable(Grid overlandGrid);

	Conversation getConversation();

	void resetConversation();

	void nextConversationPart();

	void acceptQuest();

	void rejectQuest();

	void receiveReward();

	Sprite getSprite(State state);
}
