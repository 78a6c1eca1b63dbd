/*
 * Produces the sewer terrain generator for one level. The incoming setting is first adjusted
 * through the inherited getDungeonSettingForLevel, using the level and deepest level. The result
 * is passed with the state to SewerDungeonBspGridTerrainGenerator. The two room-description
 * overrides return the SewerDungeonRoomDescriptions arrays for stairs up and down and for the
 * bottom level.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.SewerDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;
import com.solnevan.heroism.generator.bsp.decorator.SewerDungeonRoomDescriptions;

public class SewerGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator {

	@Override
	public GridTerrainGenerator generateTerrainGenerator(State state, DungeonSetting dungeonSetting,
														 int level, int deepestLevel, long seed) {
		dungeonSetting = getDungeonSettingForLevel(dungeonSetting, level, deepestLevel);

		return new SewerDungeonBspGridTerrainGenerator(state, dungeonSetting);
	}

	@Override
	RoomDescription[] getRequiredRoomDescriptions() {
		return SewerDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
	}

	@Override
	RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
		return SewerDungeonRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
	}
}
