/*
 * A stat-backed collectible for one potion description. Identifying it refreshes the game logger
 * for chance potions. It then merges the item into an already identified potion of the same
 * description in the scene graph's potions collection and removes this one from it. The collection
 * count goes up in every case.
 */
package collectible.potion;

import game.core.Game;
import collectible.Collectible;
import collectible.Collection;
import collectible.StatCollectible;

import java.util.List;

public class PotionCollectible extends StatCollectible implements Collectible {

    public final PotionDescription description;

    public PotionCollectible(Game game, PotionDescription description) {
        super(game, description.name, description.descriptionKey, description.label,
                game.statsTracker.getStat(description.statKey), description.cost);
        this.description = description;
    }

    @Override
    public void identify(Game game) {
        super.identify(game);
        // Only descriptions registered with isChance true, ids 20 to 25, trigger the refresh, and
        // it happens before any stacking.
        if (description.isChance) {
            game.logger.refresh(game);
        }

        Collection potionsCollection = game.sceneGraph.potionsCollection;
        PotionDescription collectionItemDescription = this.description;
        List<PotionCollectible> collectionItems = potionsCollection.items;
        // Stack onto an already identified item of the same description, if any.
        PotionCollectible existingCollectionItem = null;
        for (int i = 0, size = collectionItems.size(); i < size; i++) {
            PotionCollectible potentialExistingItem = collectionItems.get(i);
            // Excludes itself from the search and compares descriptions by reference.
            if (potentialExistingItem != this) {
                if (potentialExistingItem.identified) {
                    if (potentialExistingItem.description == collectionItemDescription) {
                        existingCollectionItem = potentialExistingItem;
                        break;
                    }
                }
            }
        }

        if (existingCollectionItem != null) {
            existingCollectionItem.stackWith(game, this);
            potionsCollection.removeItem(this);
        }

        potionsCollection.incrementCount();
    }
}
