/*
 * Holds one quest's provider id, goal, reward, status and marker visibility, and drives its status
 * through completion and reward. A new quest starts PENDING with its marker shown; onCompletion
 * moves it to COMPLETED, and onReward moves it only from COMPLETED to REWARDED.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

public class Quest {
    private String providerId;
    private QuestGoal goal;
    private QuestReward reward;
    private QuestStatus status;
    private boolean markerVisible;

    public Quest(String providerId, QuestGoal goal, QuestReward reward) {
        this.providerId = providerId;
        this.goal = goal;
        this.reward = reward;
        this.status = QuestStatus.PENDING;
        this.markerVisible = true;
    }

    public String getProviderId() {
        return providerId;
    }

    public Sprite getSprite() {
        return goal.getSprite();
    }

    public QuestStatus getStatus() {
        return status;
    }

    public void setStatus(QuestStatus status) {
        this.status = status;
    }

    public QuestGoal getGoal() {
        return goal;
    }

    public QuestReward getReward() {
        return reward;
    }

    public boolean isMarkerVisible() {
        return markerVisible;
    }

    public void setMarkerVisible(boolean markerVisible) {
        this.markerVisible = markerVisible;
    }

    public boolean isStorylineQuest() {
        return goal.isStoryLineQuest();
    }

    /**
     * Refuses the four finished statuses, so a second call does not repeat the notifications; any
     * other status becomes COMPLETED.
     */
    void onCompletion(State state) {
        if (status == QuestStatus.CANCELED ||
            status == QuestStatus.COMPLETED ||
            status == QuestStatus.REWARDED ||
            status == QuestStatus.FAILED) {

            Log.error("Quest.onCompletion() Cannot complete a quest that has already been completed.");
            return;
        }

        state.notificationManager.addNotification(goal.getTitle(state), DawnBringer.YELLOW);
        state.notificationManager.addNotification(state.lang.get("notification_area_quest_completed"),
            DawnBringer.YELLOW);
        status = QuestStatus.COMPLETED;
    }

    /**
     * Requires COMPLETED, and the status moves to REWARDED before the reward is given, so a second
     * call gives nothing; a null reward just marks the quest rewarded.
     */
    void onReward(State state) {
        if (status != QuestStatus.COMPLETED) {
            Log.error("Quest.onReward() Cannot reward a quest that is not completed.");
            return;
        }

        status = QuestStatus.REWARDED;
        if (reward != null) {
            reward.giveRewardToPlayer(state);
        }
    }
}
