/*
 * Pools CoinBurstEffect entries for a caller-chosen pickup kind and raises both the initial size
 * and the grow step from the base's 25 to 100.
 */
package app.loot.factory;

import game.core.GameContext;
import app.effect.splat.CoinBurstEffect;
import app.effect.splat.PickupType;
import app.pool.Poolable;

public class LargeLootFactory extends AbstractLootFactory {

    public LargeLootFactory(GameContext game, PickupType lootKind) {
        super(game, lootKind);
    }

    @Override
    public Poolable createEntry() {
        return new CoinBurstEffect(game, lootKind);
    }


    @Override
    public int growStep() {
        return 100;
    }

    @Override
    public int initialSize() {
        return 100;
    }


}
