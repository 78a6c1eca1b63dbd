/*
 * Runs the necromancer's quest line, in which the player fetches body parts one sub-quest at a
 * time and, after enough returns, picks a new companion. The flags mainQuestActive and
 * mainQuestComplete, together with completedSubQuests, form a small state machine that
 * resetConversation reads to build what the necromancer says, while acceptQuest, resetConversation
 * and onCompanionSelection move it forward. Quests come from NecromancerQuestGenerator through a
 * single cached availableQuest, which the offer, accept and grid checks all consult. Handed-in
 * quests and rewards are tracked through state.questManager under this provider's id.
 */
package com.solnevan.heroism.model.quest;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.companion.CompanionDescription;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.party.Party;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.conversation.Conversation;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.model.quest.conversation.ConversationType;
import com.solnevan.heroism.model.quest.conversation.YesNoResponsePart;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.PositionUtil;
import com.solnevan.heroism.view.common.SpriteUtil;

public class NecromancerQuestProvider implements QuestProvider {
    /**
     * Key under which questManager files this provider's quests and rewards, and the provider id
     * stored in each generated Quest.
     */
    private static String PROVIDER_ID = "n";

    private State state;
    /**
     * True from acceptQuest until the last sub-quest is returned; while it is set,
     * resetConversation only deals with returns, progress and the quest in progress.
     */
    private boolean mainQuestActive;
    /**
     * True from the end of a line until onCompanionSelection; while it is set, resetConversation
     * offers companion selection ahead of everything else.
     */
    private boolean mainQuestComplete;
    /**
     * Zero-based position in the current tier; it picks the next goal creator and is compared
     * against requiredSubQuests.
     */
    private int completedSubQuests;
    /**
     * Length of the tier chosen when a quest was last generated; zeroed when a line completes or
     * the provider is reset.
     */
    private int requiredSubQuests;
    /**
     * Rebuilt in place by resetConversation, acceptQuest and rejectQuest; getConversation returns
     * this same object.
     */
    private Conversation conversation;

    public NecromancerQuestProvider(State state) {
        this.state = state;
        this.conversation = new Conversation();
    }

    @Override
    public String getProviderId() {
        return PROVIDER_ID;
    }

    public boolean isMainQuestActive() {
        return mainQuestActive;
    }

    public void setMainQuestActive(boolean mainQuestActive) {
        this.mainQuestActive = mainQuestActive;
    }

    public boolean isMainQuestComplete() {
        return mainQuestComplete;
    }

    public void setMainQuestComplete(boolean mainQuestComplete) {
        this.mainQuestComplete = mainQuestComplete;
    }

    public int getCompletedSubQuests() {
        return completedSubQuests;
    }

    public void setCompletedSubQuests(int completedSubQuests) {
        this.completedSubQuests = completedSubQuests;
    }

    public int getRequiredSubQuests() {
        return requiredSubQuests;
    }

    public void setRequiredSubQuests(int requiredSubQuests) {
        this.requiredSubQuests = requiredSubQuests;
    }


