/*
 * Pools CoinPickup entries for a caller-chosen pickup kind, giving each the game context; both
 * size hooks keep the base's 25.
 */
package app.loot.factory;

import game.core.GameContext;
import app.effect.splat.CoinPickup;
import app.effect.splat.PickupType;
import app.pool.Poolable;

public class StandardLootFactory extends AbstractLootFactory {
    public StandardLootFactory(GameContext game, PickupType lootKind) {
        super(game, lootKind);
    }

    @Override
    public Poolable createEntry() {
        return new CoinPickup(game, lootKind);
    }


}
