/*
 * Builds kill quests for a provider. Each static method asks one of three shared goal creators for
 * a goal against the game state, pairs it with a reward from QuestRewardUtil and stamps the
 * provider's id on the resulting Quest.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;

class KillQuestGenerator {

	/**
	 * One creator instance per goal kind, shared by every call.
	 */
	private static final QuestGoalCreator KILL_MONSTERS_OF_TYPE_GOAL_CREATOR = new KillMonstersOfTypeGoalCreator();
	private static final QuestGoalCreator KILL_MONSTERS_GOAL_CREATOR = new KillMonstersGoalCreator();
	private static final QuestGoalCreator KILL_BOSS_MONSTERS_GOAL_CREATOR = new KillBossMonstersGoalCreator();

	/**
	 * Only this variant checks the goal, returning null when the creator produced none, so its
	 * caller must drop a null result.
	 */
	static Quest generateKillMonstersOfTypeQuest(State state, QuestProvider questProvider) {
		QuestGoal questGoal = KILL_MONSTERS_OF_TYPE_GOAL_CREATOR.createGoal(state);

		// No goal could be created, report a failure by returning the null quest.
		if (questGoal == null) {
			return null;
		}

		// The reward is built only once a goal exists, so a failed goal never consumes reward
		// creation.
		QuestReward questReward = QuestRewardUtil.createReward(state);
		return new Quest(questProvider.getProviderId(), questGoal, questReward);
	}

	static Quest generateKillMonstersQuest(State state, QuestProvider questProvider) {
		QuestGoal questGoal = KILL_MONSTERS_GOAL_CREATOR.createGoal(state);
		QuestReward questReward = QuestRewardUtil.createReward(state);
		return new Quest(questProvider.getProviderId(), questGoal, questReward);
	}

	static Quest generateKillBossMonstersQuest(State state, QuestProvider questProvider) {
		QuestGoal questGoal = KILL_BOSS_MONSTERS_GOAL_CREATOR.createGoal(state);
		QuestReward questReward = QuestRewardUtil.createReward(state);
		return new Quest(questProvider.getProviderId(), questGoal, questReward);
	}

}