    /**
     * Clears and rebuilds the conversation from the current state, checked in priority order: a
     * finished line waiting for a companion choice, an active line, no free companion slot, and
     * otherwise a fresh offer. It also advances the line when a quest is returned, so calling it
     * changes progress and hands out rewards.
     */
    @Override
    public void resetConversation() {
        conversation.resetConversation();

        if (mainQuestComplete) {
            // Quest line has been completed, but a companion has not been selected yet
            conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                "quest_provider_view_necromancer_main_quest_completion1",
                "quest_provider_view_necromancer_main_quest_completion2",
                "quest_provider_view_necromancer_main_quest_completion3"));
            conversation.addPart(new ConversationPart(true, ConversationType.SELECT_COMPANION, ""));
        } else if (mainQuestActive) {
            // Quest line is active
            boolean returnQuestAvailable = state.questManager.hasReturnQuests(PROVIDER_ID);
            boolean activeQuests = state.questManager.hasActiveQuests(PROVIDER_ID);

            if (returnQuestAvailable) {
                // Reward the player for returning the quest
                completedSubQuests++;
                receiveReward();

                // requiredSubQuests holds the tier length set by getAvailableQuest when the quest
                // was generated.
                if (completedSubQuests >= requiredSubQuests) {
                    // Quest line has been completed

                    // Reset main quest line
                    mainQuestActive = false;
                    // The counters are zeroed so the next line recalculates its tier, while
                    // mainQuestComplete keeps the companion choice pending across later
                    // conversations.
                    completedSubQuests = 0;
                    requiredSubQuests = 0;

                    mainQuestComplete = true;

                    conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                        "quest_provider_view_necromancer_main_quest_completion1",
                        "quest_provider_view_necromancer_main_quest_completion2",
                        "quest_provider_view_necromancer_main_quest_completion3"));
                    conversation.addPart(new ConversationPart(true, ConversationType.SELECT_COMPANION, ""));
                } else {
                    // More quests are left in the quest line
                    Quest nextQuest = getAvailableQuest();
                    if (nextQuest != null) {
                        conversation.addPart(new ConversationPart(false, nextQuest, ConversationType.GREETING,
                            "quest_provider_view_necromancer_sub_quest_completion1",
                            "quest_provider_view_necromancer_continued_quest"));
                        conversation.addPart(new YesNoResponsePart());
                    } else {
                        // No quest could be generated
                        conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                            "quest_provider_view_necromancer_no_new_quest",
                            "quest_provider_view_necromancer_come_back_later"));

                        Upgrade companionSlotUpgrade =
                            state.heroismUpgradeCollection.getUpgradeById("companion_slot_upgrade");
                        conversation.addPart(new ConversationPart(false, ConversationType.UPGRADE, companionSlotUpgrade));
                    }
                }
            } else if (!activeQuests) {
                // There are no active quests and no quests to return. Generate a new quest and give it to the player.
                Quest nextQuest = getAvailableQuest();
                if (nextQuest != null) {
                    conversation.addPart(new ConversationPart(false, nextQuest, ConversationType.GREETING,
                        "quest_provider_view_necromancer_continued_quest"));
                    conversation.addPart(new YesNoResponsePart());
                } else {
                    // No quest could be generated
                    conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                        "quest_provider_view_necromancer_no_new_quest",
                        "quest_provider_view_necromancer_come_back_later"));
                }
            } else {
                // There is a quest that's still on-going.
                conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                    "quest_provider_view_necromancer_sub_quest_incomplete"));
            }
        } else if (!isCompanionSlotAvailable()) {
            // We can't ask for a quest because we have no companion slots left
            if (state.party.getPermanentPartyMembers().size() == Party.MAX_POSSIBLE_PARTY_SIZE) {
                // The party is full
                conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                    "quest_provider_view_necromancer_party_full2",
                    "quest_provider_view_necromancer_party_full3"));
            } else {
                // The party is not full. Offer the companion slot upgrade.
                conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                    "quest_provider_view_necromancer_unlock_companion_slot1",
                    "quest_provider_view_necromancer_unlock_companion_slot2",
                    "quest_provider_view_necromancer_unlock_companion_slot3"));

                Upgrade companionSlotUpgrade =
                    state.heroismUpgradeCollection.getUpgradeById("companion_slot_upgrade");
                conversation.addPart(new ConversationPart(false, ConversationType.UPGRADE, companionSlotUpgrade));
            }
        } else {
            // The quest line is not active, and we have a companion slot available.
            Quest nextQuest = getAvailableQuest();
            if (nextQuest != null) {
                conversation.addPart(new ConversationPart(false, nextQuest, ConversationType.GREETING,
                    "quest_provider_view_necromancer_greetings1",
                    "quest_provider_view_necromancer_greetings2"));
                conversation.addPart(new YesNoResponsePart());
            } else {
                // No quest could be generated
                conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
                    "quest_provider_view_necromancer_no_new_quest",
                    "quest_provider_view_necromancer_come_back_later"));

                Upgrade companionSlotUpgrade =
                    state.heroismUpgradeCollection.getUpgradeById("companion_slot_upgrade");
                conversation.addPart(new ConversationPart(false, ConversationType.UPGRADE, companionSlotUpgrade));
            }
        }
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    /**
     * Reads the free companion slot count from SettingsValues; a new line can only start while
     * that count is positive.
     */
    private boolean isCompanionSlotAvailable() {
        return SettingsValues.getAvailableCompanionSlots(state) > 0;
    }

    private Quest availableQuest;

    /**
     * Generates at most one quest and caches it until acceptQuest, resetQuestProvider or
     * onCompanionSelection clears it.
     * requiredSubQuests is only recalculated here. If generation fails, nothing is cached and the
     * next call tries again.
     */
    private Quest getAvailableQuest() {
        if (availableQuest == null) {
            int companionCount = state.party.getCompanionCount();
            // When iapCompanionSlotUnlocked is set, one is taken off the companion count before
            // the tier is chosen, so two companions then select the second tier.
            if (state.values.iapCompanionSlotUnlocked.isValue()) {
                companionCount--;
            }
            // The tier length and the goal both use the same adjusted companionCount, which keeps
            // requiredSubQuests consistent with the goals handed out.
            requiredSubQuests = NecromancerGoalCreators.calculateRequiredSubQuests(companionCount);
            availableQuest = NecromancerQuestGenerator.generateQuest(state, this, completedSubQuests, companionCount);
        }
        return availableQuest;
    }

    @Override
    public Sprite getSprite(State state) {
        return SpriteUtil.getNecromancerQuestProviderSprite(state);
    }

    /**
     * Only acts on the cached quest shown in the offer; without one it logs and leaves the state
     * unchanged.
     */
    @Override
    public void acceptQuest() {
        if (availableQuest == null) {
            Log.error("NecromancerQuestProvider.acceptAvailableQuest() available quest is null.");
            return;
        }

        mainQuestActive = true;

        conversation.resetConversation();
        conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
            "quest_provider_view_necromancer_approval_response",
            "quest_provider_view_necromancer_update_map"));

        state.questManager.addActiveQuest(state, availableQuest);

        // Clearing the cache makes the next getAvailableQuest generate the following sub-quest
        // instead of offering this one again.
        availableQuest = null;
    }

    /**
     * Leaves availableQuest cached, so the next offer presents the same quest again.
     */
    @Override
    public void rejectQuest() {
        conversation.resetConversation();
        conversation.addPart(new ConversationPart(false, ConversationType.GENERAL,
            "quest_provider_view_necromancer_rejection_response1",
            "quest_provider_view_necromancer_rejection_response2"));
    }

    /**
     * Only logs an error; this provider moves between conversation steps through
     * resetConversation, acceptQuest and rejectQuest instead.
     */
    @Override
    public void nextConversationPart() {
        Log.error("NecromancerQuestProvider.nextConversationPart() Method not supported by this quest provider.");
    }

    /**
     * Returns the provider to its starting state, with no line running, no pending companion
     * choice and no cached quest.
     */
    @Override
    public void resetQuestProvider() {
        availableQuest = null;
        mainQuestActive = false;
        mainQuestComplete = false;
        completedSubQuests = 0;
        requiredSubQuests = 0;
        conversation.resetConversation();
    }

    /**
     * Delegates to questManager under this provider's id; resetConversation calls it right after
     * raising completedSubQuests.
     */
    @Override
    public void receiveReward() {
        state.questManager.rewardPlayer(state, PROVIDER_ID);
    }

    /**
     * Finishes the line by spawning the chosen companion near the player, joining it to the party,
     * and clearing mainQuestComplete and availableQuest so the next resetConversation falls
     * through to the slot check or a fresh offer. The cached quest is dropped because the party's
     * companion count, and so the tier, has changed.
     */
    public void onCompanionSelection(State state, CompanionDescription companionDescription) {
        Vector2 position = new Vector2();
        // position is passed in to be filled with the spawn point; its float coordinates are then
        // truncated to ints for the grid position.
        PositionUtil.getNearbyVisiblePosition(state.currentGrid, state.playerCharacter.getPositionComponent().getPosition(), position, 3);

        GameCharacter companionCharacter =
            CharacterCreationLogic.createNewCompanionAtPosition(state, companionDescription, 1, new Vector2I((int) position.x, (int) position.y));
        state.party.addCompanion(companionCharacter);

        mainQuestComplete = false;
        availableQuest = null;

        PositionComponent companionPositionComponents = companionCharacter.getPositionComponent();
        // The resurrection effect is placed at the companion's position, using its position
        // component's cache.
        state.effectManager.addEffect(EffectCreators.RESURRECTION_EFFECT
            .createEffect(state, companionPositionComponents.getCache(), companionCharacter, companionPositionComponents.getPosition()));

        state.notificationManager.addNotification(state.lang.get("notification_new_companion"), DawnBringer.LIGHT_GREEN);
        // The info text only appears when the game settings allow it, while the notification above
        // is added every time.
        if (state.globalState.gameSettings.isInfoTextVisible()) {
            state.infoTextProcessor.addGeneralText(position, state.lang.get("info_text_companion"), DawnBringer.WHITE);
        }
    }

    /**
     * Also true while a finished line waits for companion selection, so the provider is flagged
     * even when there is no quest to hand in.
     */
    @Override
    public boolean isReturnQuestAvailable() {
        return mainQuestComplete || state.questManager.hasReturnQuests(PROVIDER_ID);
    }

    /**
     * Checked in this order: false with a quest to return, with a quest in progress, or with no
     * free slot. Otherwise it calls getAvailableQuest, so asking can generate and cache a quest
     * and set requiredSubQuests.
     */
    @Override
    public boolean isQuestAvailable() {
        boolean returnQuestAvailable = state.questManager.hasReturnQuests(PROVIDER_ID);
        if (returnQuestAvailable) return false;

        boolean activeQuests = state.questManager.hasActiveQuests(PROVIDER_ID);
        if (activeQuests) return false;

        if (!isCompanionSlotAvailable()) return false;

        Quest nextQuest = getAvailableQuest();
        return nextQuest != null;
    }

    /**
     * Rejects a grid only when the cached offer's goal is a location goal whose map summary has
     * the same seed as the grid; with no cached quest, a non-location goal or no map summary, any
     * grid is accepted.
     */
    @Override
    public boolean isGridAcceptable(Grid grid) {
        if (availableQuest != null) {
            Long proposedMapId = grid.getGridSeed();
            QuestGoal questGoal = availableQuest.getGoal();
            if (questGoal.isLocationGoal()) {
                GridMapSummary mapSummary = availableQuest.getGoal().getMapSummary();
                if (mapSummary != null) {
                    return !mapSummary.getGridSeed().equals(proposedMapId);
                }
            }
        }
        return true;
    }
}
