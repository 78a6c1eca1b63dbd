/*
 * Offers quests from a pool that refills on a turn-based timer, and builds the dialogue a view
 * shows for this provider. resetConversation picks the opening: rewards for finished quests come
 * first, then a new quest offer, then an explanation of why there is none.
 * checkForQuestRegeneration refills the pool only when it is empty and a full interval has passed,
 * and caps the refill by how many of this provider's quests are already active. getAvailableQuest
 * moves one pooled quest into availableQuest, the single offer that acceptQuest or rejectQuest
 * then settles. isGridAcceptable and isGoalAcceptable let generation avoid duplicating what is
 * already pooled.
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

/**
 * A quest provider that has a pool of available quests that is regenerated after a period of time.
 */
public class BasicQuestProvider implements QuestProvider {
    private static String PROVIDER_ID = "b";
    private static final int MAX_NEW_QUESTS = 3;
    private static final int MAX_CONCURRENT_QUESTS = 6;

    /**
     * Interval in turns is turns per second times 300; if TURNS_PER_SECOND_INT were 10, this would
     * be 3000 turns.
     */
    private static long TURNS_BETWEEN_QUESTS = TurnSettings.TURNS_PER_SECOND_INT * 60 * 5; // give new quests every 5 minutes

    private State state;
    private Conversation conversation;
    /**
     * The quest currently on offer; once taken it is no longer in availableQuests, so pool checks
     * must look at it separately.
     */
    private Quest availableQuest;
    private List<Quest> availableQuests;
    /**
     * Turn at which the pool was last filled, compared with state.turnNumber to decide whether a
     * refill is due.
     */
    private long lastQuestTurn;

    public BasicQuestProvider(State state) {
        this.state = state;
        this.conversation = new Conversation();
        this.availableQuests = new ArrayList<Quest>();
        // Backdating by exactly one interval makes the elapsed time equal TURNS_BETWEEN_QUESTS, so
        // isTooSoonForNewQuests is false and the first visit can generate quests.
        this.lastQuestTurn = state.turnNumber - TURNS_BETWEEN_QUESTS;
    }

    @Override
    public String getProviderId() {
        return PROVIDER_ID;
    }

    @Override
    public Sprite getSprite(State state) {
        return SpriteUtil.getBasicQuestProviderSprite(state);
    }

    @Override
    public void resetConversation() {
        conversation.resetConversation();
        if (state.questManager.hasReturnQuests(PROVIDER_ID)) { // return quests take priority over giving new quests
            conversation.addPart(new ConversationPart(false, ConversationType.GENERAL, "quest_provider_view_basic_quest_reward"));
            conversation.addPart(new ConversationPart(true, ConversationType.RECEIVE_REWARD, "quest_provider_view_basic_receive_reward"));
        }
        else { // see if we have any new quests to give out
            // Refilling must run before getAvailableQuest so that a freshly filled pool can supply
            // the offer in this same conversation.
            checkForQuestRegeneration();
            Quest quest = getAvailableQuest();
            if (quest != null) {
                conversation.addPart(new ConversationPart(false, quest, ConversationType.GREETING, "quest_provider_view_basic_new_quest"));
                conversation.addPart(new YesNoResponsePart());
            }
            else if (isTooSoonForNewQuests()) {
                conversation.addPart(new ConversationPart(false, ConversationType.GENERAL, "quest_provider_view_basic_no_new_quest",
                    "quest_provider_view_basic_come_back_later"));
            }
            else {
                conversation.addPart(new ConversationPart(false, ConversationType.GENERAL, "quest_provider_view_basic_no_new_quest",
                    "quest_provider_view_basic_finish_current_quests"));
            }
        }
    }

    /**
     * If a certain amount of time has elapsed since the last new quest, the provider will generate new quests
     * for the player.
     *
     * @return true if not enough time has elapsed yet
     */
    private boolean isTooSoonForNewQuests() {
        // Example: lastQuestTurn 1000, turn 3500 and an interval of 3000 give 2500 < 3000, so it
        // is still too soon.
        return Math.max(0, state.turnNumber - lastQuestTurn) < TURNS_BETWEEN_QUESTS;
    }

    private int getNumberOfQuestsToGenerate() {
        // Examples: 0 active gives min(3, 6) = 3; 4 active gives min(3, 2) = 2; 7 active gives
        // max(0, -1) = 0, so nothing is generated.
        return Math.min(MAX_NEW_QUESTS, Math.max(0, MAX_CONCURRENT_QUESTS - getNumberOfActiveQuests()));
    }

