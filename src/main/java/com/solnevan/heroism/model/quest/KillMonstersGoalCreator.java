/*
 * Builds kill-monsters goals whose target grows with the party's highest level, and rebuilds saved
 * goals from a stored target and kill count. Both use one fixed monster sprite.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;

public class KillMonstersGoalCreator implements QuestGoalCreator {
    private static final String TITLE_KEY = "quest_kill_monsters_title";
    private static final String DESCRIPTION_KEY = "quest_kill_monsters_description";

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.KILL_MONSTERS;
    }

    @Override
    public int getGoalCreatorId() {
        // Enum hashCode is identity based, so this id is only comparable within one run.
        return QuestGoalType.KILL_MONSTERS.hashCode();
    }

    @Override
    public QuestGoal createGoal(State state) {
        // Target is max party level times the per-level setting; level 4 with a setting of 10
        // would give 40 kills.
        int monsterKillCount = state.party.getMaxPartyLevel() * QuestSettings.KILL_MONSTERS_PER_PARTY_LEVEL;
        QuestGoal questGoal = new QuestGoal(QuestGoalType.KILL_MONSTERS, TITLE_KEY, DESCRIPTION_KEY,
            state.sprites.getSprite("MONSTER_DEMON_ARMORED"), monsterKillCount);
        return questGoal;
    }

    /**
     * targetMonstersKillCount is the target and monstersKillCount is the saved progress.
     */
    public static QuestGoal createGoalFromSave(State state, int targetMonstersKillCount, int monstersKillCount) {
        // The saved target is kept as is, so a party that has levelled since does not change it.
        QuestGoal questGoal = new QuestGoal(QuestGoalType.KILL_MONSTERS, TITLE_KEY, DESCRIPTION_KEY,
            state.sprites.getSprite("MONSTER_DEMON_ARMORED"), targetMonstersKillCount);
        questGoal.setMonstersKillCount(monstersKillCount);
        return questGoal;
    }
}
