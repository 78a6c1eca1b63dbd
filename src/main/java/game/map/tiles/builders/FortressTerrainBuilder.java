/*
 * Creates a PillarDungeonGenerator per level, whose config carries templates that withTiles picks
 * from the FloorTemplates arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.PillarDungeonGenerator;
import app.dungeon.layout.split.FloorTemplates;
import app.dungeon.layout.split.Template;

public class FortressTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new PillarDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * mainFloors applies while level <= levelCount and allFloors afterwards, so levels 1 to 3 of 3
	 * get mainFloors and level 4 gets allFloors
	 */
	@Override
	public Template[] getNearTiles() {
		return FloorTemplates.mainFloors;
	}

	@Override
	public Template[] getFarTiles() {
		return FloorTemplates.allFloors;
	}
}
