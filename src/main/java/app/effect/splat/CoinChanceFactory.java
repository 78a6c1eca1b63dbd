/*
 * Builds CoinChance instances, turning a null type into a null result, and supplies a comparator
 * that orders chances by rawChance from highest to lowest.
 */
package app.effect.splat;

import game.core.GameContext;

import java.util.Comparator;

public class CoinChanceFactory {

    public static final Comparator<CoinChance> BY_CHANCE =
            new Comparator<CoinChance>() {
                @Override
                public int compare(CoinChance first, CoinChance last) {
                    // The arguments are compared in swapped order, so the sort is descending: raw
                    // values 3.0 and 1.0 sort with 3.0 first.
                    return Double.compare(last.rawChance, first.rawChance);
                }
            };


    public static CoinChance create(GameContext context, PickupType coinType) {
        if (coinType == null) {
            return null;
        }
        CoinChance coinChance = new CoinChance();
        coinChance.computeChance( context, coinType);
        return coinChance;
    }

}
