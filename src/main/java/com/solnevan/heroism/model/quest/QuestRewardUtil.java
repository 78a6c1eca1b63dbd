/*
 * Rolls a new quest reward: it first draws a reward type from a weighted table, then derives the
 * amount, or for items the item type, that suits that type. Gold scales with the player's level,
 * and heroism takes the better of a dungeon estimate and one hour of offline income.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

class QuestRewardUtil {

    /**
     * Repeated entries act as weights, one slot each. ITEMS fills 4 of the 10 slots, SKILL_POINT
     * and HEROISM 2 each, and GOLD and FAST_TRAVEL_CREDITS 1 each. PLACEHOLDER_REWARD is absent
     * and is never rolled here.
     */
    private static QuestRewardType[] REWARD_TYPES = new QuestRewardType[]{
            QuestRewardType.GOLD,
            QuestRewardType.SKILL_POINT,
            QuestRewardType.SKILL_POINT,
            QuestRewardType.HEROISM,
            QuestRewardType.HEROISM,
            QuestRewardType.FAST_TRAVEL_CREDITS,
            QuestRewardType.ITEMS,
            QuestRewardType.ITEMS,
            QuestRewardType.ITEMS,
            QuestRewardType.ITEMS,
    };

    static QuestReward createReward(State state) {
        QuestRewardType rewardType = REWARD_TYPES[Rand.randomInt(REWARD_TYPES.length)];
        // Only ITEMS sets itemType, and ITEMS and PLACEHOLDER_REWARD leave the amount at 0.
        int rewardAmount = 0;
        ItemType itemType = null;

        switch (rewardType) {
            case GOLD:
                rewardAmount = Calc.calculateRandomizedValueForLevel(
                        state.playerCharacter.getCharacterLevel(),
                        BalanceSettings.SHOP_ITEM_GOLD, 192.0);
                break;
            case HEROISM:
                rewardAmount = calculateHeroismReward(state);
                break;
            case SKILL_POINT:
                rewardAmount = QuestSettings.QUEST_REWARD_SKILL_POINTS;
                break;
            case ITEMS:
                // For ITEMS the stored type feeds the reward's icon. The items actually dropped
                // are chosen later per party member.
                itemType = ItemGenerator.getRandomItemTypeForParty(state);
                break;
            case PLACEHOLDER_REWARD:
                break;
            case FAST_TRAVEL_CREDITS:
                // The amount is a base of 3 credits plus a bonus from Rand.randomInt(4).
                rewardAmount = 3 + Rand.randomInt(4);
                break;
            default:
                Log.error("QuestRewardUtil.createReward() Unsupported reward type: " + rewardType);
                break;
        }

        QuestReward reward = new QuestReward(rewardType, rewardAmount, itemType);
        return reward;
    }

    /**
     * Takes the larger of the two sources. For example, a dungeon estimate of 40,000 against 15
     * per second × 3600 = 54,000 gives 54,000.
     */
    private static int calculateHeroismReward(State state) {
        int dungeonHeroism = RewardUtil.calculateHeroismFromDungeon(state);
        int offlineHeroism = SettingsValues.getHeroismPerSecond(state) * QuestSettings.QUEST_REWARD_HEROISM_OFFLINE_SECONDS;
        return Math.max(dungeonHeroism, offlineHeroism);
    }
}
