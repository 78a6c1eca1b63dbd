/*
 * Builds a necromancer quest from the goal creator for the current tier and sub-quest position,
 * pairing the goal with a fixed reward and this provider's id, or logs and returns null when no
 * goal could be made.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

class NecromancerQuestGenerator {
    static Quest generateQuest(State state, QuestProvider questProvider, int completedSubQuests, int companionCount) {
        QuestGoal goal = null;
        int bailCounter = 0;
        // createGoal can return null, so the same creator is asked again until it yields a goal or
        // 20 attempts are used.
        do {
            QuestGoalCreator goalCreator =
                NecromancerGoalCreators.getGoalCreator(completedSubQuests, companionCount);
            goal = goalCreator.createGoal(state);
            bailCounter++;
        } while (bailCounter < 20 && goal == null);

        if (goal == null) {
            Log.error("NecromancerQuestGenerator.generateQuest Failed to generate quest.");
            return null;
        }

        QuestReward reward = new QuestReward(QuestRewardType.PLACEHOLDER_REWARD, 0, null);

        return new Quest(questProvider.getProviderId(), goal, reward);
    }
}
