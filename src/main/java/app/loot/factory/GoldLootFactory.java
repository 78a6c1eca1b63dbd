/*
 * Pools CoinEffect entries for the GOLD kind; createEntry reads lootKind from the superclass,
 * which the constructor always sets to GOLD.
 */
package app.loot.factory;

import game.core.GameContext;
import app.effect.splat.CoinEffect;
import app.effect.splat.PickupType;
import app.pool.Poolable;

public class GoldLootFactory extends AbstractLootFactory {

    public GoldLootFactory(GameContext game) {
        super(game, PickupType.GOLD);
    }

    @Override
    public Poolable createEntry() {
        return new CoinEffect(game, this.lootKind);
    }


}
