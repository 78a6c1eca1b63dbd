/*
 * Static registry of gold collectible definitions, filled on class initialization and exposed both
 * as a map and as an ordered list.
 */
package game.collectible.gold;

import com.common.text.util.LayoutUtil;
import collectible.CollectibleDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoldDescriptions {
    /**
     * Keyed by each definition's level field.
     */
    public static final Map<Integer, CollectibleDefinition> byId = new HashMap<>();
    /**
     * Keeps registration order, so the entry registered first leads the list; every registered
     * definition is added, even one whose level collided.
     */
    public static final List<CollectibleDefinition> all = new ArrayList<>();

    static {
        register(new CollectibleDefinition(14, "collectible_gold_orb_count", "collectible_orb_count_desc", "goldOrbCount", 5));
        register(new CollectibleDefinition(1, "collectible_gold_item_bonus", "collectible_gold_bonus_desc", "goldItemDropBonus", 10));
        register(new CollectibleDefinition(2, "collectible_gold_monster_bonus", "collectible_gold_bonus_desc", "goldMonsterDropBonus", 15));
        register(new CollectibleDefinition(3, "collectible_gold_fountain_bonus", "collectible_gold_bonus_desc", "goldMonsterDropBonus", 25));
    }

    public static void register(CollectibleDefinition description) {
        // A non-null previous mapping means the level was already registered; the newer definition
        // replaces it, and only a log line records this.
        CollectibleDefinition stomp = byId.put(description.level, description);
        if (stomp != null) {
            LayoutUtil.logWithNumber(LayoutUtil.beginMessage("GoldDescriptions.register() duplicate orb description id: "), description.level);
        }
        all.add(description);
    }
}
