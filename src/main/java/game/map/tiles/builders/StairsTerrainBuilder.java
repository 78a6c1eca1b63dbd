/*
 * Creates a castle generator per level, BspCastleGen when level equals levelCount and
 * CastleSimpleGen otherwise, with TileSets arrays as the templates
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.BspCastleGen;
import dungeon.generator.CastleSimpleGen;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.Template;
import app.dungeon.layout.split.TileSets;

public class StairsTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		// Built before the branch so both generators get the same config; at level == levelCount
		// withTiles still picks noTiles because its test is <=, and only levels past levelCount
		// get floorPatterns
		DungeonConfig generationConfig = withTiles(dungeonConfig, level, levelCount);
		// The last level gets its own generator
		if (level == levelCount) {
			return new BspCastleGen(context, generationConfig);
		}
		return new CastleSimpleGen(context, generationConfig);
	}

	@Override
	public Template[] getNearTiles() {
		return TileSets.noTiles;
	}

	@Override
	public Template[] getFarTiles() {
		return TileSets.floorPatterns;
	}
}
