/*
 * Orb-fountain collection that builds, on activation, one entry per orb description, holding a
 * percent read from game trackers and a total of owned items. updateOrbPercents creates or
 * refreshes the entries from OrbDescriptions.byCoinType, and onActivate then sums item stack
 * counts into them, so the percents must come first. clearItems empties both the items and the
 * entries.
 */
package collectible.orb;

import c.a.b.a.LayoutUtil;
import game.core.Game;
import collectible.Collection;
import collectible.CollectionManager;
import app.effect.splat.PickupType;
import app.save2.SaveUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrbFountainCollection extends Collection<OrbFountainCollectible> {

    public static class OrbEntry {
        public final OrbDescription description;
        /**
         * percent is overwritten on each updateOrbPercents call. total only grows in onActivate
         * and is reset by discarding the entry.
         */
        public int percent;
        public int total;

        public OrbEntry(OrbDescription description) {
            this.description = description;
            this.total = 0;
        }
    }

    public final Map<OrbDescription, OrbEntry> entries = new HashMap<>();

    public OrbFountainCollection(CollectionManager collectionManager, String title, String spriteName) {
        super(collectionManager, title, spriteName);
    }

    @Override
    public void onActivate(Game game) {
        // Clearing first drops old totals; without it, each activation would add the stack counts
        // again on top of the previous sums.
        entries.clear();
        updateOrbPercents(game);
        List<OrbFountainCollectible> items = this.items;
        for (int i = 0, length = items.size(); i < length; i++) {
            OrbFountainCollectible collectionItem = items.get(i);
            OrbDescription description = collectionItem.description;
            OrbEntry entry = entries.get(description);
            // Entries exist only for descriptions whose pickup type passed the filter in
            // updateOrbPercents, so an item of any other description is logged and left out of the
            // totals.
            if (entry == null) {
                LayoutUtil.logWarningString(LayoutUtil.newMessage("OrbFountainCollection.initializeDescriptionData()"
                        + " Failed to find description data for: "),
                        description.descriptionKey);
            } else {
                // An item whose stackCount is 0 still counts as one. For example, stack counts 3
                // and 0 on the same description give a total of 4.
                int itemCount = Math.max(1, collectionItem.stackCount);
                entry.total += itemCount;
            }
        }
    }

    @Override
    public void clearItems() {
        super.clearItems();
        entries.clear();
    }

    public final void updateOrbPercents(Game game) {
        PickupType[] coinTypes = PickupType.values();
        // Scans the first 28 pickup types in declaration order.
        for (int coinTypeIndex = 0; coinTypeIndex < 28; coinTypeIndex++) {
            PickupType coinType = coinTypes[coinTypeIndex];
            boolean validCoinType = ((coinType != null)
                    && !coinType.fountain
                    && (coinType.heroism || coinType.experience));

            if (validCoinType) {
                List<OrbDescription> coinTypeDescriptions = OrbDescriptions.byCoinType.get(coinType);
                if ((coinTypeDescriptions != null) && !coinTypeDescriptions.isEmpty()) {
                    int coinTypeCount;
                    // heroism is tested first, so a type flagged both heroism and experience takes
                    // its percent from the logger. Every description of that type receives the
                    // same value.
                    if (coinType.heroism) {
                        coinTypeCount = game.logger.getCoinTypePercent(coinType);
                    } else if (coinType.experience) {
                        coinTypeCount = game.journal.getCoinTypePercent(coinType);
                    } else {
                        SaveUtils.logError("OrbFountainCollection.updateCoinTypePercents()"
                                + " invalid coin type: " + coinType);
                        continue;
                    }
                    for (int i = 0, length = coinTypeDescriptions.size(); i < length; i++) {
                        OrbDescription description = coinTypeDescriptions.get(i);
                        OrbEntry entry = this.entries.get(description);
                        if (entry == null) {
                            entry = new OrbEntry(description);
                            this.entries.put(description, entry);
                        }
                        entry.percent = coinTypeCount;
                    }
                }
            }
        }

    }
}
