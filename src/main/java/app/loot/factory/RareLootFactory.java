/*
 * Pools ExperienceFountainCoin entries for a caller-chosen pickup kind, handing each the game
 * context; it keeps the base's sizes of 25.
 */
package app.loot.factory;

import game.core.GameContext;
import app.effect.splat.ExperienceFountainCoin;
import app.effect.splat.PickupType;
import app.pool.Poolable;

public class RareLootFactory extends AbstractLootFactory {

    public RareLootFactory(GameContext game, PickupType lootKind) {
        super(game, lootKind);
    }

    @Override
    public Poolable createEntry() {
        return new ExperienceFountainCoin(game, lootKind);
    }


}
