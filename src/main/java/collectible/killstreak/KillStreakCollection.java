/*
 * Typed collection holding kill-streak collectibles; it only passes its constructor arguments to
 * the base collection.
 */
package collectible.killstreak;

import collectible.CollectionManager;
import collectible.Collection;

public class KillStreakCollection extends Collection<KillStreakCollectible> {

    public KillStreakCollection(CollectionManager collectionManager, String title, String spriteName) {
        super(collectionManager, title, spriteName);
    }
}
