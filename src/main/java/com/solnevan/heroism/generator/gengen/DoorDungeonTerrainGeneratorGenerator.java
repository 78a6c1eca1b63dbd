/*
 * Supplies door-dungeon levels: a DoorDungeonBspGridTerrainGenerator built from the per-level
 * setting, with door-dungeon room sets.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DoorDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.DoorDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class DoorDungeonTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator
        implements GridTerrainGeneratorGenerator {

    public DoorDungeonTerrainGeneratorGenerator() {
        super();
    }

    @Override
    public GridTerrainGenerator generateTerrainGenerator(
            State state, DungeonSetting baseDungeonSetting, int dungeonLevel, int maxDungeonLevel, long seed) {
        // Each call gets a new generator on its own new DungeonSetting.
        return new DoorDungeonBspGridTerrainGenerator(state,
                getDungeonSettingForLevel(baseDungeonSetting, dungeonLevel, maxDungeonLevel));
    }

    @Override
    RoomDescription[] getRequiredRoomDescriptions() {
        // Door-dungeon sets come from DoorDungeonRoomDescriptions, and the base class picks this
        // one for levels above maxDungeonLevel.
        return DoorDungeonRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
    }

    @Override
    RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
        return DoorDungeonRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
    }
}
