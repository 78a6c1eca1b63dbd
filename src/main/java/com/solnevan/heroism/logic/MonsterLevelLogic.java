/*
 * Sets enemy levels from the highest party level plus the number of companions. Bosses and mega
 * bosses get larger integer-division bonuses and fixed offsets.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;

public class MonsterLevelLogic {
    public static int getMonsterLevel(State state) {
        int partyLevel = state.party.getMaxPartyLevel();
        // Party level 30 with one companion: 30 + 3 + 2 + 1 = 36.
        return partyLevel + (partyLevel / 9) + (partyLevel / 15) + state.party.getCompanionCount();
    }

    public static int getBossMonsterLevel(State state) {
        int partyLevel = state.party.getMaxPartyLevel();
        // Party level 30 with one companion gives a boss level of 30 + 10 + 3 + 1 + 5 = 49, and a
        // mega boss level of 30 + 15 + 4 + 1 + 12 = 62.
        return partyLevel + (partyLevel / 3) + (partyLevel / 10) + state.party.getCompanionCount() + 5;
    }

    public static int getMegaBossMonsterLevel(State state) {
        int partyLevel = state.party.getMaxPartyLevel();
        return partyLevel + (partyLevel / 2) + (partyLevel / 7) + state.party.getCompanionCount() + 12;
    }
}
