/*
 * Creates a FortressDungeonGen from two configs: the incoming one rebuilt by withTiles, and a cave
 * config built here from sprite prefixes drawn at random. The draws use a Random seeded with
 * levelSeed, so the same seed yields the same four prefixes every time
 */
package game.map.tiles.builders;

import game.core.GameContext;
import app.terrain.TerrainGenerator;
import dungeon.generator.DungeonConfig;
import dungeon.generator.FortressDungeonGen;
import app.dungeon.layout.split.RuleSets;
import app.dungeon.layout.split.Template;
import com.solnevan.heroism.sprite.metadata.object.FloorSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.PitSpritesheetMetadata;
import com.solnevan.heroism.sprite.metadata.object.WallSpritesheetMetadata;

import java.util.Random;

public class IceCaveTerrainBuilder extends TerrainBuilderBase implements TerrainBuilder {
	@Override
	public TerrainGenerator createArea(GameContext context, DungeonConfig dungeonConfig, int level, int levelCount, long levelSeed) {
		DungeonConfig generationConfig = withTiles(dungeonConfig, level, levelCount);

		// The nextInt calls run in a fixed order on this one seeded Random, so reordering or
		// adding a draw changes which prefixes a given levelSeed produces
		Random random = new Random(levelSeed);
		String floorPrefix = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
		String otherFloorPrefix;
		// The second floor prefix must differ from the first
		do {
			otherFloorPrefix = FloorSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(FloorSpritesheetMetadata.CAVE_PREFIXES.length)];
		} while (otherFloorPrefix.equals(floorPrefix));
		String wallPrefix = WallSpritesheetMetadata.CAVE_PREFIXES[random.nextInt(WallSpritesheetMetadata.CAVE_PREFIXES.length)];
		String pitPrefix = PitSpritesheetMetadata.PREFIXES[random.nextInt(PitSpritesheetMetadata.PREFIXES.length)];

		// The sixteenth argument, the template slot that withTiles fills, is null here, and
		// templates reach the generator through generationConfig instead
		DungeonConfig caveConfig = new DungeonConfig(
				"ICE_CAVE4",
				"ICE_CAVE3",
				floorPrefix,
				otherFloorPrefix,
				wallPrefix,
				pitPrefix,
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				false,
				1,
				null,
				null,
				false);

		return new FortressDungeonGen(context, generationConfig, caveConfig);
	}

	@Override
	public Template[] getNearTiles() {
		return RuleSets.combinedRuleSets;
	}

	@Override
	public Template[] getFarTiles() {
		return RuleSets.groupedRuleSets;
	}
}
