/*
 * Holds the game context and pickup kind that each coin-entry subclass passes to every entry it
 * constructs.
 */
package app.loot.factory;

import game.core.GameContext;
import app.effect.splat.CoinEntity;
import app.effect.splat.PickupType;

public abstract class AbstractLootFactory extends BaseLootFactory<CoinEntity> {
    public final GameContext game;
    public final PickupType lootKind;

    public AbstractLootFactory(GameContext game, PickupType lootKind) {
        this.game = game;
        this.lootKind = lootKind;
    }

    @Override
    public String describe() {
        return this.getClass().getSimpleName() + "-" + lootKind;
    }


}
