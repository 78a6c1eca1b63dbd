/*
 * Builds an Attack scaled to a given level using the game State.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.State;

public interface AttackCreator {

    Attack createAttack(State state, int level);

}
