/*
 * Pools TimedHeroismCoinFountain entries, passing each one the shared game context and the pickup
 * kind chosen at construction; pool sizes stay at the base's 25.
 */
package app.loot.factory;

import game.core.GameContext;
import app.effect.splat.PickupType;
import app.effect.splat.TimedHeroismCoinFountain;
import app.pool.Poolable;

public class EpicLootFactory extends AbstractLootFactory {

    public EpicLootFactory(GameContext game, PickupType lootKind) {
        super(game, lootKind);
    }

    @Override
    public Poolable createEntry() {
        return new TimedHeroismCoinFountain(game, lootKind);
    }


}
