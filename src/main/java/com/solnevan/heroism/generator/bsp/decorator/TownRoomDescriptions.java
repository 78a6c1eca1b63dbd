/*
 * Builds the fixed decoration recipes for town rooms as nine RoomDescription constants, each
 * wrapping an ordered array of Decoration objects. Each Decoration gets a placement rule, a
 * leading int (one of four shared constants or a literal), and the fixture descriptions it may
 * use; some also get walls, corners or a notification key. Four recipes are exposed through
 * ROOM_DESCRIPTIONS and five through REQUIRED_ROOM_DESCRIPTIONS, and the other constants are
 * private. Everything is built once during static initialization, in textual order, so the private
 * recipes already exist when the two public arrays collect them.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.NotificationAreaDecoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceManyInYard;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneAlongSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearAnyCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCenter;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneOnSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceRow;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.NpcFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TreeFixtureDescriptions;
import com.solnevan.heroism.util.Direction;

/**
 * Has no methods and no instance fields; its only public members are the two arrays at the bottom,
 * and every other member is a private static final used to fill them.
 */
public class TownRoomDescriptions {
    /**
     * Leading argument for every PlaceOne that offers pots, used three times each in the supply,
     * dining, item shop, quest and necromancer rooms and twice in the north bedroom. As a static
     * final int with a constant initializer it is a compile-time constant, so its position
     * relative to the recipes does not matter.
     */
    private static final int POT_CHANCE = 25;
    /**
     * Leading argument for only some barrel entries: two in the supply room, one corner entry in
     * the north bedroom, item shop and quest rooms, and four in the storyline room. Other barrel
     * entries use 100, 50 or TREASURE_CHANCE, so editing this value leaves those unchanged.
     */
    private static final int BARREL_CHANCE = 25;
    /**
     * Used only by the supply room, on its five ground entries: two debris or rock entries near
     * the center and three debris or pebble entries near any corner.
     */
    private static final int DEBRIS_CHANCE = 15;
    /**
     * Reaches well beyond coin sacks: besides every coin sack entry, it leads the west bedroom's
     * corner barrel, both dining barrel entries, the loose barrel in the item shop and quest
     * rooms, and the item shop's third table row. Raising it therefore changes barrel and
     * furniture entries too, and those barrel entries stop matching the ones on BARREL_CHANCE,
     * which are equal to it now.
     */
    private static final int TREASURE_CHANCE = 25;

