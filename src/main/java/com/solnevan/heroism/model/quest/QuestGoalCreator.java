/*
 * Builds a QuestGoal from game state and exposes its goal type and creator id.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;

public interface QuestGoalCreator {
  QuestGoal createGoal(State state);
  QuestGoalType getGoalType();
  int getGoalCreatorId();
}
