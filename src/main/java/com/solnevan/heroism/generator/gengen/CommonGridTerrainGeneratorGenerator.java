/*
 * Shared base for the level-generator factories in this package. It copies a base DungeonSetting
 * into a new one, swapping in the required room set for the level. Each subclass supplies the two
 * candidate sets and builds its own generator from the result.
 */
package com.solnevan.heroism.generator.gengen;

import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

abstract class CommonGridTerrainGeneratorGenerator implements GridTerrainGeneratorGenerator {
    /**
     * Returns a new DungeonSetting and leaves baseSettings unchanged. Levels go down from -1, so
     * with maxDungeonLevel -5, level -4 gets the regular set, while levels -5 and -6 get the
     * deepest set.
     */
    DungeonSetting getDungeonSettingForLevel(DungeonSetting baseSettings, int dungeonLevel, int maxDungeonLevel) {
        // The subclass hooks are called again on every call, and nothing is cached.
        RoomDescription[] roomDescriptions =
                (dungeonLevel <= maxDungeonLevel) ?
                        getDeepestLevelRequiredRoomDescriptions() :
                        getRequiredRoomDescriptions();
        // Arguments are positional and must follow the DungeonSetting constructor order. The
        // chosen set goes just before baseSettings.roomDescriptions, which carries over unchanged
        // along with the prefixes and flags.
        return  new DungeonSetting(
                baseSettings.borderPrefix,
                baseSettings.emptyPrefix,
                baseSettings.floorPrefix,
                baseSettings.secondaryFloorPrefix,
                baseSettings.wallPrefix,
                baseSettings.pitPrefix,
                baseSettings.createBorder,
                baseSettings.createSideRooms,
                baseSettings.createHallways,
                baseSettings.createEntranceDoors,
                baseSettings.createWalls,
                baseSettings.createWallDoors,
                baseSettings.createPits,
                baseSettings.createFloorDecorations,
                baseSettings.emptyTileSetting,
                roomDescriptions,
                baseSettings.roomDescriptions,
                baseSettings.createCoins);
    }

    /**
     * Required set for levels above maxDungeonLevel.
     */
    abstract RoomDescription[] getRequiredRoomDescriptions();
    /**
     * Required set for levels at or below maxDungeonLevel.
     */
    abstract RoomDescription[] getDeepestLevelRequiredRoomDescriptions();
}
