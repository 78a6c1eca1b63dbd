/*
 * Supplies challenge levels: a ChallengeBspGridTerrainGenerator built from the per-level setting,
 * with the challenge room sets.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.ChallengeBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.ChallengeRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

public class ChallengeGridTerrainGeneratorGenerator extends CommonGridTerrainGeneratorGenerator
        implements GridTerrainGeneratorGenerator {

    public ChallengeGridTerrainGeneratorGenerator() {
        super();
    }

    @Override
    public GridTerrainGenerator generateTerrainGenerator(
            State state, DungeonSetting baseDungeonSetting, int dungeonLevel, int maxDungeonLevel, long seed) {
        // Each call gets a new generator on its own new DungeonSetting, whatever the level.
        return new ChallengeBspGridTerrainGenerator(state, getDungeonSettingForLevel(baseDungeonSetting, dungeonLevel, maxDungeonLevel));
    }

    @Override
    RoomDescription[] getRequiredRoomDescriptions() {
        // Challenge sets come from ChallengeRoomDescriptions, and the base class picks this one
        // for levels above maxDungeonLevel.
        return ChallengeRoomDescriptions.DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN;
    }

    @Override
    RoomDescription[] getDeepestLevelRequiredRoomDescriptions() {
        return ChallengeRoomDescriptions.REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL;
    }
}
