/*
 * Produces the hell terrain generator for one level. The incoming setting is first adjusted
 * through the inherited getDungeonSettingForLevel, using the level and deepest level. The result
 * is passed with the state to HellBspGridTerrainGenerator. The room-description overrides return
 * HellRoomDescriptions arrays.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.HellBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.HellRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class HellGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator {
	@Override
	public GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
														 int level, int deepestLevel, long seed) {
		dungeonSetting = getDungeonSettingForLevel(dungeonSetting, level, deepestLevel);

		return new HellBspGridTerrainGenerator(state, dungeonSetting);
	}

	@Override
	RoomDescription[] getRequiredRoomDescriptions() {
		return HellRoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
	}

	/**
	 * For the deepest level this type returns a stairs-up-and-exit array rather than a
	 * bottom-level array.
	 */
	@Override
	RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
		return HellRoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT;
	}
}
