/*
 * Builds the fortress terrain generator for one dungeon level. The incoming setting is first
 * replaced by the inherited getDungeonSettingForLevel result for this level and the deepest level.
 * That setting then goes, with a fortress cavern setting, to
 * FortressDungeonBspGridTerrainGenerator. The two room-description overrides return the
 * stairs-up-and-down and bottom-level arrays from RoomDescriptions.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.DungeonSettings;
import com.solnevan.heroism.generator.bsp.FortressDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescriptions;

public class FortressGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator {
	@Override
	public GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
														 int level, int deepestLevel, long seed) {
		dungeonSetting = getDungeonSettingForLevel(dungeonSetting, level, deepestLevel);
		// The seed reaches the generator only through the cavern setting built from it.
		return new FortressDungeonBspGridTerrainGenerator(state, dungeonSetting,
				                                             DungeonSettings.createFortressCavernSetting(seed));
	}

	@Override
	RoomDescription[] getRequiredRoomDescriptions() {
		return RoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
	}

	@Override
	RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
		return RoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
	}
}
