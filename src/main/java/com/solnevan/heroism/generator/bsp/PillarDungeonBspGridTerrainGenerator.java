/*
 * Builds a pillar dungeon from a larger-room BSP tree whose leaves become node-sized rooms with
 * walls and doors. PillarCreator.createPillarsTasksFillPartial then adds pillar tasks for those
 * rooms. No room pit step is called, so pits come only from the empty-tile setting. Decorations,
 * sprite evaluation, optional monsters and coins, and monster destinations follow in that order,
 * each seeded from the same seed.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.creator.PillarCreator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;

import java.util.List;
import java.util.Random;

public class PillarDungeonBspGridTerrainGenerator extends BspGridTerrainGenerator {

	/**
	 * Handed to the superclass too; gates empty-tile pits and coins, and drives decorations and
	 * sprites.
	 */
	private DungeonSetting dungeonSetting;

	public PillarDungeonBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
		super(state, dungeonSetting);

		this.dungeonSetting = dungeonSetting;
	}

	@Override
	public void generateTerrain(Grid grid, Rectangle terrainBounds, long seed, boolean createMonsters) {
		BspNode bspTree = getLargerRoomBspTree(terrainBounds, seed);
		List<BspNode> mapLeafNodes = getLeafNodes(bspTree);

		createNodeSizedRooms(mapLeafNodes);
		assignRoomFloorTiles(grid, mapLeafNodes);
		createWalls(grid, mapLeafNodes);
		createDoors(grid, mapLeafNodes, seed);
		// Called after walls and doors and before empty-tile pits, with the same seed as every
		// other step.
		PillarCreator.createPillarsTasksFillPartial(state, grid, mapLeafNodes, seed);

		if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
			createEmptyTilePits(grid, terrainBounds);
		}

		RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, mapLeafNodes, dungeonSetting, new Random(seed));

		TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
		tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, mapLeafNodes, terrainBounds);

		if (createMonsters) {
			createMonsters(grid, mapLeafNodes, seed);
		}

		// Coins need both createMonsters and the setting's createCoins flag.
		if (createMonsters && dungeonSetting.createCoins) {
			createHeroismCoins(grid, mapLeafNodes, seed);
		}

		createMonsterDestinationsTask(grid, mapLeafNodes);
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.PILLAR_DUNGEON);
	}
}
