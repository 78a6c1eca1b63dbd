/*
 * Item bonus collectible built on IdentifiableCollectible from its description's label, icon key
 * and description key. On identification, it searches the scene's item bonus collection for
 * another identified entry holding the same description instance. If it finds one, it stacks into
 * it and removes itself, then increments the collection's count.
 */
package game.collectible.itembonus;

import game.core.GameContext;
import collectible.Collectible;
import com.game.app.world.collectible.CollectibleCollection;
import collectible.IdentifiableCollectible;

public class ItemBonusCollectible extends IdentifiableCollectible implements Collectible {

    public final ItemBonusDescription description;

    public ItemBonusCollectible(GameContext game, ItemBonusDescription description) {
        super(game, description.label, description.iconKey, description.descriptionKey);
        this.description = description;
    }

    @Override
    public void identify(GameContext gameContext) {
        super.identify(gameContext);

        // Merge into an already identified collectible of the same description, if there is one.
        CollectibleCollection<ItemBonusCollectible> itemBonusCollection = gameContext.sceneGraph.itemBonusCollection;
        ItemBonusCollectible stackableElement = null;
        for (ItemBonusCollectible collectible : itemBonusCollection.items) {
            // The comparison is by reference, so two separate description instances with equal
            // fields never merge; the check against this keeps an item from matching itself.
            if (collectible != this
                    && collectible.identified
                    && (collectible.description == this.description)) {
                stackableElement = collectible;
                break;
            }
        }

        if (stackableElement != null) {
            stackableElement.stackWith(gameContext, this);
            itemBonusCollection.removeItem(this);
        }
        itemBonusCollection.incrementCount();
    }

    @Override
    public void applyEffect(GameContext game) {
    }
}
