/*
 * Contract for spawning: choose a race, or create a monster of a given level at a tile.
 */
package com.solnevan.heroism.model.monster;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.GridTile;

public interface MonsterCreator {
	MonsterRace selectRandomMonsterRace();
	void createMonster(State state, GridTile tile, int level);
}
