/*
 * Supplies castle generators with castle-specific room sets, picking a bottom-level castle BSP
 * generator for the last level and a regular one for the others.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.CastleBottomLevelBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.CastleBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.CastleRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class CastleGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator
        implements GridTerrainGeneratorGenerator {
    public CastleGridTerrainGeneratorGenerator() {
        super();
    }

    @Override
    public GridTerrainGenerator generateTerrainGenerator(
            State state, DungeonSetting baseDungeonSetting, int dungeonLevel, int maxDungeonLevel, long seed) {
        DungeonSetting dungeonSetting = getDungeonSettingForLevel(baseDungeonSetting, dungeonLevel, maxDungeonLevel);

        // The generator choice uses exact equality, while the room set uses <=. With
        // maxDungeonLevel -5, level -6 gets the bottom-level room set but the regular
        // CastleBspGridTerrainGenerator.
        if (dungeonLevel == maxDungeonLevel) {
            return new CastleBottomLevelBspGridTerrainGenerator(state, dungeonSetting);
        } else {
            return new CastleBspGridTerrainGenerator(state, dungeonSetting);
        }
    }

    @Override
    RoomDescription[] getRequiredRoomDescriptions() {
        // Castle sets come from CastleRoomDescriptions rather than from the shared
        // RoomDescriptions.
        return CastleRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
    }

    @Override
    RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
        return CastleRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
    }
}
