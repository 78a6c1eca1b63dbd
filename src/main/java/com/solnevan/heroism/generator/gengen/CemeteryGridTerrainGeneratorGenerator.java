/*
 * Supplies cemetery generators: a CemeteryDungeonBspGridTerrainGenerator built from the per-level
 * setting, with cemetery room sets.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.CemeteryDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.CemeteryRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class CemeteryGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator
        implements GridTerrainGeneratorGenerator {
    public CemeteryGridTerrainGeneratorGenerator() {
        super();
    }

    @Override
    public GridTerrainGenerator generateTerrainGenerator(
            State state, DungeonSetting baseDungeonSetting, int dungeonLevel, int maxDungeonLevel, long seed) {
        // Each call gets a new generator on its own new DungeonSetting.
        return new CemeteryDungeonBspGridTerrainGenerator(state,
                getDungeonSettingForLevel(baseDungeonSetting, dungeonLevel, maxDungeonLevel));
    }

    @Override
    RoomDescription[] getRequiredRoomDescriptions() {
        return CemeteryRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
    }

    @Override
    RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
        // The deepest cemetery level takes the stairs-up-and-exit set, where the other factories
        // here return a REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL set. This applies to any level at or
        // below maxDungeonLevel.
        return CemeteryRoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT;
    }
}
