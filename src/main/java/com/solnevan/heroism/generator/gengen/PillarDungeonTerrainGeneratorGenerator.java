/*
 * Produces the pillar-dungeon terrain generator for one level. The incoming setting is first
 * adjusted by the inherited getDungeonSettingForLevel, using the level and deepest level. The
 * result goes, with the state, to PillarDungeonBspGridTerrainGenerator. The two room-description
 * overrides return the PillarDungeonRoomDescriptions arrays for stairs up and down and for the
 * bottom level.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.PillarDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.PillarDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class PillarDungeonTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator {

	@Override
	public GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
														 int level, int deepestLevel, long seed) {
		dungeonSetting = getDungeonSettingForLevel(dungeonSetting, level, deepestLevel);

		return new PillarDungeonBspGridTerrainGenerator(state, dungeonSetting);
	}

	@Override
	RoomDescription[] getRequiredRoomDescriptions() {
		return PillarDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
	}

	@Override
	RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
		return PillarDungeonRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
	}
}
