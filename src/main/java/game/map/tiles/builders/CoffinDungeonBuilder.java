/*
 * Creates a CastleBottomLevelGen tagged with MapFeatureType.COFFIN_DUNGEON and gives it a config
 * whose templates come from RulePresetsAlt through the level test in withTiles
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.map.feature.MapFeatureType;
import app.terrain.TerrainGenerator;
import dungeon.generator.CastleBottomLevelGen;
import dungeon.generator.DungeonConfig;
import app.dungeon.layout.split.RulePresetsAlt;
import app.dungeon.layout.split.Template;

public class CoffinDungeonBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		// Only the feature type and the template arrays separate this from PotDungeonBuilder,
		// which builds the same generator class with POT_DUNGEON
		return new CastleBottomLevelGen(context, withTiles(dungeonConfig, level, levelCount), MapFeatureType.COFFIN_DUNGEON);
	}

	@Override
	public Template[] getNearTiles() {
		return RulePresetsAlt.groupsOfRules;
	}

	@Override
	public Template[] getFarTiles() {
		return RulePresetsAlt.edgeGroups;
	}
}
