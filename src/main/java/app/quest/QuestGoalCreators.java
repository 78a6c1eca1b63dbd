/*
 * Holds shared instances of three goal creators. Its factory methods wrap a kill goal into a quest
 * tagged "k" with a random cave encounter as the reward.
 */
package app.quest;

import app.dungeon.gen.CaveGenerator;
import app.pathing.RandomUtil;
import game.core.GameContext;

public class QuestGoalCreators {

    public static final QuestGoalCreator KILL_MONSTER_OF_TYPE_CREATOR = new KillMonsterOfTypeGoalCreator();
    public static final QuestGoalCreator KILL_MONSTERS_CREATOR = new KillMonstersGoalCreator();
    public static final QuestGoalCreator KILL_BOSS_CREATOR = new KillBossGoalCreator();

    /**
     * Builds the boss goal inline rather than through KILL_BOSS_CREATOR, using the same count of 5
     * plus RandomUtil.nextInt(5).
     */
    public static Quest createKillBossQuest(GameContext gameContext, QuestHandler handler) {
        int killCount = 5 + RandomUtil.nextInt(5);
        QuestGoal goal = new QuestGoal(QuestType.KILL_BOSS_MONSTERS, "quest_kill_boss_monsters_title",
                "quest_kill_boss_monsters_description",
                gameContext.sprites.getSprite("MONSTER_DEMON_RED_LARGE"),
                killCount);
        QuestReward encounter = CaveGenerator.createRandomEncounter(gameContext);
        // Quests tagged "k" do not count toward BasicQuestProvider's cap, which counts only "b".
        return new Quest("k", goal, encounter);
    }
    
    /**
     * The count is 100 times the level number, matching KillMonstersGoalCreator.
     */
    public static Quest createKillMonstersQuest(GameContext gameContext, QuestHandler handler) {
        int killCount = 100 * gameContext.levelBuilder.levelNumber;
        QuestGoal goal = new QuestGoal(QuestType.KILL_MONSTERS, "quest_kill_monsters_title",
                "quest_kill_monsters_description",
                gameContext.sprites.getSprite("MONSTER_DEMON_ARMORED"),
                killCount);
        QuestReward encounter = CaveGenerator.createRandomEncounter(gameContext);
        return new Quest("k", goal, encounter);
    }

    public static Quest createKillMonsterOfTypeQuest(GameContext gameContext, QuestHandler handler) {
        QuestGoal goal = KILL_MONSTER_OF_TYPE_CREATOR.createGoal(gameContext);
        // The creator returns null when every checked monster type is already targeted, and then
        // neither a quest nor a reward is made.
        if (goal == null) {
            return null;
        }
        QuestReward encounter = CaveGenerator.createRandomEncounter(gameContext);
        return new Quest("k", goal, encounter);
    }
}
