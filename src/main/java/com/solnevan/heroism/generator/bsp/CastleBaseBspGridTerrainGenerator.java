/*
 * Serves as a castle base for the BSP generators: it adds a castle room tree builder and replaces
 * monster population, so each generated grid gets regular monsters plus a batch of boss-class
 * monsters, not only the deepest dungeon level. Regular creators come from the CASTLE map feature.
 * The regular and boss tasks share one seeded Random and are queued in that order.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.decorations.DecorationUtil;
import com.solnevan.heroism.generator.bsp.splitter.CastleRoomBspNodeSplitter;
import com.solnevan.heroism.logic.MonsterLevelLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Rand;

import java.util.List;
import java.util.Random;

abstract class CastleBaseBspGridTerrainGenerator extends BspGridTerrainGenerator {

	CastleBaseBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
		super(state, dungeonSetting);
	}

	/**
	 * Works like the parent's tree builders but uses CastleRoomBspNodeSplitter.
	 */
	BspNode getCastleRoomBspTree(Rectangle bounds, long randomSeed) {
		BspNode bspRoot = new BspNode(bounds);
		CastleRoomBspNodeSplitter nodeSplitter = new CastleRoomBspNodeSplitter(new Random(randomSeed));
		nodeSplitter.split(bspRoot);
		return bspRoot;
	}

	@Override
	void createMonsters(final Grid grid, final List<BspNode> leafNodes, final long randomSeed) {
		final MonsterCreator monsterCreator = getMonsterCreator(state, grid);
		if (monsterCreator == null) {
			return;
		}
		final Random random = new Random(randomSeed);
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				populateGridWithMonsters(grid, leafNodes, monsterCreator, random);
			}

			@Override
			public String getDescription() {
				return "create monsters";
			}
		});
		final MonsterCreator bossCreator = MonsterCreators.getBossMonsterCreator();
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				createBossMonsters(grid, leafNodes, bossCreator, random);
			}

			@Override
			public String getDescription() {
				return "create boss monsters";
			}
		});
	}

	/**
	 * Spawns as many boss-creator monsters as the regular count for this level, each at bossLevel;
	 * monsterLevel only sizes that count. Each monster picks a random leaf and passes 15, rather
	 * than the parent's 10, to the floor-tile search.
	 */
	private void createBossMonsters(Grid grid, List<BspNode> leafNodes, MonsterCreator monsterCreator, Random random) {
		final int monsterLevel = MonsterLevelLogic.getMonsterLevel(state);
		final int bossLevel = MonsterLevelLogic.getBossMonsterLevel(state);
		final boolean isOverland = grid.getWorldGrid().isOverland();
		int numMonstersToSpawn = SettingsValues.getMonstersForLevel(isOverland, monsterLevel, state.party);
		GridTile tile;
		BspNode node;
		int numLeafNodes = leafNodes.size();
		for (int index = 0; index < numMonstersToSpawn; ++index) {
			node = leafNodes.get(Rand.randomInt(numLeafNodes));
			tile = DecorationUtil.findAvailableFloorTile(grid, node, random, 15);
			if (tile != null) { // it's possible not to find an empty tile after several tries.
				monsterCreator.createMonster(state, tile, bossLevel);
			}
		}
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.CASTLE);
	}
}
