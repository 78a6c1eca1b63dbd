/*
 * Potions collection that rebuilds, on activation, one entry per potion description, holding a
 * percent from the game logger and the total stack count of owned potions. updatePotionPercents
 * must run before the totals are summed, because it creates the entries that onActivate fills.
 */
package collectible.potion;

import c.a.b.a.LayoutUtil;
import game.core.Game;
import collectible.Collection;
import collectible.CollectionManager;
import app.effect.splat.PickupType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PotionCollection extends Collection<PotionCollectible> {

    public static class PotionEntry {
        public final PotionDescription description;
        public int percent;
        public int total;

        public PotionEntry(PotionDescription description) {
            this.description = description;
            this.total = 0;
        }
    }

    public final Map<PotionDescription, PotionEntry> entries = new HashMap<>();

    public PotionCollection(CollectionManager collectionManager, String title, String spriteName) {
        super(collectionManager, title, spriteName);
    }

    @Override
    public void onActivate(Game game) {
        // Clearing before rebuilding stops totals from piling up across activations.
        entries.clear();
        updatePotionPercents(game);
        List<PotionCollectible> items = this.items;
        for (int i = 0, length = items.size(); i < length; i++) {
            PotionCollectible collectionItem = items.get(i);
            PotionDescription description = collectionItem.description;
            PotionEntry entry = entries.get(description);
            // Only descriptions whose pickup type is heroism and not a heroism fountain get an
            // entry, so other potions are logged and not counted.
            if (entry == null) {
                LayoutUtil.logWarningString(LayoutUtil.newMessage("PotionCollection.initializePotionDescriptionData()"
                        + " Failed to find description data for: "),
                        description.descriptionKey);
            } else {
                // stackCount 0 counts as 1, so two items of one description that both have
                // stackCount 0 total 2.
                int itemCount = Math.max(1, collectionItem.stackCount);
                entry.total += itemCount;
            }
        }
    }

    @Override
    public void clearItems() {
        super.clearItems();
        // Entries are discarded along with the items, so no stale totals remain before the next
        // activation.
        entries.clear();
    }

    public final void updatePotionPercents(Game game) {
        PickupType[] coinTypes = PickupType.values();
        for (int coinTypeIndex = 0; coinTypeIndex < 28; coinTypeIndex++) {
            PickupType coinType = coinTypes[coinTypeIndex];
            boolean validCoinType = ((coinType != null)
                    && coinType.heroism
                    && !coinType.heroismFountain);

            if (validCoinType) {
                List<PotionDescription> coinTypeDescriptions = PotionDescriptions.byCoinType.get(coinType);
                if ((coinTypeDescriptions != null) && !coinTypeDescriptions.isEmpty()) {
                    // Multiplier and chance potions of the same pickup type share one percent. For
                    // example, when HEROISM1 passes the filter, ids 2 and 20 both receive its
                    // logger value.
                    int coinTypeCount = game.logger.getCoinTypePercent(coinType);
                    for (int i = 0, length = coinTypeDescriptions.size(); i < length; i++) {
                        PotionDescription description = coinTypeDescriptions.get(i);
                        PotionEntry entry = this.entries.get(description);
                        if (entry == null) {
                            entry = new PotionEntry(description);
                            this.entries.put(description, entry);
                        }
                        entry.percent = coinTypeCount;
                    }
                }
            }
        }
    }
}
