package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;

class BasicQuestGenerator {

    /**
     * Returns null when 20 draws give no acceptable goal. The reward is created only after a goal
     * exists, so a failed draw creates no reward.
     */
    static Quest generateQuest(State state, BasicQuestProvider questProvider) {
        QuestGoal questGoal = null;
        final int MAX_ATTEMPTS = 20;
        int attempts = 0;
        do {
            QuestGoalCreator goalCreator = BasicQuestGoalCreators.getRandomGoalCreator(state);
            if (goalCreator != null && questProvider.isGoalAcceptable(goalCreator)) {
                questGoal = goalCreator.createGoal(state);
            }
        } while (++attempts < MAX_ATTEMPTS && questGoal == null);
        if (questGoal == null) {
            return null;
        }

        QuestReward questReward = QuestRewardUtil.createReward(state);

        return new Quest(questProvider.getProviderId(), questGoal, questReward);
    }
}
