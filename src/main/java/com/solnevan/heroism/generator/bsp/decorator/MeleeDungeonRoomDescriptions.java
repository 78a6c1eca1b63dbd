/*
 * Builds fixed sets of room decorations for one dungeon style and groups them into public arrays
 * by the role a room plays: the required rooms of the bottom level, of levels with stairs both up
 * and down, and of the overland level, plus filler rooms. Each set is a RoomDescription that wraps
 * an ordered Decoration array. All of it is static and built once, when the class loads.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;

public class MeleeDungeonRoomDescriptions {
    /**
     * Passed as the first PlaceOne argument in both chest lists below, so a change here reaches
     * the exit room and the treasure room together.
     */
    private static final int TREASURE_CHANCE = 3;

    private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW)
    });

    private static final RoomDescription DUNGEON_EXIT_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
    });

    /**
     * The only description here built with a leading int, 15, ahead of its decoration array; the
     * others use the array-only or the no-argument constructor.
     */
    private static final RoomDescription DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
        15,
        new Decoration[]{new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW)}
    );

    /**
     * Public, unlike its neighbours, and placed in none of this class's arrays; it pairs the down
     * stairs with a second PlaceOneImportant portal.
     */
    public static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
        new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE)
    });

    private static final RoomDescription TREASURE_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
    });

    private static final RoomDescription QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceQuestGoalFixture()
    });

    private static final RoomDescription EMPTY_ROOM_DESCRIPTION = new RoomDescription();

    public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = {
        STAIRS_UP_ROOM_DESCRIPTION,
        DUNGEON_EXIT_ROOM_DESCRIPTION,
        QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION
    };

    public static final RoomDescription[] ROOM_DESCRIPTIONS = {
        TREASURE_ROOM_DESCRIPTION
    };

    public static final RoomDescription[] OVERLAND_ROOM_DESCRIPTIONS = {
        EMPTY_ROOM_DESCRIPTION
    };

    /**
     * Holds no descriptions, while the array of the same name in PillarDungeonRoomDescriptions
     * holds one.
     */
    public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = {
    };

    /**
     * STAIRS_UP_ROOM_DESCRIPTION is the same object that the bottom-level array holds; Java array
     * initializers store references, not copies.
     */
    public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = {
        STAIRS_UP_ROOM_DESCRIPTION,
        DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION
    };
}
