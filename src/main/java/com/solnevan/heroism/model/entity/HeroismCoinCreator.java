/*
 * Keeps a 100-slot table of heroism coin tiers derived from upgrade values, and draws one slot at
 * random per call. The table is filled from tier 5 downward: tier 5 claims a slot count equal to
 * its value, tiers 4 to 1 each claim their fraction of whatever is still free, and plain heroism
 * fills the remainder. Slots begin null, so an upgrade, a save load or a reset must run before
 * getCoinType.
 */
package com.solnevan.heroism.model.entity;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.Values;
import com.solnevan.heroism.util.Rand;

public class HeroismCoinCreator {
    /**
     * Each entry represents one percent of chance.
     */
    private CoinType[] percentArray = new CoinType[100];

    public void onHeroismChancePercentUpgrade(State state) {
        populateCoinTypeArray(state);
    }

    public void onSaveLoad(State state) {
        populateCoinTypeArray(state);
    }

    public void resetCoinCreator() {
        resetCoinTypeArray();
    }

    private void populateCoinTypeArray(State state) {
        Values values = state.values;

        int arrayIndex = 0;
        int arrayLength = 100;

        // The value is taken as a count of slots, capped at 100.
        int numberOfCoinType5 = Math.min(arrayLength, values.upgradeHeroismChancePercent5.getValue());
        if (numberOfCoinType5 > 0) {
            for (int i = 0; i < numberOfCoinType5; i++) {
                percentArray[arrayIndex] = CoinType.HEROISM5;
                arrayIndex++;
            }
        }

        float percentCoinType4 = Math.min(1, values.upgradeHeroismChancePercent4.getPercentAsFraction());
        if (percentCoinType4 > 0) {
            // Truncated share of the unclaimed slots. Example: tier 5 = 20 leaves 80; tier 4 at
            // 10% takes 8, and tier 2 at 50% of the remaining 72 takes 36.
            int numberOfCoinType4 = (int)(percentCoinType4 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType4; i++) {
                percentArray[arrayIndex] = CoinType.HEROISM4;
                arrayIndex++;
            }
        }

        float percentCoinType3 = Math.min(1, values.upgradeHeroismChancePercent3.getPercentAsFraction());
        if (percentCoinType3 > 0) {
            int numberOfCoinType3 = (int)(percentCoinType3 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType3; i++) {
                percentArray[arrayIndex] = CoinType.HEROISM3;
                arrayIndex++;
            }
        }

        float percentCoinType2 = Math.min(1, values.upgradeHeroismChancePercent2.getPercentAsFraction());
        if (percentCoinType2 > 0) {
            int numberOfCoinType2 = (int)(percentCoinType2 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType2; i++) {
                percentArray[arrayIndex] = CoinType.HEROISM2;
                arrayIndex++;
            }
        }

        float percentCoinType1 = Math.min(1, values.upgradeHeroismChancePercent1.getPercentAsFraction());
        if (percentCoinType1 > 0) {
            int numberOfCoinType1 = (int)(percentCoinType1 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType1; i++) {
                percentArray[arrayIndex] = CoinType.HEROISM1;
                arrayIndex++;
            }
        }

        // Remaining unclaimed slots become plain heroism coins.
        while (arrayIndex < arrayLength) {
            percentArray[arrayIndex] = CoinType.HEROISM;
            arrayIndex++;
        }
    }

    /**
     * Every draw now returns plain heroism.
     */
    private void resetCoinTypeArray() {
        for (int i = 0; i < percentArray.length; i++) {
            percentArray[i] = CoinType.HEROISM;
        }
    }

    /**
     * The chance of a tier equals its share of the 100 slots.
     */
    public CoinType getCoinType() {
        return percentArray[Rand.randomInt(100)];
    }
}
