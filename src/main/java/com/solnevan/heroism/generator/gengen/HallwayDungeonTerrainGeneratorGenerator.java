/*
 * Produces the hallway-dungeon terrain generator for one level. The setting passed in is first
 * swapped for the inherited getDungeonSettingForLevel result for this level and the deepest level.
 * It is then handed, with the state, to HallwayDungeonBspGridTerrainGenerator. The two
 * room-description overrides return HallwayDungeonRoomDescriptions arrays: one for stairs up and
 * down, one for the bottom level.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.HallwayDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.HallwayDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class HallwayDungeonTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator {

	@Override
	public GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
														 int level, int deepestLevel, long seed) {
		// Reassigning the parameter changes only this local reference, not the caller's variable.
		dungeonSetting = getDungeonSettingForLevel(dungeonSetting, level, deepestLevel);

		return new HallwayDungeonBspGridTerrainGenerator(state, dungeonSetting);
	}

	@Override
	RoomDescription[] getRequiredRoomDescriptions() {
		return HallwayDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
	}

	@Override
	RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
		return HallwayDungeonRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
	}
}
