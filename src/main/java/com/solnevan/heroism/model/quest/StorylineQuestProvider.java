/*
 * Runs a storyline quest giver that drives world progression: while world areas remain locked it
 * offers challenge-dungeon quests, and once the whole world is unlocked it offers castle-dungeon
 * quests. resetConversation picks one dialogue from quest-manager state, and acceptQuest,
 * rejectQuest, receiveReward and nextConversationPart each clear the one shared Conversation and
 * append their own reply. A new quest is generated lazily and cached in availableQuest until
 * acceptQuest hands it to the quest manager or resetQuestProvider drops it. Offers are gated by
 * comparing purchase counters in state.values with progress counters.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CastleLogic;
import com.solnevan.heroism.logic.WorldAreaLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.quest.conversation.Conversation;
import com.solnevan.heroism.model.quest.conversation.ConversationPart;
import com.solnevan.heroism.model.quest.conversation.ConversationType;
import com.solnevan.heroism.model.quest.conversation.SingleOptionResponsePart;
import com.solnevan.heroism.model.quest.conversation.YesNoResponsePart;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.common.SpriteUtil;

import static com.solnevan.heroism.model.quest.conversation.ConversationType.CASTLE_DEFEATED_RESPONSE;
import static com.solnevan.heroism.model.quest.conversation.ConversationType.GENERAL;
import static com.solnevan.heroism.model.quest.conversation.ConversationType.GREETING;
import static com.solnevan.heroism.model.quest.conversation.ConversationType.UNLOCK_WORLD_AREA;
import static com.solnevan.heroism.model.quest.conversation.ConversationType.UPGRADE;

public class StorylineQuestProvider implements QuestProvider {

    /**
     * Shared game state from the constructor; every quest, counter and upgrade lookup goes through
     * it.
     */
    private State state;

    /**
     * Key under which the quest manager files this provider's quests for return, active and reward
     * lookups.
     */
    private static String PROVIDER_ID = "c";

    /**
     * Cached generated quest; non-null means an offer is pending. rejectQuest leaves it set, so
     * the same quest is offered again on the next resetConversation.
     */
    private Quest availableQuest;

    /**
     * Index into the scripted storyline; starts at 0, is rewound by resetQuestProvider and is
     * incremented before each build.
     */
    private int mainQuestConversationStep;

    /**
     * Single instance reused for every dialogue; methods clear it and append parts instead of
     * replacing it, so holders of this reference see each change.
     */
    private Conversation conversation;

    public StorylineQuestProvider(State state) {
        this.state = state;
        conversation = new Conversation();
    }

    @Override
    public String getProviderId() {
        return PROVIDER_ID;
    }

    @Override
    public Sprite getSprite(State state) {
        return SpriteUtil.getChallengeQuestProviderSprite(state);
    }

    /**
     * Branch priority is fixed: a quest waiting to be returned wins, then an active castle quest,
     * then an active challenge quest, and only then a new offer or an explanation of why there is
     * none.
     */
    @Override
    public void resetConversation() {
        conversation.resetConversation();

        boolean hasReturnQuests = state.questManager.hasReturnQuests(PROVIDER_ID);
        boolean hasActiveChallengeQuest = state.questManager.hasActiveQuestsOfType(
                PROVIDER_ID, QuestGoalType.CHALLENGE_DUNGEON);
        boolean hasActiveCastleQuest = state.questManager.hasActiveQuestsOfType(
                PROVIDER_ID, QuestGoalType.CASTLE_DUNGEON);
        if (hasReturnQuests) {
            if (WorldAreaLogic.isEntireWorldUnlocked(state)) {
                // A single String argument selects the non-varargs constructor, so this key lands
                // in textKey and the part is not multi-text.
                conversation.addPart(new ConversationPart(false, GENERAL, "quest_provider_view_castle_completed_question"));
                // With no text arguments the varargs constructor is chosen, giving an empty
                // textKeys array, so isMultiText reports true.
                conversation.addPart(new ConversationPart(true, CASTLE_DEFEATED_RESPONSE));
            } else {
                conversation.addPart(new ConversationPart(false, GENERAL,
                        "quest_provider_view_challenge_completed1",
                        "quest_provider_view_challenge_completed2"));
                conversation.addPart(new ConversationPart(true, UNLOCK_WORLD_AREA, ""));
            }
        } else if (hasActiveCastleQuest) {
            conversation.addPart(new ConversationPart(false, GENERAL,
                    "quest_provider_view_castle_active1",
                    "quest_provider_view_castle_active2"));
        } else if (hasActiveChallengeQuest) {
            conversation.addPart(new ConversationPart(false, GENERAL,
                    "quest_provider_view_challenge_active1",
                    "quest_provider_view_challenge_active2",
                    "quest_provider_view_challenge_active3",
                    "quest_provider_view_challenge_active4"));
        } else {
            // This local shadows the field; getAvailableQuest also fills the field, which
            // acceptQuest later reads.
            Quest availableQuest = getAvailableQuest();
            if (availableQuest != null) {
                if (availableQuest.getGoal().getGoalType() == QuestGoalType.CASTLE_DUNGEON) {
                    conversation.addPart(new ConversationPart(false, availableQuest, GREETING,
                            "quest_provider_view_castle_new_quest1",
                            "quest_provider_view_castle_new_quest2",
                            "quest_provider_view_castle_new_quest3"));
                } else {
                    conversation.addPart(new ConversationPart(false, availableQuest, GREETING,
                            "quest_provider_view_challenge_new_quest1",
                            "quest_provider_view_challenge_new_quest2",
                            "quest_provider_view_challenge_new_quest3"));
                }
                // Player part carrying randomly chosen accept and reject keys, following the
                // offer.
                conversation.addPart(new YesNoResponsePart());
            } else {
                // No quest can be offered yet, so the provider explains and shows an upgrade from
                // heroismUpgradeCollection instead.
                if (WorldAreaLogic.isEntireWorldUnlocked(state)) {
                    conversation.addPart(new ConversationPart(false, GENERAL,
                            "quest_provider_view_castle_not_ready1",
                            "quest_provider_view_castle_not_ready2",
                            "quest_provider_view_castle_not_ready3"));
                    Upgrade upgrade = state.heroismUpgradeCollection.getUpgradeById("castle_unlocked_upgrade");
                    conversation.addPart(new ConversationPart(false, UPGRADE, upgrade));
                } else {
                    conversation.addPart(new ConversationPart(false, GENERAL,
                            "quest_provider_view_challenge_introduction1",
                            "quest_provider_view_challenge_introduction2",
                            "quest_provider_view_challenge_introduction3",
                            "quest_provider_view_challenge_introduction4"));
                    Upgrade upgrade = state.heroismUpgradeCollection.getUpgradeById("world_area_unlocked_upgrade");
                    conversation.addPart(new ConversationPart(false, UPGRADE, upgrade));
                }
            }
        }
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    /**
     * Returns the cached quest if there is one, otherwise generates one only when purchases exceed
     * progress. Example: world not fully unlocked, unlockedWorldAreaPurchaseCount 3 and
     * unlockedWorldAreaCode 2 gives 3 > 2, so a challenge quest is generated and cached; with a
     * code of 3 it returns null and nothing is cached.
     */
    private Quest getAvailableQuest() {
        if (availableQuest != null) {
            return availableQuest;
        }
        if (WorldAreaLogic.isEntireWorldUnlocked(state)) {
            int unlockedCastlePurchaseCount = state.values.unlockedCastlePurchaseCount.getValue();
            // Zero purchases means nothing is offered at all.
            if (unlockedCastlePurchaseCount == 0) {
                return null;
            }
            // Example: 2 castle purchases and 1 defeated castle gives 2 > 1, so a castle quest is
            // generated.
            if (unlockedCastlePurchaseCount > state.values.defeatedCastleCount.getValue()) {
                availableQuest = CastleQuestGenerator.generateQuest(state, this);
            }
        } else {
            int unlockedWorldAreaPurchaseCount = state.values.unlockedWorldAreaPurchaseCount.getValue();
            if (unlockedWorldAreaPurchaseCount == 0) {
                return null;
            }
            if (unlockedWorldAreaPurchaseCount > state.values.unlockedWorldAreaCode.getValue()) {
                availableQuest = ChallengeQuestGenerator.generateQuest(state, this);
            }
        }

        return availableQuest;
    }

    /**
     * Pays out through the quest manager first, then advances progression and builds the closing
     * dialogue.
     */
    @Override
    public void receiveReward() {
        state.questManager.rewardPlayer(state, PROVIDER_ID);

        conversation.resetConversation();
        // Checked before unlocking: a reward that unlocks the last area takes the else branch, and
        // the check at 165 then sees the world unlocked and picks the just-unlocked text.
        if (WorldAreaLogic.isEntireWorldUnlocked(state)) {
            CastleLogic.onCastleDefeat(state);
            // Evaluated after onCastleDefeat, so the final castle's reward gets the two-line text
            // and earlier castles get three lines.
            if (CastleLogic.isAllCastlesDefeated(state)) {
                conversation.addPart(new ConversationPart(false, GENERAL,
                        "quest_provider_view_reward_castle_defeated1",
                        "quest_provider_view_reward_castle_defeated2"));
            } else {
                conversation.addPart(new ConversationPart(false, GENERAL,
                        "quest_provider_view_reward_castle_defeated1",
                        "quest_provider_view_reward_castle_defeated2",
                        "quest_provider_view_reward_castle_defeated3"));
            }
        } else {
            WorldAreaLogic.unlockNextWorldArea(state);
            if (WorldAreaLogic.isEntireWorldUnlocked(state)) {
                conversation.addPart(new ConversationPart(false, GENERAL,
                        "quest_provider_view_reward_world_just_unlocked1",
                        "quest_provider_view_reward_world_just_unlocked2",
                        "quest_provider_view_reward_world_just_unlocked3"));
            } else {
                conversation.addPart(new ConversationPart(false, GENERAL,
                        "quest_provider_view_reward_area_unlocked1",
                        "quest_provider_view_reward_area_unlocked2",
                        "quest_provider_view_reward_area_unlocked3"));
            }
        }
    }

    /**
     * Needs availableQuest to have been set, normally by the offer path of resetConversation;
     * without it the call logs and leaves the conversation as it was.
     */
    @Override
    public void acceptQuest() {
        if (availableQuest == null) {
            Log.error("ChallengeQuestProvider.acceptAvailableQuest() available quest is null.");
            return;
        }
        conversation.resetConversation();
        QuestGoalType goalType = availableQuest.getGoal().getGoalType();
        if (goalType == QuestGoalType.CASTLE_DUNGEON) {
            conversation.addPart(new ConversationPart(false, GENERAL,
                    "quest_provider_view_challenge_approval_response",
                    "quest_provider_view_challenge_update_map",
                    "quest_provider_view_castle_approval_response2"));
        } else if (goalType == QuestGoalType.CHALLENGE_DUNGEON) {
            conversation.addPart(new ConversationPart(false, GENERAL,
                    "quest_provider_view_challenge_approval_response",
                    "quest_provider_view_challenge_update_map",
                    "quest_provider_view_challenge_approval_response2"));
        } else {
            // Goal types other than castle and challenge get only the approval line.
            conversation.addPart(new ConversationPart(false, GENERAL,
                    "quest_provider_view_challenge_approval_response"));
        }
        // Registers the quest before the cache is cleared; clearing lets the next
        // getAvailableQuest generate a fresh quest.
        state.questManager.addActiveQuest(state, availableQuest);
        availableQuest = null;
    }

    /**
     * Increments first, so after resetQuestProvider sets the step to 0 the first call builds step
     * 1.
     */
    @Override
    public void nextConversationPart() {
        mainQuestConversationStep++;
        conversation.resetConversation();
        createMainQuestConversation();
    }

    /**
     * Maps the step to the provider's text key and a player response key; step 9 sets no response,
     * so only the provider's line is added.
     */
    private void createMainQuestConversation() {
        String text = null;
        String responseText = null;
        switch (mainQuestConversationStep) {
            case 0:
                text = "qpv_main_storyline00";
                responseText = "qpv_main_storyline_response00";
                break;
            case 1:
                text = "qpv_main_storyline01";
                responseText = "qpv_main_storyline_response01";
                break;
            case 2:
                text = "qpv_main_storyline02";
                responseText = "qpv_main_storyline_response02";
                break;
            case 3:
                text = "qpv_main_storyline03";
                responseText = "qpv_main_storyline_response03";
                break;
            case 4:
                text = "qpv_main_storyline04";
                responseText = "qpv_main_storyline_response04";
                break;
            case 5:
                text = "qpv_main_storyline05";
                responseText = "qpv_main_storyline_response05";
                break;
            case 6:
                text = "qpv_main_storyline06";
                responseText = "qpv_main_storyline_response06";
                break;
            case 7:
                text = "qpv_main_storyline07";
                responseText = "qpv_main_storyline_response07";
                break;
            case 8:
                text = "qpv_main_storyline08";
                responseText = "qpv_main_storyline_response08";
                break;
            case 9:
                text = "qpv_main_storyline09";
                break;
        }
        // The String variable selects the single-text constructor, so the key is stored in textKey
        // rather than textKeys.
        conversation.addPart(new ConversationPart(false, GENERAL, text));
        if (responseText != null) {
            conversation.addPart(new SingleOptionResponsePart(responseText));
        }
    }

    @Override
    public void rejectQuest() {
        conversation.resetConversation();
        conversation.addPart(new ConversationPart(false, GENERAL,
                "quest_provider_view_challenge_rejection_response"));
    }

    /**
     * Drops the cached offer, rewinds the storyline and clears the dialogue.
     */
    @Override
    public void resetQuestProvider() {
        availableQuest = null;
        mainQuestConversationStep = 0;
        conversation.resetConversation();
    }

    @Override
    public boolean isReturnQuestAvailable() {
        return state.questManager.hasReturnQuests(PROVIDER_ID);
    }

    /**
     * Repeats the counter test of getAvailableQuest without generating anything, but also returns
     * false while this provider has any active quest or once all castles are defeated; a cached
     * quest short-circuits to true.
     */
    @Override
    public boolean isQuestAvailable() {
        if (availableQuest != null) {
            return true;
        }
        if (state.questManager.hasActiveQuests(PROVIDER_ID)) {
            return false;
        }
        if (CastleLogic.isAllCastlesDefeated(state)) {
            return false;
        }
        if (WorldAreaLogic.isEntireWorldUnlocked(state)) {
            int unlockedCastlePurchaseCount = state.values.unlockedCastlePurchaseCount.getValue();
            if (unlockedCastlePurchaseCount == 0) {
                return false;
            }
            return unlockedCastlePurchaseCount > state.values.defeatedCastleCount.getValue();
        } else {
            int unlockedWorldAreaPurchaseCount = state.values.unlockedWorldAreaPurchaseCount.getValue();
            if (unlockedWorldAreaPurchaseCount == 0) {
                return false;
            }
            return unlockedWorldAreaPurchaseCount > state.values.unlockedWorldAreaCode.getValue();
        }
    }

    /**
     * Places no restriction on the grid.
     */
    @Override
    public boolean isGridAcceptable(Grid grid) {
        return true;
    }
}
