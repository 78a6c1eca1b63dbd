/*
 * Typed collection of item bonus collectibles; beyond its constructor, it relies wholly on
 * CollectibleCollection's behavior.
 */
package game.collectible.itembonus;

import com.game.app.world.collectible.CollectibleCollection;
import collectible.CollectionManager;

public class ItemBonusCollection extends CollectibleCollection<ItemBonusCollectible> {
    public ItemBonusCollection(CollectionManager collectionManager, String titleKey, String iconKey) {
        super(collectionManager, titleKey, iconKey);
    }
}
