/*
 * Makes a kill-monsters goal whose count scales with the level, at 100 times levelNumber: level 3
 * asks for 300 kills and level 0 for none.
 */
package app.quest;

import game.core.GameContext;

public class KillMonstersGoalCreator implements QuestGoalCreator {
    @Override
    public QuestType getType() {
        return QuestType.KILL_MONSTERS;
    }

    @Override
    public int getWeight() {
        return QuestType.KILL_MONSTERS.hashCode();
    }

    @Override
    public QuestGoal createGoal(GameContext gameContext) {
        int killCount = 100 * gameContext.levelBuilder.levelNumber;
        return new QuestGoal(QuestType.KILL_MONSTERS, "quest_kill_monsters_title",
                "quest_kill_monsters_description",
                gameContext.sprites.getSprite("MONSTER_DEMON_ARMORED"),
                killCount);
    }
}
