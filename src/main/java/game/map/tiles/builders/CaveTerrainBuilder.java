/*
 * Creates a HellGenerator for one level, with EdgeRules supplying the templates that withTiles
 * writes into the rebuilt config it receives
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.HellGenerator;
import app.dungeon.layout.split.EdgeRules;
import app.dungeon.layout.split.Template;

public class CaveTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new HellGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * edgeSets applies while level <= levelCount and outerEdgeSets once level exceeds it, e.g.
	 * level 4 of 3
	 */
	@Override
	public Template[] getNearTiles() {
		return EdgeRules.edgeSets;
	}

	@Override
	public Template[] getFarTiles() {
		return EdgeRules.outerEdgeSets;
	}
}
