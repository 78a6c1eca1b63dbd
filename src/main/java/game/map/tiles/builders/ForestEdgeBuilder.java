/*
 * Creates a HellDungeonGenerator per level, using DefaultStyles arrays as the templates that
 * withTiles places in the rebuilt config
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.HellDungeonGenerator;
import app.dungeon.layout.split.DefaultStyles;
import app.dungeon.layout.split.Template;

public class ForestEdgeBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		return new HellDungeonGenerator(context, withTiles(dungeonConfig, level, levelCount));
	}

	/**
	 * bodyStyles applies for level <= levelCount and footerStyles when level is greater, so level
	 * 3 of 2 gets footerStyles
	 */
	@Override
	public Template[] getNearTiles() {
		return DefaultStyles.bodyStyles;
	}

	@Override
	public Template[] getFarTiles() {
		return DefaultStyles.footerStyles;
	}
}
