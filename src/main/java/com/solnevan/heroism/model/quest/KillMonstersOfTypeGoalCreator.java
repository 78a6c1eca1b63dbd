/*
 * Builds kill-monsters-of-type goals for a monster race picked at random from a feature type of
 * the unlocked world area, and rebuilds saved goals with their stored race, target and progress. A
 * picked race is rejected when an active quest of this goal type already targets it; up to 20
 * picks are tried before giving up with null.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.world.MapFeatureTypeSelector;
import com.solnevan.heroism.model.monster.MonsterRace;

import java.util.List;

public class KillMonstersOfTypeGoalCreator implements QuestGoalCreator {
    private static final String TITLE_KEY = "quest_kill_monsters_of_type_title";
    private static final String DESCRIPTION_KEY = "quest_kill_monsters_of_type_description";

    /**
     * The retry limit for picking a race.
     */
    private static final int MAX_ATTEMPT_COUNT = 20;

    @Override
    public QuestGoalType getGoalType() {
        return QuestGoalType.KILL_MONSTER_OF_TYPE;
    }

    @Override
    public int getGoalCreatorId() {
        // Enum hashCode is identity based, so this id is only comparable within one run.
        return QuestGoalType.KILL_MONSTER_OF_TYPE.hashCode();
    }

    @Override
    public QuestGoal createGoal(State state) {
        MonsterRace availableMonsterRace = selectAvailableGoalMonsterRace(state, state.questManager);
        // Every pick may clash with an active quest, so no goal is returned this time.
        if (availableMonsterRace == null) {
            return null;
        }
        QuestGoal questGoal = new QuestGoal(QuestGoalType.KILL_MONSTER_OF_TYPE, TITLE_KEY, DESCRIPTION_KEY,
            availableMonsterRace.getSprite(state), availableMonsterRace, QuestSettings.QUEST_GOAL_MONSTER_KILL_COUNT);
        return questGoal;
    }

    private MonsterRace selectAvailableGoalMonsterRace(State state, QuestManager questManager) {
        MonsterRace selectedMonsterRace = null;

        int attemptCount = 0;
        boolean available;
        // The do-while picks at least once; the loop stops at the first free race or after 20
        // tries.
        do {
            selectedMonsterRace = selectRandomMonsterRace(state);
            available = isMonsterRaceAvailable(selectedMonsterRace, questManager);
            attemptCount++;
        } while (attemptCount < MAX_ATTEMPT_COUNT && !available);
        // After 20 clashing picks the last race is discarded and null returned.
        if (!available) {
            return null;
        }

        return selectedMonsterRace;
    }

    private MonsterRace selectRandomMonsterRace(State state) {
        // Picks a random feature type for the unlocked world area code, then asks that type's
        // monster creator for a random race.
        return MapFeatureTypeSelector.selectRandomFeatureType(state.values.unlockedWorldAreaCode.getValue())
            .getMonsterCreatorProvider().getMonsterCreator().selectRandomMonsterRace();
    }

    private boolean isMonsterRaceAvailable(MonsterRace selectedMonsterRace, QuestManager questManager) {
        // Only active quests are checked; pooled or offered quests are not consulted.
        List<Quest> activeQuests = questManager.getActiveQuests();
        int numActiveQuests = activeQuests.size();
        for (int i = 0; i < numActiveQuests; i++) {
            Quest activeQuest = activeQuests.get(i);
            QuestGoal questGoal = activeQuest.getGoal();
            // Races are compared with ==, and only goals of this same type count as a clash.
            if (questGoal.getGoalType() == QuestGoalType.KILL_MONSTER_OF_TYPE
                && questGoal.getMonsterRace() == selectedMonsterRace) {
                return false;
            }
        }
        return true;
    }

    /**
     * Restores a saved goal with its own target instead of QUEST_GOAL_MONSTER_KILL_COUNT, then
     * restores the kills counted so far.
     */
    public static QuestGoal createGoalFromSave(State state, MonsterRace monsterRace, int targetMonstersKillCount, int monstersKillCount) {
        QuestGoal questGoal = new QuestGoal(QuestGoalType.KILL_MONSTER_OF_TYPE, TITLE_KEY, DESCRIPTION_KEY,
            monsterRace.getSprite(state), monsterRace, targetMonstersKillCount);
        // Kills counted before saving are restored after the goal is built.
        questGoal.setMonstersKillCount(monstersKillCount);
        return questGoal;
    }
}
