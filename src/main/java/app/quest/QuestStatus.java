/*
 * Quest lifecycle states, each with a numeric id; the ids are not consecutive, with COMPLETED at
 * 6.
 */
package app.quest;

public enum QuestStatus {
    PENDING(1, "quest_status_pending"),
    ACTIVE(2, "quest_status_active"),
    CANCELED(3, "quest_status_canceled"),
    COMPLETED(6, "quest_status_completed"),
    REWARDED(7, "quest_status_rewarded");

    public final int id;

    QuestStatus(int id, String nameKey) {
        this.id = id;
    }
}
