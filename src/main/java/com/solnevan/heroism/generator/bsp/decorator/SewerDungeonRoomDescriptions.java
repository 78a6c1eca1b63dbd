/*
 * Defines the room descriptions that a sewer-style level hands to RoomDecorator: required special
 * rooms such as stairs, portals and a quest goal, plus one plain description for all other rooms.
 * The same description instances are shared across the public arrays.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;

public class SewerDungeonRoomDescriptions {

    private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION =
            new RoomDescription(new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW));

    private static final RoomDescription STAIRS_DOWN_ROOM_DESCRIPTION =
            new RoomDescription(new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW));

    /**
     * Holds two decorations, the stairs and a portal, each tried in turn under the default cap of
     * 9, so both can be placed in one room.
     */
    private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION =
            new RoomDescription(new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
                    new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE));

    private static final RoomDescription BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION =
            new RoomDescription(new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY));

    private static final RoomDescription BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION =
            new RoomDescription(new PlaceQuestGoalFixture());

    /**
     * Built with no decorations, which gives an empty array rather than null, so decorateRoom runs
     * its loop zero times and the room stays plain.
     */
    private static final RoomDescription NORMAL_ROOM_DESCRIPTION =
            new RoomDescription();

    /**
     * Three required rooms, so a bottom level needs at least three room nodes for all of them to
     * be placed.
     */
    public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = {
            STAIRS_UP_ROOM_DESCRIPTION,
            BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION,
            BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION
    };

    public static final RoomDescription[] ROOM_DESCRIPTIONS = {
            NORMAL_ROOM_DESCRIPTION
    };

    public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = {
            OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION
    };

    public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = {
            STAIRS_UP_ROOM_DESCRIPTION,
            STAIRS_DOWN_ROOM_DESCRIPTION
    };
}
