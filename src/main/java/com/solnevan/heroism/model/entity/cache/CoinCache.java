/*
 * Supplies pooled coins, all of the type given at construction; EntityCache asks for a new coin
 * only when no stored one is free.
 */
package com.solnevan.heroism.model.entity.cache;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.CoinType;

public class CoinCache extends EntityCache<Coin> {
    private CoinType coinType;

    public CoinCache(CoinType coinType) {
        this.coinType = coinType;
    }

    @Override
    protected Coin createEntityInstance(State state) {
        return new Coin(state, coinType, 1);
    }
}
