/*
 * Offers kill quests to the player through a conversation, keeping a pool of generated quests, the
 * one quest currently on offer and the turn of the last regeneration as shared state.
 * resetConversation first checks for rewards waiting to be collected. Otherwise it refills the
 * pool once the cooldown has passed and the pool is empty, then moves the head of the pool into
 * the offer slot and asks yes or no. acceptQuest and rejectQuest clear the offer slot and chain
 * straight to the next pooled quest. isGridAcceptable lets location selection avoid the grid seeds
 * of quests still in the pool.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.quest.conversation.Conversation;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.model.quest.conversation.ConversationType;
import com.solnevan.heroism.model.quest.conversation.YesNoResponsePart;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.ArrayList;
import java.util.List;

public class KillQuestProvider implements QuestProvider {
	/**
	 * Caps kill-monsters-of-type quests active from this provider; with MAX_NEW_QUESTS at 1, one
	 * regeneration adds at most one such quest.
	 */
	private static final int MAX_CONCURRENT_KILL_MONSTERS_OF_TYPE_QUESTS = 3;
	private static final int MAX_NEW_QUESTS = 1;

	private static String PROVIDER_ID = "k";
	/**
	 * Cooldown length in turns: TURNS_PER_SECOND_INT * 300, i.e. five minutes' worth of turns.
	 */
	private static long TURNS_BETWEEN_QUESTS = TurnSettings.TURNS_PER_SECOND_INT * 60 * 5;

	private State state;
	private Conversation conversation;

	/**
	 * Quest currently offered in the conversation, already removed from availableQuests; null when
	 * nothing is on offer.
	 */
	private Quest availableQuest;
	private List<Quest> availableQuests;
	/**
	 * Turn of the last regeneration; the cooldown is measured from it.
	 */
	private long lastQuestTurn;

	public KillQuestProvider(State state) {
		this.state = state;
		this.conversation = new Conversation();
		this.availableQuests = new ArrayList<>();
		// Backdating by a full interval makes the cooldown already expired: at turn 1000 the
		// difference is exactly TURNS_BETWEEN_QUESTS, which is not less than it, so the first
		// conversation can generate quests.
		this.lastQuestTurn = state.turnNumber - TURNS_BETWEEN_QUESTS;
	}

	@Override
	public String getProviderId() {
		return PROVIDER_ID;
	}

	@Override
	public Sprite getSprite(State state) {
		return SpriteUtil.getKillQuestProviderSprite(state);
	}

	@Override
	public void resetConversation() {
		conversation.resetConversation();

		// Pending rewards take precedence, so no new quest is offered while a return is
		// outstanding.
		if (state.questManager.hasReturnQuests(PROVIDER_ID)) {
			conversation.addPart(new ConversationPart(
					false,
					ConversationType.GENERAL,
					"quest_provider_view_kill_quest_reward"));
			conversation.addPart(new ConversationPart(
					true,
					ConversationType.RECEIVE_REWARD,
					"quest_provider_view_kill_receive_reward"));
		} else {
			// Regeneration must run before getAvailableQuest so a freshly refilled pool can supply
			// the offer.
			checkForQuestRegeneration();

			Quest availableQuest = getAvailableQuest();
			if (availableQuest != null) {
				conversation.addPart(new ConversationPart(
						false,
						availableQuest,
						ConversationType.GREETING,
						"quest_provider_view_kill_new_quest"));
				conversation.addPart(new YesNoResponsePart());
			} else {
				// With nothing to offer, the closing line depends on whether the regeneration
				// cooldown is still running.
				if (isTooSoonForNewQuests()) {
					conversation.addPart(new ConversationPart(
							false,
							ConversationType.GENERAL,
							"quest_provider_view_kill_no_new_quest",
							"quest_provider_view_kill_come_back_later"));
				} else {
					conversation.addPart(new ConversationPart(
							false,
							ConversationType.GENERAL,
							"quest_provider_view_kill_no_new_quest",
							"quest_provider_view_kill_finish_current_quests"));
				}
			}
		}
	}

	private boolean isTooSoonForNewQuests() {
		// Math.max clamps a negative difference to zero, so a turn number below lastQuestTurn
		// counts as too soon: turn 50 against last 100 gives 0, which is under the interval.
		return Math.max(0, state.turnNumber - lastQuestTurn) < TURNS_BETWEEN_QUESTS;
	}

	private int getNumberOfKillMonstersOfTypeQuestsToGenerate() {
		// Free slots under the concurrency cap, floored at zero and capped by MAX_NEW_QUESTS: 2
		// active gives min(1, 1) = 1; 4 active gives max(0, -1) = 0.
		return Math.min(
				MAX_NEW_QUESTS,
				Math.max(
						0,
						MAX_CONCURRENT_KILL_MONSTERS_OF_TYPE_QUESTS - getNumberOfActiveKillMonstersOfTypeQuests()));
	}

	/**
	 * Runs only when the pool is empty and the cooldown has passed. It adds a kill-monsters quest
	 * and a boss quest unless one of that goal type from this provider is already active, then
	 * adds of-type quests up to the free slots, skipping null results.
	 */
	private void checkForQuestRegeneration() {
		if (!availableQuests.isEmpty()) {
			// There are available quests; no need to generate yet.
			return;
		}
		if (isTooSoonForNewQuests()) {
			// It is too soon to generate new quests.
			return;
		}

		if (!isKillMonstersQuestActive()) {
			availableQuests.add(KillQuestGenerator.generateKillMonstersQuest(state, this));
		}

		if (!isKillBossMonstersQuestActive()) {
			availableQuests.add(KillQuestGenerator.generateKillBossMonstersQuest(state, this));
		}

		int numberOfKillMonstersOfTypeQuestsToGenerate = getNumberOfKillMonstersOfTypeQuestsToGenerate();
		for (int i = 0; i < numberOfKillMonstersOfTypeQuestsToGenerate; i++) {
			Quest killMonstersOfTypeQuest = KillQuestGenerator.generateKillMonstersOfTypeQuest(state, this);
			if (killMonstersOfTypeQuest != null) {
				availableQuests.add(killMonstersOfTypeQuest);
			}
		}

		// The turn is stamped even when nothing was added, so the cooldown restarts regardless.
		lastQuestTurn = state.turnNumber;
	}

	@Override
	public Conversation getConversation() {
		return conversation;
	}

	/**
	 * Lazily pops the pool's head into the offer slot; repeated calls return the same quest until
	 * accept or reject clears the slot.
	 */
	private Quest getAvailableQuest() {
		if (availableQuest == null && !availableQuests.isEmpty()) {
			availableQuest = availableQuests.remove(0);
		}
		return availableQuest;
	}

	private int getNumberOfActiveKillMonstersOfTypeQuests() {
		// Counts only active quests carrying this provider's id and a KILL_MONSTER_OF_TYPE goal; a
		// null or empty list counts as zero.
		List<Quest> activeQuests = state.questManager.getActiveQuests();
		if (activeQuests == null || activeQuests.isEmpty()) {
			return 0;
		}

		int count = 0;

		int numActiveQuests = activeQuests.size();
		for (int i = 0; i < numActiveQuests; i++) {
			Quest activeQuest = activeQuests.get(i);
			if (PROVIDER_ID.equals(activeQuest.getProviderId()) &&
					activeQuest.getGoal().getGoalType() == QuestGoalType.KILL_MONSTER_OF_TYPE) {
				count++;
			}
		}

		return count;
	}

	private boolean isKillMonstersQuestActive() {
		return isQuestActive(QuestGoalType.KILL_MONSTERS);
	}

	private boolean isKillBossMonstersQuestActive() {
		return isQuestActive(QuestGoalType.KILL_BOSS_MONSTERS);
	}

	/**
	 * Linear scan that returns true at the first active quest from this provider with the given
	 * goal type.
	 */
	private boolean isQuestActive(QuestGoalType questGoalType) {
		List<Quest> activeQuests = state.questManager.getActiveQuests();
		if (activeQuests == null || activeQuests.isEmpty()) {
			return false;
		}

		int numActiveQuests = activeQuests.size();
		for (int i = 0; i < numActiveQuests; i++) {
			Quest activeQuest = activeQuests.get(i);
			if (PROVIDER_ID.equals(activeQuest.getProviderId()) &&
					activeQuest.getGoal().getGoalType() == questGoalType) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void receiveReward() {
		// The quest manager pays out everything owed for this provider's id.
		state.questManager.rewardPlayer(state, PROVIDER_ID);
	}

	@Override
	public void acceptQuest() {
		if (availableQuest == null) {
			Log.error("KillQuestProvider.acceptQuest() available quest is null.");
			return;
		}

		// Read before the quest is handed over, because the offer slot is nulled right after.
		boolean questHasLocation = availableQuest.getGoal().isLocationGoal();

		state.questManager.addActiveQuest(state, availableQuest);
		// Clearing the slot lets getAvailableQuest below pop the next pooled quest.
		availableQuest = null;

		conversation.resetConversation();
		if (questHasLocation) {
			conversation.addPart(new ConversationPart(
					false,
					ConversationType.GENERAL,
					"quest_provider_view_kill_approval_response",
					"quest_provider_view_kill_update_map"));
		} else {
			conversation.addPart(new ConversationPart(
					false,
					ConversationType.GENERAL,
					"quest_provider_view_kill_approval_response"));
		}

		// Chains only to quests already in the pool; no regeneration happens here.
		Quest nextAvailableQuest = getAvailableQuest();
		if (nextAvailableQuest != null) {
			conversation.addPart(new ConversationPart(
					false,
					nextAvailableQuest,
					ConversationType.GREETING,
					"quest_provider_view_kill_another_quest"));
			conversation.addPart(new YesNoResponsePart());
		}
	}

	@Override
	public void rejectQuest() {
		// The rejected quest is discarded, not returned to the pool.
		availableQuest = null;

		conversation.resetConversation();
		conversation.addPart(new ConversationPart(
				false,
				ConversationType.GENERAL,
				"quest_provider_view_kill_rejection_response"));

		Quest nextAvailableQuest = getAvailableQuest();
		if (nextAvailableQuest != null) {
			conversation.addPart(new ConversationPart(
					false,
					nextAvailableQuest,
					ConversationType.GREETING,
					"quest_provider_view_kill_another_quest"));
			conversation.addPart(new YesNoResponsePart());
		}
	}

	@Override
	public void resetQuestProvider() {
		availableQuest = null;
		availableQuests.clear();
		// Same backdating as the constructor, so the next check can regenerate immediately.
		lastQuestTurn = state.turnNumber - TURNS_BETWEEN_QUESTS;
		conversation.resetConversation();
	}

	@Override
	public void nextConversationPart() {
		// Not supported by this quest provider.
		Log.error("KillQuestProvider.nextConversationPart() Method not supported by this quest provider.");
	}

	@Override
	public boolean isReturnQuestAvailable() {
		return state.questManager.hasReturnQuests(PROVIDER_ID);
	}

	@Override
	public boolean isQuestAvailable() {
		// Has side effects: it may regenerate the pool and restart the cooldown before answering.
		checkForQuestRegeneration();
		return availableQuest != null || !availableQuests.isEmpty();
	}

	@Override
	public boolean isGridAcceptable(Grid grid) {
		// Compared with equals below, since the seed is a boxed Long.
		Long gridSeed = grid.getGridSeed();

		// Scans only the pooled quests; quests without a location goal or map summary are skipped.
		int numQuests = availableQuests.size();
		for (int i = 0; i < numQuests; i++) {
			Quest quest = availableQuests.get(i);
			if (!quest.getGoal().isLocationGoal()) {
				// Quest has no location goal, no reason to test it!
				continue;
			}

			GridMapSummary mapSummary = quest.getGoal().getMapSummary();
			if (mapSummary == null) {
				// Quest has no map summary, no reason to test it!
				continue;
			}

			if (mapSummary.getGridSeed().equals(gridSeed)) {
				// This grid is used by a quest that is currently on offer.
				return false;
			}
		}

		// We did not find any reason why this grid should prevent the player from generating or accepting quests.
		return true;
	}

}