    private void checkForQuestRegeneration() {
        // A non-empty pool is left alone; a quest sitting in availableQuest does not block a
        // refill.
        if (!availableQuests.isEmpty()) {
            return;
        }
        if (isTooSoonForNewQuests()) {
            return;
        }

        int numQuestsToGenerate = getNumberOfQuestsToGenerate();
        // When capped, lastQuestTurn is left unchanged, so the provider refills as soon as active
        // quests drop below the cap.
        if (numQuestsToGenerate <= 0) {
            return;
        }
        for (int i = 0; i < numQuestsToGenerate; i++) {
            // The generator may return null, so the pool can end up with fewer quests than
            // requested.
            Quest quest = BasicQuestGenerator.generateQuest(state, this);
            if (quest != null) {
                availableQuests.add(quest);
            }
        }
        // The timer restarts even if every attempt returned null, so the next refill waits a full
        // interval.
        lastQuestTurn = state.turnNumber;
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    private Quest getAvailableQuest() {
        // The pool head is taken only when nothing is on offer, so repeated calls return the same
        // offer until accept, reject or reset clears it.
        if (availableQuest == null && !availableQuests.isEmpty()) {
            availableQuest = availableQuests.remove(0);
        }
        return availableQuest;
    }

    private int getNumberOfActiveQuests() {
        List<Quest> activeQuests = state.questManager.getActiveQuests();
        // A null or empty list counts as zero active quests.
        if (activeQuests == null || activeQuests.isEmpty()) {
            return 0;
        }
        int numQuests = activeQuests.size();
        int questCount = 0;
        for (int i = 0; i < numQuests; i++) {
            Quest quest = activeQuests.get(i);
            // Only active quests whose provider id matches this provider count toward
            // MAX_CONCURRENT_QUESTS.
            if (PROVIDER_ID.equals(quest.getProviderId())) {
                questCount++;
            }
        }
        return questCount;
    }

    @Override
    public void receiveReward() {
        state.questManager.rewardPlayer(state, PROVIDER_ID);
    }

    @Override
    public void acceptQuest() {
        // With nothing on offer the call only logs, leaving the conversation unchanged.
        if (availableQuest == null) {
            Log.error("BasicQuestProvider.acceptQuest() available quest is null.");
            return;
        }

        availableQuest.getGoal().isLocationGoal();
        state.questManager.addActiveQuest(state, availableQuest);
        // Clearing the offer lets getAvailableQuest pull the next pooled quest below.
        availableQuest = null;

        // No refill happens here, so only quests still in the pool are offered next; an empty pool
        // ends with a closing line.
        conversation.resetConversation();
        Quest quest = getAvailableQuest();
        if (quest != null) {
            conversation.addPart(new ConversationPart(false, quest, ConversationType.GREETING, "quest_provider_view_basic_another_quest"));
            conversation.addPart(new YesNoResponsePart());
        }
        else {
            conversation.addPart(new ConversationPart(false, ConversationType.GENERAL, "quest_provider_view_basic_that_is_all_for_now"));
        }
    }

    @Override
    public void rejectQuest() {
        // The rejected quest is dropped rather than returned to the pool.
        availableQuest = null;

        conversation.resetConversation();
        conversation.addPart(new ConversationPart(false, ConversationType.GENERAL, "quest_provider_view_basic_rejection_response"));
        Quest quest = getAvailableQuest();
        if (quest != null) {
            conversation.addPart(new ConversationPart(false, quest, ConversationType.GREETING, "quest_provider_view_basic_another_quest"));
            conversation.addPart(new YesNoResponsePart());
        }
    }

    @Override
    public void nextConversationPart() {
        Log.error("BasicQuestProvider.nextConversationPart() Method not supported by this quest provider.");
    }

    @Override
    public void resetQuestProvider() {
        availableQuest = null;
        availableQuests.clear();
        // Same backdating as the constructor, so the next check after a reset can refill
        // immediately.
        this.lastQuestTurn = state.turnNumber - TURNS_BETWEEN_QUESTS;
        conversation.resetConversation();
    }

    @Override
    public boolean isReturnQuestAvailable() {
        return state.questManager.hasReturnQuests(PROVIDER_ID);
    }

    @Override
    public boolean isQuestAvailable() {
        // May fill the pool as a side effect; returns true if a quest is on offer or still pooled.
        checkForQuestRegeneration();
        return availableQuest != null || !availableQuests.isEmpty();
    }

    /**
     * Rejects a grid that a pooled location quest already targets, so pooled quests do not share a
     * map. The quest currently on offer, no longer in the pool, is checked as well.
     */
    @Override
    public boolean isGridAcceptable(Grid grid) {
        Long gridSeed = grid.getGridSeed();
        int numGenerateQuests = availableQuests.size();
        for (int i = -1; i < numGenerateQuests; i++) {
            // Index -1 stands for the quest currently offered.
            Quest quest = i < 0 ? availableQuest : availableQuests.get(i);
            // Quests whose goal is not a location goal, or has no map summary, are skipped.
            if (quest != null && quest.getGoal().isLocationGoal()) {
                GridMapSummary mapSummary = quest.getGoal().getMapSummary();
                if (mapSummary != null) {
                    // Long.equals compares the seeds by value, not by reference.
                    if (mapSummary.getGridSeed().equals(gridSeed)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    boolean isGoalAcceptable(QuestGoalCreator goalCreator) {
        QuestGoalType goalType = goalCreator.getGoalType();
        // Only retrieve-item and rescue-person goals are checked; any other goal type is accepted
        // at once.
        if (goalType == QuestGoalType.RETRIEVE_ITEM || goalType == QuestGoalType.RESCUE_PERSON) {
            int goalCreatorId = goalCreator.getGoalCreatorId();

            int numGeneratedQuests = availableQuests.size();
            for (int i = 0; i < numGeneratedQuests; i++) {
                Quest quest = availableQuests.get(i);
                QuestGoal questGoal = quest.getGoal();
                // Refused when a pooled quest has the same type and creator id, so two
                // FixtureQuestGoalCreator instances with different ids can both be pooled; the
                // quest in availableQuest is not examined here.
                if (questGoal.getGoalType() == goalType
                    && questGoal.getGoalCreatorId() == goalCreatorId) {
                    return false;
                }
            }
        }
        return true;
    }
}
