/*
 * Contract for terrain generators: generate from a grid's seed, generate within explicit bounds,
 * and supply a grid's monster creator.
 */
package com.solnevan.heroism.generator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.monster.MonsterCreator;

public interface GridTerrainGenerator {
	void generateTerrain(Grid grid, long gridSeed, boolean populate);
	void generateTerrain(Grid grid, Rectangle gridBounds, long gridSeed, boolean populate);
	MonsterCreator getMonsterCreator(State state, Grid grid);
}
