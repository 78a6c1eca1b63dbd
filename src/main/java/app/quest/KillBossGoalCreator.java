/*
 * Makes a boss-kill goal with the large red demon sprite and a kill count of 5 plus
 * RandomUtil.nextInt(5); QuestGoalCreators.createKillBossQuest builds the same goal inline.
 */
package app.quest;

import app.pathing.RandomUtil;
import game.core.GameContext;

public class KillBossGoalCreator implements QuestGoalCreator {
    @Override
    public QuestType getType() {
        return QuestType.KILL_BOSS_MONSTERS;
    }

    @Override
    public int getWeight() {
        return QuestType.KILL_BOSS_MONSTERS.hashCode();
    }

    @Override
    public QuestGoal createGoal(GameContext gameContext) {
        int killCount = 5 + RandomUtil.nextInt(5);
        return new QuestGoal(QuestType.KILL_BOSS_MONSTERS, "quest_kill_boss_monsters_title",
                "quest_kill_boss_monsters_description",
                gameContext.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                killCount);
    }
}
