/*
 * Supplies the plain dungeon generator: a DungeonBspGridTerrainGenerator built from the per-level
 * setting, with the standard stairs-up-down set above the deepest level and the bottom-level set
 * at or below it.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescriptions;

public class BasicGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator
        implements GridTerrainGeneratorGenerator{

    public BasicGridTerrainGeneratorGenerator() {
        super();
    }

    @Override
    public GridTerrainGenerator generateTerrainGenerator(
            State state, DungeonSetting baseDungeonSetting, int dungeonLevel, int maxDungeonLevel, long seed) {
        // Each call returns a new generator built on its own new DungeonSetting.
        return new DungeonBspGridTerrainGenerator(state,
                getDungeonSettingForLevel(baseDungeonSetting, dungeonLevel, maxDungeonLevel));
    }

    @Override
    RoomDescription[] getRequiredRoomDescriptions() {
        // Hook that getDungeonSettingForLevel reads for levels above maxDungeonLevel.
        return RoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
    }

    @Override
    RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
        return RoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
    }
}
