/*
 * Holds one quest's goal and reward with a status that starts at PENDING, plus helpers that read
 * its map marker and required level.
 */
package app.quest;

import game.core.GameContext;
import app.map.feature.MapLocation;
import app.save2.SaveUtils;

public class Quest {

    public final String questId;
    public final QuestGoal goal;
    public final QuestReward reward;
    public QuestStatus state;
    public boolean available;

    public Quest(String questId, QuestGoal goal, QuestReward reward) {
        this.questId = questId;
        this.goal = goal;
        this.reward = reward;
        this.state = QuestStatus.PENDING;
        this.available = true;
    }

    public void claimReward(GameContext context) {
        // Rewards only from COMPLETED; moving to REWARDED first means a second call logs an error
        // and pays nothing.
        if (state != QuestStatus.COMPLETED) {
            SaveUtils.logError("Quest.onReward() Cannot reward a quest that is not completed.");
            return;
        }
        state = QuestStatus.REWARDED;
        if (reward != null) {
            reward.giveToPlayer(context);
        }
    }

    public boolean hasMapLocation() {
        return this.goal.type.hasMapMarker;
    }

    public int getRequiredLevel(GameContext context) {
        MapLocation mapLocation = this.goal.mapLocation;
        // Goals without a location need level 1.
        if (mapLocation == null) {
            return 1;
        }

        int level = mapLocation.distance;
        int levelId = context.statsTracker.minGridMonsterLevelUpgrade.value;
        // The larger of the location distance and the minimum monster level stat; e.g. distance 4
        // with stat 6 gives 6.
        return Math.max(levelId, level);
    }
}
