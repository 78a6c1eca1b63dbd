/*
 * Lists the stages a quest moves through, each with a numeric id used by getById and a
 * localization key that getDescription resolves to a label.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;

public enum QuestStatus {
    PENDING(1, "quest_status_pending"),
    ACTIVE(2, "quest_status_active"),
    CANCELED(3, "quest_status_canceled"),
    FAILED(4, "quest_status_failed"),
    RETURN(5, "quest_status_return"),
    COMPLETED(6, "quest_status_completed"),
    REWARDED(7, "quest_status_rewarded");

    private int id;
    private String descriptionKey;

    QuestStatus(int id, String descriptionKey) {
        this.id = id;
        this.descriptionKey = descriptionKey;
    }

    public int getId() {
        return id;
    }

    public String getDescription(State state) {
        return state.lang.get(descriptionKey);
    }

    /**
     * Scans all constants in order and returns null when no id matches.
     */
    public static QuestStatus getById(int id) {
        QuestStatus[] values = values();
        for (int ii = 0; ii < values.length; ii++) {
            if (values[ii].id == id) {
                return values[ii];
            }
        }
        return null;
    }
}
