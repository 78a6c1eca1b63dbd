/*
 * Picks a monster type from the current area's feature pool that no active kill-of-type quest
 * already targets, then makes a goal to slay a count of it, or returns null when no free type
 * turns up.
 */
package app.quest;

import c.d.a.h0.worldgen.FeatureTypes;
import app.monster.MonsterType;
import app.save2.SaveUtils;
import common.util.LayoutUtil;
import game.core.GameContext;

import java.util.List;

public class KillMonsterOfTypeGoalCreator implements QuestGoalCreator {
    @Override
    public QuestType getType() {
        return QuestType.KILL_MONSTER_OF_TYPE;
    }

    @Override
    public int getWeight() {
        return QuestType.KILL_MONSTER_OF_TYPE.hashCode();
    }

    @Override
    public QuestGoal createGoal(GameContext gameContext) {
        MonsterType selectedMonsterType = null;
        QuestType type = QuestType.KILL_MONSTER_OF_TYPE;
        QuestManager questManager = gameContext.inventoryView;
        int attemptCount = 0;
        // Each draw takes a random feature type for the area and a random monster from its pool.
        // Draws 1 to 19 are checked against the active quests, and the first free type ends the
        // loop.
        do {
            selectedMonsterType = FeatureTypes.randomFeatureTypeForArea(gameContext.statsTracker.levelInfo.area)
                    .monsterPool.pickRandom().getMonsterType();
            if (++attemptCount < 20) {
                List<Quest> questList = questManager.activeQuests;
                int questCount = questList.size();
                boolean available = true;
                for (int i = 0; i < questCount; i++) {
                    Quest quest = questList.get(i);
                    QuestGoal goal = quest.goal;
                    if (goal.type == type && goal.monsterSelector == selectedMonsterType) {
                        available = false;
                        break;
                    }
                }
                if (available) {
                    break;
                }
            }
        } while (attemptCount < 20);

        // The 20th draw is never checked, so a count of 20 means no free type was found and that
        // draw is discarded.
        if (attemptCount == 20) {
            selectedMonsterType = null;
        }
        if (selectedMonsterType == null) {
            return null;
        }
        int maxWeight = SaveUtils.getMaxWeight(gameContext, true) / 3;
        // A maxWeight below 20 gives a count of 20; for example, a max weight of 45 becomes 15 and
        // yields 20.
        int slayCount = ((20 <= maxWeight) ? LayoutUtil.clamp(maxWeight, 20, 20) : 20);
        return new QuestGoal(type, "quest_kill_monsters_of_type_title", "quest_kill_monsters_of_type_description",
                selectedMonsterType.sprites[0].getSprite(gameContext),
                selectedMonsterType, slayCount);
    }
}
