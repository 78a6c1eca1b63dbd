/*
 * Creates a HallwayDungeonGenerator per level from the incoming config, which withTiles rebuilds
 * with one of the RoomPresets arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.HallwayDungeonGenerator;
import app.dungeon.layout.split.RoomPresets;
import app.dungeon.layout.split.Template;

public class RoadTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new HallwayDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * mixedTemplates applies up to levelCount inclusive and coastTemplates to levels past it, e.g.
	 * level 4 of 3
	 */
	@Override
	public Template[] getNearTiles() {
		return RoomPresets.mixedTemplates;
	}

	@Override
	public Template[] getFarTiles() {
		return RoomPresets.coastTemplates;
	}
}
