/*
 * Lazily builds and keeps lists of generated items keyed by item type and level. getEntities
 * creates ten items the first time a type and level pair is asked for, sorts them by descending
 * weight and returns the same stored list on every later call; reset reactivates every cached
 * item.
 */
package app.level.entity.cache;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.item.loot.ItemInstance;
import app.item.loot.ItemQualityTable;
import app.item.loot.ItemType2;
import app.stats.speed.GrowthCurves;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCache {
    public final Map<String, List<ItemInstance>> cache;
    public long lastUpdate = -1;
    public final GameContext context;
    public int count;

    // Highest weight first.
    public static final Comparator<ItemInstance> levelComparator = new Comparator<ItemInstance>() {
        @Override
        public int compare(ItemInstance o1, ItemInstance o2) {
            return (o2.weight < o1.weight ? -1 : (o2.weight == o1.weight ? 0 : 1));
        }
    };

    public EntityCache(GameContext context) {
        this.context = context;
        this.cache = new HashMap();
    }

    public void reset() {
        for (Map.Entry<String, List<ItemInstance>> active : this.cache.entrySet()) {
            List<ItemInstance> entry = active.getValue();
            // Skips null values, then reactivates each item in place without rebuilding any list.
            if (entry == null) continue;
            int size = entry.size();
            for (int i = 0; i < size; ++i) {
                ItemInstance instance = entry.get(i);
                instance.setActive(true);
            }
        }
    }

    public List<ItemInstance> getEntities(ItemType2 type, int level) {
        List<ItemInstance> result;
        // The key is the type id digits, a colon, then the level digits, e.g. typeId 3 and level 7
        // give "3:7".
        String key = Integer.toString(type.typeId) + ":" + level;
        // The returned list is the stored one, so changes a caller makes to it persist in the
        // cache.
        List<ItemInstance> list = result = this.cache.get(key);
        if (list == null) {
            list = result = new ArrayList<>();
            this.cache.put(key, result);

            // Builds ten items for this type and level on first request.
            for (int i = 0; i < 10; i++) {
                // Each item draws its own bound in [0, 0.6) for the weighted pick of an item type
                // from the level's quality tier.
                double maxWeight = 0.6 * Math.random();
                ItemQualityTable.QualityTier tier = ItemQualityTable.tierFor(level);
                ItemInstance item = CaveGenerator.createItem(
                        this.context, level, type,
                        tier.weights.pick(tier.itemTypes, maxWeight),
                        null, GrowthCurves.CURVE_4, true);
                result.add(item);
            }
            Collections.sort(list, levelComparator);
        }
        return result;
    }

}