    /**
     * Supply room, with the most barrel entries of any recipe: four near any corner at 100, two
     * more on BARREL_CHANCE, and two near the center at 50. None of these Decorations takes a
     * count, so the table asks for several barrels by repeating identical entries, and adding or
     * removing a line is how that number changes. It then adds three pot entries, five ground
     * entries on DEBRIS_CHANCE, one coin sack entry, and the three yard entries (trees, grass,
     * flowers) that every optional room ends with.
     */
    private static final RoomDescription SUPPLY_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new PlaceOneNearAnyCorner(100, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(100, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(100, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(100, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(BARREL_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(BARREL_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearCenter(50, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearCenter(50, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
            new PlaceOneNearCenter(DEBRIS_CHANCE, GroundFixtureDescriptions.DEBRIS_RED, GroundFixtureDescriptions.DEBRIS_DARK_RED),
            new PlaceOneNearCenter(DEBRIS_CHANCE, GroundFixtureDescriptions.ROCK_GREY, GroundFixtureDescriptions.ROCKS_BROWN),
            new PlaceOneNearAnyCorner(DEBRIS_CHANCE, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
            new PlaceOneNearAnyCorner(DEBRIS_CHANCE, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
            new PlaceOneNearAnyCorner(DEBRIS_CHANCE, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
            new PlaceOneNearAnyCorner(TREASURE_CHANCE, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
            new PlaceManyInYard(5, TreeFixtureDescriptions.GREEN),
            new PlaceManyInYard(5, GroundFixtureDescriptions.GRASS_GREEN, GroundFixtureDescriptions.GRASS_GREEN_SPARSE),
            new PlaceManyInYard(10, GroundFixtureDescriptions.FLOWER_RED, GroundFixtureDescriptions.FLOWERS_RED_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE_SPARSE, GroundFixtureDescriptions.FLOWERS_YELLOW, GroundFixtureDescriptions.FLOWERS_YELLOW_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_RED, GroundFixtureDescriptions.FLOWERS_WHITE_RED_SPARSE)
    });

    /**
     * North bedroom: bed and dresser both go along the NORTH wall at 100 using the _FRONT
     * fixtures, while both corner entries name SOUTH with EAST or WEST. Its pot entries offer
     * three fixtures each, mixing a stripe pot into the brown and white choices, where most rooms
     * use pairs. The logs pile leads with a literal 25 rather than a constant, so it does not
     * follow edits to the chance constants even though the numbers currently match.
     */
    private static final RoomDescription BEDROOM_NORTH_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.BED_FRONT),
            new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.DRESSER_FRONT),
            new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.EAST, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
            new PlaceOneNearCorner(BARREL_CHANCE, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2, DecorFixtureDescriptions.POT_STRIPE_1),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2, DecorFixtureDescriptions.POT_STRIPE_2),
            new PlaceOne(25, DecorFixtureDescriptions.LOGS_PILE),
            new PlaceManyInYard(5, TreeFixtureDescriptions.GREEN),
            new PlaceManyInYard(5, GroundFixtureDescriptions.GRASS_GREEN, GroundFixtureDescriptions.GRASS_GREEN_SPARSE),
            new PlaceManyInYard(10, GroundFixtureDescriptions.FLOWER_RED, GroundFixtureDescriptions.FLOWERS_RED_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE_SPARSE, GroundFixtureDescriptions.FLOWERS_YELLOW, GroundFixtureDescriptions.FLOWERS_YELLOW_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_RED, GroundFixtureDescriptions.FLOWERS_WHITE_RED_SPARSE)
    });

    /**
     * West bedroom: bed and dresser go along the WEST wall using the _SIDE fixtures, the
     * counterpart of the NORTH and _FRONT pairing in the north bedroom, so copy wall and fixture
     * variant together. Table and chair are separate PlaceOne entries, not a PlaceRow, so they are
     * not tied to each other. Both shelf entries name the NORTH wall with different fixture lists,
     * and its only barrel entry uses TREASURE_CHANCE.
     */
    private static final RoomDescription BEDROOM_WEST_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneAlongSpecificWall(100, Direction.WEST, DecorFixtureDescriptions.BED_SIDE),
            new PlaceOneAlongSpecificWall(80, Direction.WEST, DecorFixtureDescriptions.DRESSER_SIDE),
            new PlaceOne(60, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.TABLE_GREY),
            new PlaceOne(60, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
            new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_BOOKS_1, DecorFixtureDescriptions.SHELVES_BOOKS_2, DecorFixtureDescriptions.SHELVES_EMPTY),
            new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_ITEMS_1, DecorFixtureDescriptions.SHELVES_ITEMS_2, DecorFixtureDescriptions.SHELVES_ITEMS_3, DecorFixtureDescriptions.SHELVES_ITEMS_4),
            new PlaceManyInYard(5, TreeFixtureDescriptions.GREEN),
            new PlaceManyInYard(5, GroundFixtureDescriptions.GRASS_GREEN, GroundFixtureDescriptions.GRASS_GREEN_SPARSE),
            new PlaceManyInYard(10, GroundFixtureDescriptions.FLOWER_RED, GroundFixtureDescriptions.FLOWERS_RED_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE_SPARSE, GroundFixtureDescriptions.FLOWERS_YELLOW, GroundFixtureDescriptions.FLOWERS_YELLOW_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_RED, GroundFixtureDescriptions.FLOWERS_WHITE_RED_SPARSE)
    });

    /**
     * Dining room: each PlaceRow takes a left chair, a table and a right chair in that order,
     * brown at 100 and grey at 50, with no wall or corner named. Around them are two barrel
     * entries, both on TREASURE_CHANCE, three pot entries, and the usual three yard entries.
     */
    private static final RoomDescription DINING_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(TREASURE_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
            new PlaceRow(100, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
            new PlaceRow(50, DecorFixtureDescriptions.CHAIR_GREY_LEFT, DecorFixtureDescriptions.TABLE_GREY, DecorFixtureDescriptions.CHAIR_GREY_RIGHT),
            new PlaceManyInYard(5, TreeFixtureDescriptions.GREEN),
            new PlaceManyInYard(5, GroundFixtureDescriptions.GRASS_GREEN, GroundFixtureDescriptions.GRASS_GREEN_SPARSE),
            new PlaceManyInYard(10, GroundFixtureDescriptions.FLOWER_RED, GroundFixtureDescriptions.FLOWERS_RED_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE_SPARSE, GroundFixtureDescriptions.FLOWERS_YELLOW, GroundFixtureDescriptions.FLOWERS_YELLOW_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_RED, GroundFixtureDescriptions.FLOWERS_WHITE_RED_SPARSE)
    });

    /**
     * Item shop, the first required recipe, and the template for the other four: a
     * NotificationAreaDecoration with its key comes first, the NPC sits near the center at 100,
     * and a storefront fixture goes on the SOUTH wall at 100. It has three PlaceRow entries; the
     * third repeats the brown chair-table-chair row on TREASURE_CHANCE. Its yard has only two
     * entries, trees and flowers, with 10 and 15 where the optional rooms use 5 and 10 and add
     * grass.
     */
    private static final RoomDescription ITEM_SHOP_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new NotificationAreaDecoration("notification_area_item_shop"),
            new PlaceOneNearCenter(100, NpcFixtureDescriptions.ITEM_SHOP_NPC_FIXTURE_DESCRIPTION),
            new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.EAST, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
            new PlaceOneNearCorner(BARREL_CHANCE, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(TREASURE_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
            new PlaceRow(100, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
            new PlaceRow(50, DecorFixtureDescriptions.CHAIR_GREY_LEFT, DecorFixtureDescriptions.TABLE_GREY, DecorFixtureDescriptions.CHAIR_GREY_RIGHT),
            new PlaceRow(TREASURE_CHANCE, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
            new PlaceOneOnSpecificWall(100, Direction.SOUTH, DecorFixtureDescriptions.STOREFRONT_ITEMS),
            new PlaceManyInYard(10, TreeFixtureDescriptions.GREEN),
            new PlaceManyInYard(15, GroundFixtureDescriptions.FLOWER_RED, GroundFixtureDescriptions.FLOWERS_RED_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE_SPARSE, GroundFixtureDescriptions.FLOWERS_YELLOW, GroundFixtureDescriptions.FLOWERS_YELLOW_SPARSE, GroundFixtureDescriptions.FLOWERS_WHITE_RED, GroundFixtureDescriptions.FLOWERS_WHITE_RED_SPARSE)
    });

    /**
     * Quest room: same skeleton as the item shop, with its own notification key, NPC and
     * storefront. It has two PlaceRow entries at 50 each, and its yard uses cone trees and eight
     * plant fixtures in place of flowers.
     */
    private static final RoomDescription QUEST_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new NotificationAreaDecoration("notification_area_basic_quests"),
            new PlaceOneNearCenter(100, NpcFixtureDescriptions.QUEST_PROVIDER_FIXTURE_DESCRIPTION),
            new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.EAST, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
            new PlaceOneNearCorner(BARREL_CHANCE, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(TREASURE_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
            new PlaceRow(50, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
            new PlaceRow(50, DecorFixtureDescriptions.CHAIR_GREY_LEFT, DecorFixtureDescriptions.TABLE_GREY, DecorFixtureDescriptions.CHAIR_GREY_RIGHT),
            new PlaceOneOnSpecificWall(100, Direction.SOUTH, DecorFixtureDescriptions.STOREFRONT_SOMETHING),
            new PlaceManyInYard(10, TreeFixtureDescriptions.GREEN_CONE),
            new PlaceManyInYard(15, GroundFixtureDescriptions.PLANT_01, GroundFixtureDescriptions.PLANT_02, GroundFixtureDescriptions.PLANT_03, GroundFixtureDescriptions.PLANT_04, GroundFixtureDescriptions.PLANT_05, GroundFixtureDescriptions.PLANT_06, GroundFixtureDescriptions.PLANT_07, GroundFixtureDescriptions.PLANT_08)
    });

    /**
     * Necromancer room: two identical shelf entries along the NORTH wall ask for up to two shelves
     * by repetition, as in the supply room. The altar leads with 100 and the candle entry with 80,
     * and its yard uses dark trees with a list mixing one flower and two pebble fixtures.
     */
    private static final RoomDescription NECROMANCER_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new NotificationAreaDecoration("notification_area_quests_necromancer"),
            new PlaceOneNearCenter(100, NpcFixtureDescriptions.NECROMANCER_FIXTURE_DESCRIPTION),
            new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.EAST, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
            new PlaceOne(80, DecorFixtureDescriptions.CANDLE_MULTI_LIT, DecorFixtureDescriptions.CANDLE_SINGLE_LIT),
            new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_BOOKS_1, DecorFixtureDescriptions.SHELVES_BOOKS_2, DecorFixtureDescriptions.SHELVES_GLASS),
            new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_BOOKS_1, DecorFixtureDescriptions.SHELVES_BOOKS_2, DecorFixtureDescriptions.SHELVES_GLASS),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
            new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
            new PlaceOne(100, DecorFixtureDescriptions.ALTAR_BLOODY),
            new PlaceRow(50, DecorFixtureDescriptions.CHAIR_GREY_LEFT, DecorFixtureDescriptions.TABLE_GREY, DecorFixtureDescriptions.CHAIR_GREY_RIGHT),
            new PlaceRow(25, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
            new PlaceOneOnSpecificWall(100, Direction.SOUTH, DecorFixtureDescriptions.STOREFRONT_CROSS),
            new PlaceManyInYard(10, TreeFixtureDescriptions.GREEN_DARK),
            new PlaceManyInYard(15, GroundFixtureDescriptions.FLOWER_RED, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
    });

    /**
     * Kill quests room, the shortest required recipe at eight entries. Besides the shared skeleton
     * it has one candle entry at 80 and the bed and dresser along the NORTH wall at 100, the same
     * pair the north bedroom uses. It has no pot, barrel, coin sack or table entries, and its yard
     * uses dead trees and a single flower fixture.
     */
    private static final RoomDescription KILL_QUESTS_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new NotificationAreaDecoration("notification_area_quests_kill"),
            new PlaceOneNearCenter(100, NpcFixtureDescriptions.KILL_QUEST_FIXTURE_DESCRIPTION),
            new PlaceOne(80, DecorFixtureDescriptions.CANDLE_MULTI_LIT, DecorFixtureDescriptions.CANDLE_SINGLE_LIT),
            new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.BED_FRONT),
            new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.DRESSER_FRONT),
            new PlaceOneOnSpecificWall(100, Direction.SOUTH, DecorFixtureDescriptions.STOREFRONT_BLANK),
            new PlaceManyInYard(10, TreeFixtureDescriptions.DEAD),
            new PlaceManyInYard(15, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE)
    });

    /**
     * Storyline room: four identical barrel entries near any corner on BARREL_CHANCE, two
     * identical shelf entries along the NORTH wall, and one brown table row at 75. Its flower
     * entry leads with 35, the largest yard value in the file.
     */
    private static final RoomDescription STORYLINE_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
            new NotificationAreaDecoration("notification_area_quests_storyline"),
            new PlaceOneNearCenter(100, NpcFixtureDescriptions.STORYLINE_FIXTURE_DESCRIPTION),
            new PlaceOne(80, DecorFixtureDescriptions.CANDLE_MULTI_LIT, DecorFixtureDescriptions.CANDLE_SINGLE_LIT),
            new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_BOOKS_1, DecorFixtureDescriptions.SHELVES_BOOKS_2, DecorFixtureDescriptions.SHELVES_GLASS),
            new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_BOOKS_1, DecorFixtureDescriptions.SHELVES_BOOKS_2, DecorFixtureDescriptions.SHELVES_GLASS),
            new PlaceRow(75, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
            new PlaceOneNearAnyCorner(BARREL_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(BARREL_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(BARREL_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneNearAnyCorner(BARREL_CHANCE, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
            new PlaceOneOnSpecificWall(100, Direction.SOUTH, DecorFixtureDescriptions.STOREFRONT_SOMETHING_2),
            new PlaceManyInYard(10, TreeFixtureDescriptions.GREEN_CONE),
            new PlaceManyInYard(35, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE, GroundFixtureDescriptions.FLOWER_RED, GroundFixtureDescriptions.FLOWERS_WHITE_BLUE, GroundFixtureDescriptions.FLOWERS_WHITE_RED, GroundFixtureDescriptions.FLOWERS_YELLOW)
    });

    /**
     * Optional town rooms: the supply room, both bedrooms and the dining room; none of them has a
     * notification area or an NPC. These arrays must stay below the constants they list, because
     * Java rejects a simple-name forward reference to a static field in an initializer, so moving
     * them up would fail to compile. The trailing comma after the last entry is legal in an array
     * initializer and adds no element.
     */
    public static final RoomDescription[] ROOM_DESCRIPTIONS = {
            SUPPLY_ROOM_DESCRIPTION,
            BEDROOM_NORTH_ROOM_DESCRIPTION,
            BEDROOM_WEST_ROOM_DESCRIPTION,
            DINING_ROOM_DESCRIPTION,
    };

    /**
     * The five rooms with a notification area, a central NPC and a SOUTH storefront; no recipe
     * appears in both arrays. The order here differs from the order of declaration, with the
     * storyline room before the kill quests room, so code that reads entries by position sees this
     * order. A new entry that follows the same skeleton belongs here rather than in
     * ROOM_DESCRIPTIONS.
     */
    public static final RoomDescription[] REQUIRED_ROOM_DESCRIPTIONS = {
            ITEM_SHOP_ROOM_DESCRIPTION,
            QUEST_ROOM_DESCRIPTION,
            NECROMANCER_ROOM_DESCRIPTION,
            STORYLINE_ROOM_DESCRIPTION,
            KILL_QUESTS_ROOM_DESCRIPTION
    };
}
