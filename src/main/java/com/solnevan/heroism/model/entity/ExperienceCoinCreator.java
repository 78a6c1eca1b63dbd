/*
 * Builds a 100-slot table of experience coin tiers from upgrade values, then picks one slot at
 * random, so each slot stands for one percent. Tiers fill from the highest down. Tier 5 takes as
 * many slots as its value, each lower tier takes its fraction of the slots still free, and plain
 * coins fill the rest. Slots start null, so the table must be populated (after an upgrade or a
 * save load) or reset before getCoinType is called.
 */
package com.solnevan.heroism.model.entity;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.value.Values;
import com.solnevan.heroism.util.Rand;

public class ExperienceCoinCreator {
    /**
     * One slot per percent of chance.
     */
    private CoinType[] percentArray = new CoinType[100];

    public void onExperienceChancePercentUpgrade(State state) {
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

        // Tier 5 is a raw slot count, capped at 100.
        int numberOfCoinType5 = Math.min(arrayLength, values.upgradeExperienceChancePercent5.getValue());
        if (numberOfCoinType5 > 0) {
            for (int i = 0; i < numberOfCoinType5; i++) {
                percentArray[arrayIndex] = CoinType.EXPERIENCE5;
                arrayIndex++;
            }
        }

        float percentCoinType4 = Math.min(1, values.upgradeExperienceChancePercent4.getPercentAsFraction());
        if (percentCoinType4 > 0) {
            // A fraction of the free slots, truncated. Example: tier 5 = 10 leaves 90 free; tier 4
            // at 50% takes 45, and tier 3 at 25% then takes (int)(0.25 * 45) = 11.
            int numberOfCoinType4 = (int)(percentCoinType4 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType4; i++) {
                percentArray[arrayIndex] = CoinType.EXPERIENCE4;
                arrayIndex++;
            }
        }

        float percentCoinType3 = Math.min(1, values.upgradeExperienceChancePercent3.getPercentAsFraction());
        if (percentCoinType3 > 0) {
            int numberOfCoinType3 = (int)(percentCoinType3 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType3; i++) {
                percentArray[arrayIndex] = CoinType.EXPERIENCE3;
                arrayIndex++;
            }
        }

        float percentCoinType2 = Math.min(1, values.upgradeExperienceChancePercent2.getPercentAsFraction());
        if (percentCoinType2 > 0) {
            int numberOfCoinType2 = (int)(percentCoinType2 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType2; i++) {
                percentArray[arrayIndex] = CoinType.EXPERIENCE2;
                arrayIndex++;
            }
        }

        float percentCoinType1 = Math.min(1, values.upgradeExperienceChancePercent1.getPercentAsFraction());
        if (percentCoinType1 > 0) {
            int numberOfCoinType1 = (int)(percentCoinType1 * Math.max(0, arrayLength - arrayIndex));
            for (int i = 0; i < numberOfCoinType1; i++) {
                percentArray[arrayIndex] = CoinType.EXPERIENCE1;
                arrayIndex++;
            }
        }

        // Every slot not claimed by an upgrade tier becomes a plain experience coin.
        while (arrayIndex < arrayLength) {
            percentArray[arrayIndex] = CoinType.EXPERIENCE;
            arrayIndex++;
        }
    }

    /**
     * Makes every draw a plain experience coin.
     */
    private void resetCoinTypeArray() {
        for (int i = 0; i < percentArray.length; i++) {
            percentArray[i] = CoinType.EXPERIENCE;
        }
    }

    /**
     * Picks a random slot, so a tier's chance is its slot count out of 100.
     */
    public CoinType getCoinType() {
        return percentArray[Rand.randomInt(100)];
    }
}
