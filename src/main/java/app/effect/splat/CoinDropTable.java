/*
 * Turns the configured experience orb odds into a 100-slot lookup table, so a pick is one random
 * index. rebuildTable gathers a CoinChance for the base EXPERIENCE type and for each enabled
 * EXPERIENCE1 to EXPERIENCE5 type, gives the base type the leftover share, sorts by rawChance,
 * then writes runs of slots and per-type counts. pickType and getCount only read those results, so
 * until the first rebuild every slot is null.
 */
package app.effect.splat;

import app.pathing.RandomUtil;
import game.core.GameContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoinDropTable {

    /**
     * The table has 100 entries, so the length of a type's run is its share out of 100.
     */
    public final PickupType[] slots = new PickupType[100];
    public final Map<PickupType, Integer> countByType = new HashMap<>();

    public final void rebuildTable(GameContext context) {
        countByType.clear();
        PickupType baseType = PickupType.EXPERIENCE;
        List<CoinChance> orbChances = new ArrayList<>();
        CoinChance coinChance = new CoinChance();
        coinChance.computeChance( context, baseType);
        orbChances.add( coinChance);
        // A tier is added only when its per-orb stat and its percent stat are both positive;
        // otherwise create gets null and the tier is skipped.
        if ((coinChance = CoinChanceFactory.create( context,
                context.statsTracker.experiencePerOrb1.value > 0.0 && context.statsTracker.experienceChancePercent1.value > 0
                        ? PickupType.EXPERIENCE1 : null)) != null) {
            orbChances.add( coinChance);
        }
        if ((coinChance = CoinChanceFactory.create( context,
                context.statsTracker.experiencePerOrb2.value > 0.0 && context.statsTracker.experienceChancePercent2.value > 0
                        ? PickupType.EXPERIENCE2 : null)) != null) {
            orbChances.add( coinChance);
        }
        if ((coinChance = CoinChanceFactory.create( context,
                context.statsTracker.experiencePerOrb3.value > 0.0 && context.statsTracker.experienceChancePercent3.value > 0
                        ? PickupType.EXPERIENCE3 : null)) != null) {
            orbChances.add( coinChance);
        }
        if ((coinChance = CoinChanceFactory.create( context,
                context.statsTracker.experiencePerOrb4.value > 0.0 && context.statsTracker.experienceChancePercent4.value > 0
                        ? PickupType.EXPERIENCE4 : null)) != null) {
            orbChances.add( coinChance);
        }
        if ((coinChance = CoinChanceFactory.create( context,
                context.statsTracker.experiencePerOrb5.value > 0.0 && context.statsTracker.experienceChancePercent5.value > 0
                        ? PickupType.EXPERIENCE5 : null)) != null) {
            orbChances.add( coinChance);
        }
        int tempCount = 0;
        coinChance = orbChances.get( 0);
        if (coinChance != null) {
            // The base type gets whatever percentage the other types leave over.
            int usedPercent = 0;
            // Each tier takes its chance of whatever earlier tiers left. Example: tiers at 0.3 and
            // 0.5 use 30, then 0.5 of the remaining 70 = 35, so 65 is used and the base type gets
            // 35 percent.
            for (int i = 0, n = orbChances.size(); i < n; i++) {
                CoinChance otherChance = orbChances.get( i);
                if (otherChance.type == baseType) {
                    continue;
                }
                if (otherChance.chance > 0.0F) {
                    int remainingPercent = Math.max( 0, 100 - usedPercent);
                    usedPercent += (int)(otherChance.chance * (float) remainingPercent);
                }
            }
            coinChance.percent = Math.max( 0, 100 - usedPercent);
            coinChance.chance = (float) coinChance.percent / 100.0F;
        }
        Collections.sort( orbChances, CoinChanceFactory.BY_CHANCE);
        // Every entry but the last takes its chance of the slots still free. Example with sorted
        // chances 0.5 and 0.35 plus a last entry: 50 slots, then (int)(0.35 × 50) = 17, and the
        // last entry fills the other 33.
        int last = orbChances.size() - 1;
        int slot = 0;
        for (int i = 0; i < last; i++) {
            CoinChance chance = orbChances.get( i);
            PickupType type = chance.type;
            if (chance.percent == 0) {
                this.countByType.put( type, 0);
            }
            else {
                int remainingPercent = Math.max( 0, 100 - slot);
                // Chance is at most 1.0, so count never exceeds the free slots and slot stays
                // within 100.
                int count = (int)(chance.chance * remainingPercent);
                this.countByType.put( type, Integer.valueOf( count));
                for (int j = 0; j < count; j++) {
                    this.slots[slot++] = type;
                }
            }
        }
        // The last chance fills all remaining slots.
        coinChance = orbChances.get( last);
        while (slot < 100) {
            this.slots[slot++] = coinChance.type;
            tempCount++;
        }
        // Only the last entry's count comes from the fill loop; the loop above already stored the
        // counts for all earlier entries.
        this.countByType.put( coinChance.type, Integer.valueOf( tempCount));
    }

    public PickupType pickType() {
        return this.slots[RandomUtil.nextInt(100)];
    }

    /**
     * An unknown type is stored with count 0, so later lookups find it in the map.
     */
    public int getCount(PickupType pickupType) {
        Integer count = this.countByType.get( pickupType);
        if (count == null) {
            count = Integer.valueOf( 0);
            this.countByType.put( pickupType, count);
        }
        return count;
    }

}
