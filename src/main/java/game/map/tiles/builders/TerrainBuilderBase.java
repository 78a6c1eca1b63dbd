/*
 * Shared base for builders: subclasses name a near and a far template array, and withTiles builds
 * a new DungeonConfig with one of them in the template slot, reading every other field from the
 * given config
 */
package game.map.tiles.builders;

import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.Template;

public abstract class TerrainBuilderBase implements TerrainBuilder {
	public abstract Template[] getNearTiles();

	// Copies the config, swapping in the near tiles up to levelCount and the far tiles beyond it
	public DungeonConfig withTiles(DungeonConfig dungeonConfig, int level, int levelCount) {
		// The test is inclusive, so with levelCount 3 levels 1 to 3 get getNearTiles and level 4
		// gets getFarTiles; zero or negative levels also get near tiles
		Template[] selected = level <= levelCount ? getNearTiles() : getFarTiles();

		return new DungeonConfig(
				dungeonConfig.topSprite,
				dungeonConfig.sideSprite,
				dungeonConfig.floorPrefix,
				dungeonConfig.otherFloorPrefix,
				dungeonConfig.wallPrefix,
				dungeonConfig.pitPrefix,
				dungeonConfig.option1,
				dungeonConfig.option2,
				dungeonConfig.option3,
				dungeonConfig.option4,
				dungeonConfig.option5,
				dungeonConfig.option6,
				dungeonConfig.option7,
				dungeonConfig.option8,
				dungeonConfig.variant,
				selected,
				dungeonConfig.extra,
				dungeonConfig.lastOption);
	}

	public abstract Template[] getFarTiles();
}
