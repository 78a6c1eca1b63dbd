/*
 * A stat-backed collectible for one orb description, drawn with the base sprite until identified
 * and with its pickup type's sprite afterwards. Identifying it merges it into an already
 * identified item of the same description in the scene graph's orb-fountain collection and removes
 * it from that collection. The collection count goes up in every case.
 */
package collectible.orb;

import game.core.Game;
import collectible.Collectible;
import collectible.Collection;
import collectible.StatCollectible;

import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class OrbFountainCollectible extends StatCollectible implements Collectible {
    /**
     * Kept because getSprite takes no game argument, but the pickup type needs one to resolve its
     * sprite.
     */
    public final Game game;
    public final OrbDescription description;

    public OrbFountainCollectible(Game game, OrbDescription description) {
        super(game, description.name, description.descriptionKey, description.label,
                game.statsTracker.getStat(description.statKey), description.cost);
        this.game = game;
        this.description = description;
    }

    @Override
    public Sprite getSprite() {
        if (identified) {
            return description.coinType.getSprite(this.game);
        }

        return super.getSprite();
    }

    @Override
    public void identify(Game game) {
        super.identify(game);

        Collection orbFountainsCollection = game.sceneGraph.orbFountainsCollection;
        OrbDescription collectionItemDescription = this.description;
        List<OrbFountainCollectible> collectionItems = orbFountainsCollection.items;
        // Stack onto an already identified item of the same description, if any.
        OrbFountainCollectible existingCollectionItem = null;
        for (int i = 0, size = collectionItems.size(); i < size; i++) {
            OrbFountainCollectible potentialExistingItem = collectionItems.get(i);
            // The item may itself be in the list, so it is excluded. Matching is by reference to
            // the registered description.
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
            orbFountainsCollection.removeItem(this);
        }

        orbFountainsCollection.incrementCount();
    }
}
