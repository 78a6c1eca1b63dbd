/*
 * Runs a quest giver for quests tagged "b": it caches at most one offered quest in currentQuest
 * and rebuilds the conversation list as the player talks. findNewQuest reuses the cached offer or
 * draws a random goal. reset, start and onExit turn that result into either an offer (a greeting
 * carrying the quest plus a QuestProviderResponse) or a plain message. onExit moves the offer into
 * the active quests and then offers the next one, while start and stop drop the cached offer. Six
 * active "b" quests block new offers.
 */
package app.quest;

import app.map.grid.Grid;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.dungeon.gen.CaveGenerator;
import dialog.response.DialogResponse;
import dialog.response.QuestProviderResponse;
import dialog.response.ResponseList;
import dialog.response.ResponseType;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class BasicQuestProvider implements QuestHandler {
    public final GameContext game;

    /**
     * Rebuilt in place by reset, start and onExit; each add is paired with a responseCount
     * increment so the two stay in step.
     */
    public final ResponseList conversation;

    public Quest currentQuest;

    public BasicQuestProvider(final GameContext game) {
        this.game = game;
        this.conversation = new ResponseList();
    }

    @Override
    public Sprite getSprite(final GameContext gameContext) {
        return gameContext.sprites.getSprite("MONSTER_HUMANOID_260");
    }

    @Override
    public boolean isActive() {
        return game.inventoryView.hasCompletedQuest("b");
    }

    @Override
    public boolean isComplete() {
        // True when an offer is already cached or when fewer than six "b" quests are active, which
        // are the cases where findNewQuest is not stopped by the cap.
        return currentQuest != null || countStartedQuests() < 6;
    }

    @Override
    public void reset() {
        this.conversation.reset();
        // A completed "b" quest takes priority over new offers, so the reward lines are shown
        // instead.
        if (this.game.inventoryView.hasCompletedQuest("b")) {
            this.conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_basic_quest_reward"));
            this.conversation.responseCount++;
            this.conversation.responses.add(new DialogResponse(true, ResponseType.RECEIVE_REWARD, "quest_provider_view_basic_receive_reward"));
            this.conversation.responseCount++;
        } else {
            Quest availableQuest = findNewQuest();
            if (availableQuest != null) {
                this.conversation.responses.add(new DialogResponse(false, availableQuest, ResponseType.GREETING, "quest_provider_view_basic_new_quest"));
                this.conversation.responseCount++;
                this.conversation.responses.add(new QuestProviderResponse());
                this.conversation.responseCount++;
                // Cleared only when a quest offer was added; the message-only branches leave the
                // flag as it was after reset.
                this.conversation.dirty = false;
            } else {
                this.conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_basic_no_new_quest", "quest_provider_view_basic_finish_current_quests"));
                this.conversation.responseCount++;
            }
        }
    }

    @Override
    public void onEnter() {
        game.inventoryView.claimReward(game, "b");
    }

    @Override
    public void onExit() {
        // This accepts the offer; with no cached quest there is nothing to add, so it logs and
        // leaves the conversation untouched.
        if (currentQuest == null) {
            SaveUtils.logError("BasicQuestProvider.acceptQuest() available quest is null.");
            return;
        }
        this.game.inventoryView.addActiveQuest(this.game, this.currentQuest);
        this.conversation.reset();
        // Must be cleared before findNewQuest runs, otherwise that call would just return the
        // quest that was accepted.
        this.currentQuest = null;

        Quest availableQuest = findNewQuest();
        if (availableQuest != null) {
            this.conversation.responses.add(new DialogResponse(false, availableQuest, ResponseType.GREETING, "quest_provider_view_basic_another_quest"));
            this.conversation.responseCount++;
            this.conversation.responses.add(new QuestProviderResponse());
            this.conversation.responseCount++;
            this.conversation.dirty = false;
        } else {
            this.conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_basic_that_is_all_for_now"));
            this.conversation.responseCount++;
        }
    }

    @Override
    public ResponseList getStatus() {
        return conversation;
    }

    @Override
    public void update() {
        SaveUtils.logError("BasicQuestProvider.nextConversationPart() Method not supported by this quest provider.");
    }

    @Override
    public void start() {
        // Dropping the cache forces a fresh draw, so reopening the provider may offer a different
        // quest than before.
        this.currentQuest = null;
        this.conversation.reset();
        Quest newQuest = findNewQuest();
        if (newQuest != null) {
            this.conversation.responses.add(new DialogResponse(false, newQuest, ResponseType.GREETING, "quest_provider_view_basic_another_quest"));
            this.conversation.responseCount++;
            this.conversation.responses.add(new QuestProviderResponse());
            this.conversation.responseCount++;
            this.conversation.dirty = false;
        } else {
            this.conversation.responses.add(new DialogResponse(false, ResponseType.GENERAL, "quest_provider_view_basic_rejection_response"));
            this.conversation.responseCount++;
        }
    }

    @Override
    public boolean matchesTile(final Grid grid) {
        if (currentQuest == null) {
            return true;
        }
        Long boundaryId = grid.seed;
        QuestGoal goal = currentQuest.goal;
        if (goal.type.hasMapMarker && goal.mapLocation != null) {
            // Returns false only for the grid whose seed equals the offered goal's marked location
            // id; goals without a marker, and the no-offer case, match every grid.
            return !goal.mapLocation.locationId.equals(boundaryId);
        }
        return true;
    }

    @Override
    public void stop() {
        this.currentQuest = null;
    }

    public final Quest findNewQuest() {
        // Repeat calls return the same offer until it is accepted or dropped, so reset and later
        // calls agree on one quest.
        if (currentQuest != null) {
            return currentQuest;
        }

        int startedQuestCount = countStartedQuests();
        // Example: with six active "b" quests no offer is made, and reset shows the no-new-quest
        // message.
        if (startedQuestCount >= 6) {
            return null;
        }

        QuestGoal newGoal = null;
        QuestManager questManager = this.game.inventoryView;
        QuestType itemQuest = QuestType.RETRIEVE_ITEM;
        QuestType rescueQuest = QuestType.RESCUE_PERSON;
        int attempts = 0;
        // Up to 20 rounds. Each round rolls a goal type and tries one creator. A round fails when
        // the creator is dropped or its createGoal returns null, for example when no map location
        // is free.
        do {
            // Reset every round, so any rolled type other than item or rescue uses the
            // clear-dungeon creator; ordinals the switch does not list also log first.
            QuestGoalCreator goalCreator = QuestGoals.CLEAR_DUNGEON;
            QuestType type = QuestType.typeSequence[RandomUtil.nextInt(QuestType.typeSequence.length)];
            // Ordinal 0 picks an item quest, 1 a rescue quest, 3 keeps the clear-dungeon creator
            switch (type.ordinal()) {
                case 0: {
                    int questLoops = 0;
                    RetrieveItemGoalCreator itemCreator;
                    do {
                        itemCreator = QuestGoals.RETRIEVE_ITEM_QUESTS[RandomUtil.nextInt(QuestGoals.RETRIEVE_ITEM_QUESTS.length)];
                        goalCreator = itemCreator;
                    } while (++questLoops < 20 && !QuestGoals.isNotInProgress(questManager, itemQuest, itemCreator.id));
                    // If all 20 draws are in progress, this creator is dropped, and the outer loop rolls a new type.
                    if (questLoops == 20 && !QuestGoals.isNotInProgress(questManager, itemQuest, itemCreator.id)) {
                        goalCreator = null;
                    }
                }
                break;
                case 1: {
                    int questLoops = 0;
                    RescuePersonQuestFactory rescueCreator;
                    do {
                        rescueCreator = QuestGoals.RESCUE_PERSON_QUESTS[RandomUtil.nextInt(QuestGoals.RESCUE_PERSON_QUESTS.length)];
                        goalCreator = rescueCreator;
                    } while (++questLoops < 20 && !QuestGoals.isNotInProgress(questManager, rescueQuest, rescueCreator.id));
                    if (questLoops == 20 && !QuestGoals.isNotInProgress(questManager, rescueQuest, rescueCreator.id)) {
                        goalCreator = null;
                    }
                }
                break;
                case 3:
                    break;
                default:
                    SaveUtils.logError("QuestGoalCreators.getRandomGoalCreator() Unexpected goal type: " + type);
                    break;
            }
            boolean allowed = true;
            if (goalCreator != null) {
                QuestType questType = goalCreator.getType();
                if (questType == itemQuest || questType == rescueQuest) {
                    int weight = goalCreator.getWeight();
                    // Skips a creator whose type and weight equal the cached offer's goal type and
                    // itemCount.
                    allowed = currentQuest == null || currentQuest.goal.type != questType || currentQuest.goal.itemCount != weight;
                }
                if (allowed) {
                    newGoal = goalCreator.createGoal(game);
                }
            }
        } while (++attempts < 20 && newGoal == null);
        if (newGoal != null) {
            // The reward is generated only once a goal exists, and the new quest becomes the
            // cached offer.
            QuestReward encounter = CaveGenerator.createRandomEncounter(game);
            currentQuest = new Quest("b", newGoal, encounter);
        }
        return currentQuest;
    }

    public final int countStartedQuests() {
        List<Quest> questList = game.inventoryView.activeQuests;
        // A null or empty active list counts as zero started quests.
        if (questList == null || questList.isEmpty()) {
            return 0;
        }
        int count = 0;
        int length = questList.size();
        for (int i = 0; i < length; ++i) {
            // Only questId "b" counts toward the cap; the "k" quests built by QuestGoalCreators
            // are ignored here.
            if ("b".equals(questList.get(i).questId)) {
                ++count;
            }
        }
        return count;
    }
}
