/*
 * Holds the decoration tables for hell-themed rooms as static data, with no methods. Each
 * RoomDescription wraps an array of Decoration entries. Each entry pairs a placement rule
 * (anywhere, near any corner, near the center, important, or quest goal) with a chance value and
 * the fixture descriptions it may pick from. The private room descriptions are built once during
 * class initialization and then gathered into public arrays: small required sets for stairs, exits
 * and the quest goal, and a pool of ordinary hell rooms. A RoomDescription that appears in more
 * than one public array is the same shared instance in each.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearAnyCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCenter;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.RockFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;

/**
 * Declaration order matters here. The chance constants and private rooms sit above the public
 * arrays because Java rejects a static initializer that names a static field by its simple name
 * before that field is declared. Any new room must therefore be declared above every array that
 * lists it.
 */
public class HellRoomDescriptions {

    /**
     * Chance values passed to placement decorations as their first argument. Each constant is
     * reused across several rooms, so changing one changes every entry that names it.
     * BARREL_CHANCE is used by two barrel entries in DEBRIS_ROOM_DESCRIPTION_1 and two in
     * WEAPON_AND_ARMOR_ROOM. Among the named values, BONES_CHANCE (45) is the largest and
     * DEBRIS_CHANCE (15) the smallest. The literals 100 and 50 used in ALTAR_ROOM and
     * WEAPON_AND_ARMOR_ROOM exceed all of them.
     */
    private static final int BARREL_CHANCE = 20;
    /**
     * POT_CHANCE covers the three pot pairs in two rooms. It also covers the chest and coin-sack
     * entries of WEAPON_AND_ARMOR_ROOM, so those chests follow this value and not TREASURE_CHANCE,
     * even though both constants equal 25.
     */
    private static final int POT_CHANCE = 25;
    /**
     * BONES_CHANCE is used only by the bone and skull entries, which appear in
     * DEBRIS_ROOM_DESCRIPTION_3 and ALTAR_ROOM, three entries in each.
     */
    private static final int BONES_CHANCE = 45;
    /**
     * TREASURE_CHANCE is used only by the chest and coin-sack entries of DEBRIS_ROOM_DESCRIPTION_1
     * and DEBRIS_ROOM_DESCRIPTION_2, all of them placed with PlaceOneNearAnyCorner.
     */
    private static final int TREASURE_CHANCE = 25;
    /**
     * DEBRIS_CHANCE is the most reused value. Every rock, pebble, ground-debris and circle entry
     * in the class uses it, including the near-center ROCK_GREY/ROCKS_BROWN pair. Changing it
     * shifts nearly every room at once.
     */
    private static final int DEBRIS_CHANCE = 15;

