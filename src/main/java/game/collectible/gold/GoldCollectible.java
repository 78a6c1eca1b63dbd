/*
 * Gold collectible that passes a fixed first key to StatCollectible, followed by its definition's
 * key, its label, a stat looked up by sprite name, and its cost. When identified, it merges into
 * an already identified gold collectible that shares the same definition instance.
 */
package game.collectible.gold;

import game.core.GameContext;
import collectible.Collectible;
import com.game.app.world.collectible.CollectibleCollection;
import collectible.CollectibleDefinition;
import collectible.StatCollectible;

public class GoldCollectible extends StatCollectible implements Collectible {

    public final CollectibleDefinition description;

    public GoldCollectible(GameContext game, CollectibleDefinition description) {
        super(game, "GOLD_COIN_20", description.key, description.label, game.statsTracker.getStat(description.spriteName),
                description.cost);
        this.description = description;
    }

    @Override
    public void identify(GameContext gameContext) {
        super.identify(gameContext);

        // Merge into an already identified collectible of the same description, if there is one.
        CollectibleCollection<GoldCollectible> goldCollection = gameContext.sceneGraph.goldCollection;
        GoldCollectible stackableElement = null;
        for (GoldCollectible collectible : goldCollection.items) {
            if (collectible != this && collectible.identified && (collectible.description == this.description)) {
                stackableElement = collectible;
                break;
            }
        }
        // If a match exists, its stack absorbs this one, which then leaves the collection after
        // the loop has exited. The count is incremented either way, and unlike experience, no
        // journal refresh happens.
        if (stackableElement != null) {
            stackableElement.stackWith(gameContext, this);
            goldCollection.removeItem(this);
        }
        goldCollection.incrementCount();
    }

}
