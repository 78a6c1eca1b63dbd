/*
 * Counts defeated castles toward a total of four; onCastleDefeat increments only below that total,
 * so the count stops at four.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;

public class CastleLogic {
    private static final int TOTAL_CASTLE_COUNT = 4;

    public static boolean isAllCastlesDefeated(State state) {
        return state.values.defeatedCastleCount.getValue() >= TOTAL_CASTLE_COUNT;
    }

    public static void onCastleDefeat(State state) {
        if (!isAllCastlesDefeated(state)) {
            state.values.defeatedCastleCount.incrementValue(1);
        }
    }
}
