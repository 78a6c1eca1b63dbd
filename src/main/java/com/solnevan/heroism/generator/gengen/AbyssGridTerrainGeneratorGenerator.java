/*
 * Supplies the abyss cavern generator, building a fresh AbyssCellularAutomataGridTerrainGenerator
 * from the per-level setting. The base class gives that setting the stairs-up-down set above
 * maxDungeonLevel and the bottom-level set at or below it.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescriptions;
import com.solnevan.heroism.generator.cellularAutomata.AbyssCellularAutomataGridTerrainGenerator;

public class AbyssGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator
        implements GridTerrainGeneratorGenerator {

    public AbyssGridTerrainGeneratorGenerator() {
        super();
    }

    @Override
    public GridTerrainGenerator generateTerrainGenerator(
            State state, DungeonSetting baseDungeonSetting, int dungeonLevel, int maxDungeonLevel, long seed) {
        // Every call builds a new generator on a new DungeonSetting, so the base setting passed in
        // is never altered here.
        return new AbyssCellularAutomataGridTerrainGenerator(
                state, getDungeonSettingForLevel(baseDungeonSetting, dungeonLevel, maxDungeonLevel));
    }

    @Override
    RoomDescription[] getRequiredRoomDescriptions() {
        // Read by getDungeonSettingForLevel for levels above maxDungeonLevel.
        return RoomDescriptions.REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
    }

    @Override
    RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
        return RoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
    }
}
