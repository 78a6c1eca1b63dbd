/*
 * Creates a CastleBottomLevelGen tagged with MapFeatureType.POT_DUNGEON, and withTiles picks the
 * templates for its config from the RoomTemplates arrays below
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.map.feature.MapFeatureType;
import app.terrain.TerrainGenerator;
import dungeon.generator.CastleBottomLevelGen;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RoomTemplates;
import app.dungeon.layout.split.Template;

public class PotDungeonBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		// Builds the same generator class as CoffinDungeonBuilder; only the feature type passed
		// here and the template arrays differ
		return new CastleBottomLevelGen(context, withTiles(dungeonConfig, level, levelCount), MapFeatureType.POT_DUNGEON);
	}

	@Override
	public Template[] getNearTiles() {
		return RoomTemplates.doorWalls;
	}

	@Override
	public Template[] getFarTiles() {
		return RoomTemplates.allWalls;
	}
}
