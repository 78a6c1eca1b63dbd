/*
 * Wraps a castle-dungeon goal into a Quest for the given provider, retrying goal creation because
 * castle location selection can fail.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

class CastleQuestGenerator {
    private static final QuestGoalCreator CASTLE_CLEAR_DUNGEON_GOAL_CREATOR = new CastleClearDungeonGoalCreator();

    static Quest generateQuest(State state, QuestProvider questProvider) {
        QuestGoal questGoal = null;

        int attemptCount = 0;
        do {
            questGoal = CASTLE_CLEAR_DUNGEON_GOAL_CREATOR.createGoal(state);
            attemptCount++;
        } while (attemptCount < 20 && questGoal == null);
        if (questGoal == null) {
            Log.error("CastleQuestGenerator.generateQuest Failed to generate quest.");
            return null;
        }

        // Every castle quest gets the placeholder reward type with amount 0.
        QuestReward questReward = new QuestReward(QuestRewardType.PLACEHOLDER_REWARD, 0, null);
        return new Quest(questProvider.getProviderId(), questGoal, questReward);
    }
}
