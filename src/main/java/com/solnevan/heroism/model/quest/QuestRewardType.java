/*
 * Lists the kinds of quest reward, each with a numeric id for lookup by getById and a localization
 * key for its label; getDescription decides per kind how the amount appears in the text.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Formatter;

public enum QuestRewardType {
    GOLD(1, "quest_reward_type_gold"),
    HEROISM(2, "quest_reward_type_heroism"),
    SKILL_POINT(3, "quest_reward_type_skill_point"),
    ITEMS(4, "quest_reward_type_items"),
    PLACEHOLDER_REWARD(5, "quest_reward_type_placeholder"),
    FAST_TRAVEL_CREDITS(6, "quest_reward_type_fast_travel_credits");

    private int id;
    private String descriptionKey;

    QuestRewardType(int id, String descriptionKey) {
        this.id = id;
        this.descriptionKey = descriptionKey;
    }

    public int getId() {
        return id;
    }

    /**
     * GOLD and HEROISM pass the amount through Formatter.formatBig, and SKILL_POINT and
     * FAST_TRAVEL_CREDITS pass the raw int. ITEMS and PLACEHOLDER_REWARD skip the switch and
     * return the key's text with no amount at all.
     */
    public String getDescription(State state, int amount) {
        switch (this) {
            case GOLD:
                // fallthrough
            case HEROISM:
                return state.lang.format(descriptionKey, Formatter.formatBig(amount));
            case SKILL_POINT:
                // fallthrough
            case FAST_TRAVEL_CREDITS:
                return state.lang.format(descriptionKey, amount);
        }

        return state.lang.get(descriptionKey);
    }

    /**
     * Scans all constants in order. An id that matches none returns null, so callers must handle
     * an unknown id.
     */
    public static QuestRewardType getById(int id) {
        QuestRewardType[] values = values();
        for (int ii = 0; ii < values.length; ii++) {
            if (values[ii].id == id) {
                return values[ii];
            }
        }
        return null;
    }
}
