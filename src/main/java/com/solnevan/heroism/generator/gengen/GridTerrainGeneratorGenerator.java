/*
 * Contract for a factory that turns game state, a base dungeon setting, a level, the deepest level
 * and a seed into a terrain generator.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;

public interface GridTerrainGeneratorGenerator {
	GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
												  int level, int deepestLevel, long seed);
}
