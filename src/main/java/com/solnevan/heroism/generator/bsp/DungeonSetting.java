/*
 * Immutable set of options read by the BSP terrain generators. It holds tile prefixes, a flag for
 * each optional generation step, how empty tiles are treated, room descriptions and whether coins
 * are placed. Every field is public final and set once by the constructor.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.generator.bsp.decorator.RoomDescription;

/**
 * The DungeonSetting contains the various attributes that a generator may use to determine how to generate a grid.
 */
public class DungeonSetting {

    /**
     * Values for emptyTileSetting; the generators shown act only on EMPTY_TILES_ARE_PITS, so any
     * other value skips their empty-tile pit step.
     */
    public static final int EMPTY_TILES_ARE_EMPTY = 1;
    public static final int EMPTY_TILES_ARE_PITS = 2;

    /**
     * The prefixes are stored as given; the constructor does not check them for null.
     */
    public final String borderPrefix;
    public final String emptyPrefix;
    public final String floorPrefix;
    public final String secondaryFloorPrefix;
    public final String wallPrefix;
    public final String pitPrefix;
    public final boolean createBorder;
    public final boolean createSideRooms;
    public final boolean createHallways;
    public final boolean createEntranceDoors;
    public final boolean createWalls;
    public final boolean createWallDoors;
    public final boolean createPits;
    public final boolean createFloorDecorations;
    /**
     * Not checked against the two constants above.
     */
    public final int emptyTileSetting;
    /**
     * Both arrays are stored by reference, not copied, so later changes to an array's elements
     * show through this setting.
     */
    public final RoomDescription[] requiredRoomDescriptions;
    public final RoomDescription[] roomDescriptions;
    /**
     * The generators shown place coins only when monsters are also being created.
     */
    public final boolean createCoins;

    /**
     * Arguments map one-to-one, in order, onto the fields. The eight adjacent booleans mean that a
     * swapped pair still compiles, so callers must match positions carefully.
     */
    public DungeonSetting(String borderPrefix,
                          String emptyPrefix,
                          String floorPrefix,
                          String secondaryFloorPrefix,
                          String wallPrefix,
                          String pitPrefix,
                          boolean createBorder,
                          boolean createSideRooms,
                          boolean createHallways,
                          boolean createEntranceDoors,
                          boolean createWalls,
                          boolean createWallDoors,
                          boolean createPits,
                          boolean createFloorDecorations,
                          int emptyTileSetting,
                          RoomDescription[] requiredRoomDescriptions,
                          RoomDescription[] roomDescriptions,
                          boolean createCoins) {
        this.borderPrefix = borderPrefix;
        this.emptyPrefix = emptyPrefix;
        this.floorPrefix = floorPrefix;
        this.secondaryFloorPrefix = secondaryFloorPrefix;
        this.wallPrefix = wallPrefix;
        this.pitPrefix = pitPrefix;
        this.createBorder = createBorder;
        this.createSideRooms = createSideRooms;
        this.createHallways = createHallways;
        this.createEntranceDoors = createEntranceDoors;
        this.createWalls = createWalls;
        this.createWallDoors = createWallDoors;
        this.createPits = createPits;
        this.createFloorDecorations = createFloorDecorations;
        this.emptyTileSetting = emptyTileSetting;
        this.requiredRoomDescriptions = requiredRoomDescriptions;
        this.roomDescriptions = roomDescriptions;
        this.createCoins = createCoins;
    }
}
