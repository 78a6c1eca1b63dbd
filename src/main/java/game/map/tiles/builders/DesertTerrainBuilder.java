/*
 * Creates a FarmDungeonGen for one level, with LedgeRules arrays as the templates that withTiles
 * swaps into the rebuilt config
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.FarmDungeonGen;
import app.dungeon.layout.split.LedgeRules;
import app.dungeon.layout.split.Template;

public class DesertTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new FarmDungeonGen(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * ledgeSetsA covers levels up to levelCount inclusive and ledgeSetsC covers the rest, e.g.
	 * level 7 of 6
	 */
	@Override
	public Template[] getNearTiles() {
		return LedgeRules.ledgeSetsA;
	}

	@Override
	public Template[] getFarTiles() {
		return LedgeRules.ledgeSetsC;
	}
}
