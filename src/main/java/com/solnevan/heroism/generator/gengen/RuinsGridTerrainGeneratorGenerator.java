/*
 * Produces the ruins terrain generator for one level. The setting passed in is first replaced by
 * the inherited getDungeonSettingForLevel result for this level and the deepest level. It is then
 * given to RuinsBspGridTerrainGenerator together with the state and a false flag. The
 * room-description overrides return RuinsRoomDescriptions arrays for stairs up and down and for
 * the bottom level.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.RuinsBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;
import com.solnevan.heroism.generator.bsp.decorator.RuinsRoomDescriptions;

public class RuinsGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator  {
	@Override
	public GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
														 int level, int deepestLevel, long seed) {
		dungeonSetting = getDungeonSettingForLevel(dungeonSetting, level, deepestLevel);
		return new RuinsBspGridTerrainGenerator(state, dungeonSetting, false);
	}

	@Override
	RoomDescription[] getRequiredRoomDescriptions() {
		return RuinsRoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
	}

	@Override
	RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
		return RuinsRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
	}
}
