/*
 * Produces the melee-dungeon terrain generator for one level. The setting passed in is first
 * replaced by the inherited getDungeonSettingForLevel result for this level and the deepest level.
 * The actual builder is TinyRoomDungeonGridTerrainGenerator, which receives that setting with the
 * state. The room-description overrides return the MeleeDungeonRoomDescriptions arrays for stairs
 * up and down and for the bottom level.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.TinyRoomDungeonGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.MeleeDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class MeleeDungeonGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator {

	@Override
	public GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
														 int level, int deepestLevel, long seed) {
		dungeonSetting = getDungeonSettingForLevel(dungeonSetting, level, deepestLevel);

		return new TinyRoomDungeonGridTerrainGenerator(state, dungeonSetting);
	}

	@Override
	RoomDescription[] getRequiredRoomDescriptions() {
		return MeleeDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
	}

	@Override
	RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
		return MeleeDungeonRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
	}

}
