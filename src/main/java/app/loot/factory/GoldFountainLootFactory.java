/*
 * Pools TimedCoinFountain entries and fixes the pickup kind to GOLD_FOUNTAIN, both in lootKind,
 * which describe() reports, and in each new entry.
 */
package app.loot.factory;

import game.core.GameContext;
import app.effect.splat.PickupType;
import app.effect.splat.TimedCoinFountain;
import app.pool.Poolable;

public class GoldFountainLootFactory extends AbstractLootFactory {

    public GoldFountainLootFactory(GameContext game) {
        super(game, PickupType.GOLD_FOUNTAIN);
    }

    @Override
    public Poolable createEntry() {
        return new TimedCoinFountain(game, PickupType.GOLD_FOUNTAIN);
    }


}
