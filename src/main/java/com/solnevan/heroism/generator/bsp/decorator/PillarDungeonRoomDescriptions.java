/*
 * Defines the room-decoration sets for a second dungeon style, in which most rooms pair their key
 * fixture with runs of PlaceOne entries for pots and chests. Each private RoomDescription starts
 * with zero, one or two key entries, from PlaceOneImportant or PlaceQuestGoalFixture. These are
 * followed by pot entries that cycle brown, white and stripe, and then by chest entries that all
 * list the same five chest fixtures. The public arrays at the bottom gather these sets by role:
 * the bottom level's required rooms, the overland required rooms, the required rooms of levels
 * with stairs both up and down, and the filler list. The public field names match those of
 * MeleeDungeonRoomDescriptions, except that this class has no OVERLAND_ROOM_DESCRIPTIONS.
 * Everything is static final and built once, when the class loads.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;

/**
 * Holds only static constants, with no instance state or methods; callers read the public arrays
 * directly.
 */
public class PillarDungeonRoomDescriptions {
    /**
     * Passed as the first argument of every pot PlaceOne in this class. At 25 it is five times the
     * value given to chest entries, so changing it shifts every pot entry in every room at once.
     */
    private static final int POT_CHANCE = 25;
    /**
     * Passed as the first argument of every chest PlaceOne here. It is 5 where
     * MeleeDungeonRoomDescriptions uses 3, even though both classes offer the same five chest
     * fixtures.
     */
    private static final int TREASURE_CHANCE = 5;

    /**
     * Holds 11 decorations: the up stairs, then six pot entries (brown, white, stripe, repeated
     * twice), then four chest entries. This one instance is listed in both
     * REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL and DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN, so
     * editing it changes both.
     */
    private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
        });

    /**
     * The largest set here, at 19 decorations: the down stairs, then 12 pot entries (the brown,
     * white, stripe cycle four times), then six chest entries. It is listed only in
     * DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN. Each pot entry names two fixtures of one
     * colour, so each colour gets four entries with two variants apiece.
     */
    private static final RoomDescription STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
    });

    /**
     * Holds 16 decorations: two PlaceOneImportant entries (the down stairs, then the fire portal),
     * then nine pot entries (the colour cycle three times), then five chest entries. It is
     * private, and it reaches callers only through OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN.
     */
    private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
        new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
    });

    /**
     * Uses the same pot and chest mix as the stairs-up room, six pot entries and four chest
     * entries, around the sky portal, for 11 decorations in total. It is listed only among the
     * bottom level's required rooms.
     */
    private static final RoomDescription BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
    });

    /**
     * Matches the portal room's mix of six pots and four chests. The lead entry is a
     * PlaceQuestGoalFixture built with no arguments, so the fixture it places is not chosen in
     * this class, unlike every other key entry here.
     */
    private static final RoomDescription BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceQuestGoalFixture(),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
    });

    /**
     * The only set without a key fixture. It holds three pot entries (one per colour) and two
     * chest entries, for five decorations in total, which makes it the lightest set in this class.
     */
    private static final RoomDescription NORMAL_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
        new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2),
        new PlaceOne(TREASURE_CHANCE,
            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_LARGE,
            ChestFixtureDescriptions.CHEST_METAL_SMALL,
            ChestFixtureDescriptions.CHEST_METAL_2)
    });

    /**
     * Lists three required rooms for the bottom level. All arrays sit below every description
     * because Java rejects, as an illegal forward reference, reading a static field by its simple
     * name in an initializer that comes before the field's declaration. Final fixes only the array
     * reference, not its slots, so callers must not store into these arrays; a write would be seen
     * by every user of the class.
     */
    public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = {
        STAIRS_UP_ROOM_DESCRIPTION,
        BOTTOM_LEVEL_PORTAL_ROOM_DESCRIPTION,
        BOTTOM_LEVEL_QUEST_GOAL_ROOM_DESCRIPTION
    };

    /**
     * Holds a single entry, so every filler room drawn from this array gets
     * NORMAL_ROOM_DESCRIPTION's five decorations.
     */
    public static final RoomDescription[] ROOM_DESCRIPTIONS = {
        NORMAL_ROOM_DESCRIPTION
    };

    /**
     * Holds one entry, the private OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION; the array of the same
     * name in MeleeDungeonRoomDescriptions is empty.
     */
    public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = {
        OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION
    };

    /**
     * STAIRS_UP_ROOM_DESCRIPTION here is the same instance as in
     * REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL, so the two arrays share one object, not copies.
     */
    public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = {
        STAIRS_UP_ROOM_DESCRIPTION,
        STAIRS_DOWN_ROOM_DESCRIPTION
    };
}
