/*
 * Turns the normalized heroism table into a 100-slot array, so one random index picks a type with
 * probability equal to its share of slots. typeCounts records how many slots each type received.
 * rebuildSlots must run before pickRandom, or the slots hold null.
 */
package app.effect.splat;

import app.pathing.RandomUtil;
import game.core.Game;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeroismRoller {

    private static final int SLOT_COUNT = 100;

    public final PickupType[] typeSlots = new PickupType[SLOT_COUNT];

    public final Map<PickupType, Integer> typeCounts = new HashMap<>();

    public final void rebuildSlots(Game game) {
        this.typeCounts.clear();
        List<HeroismEntry> entries = HeroismTable.buildEntries(game, true);
        HeroismTable.normalize(entries);
        int size = entries.size();
        int rem = 0;
        int filled = 0;
        int lastIndex = size - 1;
        // Entries arrive sorted by value, highest first. Each entry except the last takes its
        // fraction of the slots still free, truncated, and zero-percent entries take none; for
        // example, fractions 0.5 then 0.2 give 50 slots, then (int)(0.2*50)=10.
        for (int index = 0; index < lastIndex; index++) {
            HeroismEntry entry = entries.get(index);
            PickupType type = entry.type;
            if (entry.percent == 0) {
                typeCounts.put(type, 0);
            } else {
                int slots = (int) (entry.fraction * Math.max(0, SLOT_COUNT - filled));
                typeCounts.put(type, slots);
                for (int i = 0; i < slots; i++) {
                    typeSlots[filled] = type;
                    filled++;
                }
            }
        }
        // the last entry fills all remaining slots
        HeroismEntry last = entries.get(lastIndex);
        // The array always ends full, and truncation losses land on the last, lowest-valued type:
        // 40 slots in the example above.
        for (; filled < SLOT_COUNT; filled++) {
            typeSlots[filled] = last.type;
            ++rem;
        }
        typeCounts.put(last.type, rem);
    }

    public PickupType pickRandom() {
        return typeSlots[RandomUtil.nextInt(SLOT_COUNT)];
    }

    /**
     * A type never seen before is recorded with 0 on its first lookup.
     */
    public int countOf(PickupType type) {
        Integer count = typeCounts.get(type);
        if (count == null) {
            typeCounts.put(type, 0);
            return 0;
        } else {
            return count.intValue();
        }
    }
}
