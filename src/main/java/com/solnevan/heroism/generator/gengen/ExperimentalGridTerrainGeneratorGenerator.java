/*
 * Supplies the experimental room generator: an ExperimentalRoomGridTerrainGenerator built from the
 * per-level setting, with the standard room sets.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.ExperimentalRoomGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescriptions;

public class ExperimentalGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator
        implements GridTerrainGeneratorGenerator{

    public ExperimentalGridTerrainGeneratorGenerator() {
        super();
    }

    @Override
    public GridTerrainGenerator generateTerrainGenerator(
            State state, DungeonSetting baseDungeonSetting, int dungeonLevel, int maxDungeonLevel, long seed) {
        // Each call gets a new generator on its own new DungeonSetting.
        return new ExperimentalRoomGridTerrainGenerator(state,
                getDungeonSettingForLevel(baseDungeonSetting, dungeonLevel, maxDungeonLevel));
    }

    @Override
    RoomDescription[] getRequiredRoomDescriptions() {
        // Uses the same standard sets as the basic, caves and abyss factories, chosen per level by
        // the base class.
        return RoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
    }

    @Override
    RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
        return RoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
    }
}
