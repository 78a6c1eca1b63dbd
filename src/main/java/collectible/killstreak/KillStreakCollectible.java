/*
 * Represents one kill-streak collectible backed by a tracked stat. When it is identified, it is
 * either merged into an earlier identified copy of the same definition or left as a new entry in
 * the scene graph's kill-streak collection. The collection's count goes up once per identification
 * either way.
 */
package collectible.killstreak;

import game.core.Game;
import collectible.Collectible;
import collectible.Collection;
import collectible.CollectibleDefinition;
import collectible.StatCollectible;

import java.util.List;

public class KillStreakCollectible extends StatCollectible implements Collectible {

    public final CollectibleDefinition description;

    public KillStreakCollectible(Game game, CollectibleDefinition description) {
        // Every kill-streak item gets the same fixed sprite name, while the stat handed to the
        // base class is looked up by the definition's spriteName.
        super(game, "MONSTER_SLIME_MINI_ORANGE_32", description.key, description.label,
                game.statsTracker.getStat(description.spriteName), description.cost);
        this.description = description;
    }

    @Override
    public void identify(Game game) {
        super.identify(game);

        Collection killStreakCollection = game.sceneGraph.killStreakCollection;
        CollectibleDefinition collectionItemDescription = this.description;
        List<KillStreakCollectible> collectionItems = killStreakCollection.items;
        // Stack onto an already identified item of the same description, if any.
        KillStreakCollectible existingCollectionItem = null;
        for (int i = 0, size = collectionItems.size(); i < size; i++) {
            KillStreakCollectible potentialExistingItem = collectionItems.get(i);
            // The item can sit in the same list it searches, so it skips itself. Definitions are
            // compared by reference, so only items built from the same definition object match.
            if (potentialExistingItem != this) {
                if (potentialExistingItem.identified) {
                    if (potentialExistingItem.description == collectionItemDescription) {
                        existingCollectionItem = potentialExistingItem;
                        break;
                    }
                }
            }
        }

        // Stacking folds this item into the earlier one, and then this item is removed from the
        // collection.
        if (existingCollectionItem != null) {
            existingCollectionItem.stackWith(game, this);
            killStreakCollection.removeItem(this);
        }

        // Runs whether or not the item was stacked, so the count follows identifications rather
        // than list entries.
        killStreakCollection.incrementCount();
    }
}