    /**
     * Room for the up staircase. The stairs tile is its only PlaceOneImportant entry and is listed
     * first. Next come two distinct PlaceOne objects built from the same list of seven rocks. Last
     * are three PlaceOneNearAnyCorner entries, each a pair of fixtures: sparse red debris, brown
     * pebbles and grey pebbles. That near-corner trio recurs in most rooms below. This one
     * instance is shared by REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN and
     * REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT.
     */
    private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(
            new Decoration[] {
                    new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * Overland room with the down staircase. It has two PlaceOneImportant entries: the down stairs
     * tile and the EVIL_FIRE portal. It has no rock entries, only the closing near-corner trio of
     * debris and pebbles. It is the single element of OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN.
     */
    private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
            new Decoration[] {
                    new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
                    new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * Dungeon-level version of the down-staircase room. It matches the overland one without the
     * EVIL_FIRE portal, leaving one important entry plus the near-corner trio, and again no rocks.
     * It is used only in REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN.
     */
    private static final RoomDescription DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
            new Decoration[] {
                    new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * Exit room. Its important entry is the ORNATE_SKY portal; the extra parentheses around that
     * argument do not change the value passed. The rest of the list, two seven-rock entries and
     * the near-corner trio, is identical to STAIRS_UP_ROOM_DESCRIPTION. The two rooms differ only
     * in their first fixture.
     */
    private static final RoomDescription DUNGEON_EXIT_ROOM_DESCRIPTION = new RoomDescription(
            new Decoration[] {
                    new PlaceOneImportant((PortalFixtureDescriptions.ORNATE_SKY)),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * Room for the quest goal. PlaceQuestGoalFixture is built with no arguments, so which fixture
     * it places is not chosen in this table. After it come the same two rock entries and
     * near-corner trio as the exit room. It appears only in
     * REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT.
     */
    private static final RoomDescription QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION = new RoomDescription(
            new Decoration[] {
                    new PlaceQuestGoalFixture(),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * First ordinary debris room, with twelve entries. Near-corner entries draw a chest from five
     * kinds and a coin sack from three, both at TREASURE_CHANCE. The barrel pair appears twice:
     * once near a corner and once as a plain PlaceOne. Three pot pairs, brown, white and striped,
     * follow at POT_CHANCE. Two PlaceOneNearCenter entries draw full red debris and grey or brown
     * rocks. The near-corner trio closes the list.
     */
    private static final RoomDescription DEBRIS_ROOM_DESCRIPTION_1 = new RoomDescription(
            new Decoration[] {
                    new PlaceOneNearAnyCorner(
                            TREASURE_CHANCE,
                            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
                            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
                            ChestFixtureDescriptions.CHEST_METAL_LARGE,
                            ChestFixtureDescriptions.CHEST_METAL_SMALL,
                            ChestFixtureDescriptions.CHEST_METAL_2
                    ),
                    new PlaceOneNearAnyCorner(
                            TREASURE_CHANCE,
                            ChestFixtureDescriptions.COIN_SACK,
                            ChestFixtureDescriptions.COIN_SACK_GLOW,
                            ChestFixtureDescriptions.COIN_SACK_RED_PULSING
                    ),
                    new PlaceOneNearAnyCorner(
                            BARREL_CHANCE,
                            ChestFixtureDescriptions.BARREL_BLUE,
                            ChestFixtureDescriptions.BARREL_YELLOW
                    ),
                    new PlaceOne(BARREL_CHANCE,
                            ChestFixtureDescriptions.BARREL_BLUE,
                            ChestFixtureDescriptions.BARREL_YELLOW
                    ),
                    new PlaceOne(POT_CHANCE,
                            DecorFixtureDescriptions.POT_BROWN_1,
                            DecorFixtureDescriptions.POT_BROWN_2
                    ),
                    new PlaceOne(POT_CHANCE,
                            DecorFixtureDescriptions.POT_WHITE_1,
                            DecorFixtureDescriptions.POT_WHITE_2
                    ),
                    new PlaceOne(POT_CHANCE,
                            DecorFixtureDescriptions.POT_STRIPE_1,
                            DecorFixtureDescriptions.POT_STRIPE_2
                    ),
                    new PlaceOneNearCenter(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED),
                    new PlaceOneNearCenter(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.ROCK_GREY,
                            GroundFixtureDescriptions.ROCKS_BROWN),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * Second debris room, with nine entries. It keeps room 1's near-corner chest and coin-sack
     * entries, its two near-center entries and the closing trio. In place of the barrels and pots
     * it has the two seven-rock PlaceOne entries used by the stairs, exit and quest rooms.
     */
    private static final RoomDescription DEBRIS_ROOM_DESCRIPTION_2 = new RoomDescription(
            new Decoration[] {
                    new PlaceOneNearAnyCorner(
                            TREASURE_CHANCE,
                            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
                            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
                            ChestFixtureDescriptions.CHEST_METAL_LARGE,
                            ChestFixtureDescriptions.CHEST_METAL_SMALL,
                            ChestFixtureDescriptions.CHEST_METAL_2
                    ),
                    new PlaceOneNearAnyCorner(
                            TREASURE_CHANCE,
                            ChestFixtureDescriptions.COIN_SACK,
                            ChestFixtureDescriptions.COIN_SACK_GLOW,
                            ChestFixtureDescriptions.COIN_SACK_RED_PULSING
                    ),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOneNearCenter(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED),
                    new PlaceOneNearCenter(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.ROCK_GREY,
                            GroundFixtureDescriptions.ROCKS_BROWN),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * Third debris room, themed on bones, with no chest, barrel or pot entries. Two seven-rock
     * entries come first. Then two near-corner entries at BONES_CHANCE: one draws from five bone
     * sets, the other from three animal skulls plus BONES_BLACK. A plain PlaceOne draws from three
     * SKULL_ variants. Unlike the other rooms, its sparse debris and pebble pairs use PlaceOne
     * rather than PlaceOneNearAnyCorner.
     */
    private static final RoomDescription DEBRIS_ROOM_DESCRIPTION_3 = new RoomDescription(
            new Decoration[] {
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            RockFixtureDescriptions.ROCK_LARGE,
                            RockFixtureDescriptions.ROCK_LARGE_ROUND,
                            RockFixtureDescriptions.ROCK_MEDIUM_SILVER,
                            RockFixtureDescriptions.ROCK_SMALL_BLACK,
                            RockFixtureDescriptions.ROCK_SMALL_GREY,
                            RockFixtureDescriptions.ROCK_SMALL_BROWN,
                            RockFixtureDescriptions.ROCK_SMALL_SILVER),
                    new PlaceOneNearAnyCorner(
                            BONES_CHANCE,
                            DecorFixtureDescriptions.BONES_ANIMAL_BLACK,
                            DecorFixtureDescriptions.BONES_ANIMAL_WHITE,
                            DecorFixtureDescriptions.BONES_ANIMAL_YELLOW,
                            DecorFixtureDescriptions.BONES_WHITE,
                            DecorFixtureDescriptions.BONES_YELLOW),
                    new PlaceOneNearAnyCorner(
                            BONES_CHANCE,
                            DecorFixtureDescriptions.SKULL_ANIMAL_BLACK,
                            DecorFixtureDescriptions.SKULL_ANIMAL_WHITE,
                            DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW,
                            DecorFixtureDescriptions.BONES_BLACK),
                    new PlaceOne(
                            BONES_CHANCE,
                            DecorFixtureDescriptions.SKULL_BLACK,
                            DecorFixtureDescriptions.SKULL_WHITE,
                            DecorFixtureDescriptions.SKULL_YELLOW),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            });

    /**
     * Altar room. Listed first is the only near-center entry with the literal chance 100, which
     * picks ALTAR or ALTAR_BLOODY. The same three bone and skull entries as
     * DEBRIS_ROOM_DESCRIPTION_3 follow. Then come four PlaceOne entries at DEBRIS_CHANCE, each
     * pairing a sparse or small variant with its full-size one: dark red debris, red debris, dark
     * red circles and red circles. The CIRCLE_ fixtures appear in no other room, and this room has
     * neither the rock entries nor the near-corner trio.
     */
    private static final RoomDescription ALTAR_ROOM = new RoomDescription(
            new Decoration[] {
                    new PlaceOneNearCenter(
                            100,
                            DecorFixtureDescriptions.ALTAR,
                            DecorFixtureDescriptions.ALTAR_BLOODY
                    ),
                    new PlaceOneNearAnyCorner(
                            BONES_CHANCE,
                            DecorFixtureDescriptions.BONES_ANIMAL_BLACK,
                            DecorFixtureDescriptions.BONES_ANIMAL_WHITE,
                            DecorFixtureDescriptions.BONES_ANIMAL_YELLOW,
                            DecorFixtureDescriptions.BONES_WHITE,
                            DecorFixtureDescriptions.BONES_YELLOW),
                    new PlaceOneNearAnyCorner(
                            BONES_CHANCE,
                            DecorFixtureDescriptions.SKULL_ANIMAL_BLACK,
                            DecorFixtureDescriptions.SKULL_ANIMAL_WHITE,
                            DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW,
                            DecorFixtureDescriptions.BONES_BLACK),
                    new PlaceOne(
                            BONES_CHANCE,
                            DecorFixtureDescriptions.SKULL_BLACK,
                            DecorFixtureDescriptions.SKULL_WHITE,
                            DecorFixtureDescriptions.SKULL_YELLOW),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED
                    ),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_RED
                    ),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.CIRCLE_DARK_RED,
                            GroundFixtureDescriptions.CIRCLE_DARK_RED_SMALL
                    ),
                    new PlaceOne(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.CIRCLE_RED,
                            GroundFixtureDescriptions.CIRCLE_RED_SMALL
                    )
            }
    );

    /**
     * Weapon and armor room, with thirteen entries. ARMOR_RACK is the sole candidate of a PlaceOne
     * at the literal 100. Left and right weapon racks are separate PlaceOne entries, each at the
     * literal 50 with one candidate. After these come two plain barrel entries at BARREL_CHANCE
     * and three pot pairs. The chest and coin-sack lists use plain PlaceOne at POT_CHANCE, whereas
     * the debris rooms place them near corners at TREASURE_CHANCE. The near-corner trio ends the
     * list.
     */
    private static final RoomDescription WEAPON_AND_ARMOR_ROOM = new RoomDescription(
            new Decoration[] {
                    new PlaceOne(
                            100,
                            DecorFixtureDescriptions.ARMOR_RACK
                    ),
                    new PlaceOne(
                            50,
                            DecorFixtureDescriptions.WEAPON_RACK_LEFT
                    ),
                    new PlaceOne(
                            50,
                            DecorFixtureDescriptions.WEAPON_RACK_RIGHT
                    ),
                    new PlaceOne(
                            BARREL_CHANCE,
                            ChestFixtureDescriptions.BARREL_BLUE,
                            ChestFixtureDescriptions.BARREL_YELLOW
                    ),
                    new PlaceOne(BARREL_CHANCE,
                            ChestFixtureDescriptions.BARREL_BLUE,
                            ChestFixtureDescriptions.BARREL_YELLOW
                    ),
                    new PlaceOne(POT_CHANCE,
                            DecorFixtureDescriptions.POT_BROWN_1,
                            DecorFixtureDescriptions.POT_BROWN_2
                    ),
                    new PlaceOne(POT_CHANCE,
                            DecorFixtureDescriptions.POT_WHITE_1,
                            DecorFixtureDescriptions.POT_WHITE_2
                    ),
                    new PlaceOne(POT_CHANCE,
                            DecorFixtureDescriptions.POT_STRIPE_1,
                            DecorFixtureDescriptions.POT_STRIPE_2
                    ),
                    new PlaceOne(POT_CHANCE,
                            ChestFixtureDescriptions.CHEST_WOOD_LARGE,
                            ChestFixtureDescriptions.CHEST_WOOD_SMALL,
                            ChestFixtureDescriptions.CHEST_METAL_LARGE,
                            ChestFixtureDescriptions.CHEST_METAL_SMALL,
                            ChestFixtureDescriptions.CHEST_METAL_2
                    ),
                    new PlaceOne(POT_CHANCE,
                            ChestFixtureDescriptions.COIN_SACK,
                            ChestFixtureDescriptions.COIN_SACK_GLOW,
                            ChestFixtureDescriptions.COIN_SACK_RED_PULSING
                    ),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
                            GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_BROWN,
                            GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
                    new PlaceOneNearAnyCorner(
                            DEBRIS_CHANCE,
                            GroundFixtureDescriptions.PEBBLES_GREY,
                            GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
            }
    );

    /**
     * Required set for an overland level: one description, holding the down stairs and the
     * EVIL_FIRE portal.
     */
    public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[] {
            OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION
    };

    /**
     * Required set with both staircases: the shared up-stairs room and the dungeon down-stairs
     * room, which carries no portal. It holds two entries.
     */
    public static final RoomDescription[] REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = new RoomDescription[] {
            STAIRS_UP_ROOM_DESCRIPTION,
            DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION
    };

    /**
     * Required set with three rooms: up stairs, the ORNATE_SKY exit portal and the quest goal. It
     * reuses the same STAIRS_UP_ROOM_DESCRIPTION instance as REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN.
     */
    public static final RoomDescription[] REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT = new RoomDescription[] {
            STAIRS_UP_ROOM_DESCRIPTION,
            DUNGEON_EXIT_ROOM_DESCRIPTION,
            QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION
    };

    /**
     * Zero-length array for levels that need no special rooms. Code looping over it sees no
     * entries.
     */
    public static final RoomDescription[] REQUIRED_DESCRIPTIONS_NONE = new RoomDescription[] {
    };

    /**
     * Pool of five ordinary hell rooms: three debris variants, the altar room and the weapon and
     * armor room. None of these contains a PlaceOneImportant or PlaceQuestGoalFixture entry. Those
     * appear only in the rooms gathered into the required arrays above.
     */
    public static final RoomDescription[] HELL_ROOM_DESCRIPTIONS = new RoomDescription[] {
            DEBRIS_ROOM_DESCRIPTION_1,
            DEBRIS_ROOM_DESCRIPTION_2,
            DEBRIS_ROOM_DESCRIPTION_3,
            ALTAR_ROOM,
            WEAPON_AND_ARMOR_ROOM
    };

}
