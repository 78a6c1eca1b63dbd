/*
 * Builds the list of heroism types that coins can roll: the base HEROISM entry first, then up to
 * six extra types whose per-orb and chance stats are both positive. normalize gives each extra
 * type its chance of whatever share is left and assigns the remainder to the base entry. It then
 * sorts the list by per-orb value, highest first, which is the order HeroismRoller fills its slots
 * in.
 */
package app.effect.splat;

import app.stats.StatRegistry;
import game.core.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HeroismTable {

    public static final Comparator<HeroismEntry> byWeightDesc =
            new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    HeroismEntry e1 = (HeroismEntry) a;
                    HeroismEntry e2 = (HeroismEntry) b;
                    // The arguments are reversed to sort in descending order; equal values compare
                    // as 0, so the stable Collections.sort keeps their input order.
                    return Double.compare(e2.value, e1.value);
                }
            };

    /**
     * Builds the heroism entry list: the base entry plus one for each heroism type
     * whose per-orb value and chance are both above zero.
     */
    public static List<HeroismEntry> buildEntries(Game game, boolean withDonatorBonus) {
        ArrayList<HeroismEntry> entries = new ArrayList<HeroismEntry>();
        // The base entry is always added first, so the list is never empty and normalize finds it
        // at index 0.
        HeroismEntry heroismEntry = new HeroismEntry();
        heroismEntry.load(game, PickupType.HEROISM, withDonatorBonus);
        entries.add(heroismEntry);

        StatRegistry stats = game.statsTracker;

        // Both stats must be positive. createEntry returns null only for a null type, which none
        // of these calls pass, so the null checks drop nothing here.
        if (stats.heroismPerOrb1.value > 0 && stats.heroismChancePercent1.value > 0) {
            HeroismEntry entry1 = createEntry(game, PickupType.HEROISM1, withDonatorBonus);
            if (entry1 != null) entries.add(entry1);
        }
        if (stats.heroismPerOrb2.value > 0 && stats.heroismChancePercent2.value > 0) {
            HeroismEntry entry2 = createEntry(game, PickupType.HEROISM2, withDonatorBonus);
            if (entry2 != null) entries.add(entry2);
        }
        if (stats.heroismPerOrb3.value > 0 && stats.heroismChancePercent3.value > 0) {
            HeroismEntry entry3 = createEntry(game, PickupType.HEROISM3, withDonatorBonus);
            if (entry3 != null) entries.add(entry3);
        }
        if (stats.heroismPerOrb4.value > 0 && stats.heroismChancePercent4.value > 0) {
            HeroismEntry entry4 = createEntry(game, PickupType.HEROISM4, withDonatorBonus);
            if (entry4 != null) entries.add(entry4);
        }
        if (stats.heroismPerOrb5.value > 0 && stats.heroismChancePercent5.value > 0) {
            HeroismEntry entry5 = createEntry(game, PickupType.HEROISM5, withDonatorBonus);
            if (entry5 != null) entries.add(entry5);
        }
        if (stats.heroismPerOrb6.value > 0 && stats.heroismChancePercent6.value > 0) {
            HeroismEntry entry6 = createEntry(game, PickupType.HEROISM6, withDonatorBonus);
            if (entry6 != null) entries.add(entry6);
        }

        return entries;

    }

    public static List<HeroismEntry> normalize(List<HeroismEntry> baseEntries) {
        // The entry at index 0 is treated as the base; buildEntries puts HEROISM there, but the
        // sort at the end may move it.
        HeroismEntry heroismEntry = baseEntries.get(0);
        if (heroismEntry != null) {
            // each other type takes its share of what is left; the base type keeps the rest
            int total = 0;
            for (int i = 0, len = baseEntries.size(); i < len; ++i) {
                HeroismEntry heroismType = baseEntries.get(i);
                if (heroismType.type != PickupType.HEROISM) {
                    float percent = heroismType.fraction;
                    if (percent > 0.0f) {
                        // Each share is truncated to an int. For example, extra fractions 0.2 then
                        // 0.5 in list order give 20, then (int)(0.5*80)=40, for a total of 60, so
                        // the base gets 40 and a fraction of 0.4.
                        total += (int) (percent * Math.max(0, 100 - total));
                    }
                }
            }
            // Only the base entry's percent and fraction change here; the others keep their raw
            // chance values, which HeroismRoller applies to its own remaining slots.
            int basePercent = Math.max(0, 100 - total);
            heroismEntry.percent = basePercent;
            heroismEntry.fraction = (float) basePercent / 100f;
        }
        // The list is sorted in place whether or not a base entry was found, and the same list is
        // returned.
        Collections.sort(baseEntries, byWeightDesc);
        return baseEntries;
    }

    public static HeroismEntry createEntry(Game game, PickupType pickupType, boolean withDonatorBonus) {
        if (pickupType == null) {
            return null;
        }
        HeroismEntry heroismEntry = new HeroismEntry();
        heroismEntry.load(game, pickupType, withDonatorBonus);
        return heroismEntry;
    }
}
