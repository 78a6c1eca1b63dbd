/*
 * Contract for factories that produce typed, weighted quest goals.
 */
package app.quest;

import game.core.GameContext;

public interface QuestGoalCreator {

    QuestType getType();
    QuestGoal createGoal(GameContext context);
    int getWeight();

}
