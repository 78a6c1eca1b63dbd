/*
 * Creates a CemeteryDungeonGen per level, with CorridorTemplates arrays as the templates that
 * withTiles selects for its config
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.CemeteryDungeonGen;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.CorridorTemplates;
import app.dungeon.layout.split.Template;

public class IslandTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new CemeteryDungeonGen(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * mainCorridors applies for level <= levelCount and allCorridors once level passes it, e.g.
	 * level 3 of 2
	 */
	@Override
	public Template[] getNearTiles() {
		return CorridorTemplates.mainCorridors;
	}

	@Override
	public Template[] getFarTiles() {
		return CorridorTemplates.allCorridors;
	}
}
