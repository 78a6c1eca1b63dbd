/*
 * Typed collection of gold collectibles; it adds no behavior to CollectibleCollection and only
 * fixes the item type.
 */
package game.collectible.gold;

import com.game.app.world.collectible.CollectibleCollection;
import collectible.CollectionManager;

public class GoldCollection extends CollectibleCollection<GoldCollectible> {
    public GoldCollection(CollectionManager collectionManager, String titleKey, String iconKey) {
        super(collectionManager, titleKey, iconKey);
    }
}
