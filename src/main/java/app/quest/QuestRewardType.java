/*
 * Fixed set of reward kinds, each with an id, name and text keys, and a StatType that tells
 * QuestReward whether to format a double or a long. The all array lists five of the six constants,
 * leaving out PLACEHOLDER_REWARD, and QuestRewardTypeSet sizes against it. getSprite gives each
 * kind a type-level icon.
 */
package app.quest;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.item.loot.ItemType2;
import app.stats.StatType;

public enum QuestRewardType {

    GOLD(1, "quest_reward_type_gold_name", "quest_reward_type_gold", StatType.DOUBLE),
    HEROISM(2, "quest_reward_type_heroism_name", "quest_reward_type_heroism", StatType.DOUBLE),
    SKILL_POINT(3, "quest_reward_type_skill_point_name", "quest_reward_type_skill_point", StatType.LONG),
    ITEMS(4, "quest_reward_type_items_name", "quest_reward_type_items", StatType.LONG),
    PLACEHOLDER_REWARD(5, "quest_reward_type_placeholder_name", "quest_reward_type_placeholder", StatType.LONG),
    FAST_TRAVEL_CREDITS(6, "quest_reward_type_fast_travel_name", "quest_reward_type_fast_travel_credits", StatType.LONG);

    // All reward types except the placeholder.
    public static final QuestRewardType[] all = {
            GOLD,
            HEROISM,
            SKILL_POINT,
            ITEMS,
            FAST_TRAVEL_CREDITS
    };

    public final int id;
    public final String nameKey;
    public final String textKey;
    public final StatType valueType;

    public Sprite getSprite(Game game) {
        // The switch names all six constants, so it needs no default. ITEMS always shows the boot
        // item's sprite here, whatever item the reward holds.
        return switch (this) {
            case GOLD -> game.sprites.getSprite("GOLD_COIN_20");
            case HEROISM -> game.sprites.getSprite("HEROISM_00");
            case SKILL_POINT -> game.sprites.getSprite("Green Star Circle");
            case PLACEHOLDER_REWARD -> game.sprites.getSprite("MONSTER_ELEMENTAL_QUESTION");
            case ITEMS -> ItemType2.BOOT.getSprite(game);
            case FAST_TRAVEL_CREDITS -> game.sprites.getSprite("FAST_TRAVEL_22");
        };
    }

    QuestRewardType(int id, String nameKey, String textKey, StatType valueType) {
        this.id = id;
        this.nameKey = nameKey;
        this.textKey = textKey;
        this.valueType = valueType;
    }
}
