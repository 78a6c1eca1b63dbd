/*
 * Builds a hell level from a spaced BSP tree. It makes rooms in the leaves, traces hallways over
 * the tree, then assigns floors and doors, with optional room pits and optional pits on empty
 * tiles. Unlike the walled generators beside it, no createWalls step is called. Decorations get a
 * fresh Random from the seed, and monsters, coins and destinations follow as in the other BSP
 * generators.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;

import java.util.List;
import java.util.Random;

public class HellBspGridTerrainGenerator extends BspGridTerrainGenerator {

	/**
	 * Handed to the superclass too; gates side rooms, pits, empty-tile pits and coins.
	 */
	private DungeonSetting dungeonSetting;

	public HellBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
		super(state, dungeonSetting);

		this.dungeonSetting = dungeonSetting;
	}

	@Override
	public void generateTerrain(Grid grid, Rectangle terrainBounds, long seed, boolean addMonsters) {
		BspNode bspTree = getSpacedBspTree(terrainBounds, seed);
		List<BspNode> mapLeafNodes = getLeafNodes(bspTree);
		createRooms(mapLeafNodes, dungeonSetting.createSideRooms, seed);
		// Called after createRooms and before floors are assigned, and given the root node rather
		// than the leaf list.
		createHallways(grid, bspTree, seed);
		assignRoomFloorTiles(grid, mapLeafNodes);
		createDoors(grid, mapLeafNodes, seed);
		if (dungeonSetting.createPits) {
			createPits(grid, mapLeafNodes, seed);
		}

		if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
			createEmptyTilePits(grid, terrainBounds);
		}

		RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, mapLeafNodes, dungeonSetting, new Random(seed));

		TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
		tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, mapLeafNodes, terrainBounds);

		if (addMonsters) {
			createMonsters(grid, mapLeafNodes, seed);
		}

		// Coins need both addMonsters and the setting's createCoins flag.
		if (addMonsters && dungeonSetting.createCoins) {
			createHeroismCoins(grid, mapLeafNodes, seed);
		}

		createMonsterDestinationsTask(grid, mapLeafNodes);
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.HELL);
	}
}
