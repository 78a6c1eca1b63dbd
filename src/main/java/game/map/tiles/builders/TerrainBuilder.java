/*
 * Declares the one factory call that turns a context, config, level position and seed into a
 * TerrainGenerator
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;

public interface TerrainBuilder {
	TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed);
}
