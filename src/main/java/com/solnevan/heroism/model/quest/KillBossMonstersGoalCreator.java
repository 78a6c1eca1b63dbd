/*
 * Builds kill-boss-monsters goals whose target is a base from QuestSettings plus a random offset,
 * and rebuilds saved goals from a stored target and kill count. Both use the boss monster sprite.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Rand;
import com.solnevan.heroism.view.common.SpriteUtil;

public class KillBossMonstersGoalCreator implements QuestGoalCreator {
    private static final String TITLE_KEY = "quest_kill_boss_monsters_title";
    private static final String DESCRIPTION_KEY = "quest_kill_boss_monsters_description";

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.KILL_BOSS_MONSTERS;
    }

    @Override
    public int getGoalCreatorId() {
        // Enum hashCode is identity based, so this id is only comparable within one run.
        return QuestGoalType.KILL_BOSS_MONSTERS.hashCode();
    }

    @Override
    public QuestGoal createGoal(State state) {
        // Adds the value from Rand.randomInt(5) to QuestSettings.KILL_BOSS_MONSTERS_BASE to get
        // the kill target.
        int bossMonsterNum = Rand.randomInt(5) + QuestSettings.KILL_BOSS_MONSTERS_BASE;
        QuestGoal questGoal = new QuestGoal(QuestGoalType.KILL_BOSS_MONSTERS, TITLE_KEY, DESCRIPTION_KEY,
            SpriteUtil.getBossMonsterSprite(state), bossMonsterNum);
        return questGoal;
    }

    /**
     * targetBossMonstersKillCount is the target and bossMonstersKillCount is the saved progress.
     */
    public static QuestGoal createGoalFromSave(State state, int targetBossMonstersKillCount, int bossMonstersKillCount) {
        // The saved target is used as is instead of being rolled again.
        QuestGoal questGoal = new QuestGoal(QuestGoalType.KILL_BOSS_MONSTERS, TITLE_KEY, DESCRIPTION_KEY,
            SpriteUtil.getBossMonsterSprite(state), targetBossMonstersKillCount);
        // Kills counted before saving are restored after construction.
        questGoal.setMonstersKillCount(bossMonstersKillCount);
        return questGoal;
    }
}
