/*
 * Offers kill quests through a conversation and rebuilds a ResponseList of dialog lines for the
 * dialog to show. It picks a quest kind based on the kill quests the player already holds and
 * caches that quest. The cached quest field is shared by most methods: findQuest fills it lazily,
 * start and stop clear it, and onExit hands it to the inventory view and then looks for the next
 * one. The string "k" marks this provider in two ways: as the questId counted in the inventory's
 * quest list, and as the quest key that onEnter adds and that isActive and reset check.
 */
package app.quest;

import game.core.GameContext;
import app.map.grid.Grid;
import dialog.response.DialogResponse;
import dialog.response.QuestProviderResponse;
import dialog.response.ResponseList;
import dialog.response.ResponseType;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class KillQuestProvider implements QuestHandler {

    private static final String KILL_PROVIDER_ID = "k";
    /**
     * Caps the KILL_MONSTER_OF_TYPE quests from this provider at three. A boss or kill-monsters
     * quest is offered only while none of that kind is held.
     */
    private static final int MAXIMUM_KILL_TYPE_QUESTS = 3;

    public final GameContext game;
    /**
     * The quest currently on offer, or null. findQuest reuses it until stop, start or onExit
     * clears it.
     */
    public Quest quest;
    /**
     * Rebuilt by start, reset and onExit. Each first calls reset on it, then adds responses and
     * bumps revision once per response.
     */
    public final ResponseList conversation;

    public KillQuestProvider(GameContext game) {
        this.game = game;
        this.conversation = new ResponseList();
    }

    @Override
    public void stop() {
        this.quest = null;
    }

    @Override
    public boolean isComplete() {
        // Returns true whenever a quest can be offered. The call itself creates and caches a quest
        // through findQuest if none is cached.
        return findQuest() != null;
    }

    @Override
    public void update() {
        SaveUtils.logError("KillQuestProvider.nextConversationPart() Method not supported by this quest provider.");
    }

    @Override
    public void onEnter() {
        game.inventoryView.addQuestKey(game, KILL_PROVIDER_ID);
    }

    @Override
    public boolean matchesTile(Grid tile) {
        if (this.quest != null) {
            // Returns false only for the tile whose seed equals the location id of the cached
            // quest's map-marked goal, so LocationSelectionUtil.isGridAllowed skips that tile.
            // With no cached quest or no marker, every tile passes.
            Long tileSeed = tile.seed;
            QuestGoal goal = this.quest.goal;
            if ((goal.type.hasMapMarker)
                    && (goal.mapLocation != null)) {
                return !goal.mapLocation.locationId.equals(tileSeed);
            }
        }
        return true;
    }

    @Override
    public void onExit() {
        // With no quest on offer there is nothing to accept, so the error is logged and the
        // conversation is left unchanged.
        if (this.quest == null) {
            SaveUtils.logError("KillQuestProvider.acceptQuest() available quest is null.");
            return;
        }
        // Read before the quest field is cleared, because the closing line below depends on
        // whether the accepted goal had a map marker.
        boolean hasLocationToShow = this.quest.goal.type.hasMapMarker;
        this.game.inventoryView.acceptQuest(this.game, this.quest);
        this.conversation.reset();
        // Clearing the field before findQuest makes it choose a fresh quest instead of returning
        // the one just accepted.
        this.quest = null;

        Quest nextQuest = findQuest();
        if (nextQuest != null) {
            DialogResponse dialogLine = new DialogResponse(false, nextQuest, ResponseType.GREETING, "quest_provider_view_kill_another_quest");
            this.conversation.responses.add(dialogLine);
            this.conversation.revision++;

            QuestProviderResponse questProviderResponse = new QuestProviderResponse();
            this.conversation.responses.add(questProviderResponse);
            this.conversation.revision++;
            // dirty is set false only after the QuestProviderResponse is added. The same
            // three-step sequence recurs in reset and start.
            this.conversation.dirty = false;
        } else {
            DialogResponse dialogResponse;
            if (hasLocationToShow) {
                dialogResponse = new DialogResponse(false, ResponseType.GENERAL,
                        "quest_provider_view_kill_approval_response",
                        "quest_provider_view_kill_update_map");
            } else {
                dialogResponse = new DialogResponse(false, ResponseType.GENERAL,
                        "quest_provider_view_kill_approval_response");
            }
            this.conversation.responses.add(dialogResponse);
            this.conversation.revision++;
        }
    }

    @Override
    public ResponseList getStatus() {
        return this.conversation;
    }

    @Override
    public boolean isActive() {
        return this.game.inventoryView.hasQuestKey(KILL_PROVIDER_ID);
    }

    @Override
    public Sprite getSprite(GameContext game) {
        return game.sprites.getSprite("MONSTER_HUMANOID_221_KILL_QUEST");
    }

    @Override
    public void reset() {
        this.conversation.reset();
        // When the provider's quest key is present, the player gets the reward lines. Otherwise
        // reset makes the same offer-or-decline choice as start, with different text keys.
        boolean canTurnInQuest = game.inventoryView.hasQuestKey(KILL_PROVIDER_ID);
        if (canTurnInQuest) {
            DialogResponse turnInDialogue = new DialogResponse(false, ResponseType.GENERAL,
                        "quest_provider_view_kill_quest_reward");
            this.conversation.responses.add(turnInDialogue);
            this.conversation.revision++;

            DialogResponse receiveRewardResponse = new DialogResponse(true, ResponseType.RECEIVE_REWARD,
                    "quest_provider_view_kill_receive_reward");
            this.conversation.responses.add(receiveRewardResponse);
            this.conversation.revision++;
        } else {
            Quest nextQuest = findQuest();
            if (nextQuest != null) {
                DialogResponse dialogResponse = new DialogResponse(false, nextQuest, ResponseType.GREETING,
                        "quest_provider_view_kill_new_quest");
                this.conversation.responses.add(dialogResponse);
                this.conversation.revision++;

                QuestProviderResponse questProviderResponse = new QuestProviderResponse();
                this.conversation.responses.add(questProviderResponse);
                this.conversation.revision++;
                this.conversation.dirty = false;
            } else {
                DialogResponse dialogResponse = new DialogResponse(false, ResponseType.GENERAL,
                        "quest_provider_view_kill_no_new_quest",
                        "quest_provider_view_kill_finish_current_quests");
                this.conversation.responses.add(dialogResponse);
                this.conversation.revision++;
            }
        }
    }

    @Override
    public void start() {
        this.conversation.reset();
        // Dropping the cached quest means each start rolls a new quest.
        this.quest = null;

        Quest newQuest = findQuest();
        if (newQuest != null) {
            DialogResponse dialogLine = new DialogResponse(false, newQuest, ResponseType.GREETING, "quest_provider_view_kill_another_quest");
            this.conversation.responses.add(dialogLine);
            this.conversation.revision++;

            QuestProviderResponse questProviderResponse = new QuestProviderResponse();
            this.conversation.responses.add(questProviderResponse);
            this.conversation.revision++;
            this.conversation.dirty = false;
        } else {
            DialogResponse dialogResponse = new DialogResponse(false, ResponseType.GENERAL,
                    "quest_provider_view_kill_rejection_response");
            this.conversation.responses.add(dialogResponse);
            this.conversation.revision++;
        }
    }

    public final Quest findQuest() {
        if (this.quest == null) {
            // Randomly pick which kind of kill quest is tried first.
            int rand = RandomUtil.nextInt(3);

            // Each branch tries the three kinds in a different order and stops at the first
            // allowed one. For example, with rand 0, a held KILL_MONSTERS quest and no boss quest,
            // the first test fails and a boss quest is created. If every test fails, the field
            // stays null.
            if (rand == 0) {
                if (!canOfferKillMonsterQuest()) {
                    this.quest = QuestGoalCreators.createKillMonstersQuest(this.game, this);
                } else if (!canOfferBossQuest()) {
                    this.quest = QuestGoalCreators.createKillBossQuest(this.game, this);
                } else if (countKillQuests() < MAXIMUM_KILL_TYPE_QUESTS) {
                    this.quest = QuestGoalCreators.createKillMonsterOfTypeQuest(this.game, this);
                }
            } else if (rand == 1) {
                if (!canOfferBossQuest()) {
                    this.quest = QuestGoalCreators.createKillBossQuest(this.game, this);
                } else if (!canOfferKillMonsterQuest()) {
                    this.quest = QuestGoalCreators.createKillMonstersQuest(this.game, this);
                } else if (countKillQuests() < MAXIMUM_KILL_TYPE_QUESTS) {
                    this.quest = QuestGoalCreators.createKillMonsterOfTypeQuest(this.game, this);
                }
            } else {
                // With rand 2 the type quest comes first, but only while fewer than three of them
                // are held.
                if (countKillQuests() < MAXIMUM_KILL_TYPE_QUESTS) {
                    this.quest = QuestGoalCreators.createKillMonsterOfTypeQuest(this.game, this);
                } else if (!canOfferBossQuest()) {
                    this.quest = QuestGoalCreators.createKillBossQuest(this.game, this);
                } else if (!canOfferKillMonsterQuest()) {
                    this.quest = QuestGoalCreators.createKillMonstersQuest(this.game, this);
                }
            }
        }
        return this.quest;
    }

    public final int countKillQuests() {
        List<Quest> currentQuests = this.game.inventoryView.quests;
        // A null or empty list counts as zero. Only quests with this provider's id and type
        // KILL_MONSTER_OF_TYPE are counted, so quests from other providers never use up the cap.
        if ((currentQuests == null)
                || (currentQuests.isEmpty())) {
            return 0;
        }
        int count = 0;
        for (int i = 0, size = currentQuests.size(); i < size; i++) {
            Quest quest = currentQuests.get(i);
            if (KILL_PROVIDER_ID.equals(quest.questId)) {
                QuestGoal goal = quest.goal;
                QuestType type = goal.type;
                if (type == QuestType.KILL_MONSTER_OF_TYPE) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns true on the first quest with this provider's id and the given type. A null or empty
     * quest list gives false.
     */
    public final boolean hasQuestOfType(QuestType lookingForType) {
        List<Quest> currentQuests = this.game.inventoryView.quests;
        if ((currentQuests == null)
                || (currentQuests.isEmpty())) {
            return false;
        }
        for (int i = 0, size = currentQuests.size(); i < size; i++) {
            Quest quest = currentQuests.get(i);
            if (KILL_PROVIDER_ID.equals(quest.questId)) {
                QuestGoal goal = quest.goal;
                QuestType type = goal.type;
                if (type == lookingForType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the player already holds a KILL_BOSS_MONSTERS quest from this provider.
     * findQuest creates a boss quest only when this returns false.
     */
    public final boolean canOfferBossQuest() {
        return hasQuestOfType(QuestType.KILL_BOSS_MONSTERS);
    }

    /**
     * Returns true when a KILL_MONSTERS quest from this provider is held. findQuest creates that
     * kind only when this returns false.
     */
    public final boolean canOfferKillMonsterQuest() {
        return hasQuestOfType(QuestType.KILL_MONSTERS);
    }
}
