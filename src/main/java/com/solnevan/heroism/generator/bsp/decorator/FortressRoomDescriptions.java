/*
 * Static tables of decoration rules for fortress rooms, built once during class initialization,
 * with no methods. Each RoomDescription wraps an array of Decoration entries. Most entries take a
 * chance value first, some then a wall or corner, and then one or more fixture descriptions to
 * choose from. Six room descriptions are collected into FORTRESS_ROOM_DESCRIPTIONS. The
 * stairs-down description is exposed only through its own one-element array. The int constants are
 * shared chance values, so one edit changes every entry that names them.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneAlongSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneInCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearAnyCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCenter;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneOnSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceRow;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.util.Direction;

/**
 * Holder of fortress room tables, used only through its two public arrays. All seven descriptions
 * open with the same entry: a NORTH-wall torch at 100 offering the double or single lit torch. A
 * room type added here would need that entry copied in to match the others. Field order matters.
 * Java rejects a static initializer that uses a later static field by its simple name, so the
 * constants come first, then the descriptions, then the arrays that refer to them.
 */
public class FortressRoomDescriptions {

	/**
	 * Chance for ivy entries in the stairs-down and dining descriptions. The throne room writes
	 * the literal 15 instead, so changing this value leaves the throne room's ivy at 15.
	 */
	private static final int IVY_CHANCE = 15;
	/**
	 * Chance for the four cobweb entries, one per corner, and they appear only in the supply room.
	 * Each corner pairs two directions with the matching cobweb fixture, for example NORTH with
	 * WEST and COBWEB_NW.
	 */
	private static final int COBWEB_CHANCE = 15;
	/**
	 * Chance for ground debris entries (debris, rocks, pebbles) in the supply room, both bedrooms
	 * and the weapon room. The throne room uses the literal 15 for its debris, so it is not tied
	 * to this value.
	 */
	private static final int DEBRIS_CHANCE = 15;
	/**
	 * Chance for the brown, white and stripe pot entries in most rooms. The north bedroom also
	 * uses it for the LOGS_PILE entry. The throne room writes 25 literally for its pots, so
	 * changing this value leaves those at 25.
	 */
	private static final int POT_CHANCE = 25;
	/**
	 * Chance for barrel entries that are not forced. The supply room sets four of its barrel
	 * entries to 100, and the two near-center ones to 50, so only two of its eight barrel entries
	 * follow this value.
	 */
	private static final int BARREL_CHANCE = 25;
	/**
	 * Chance for coin sacks in the supply room, both bedrooms and the dining room, and for both
	 * the chest and the coin sack entries in the weapon room. Bedroom chests and every throne-room
	 * entry use a literal 25, so changing this value leaves those entries unchanged.
	 */
	private static final int TREASURE_CHANCE = 25;

	/**
	 * Stairs-down room, kept out of FORTRESS_ROOM_DESCRIPTIONS. Its two PlaceOneImportant entries,
	 * the large-arrow down stairs tile and the EVIL_FIRE portal, are the only entries in this file
	 * built without a chance argument. Ivy is offered on all four walls. NORTH and SOUTH share the
	 * same NS variants, while WEST and EAST each have their own wall-specific variants. It also
	 * has two barrel entries near any corner and three pot entries, one per pot colour pair.
	 */
	private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			/* Torches on wall(s) */
			new PlaceOneAlongSpecificWall(100, Direction.NORTH,
							DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
							DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			/* Special fortress down staircase */
			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE),
			new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.NORTH,
							DecorFixtureDescriptions.IVY_DEAD_NS_1,
							DecorFixtureDescriptions.IVY_DEAD_NS_2,
							DecorFixtureDescriptions.IVY_GREEN_NS_1,
							DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.SOUTH,
							DecorFixtureDescriptions.IVY_DEAD_NS_1,
							DecorFixtureDescriptions.IVY_DEAD_NS_2,
							DecorFixtureDescriptions.IVY_GREEN_NS_1,
							DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.WEST,
							DecorFixtureDescriptions.IVY_DEAD_WEST_WALL,
							DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.EAST,
							DecorFixtureDescriptions.IVY_DEAD_EAST_WALL,
							DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneNearAnyCorner(BARREL_CHANCE,
							ChestFixtureDescriptions.BARREL_BLUE,
							ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOneNearAnyCorner(BARREL_CHANCE,
							ChestFixtureDescriptions.BARREL_BLUE,
							ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2)
	});

	/**
	 * Supply room, the most heavily stocked description, holding twenty entries. Barrels are given
	 * eight entries in all. Four sit near any corner at 100, two more near corners use
	 * BARREL_CHANCE, and two near the center use 50. The other entries are four corner cobwebs,
	 * three pots, five debris entries and one coin sack near a corner. Two debris entries sit near
	 * the center; the other three go near any corner and offer the sparse debris and the pebble
	 * variants.
	 */
	private static final RoomDescription SUPPLY_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
					/* Torches on wall(s) */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
									DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					/* Cobwebs */
					new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.WEST,
									DecorFixtureDescriptions.COBWEB_NW),
					new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.EAST,
									DecorFixtureDescriptions.COBWEB_NE),
					new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.WEST,
									DecorFixtureDescriptions.COBWEB_SW),
					new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.EAST,
									DecorFixtureDescriptions.COBWEB_SE),
					/* Barrels */
					new PlaceOneNearAnyCorner(100,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOneNearAnyCorner(100,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOneNearAnyCorner(100,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOneNearAnyCorner(100,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOneNearAnyCorner(BARREL_CHANCE,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOneNearAnyCorner(BARREL_CHANCE,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOneNearCenter(50,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOneNearCenter(50,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					/* Pots */
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_BROWN_1,
									DecorFixtureDescriptions.POT_BROWN_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_WHITE_1,
									DecorFixtureDescriptions.POT_WHITE_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_STRIPE_1,
									DecorFixtureDescriptions.POT_STRIPE_2),
					/* Debris */
					new PlaceOneNearCenter(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED,
									GroundFixtureDescriptions.DEBRIS_DARK_RED),
					new PlaceOneNearCenter(DEBRIS_CHANCE,
									GroundFixtureDescriptions.ROCK_GREY,
									GroundFixtureDescriptions.ROCKS_BROWN),
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.PEBBLES_BROWN,
									GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.PEBBLES_GREY,
									GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
					/* Treasure */
					new PlaceOneNearAnyCorner(TREASURE_CHANCE,
									ChestFixtureDescriptions.COIN_SACK,
									ChestFixtureDescriptions.COIN_SACK_GLOW,
									ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
	});

	/**
	 * North-facing bedroom. The torch, both BED_FRONT entries and both DRESSER_FRONT entries all
	 * go along the NORTH wall at 100, so five of its entries share that wall. Two chance-based
	 * entries both name the SOUTH and WEST corner. They are the chest stash, at a literal 25, and
	 * the barrel, at BARREL_CHANCE. Coin sacks go near the SOUTH and EAST corner instead. Debris
	 * is limited to two entries near any corner.
	 */
	private static final RoomDescription BEDROOM_NORTH_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
					/* Torches on wall(s) */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
									DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					/* Beds */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.BED_FRONT),
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.BED_FRONT),
					/* Dressers */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.DRESSER_FRONT),
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.DRESSER_FRONT),
					/* Stash near corners */
					new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST,
									ChestFixtureDescriptions.CHEST_WOOD_LARGE,
									ChestFixtureDescriptions.CHEST_WOOD_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_LARGE,
									ChestFixtureDescriptions.CHEST_METAL_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.EAST,
									ChestFixtureDescriptions.COIN_SACK,
									ChestFixtureDescriptions.COIN_SACK_GLOW,
									ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOneNearCorner(BARREL_CHANCE, Direction.SOUTH, Direction.WEST,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					/* Pots */
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_BROWN_1,
									DecorFixtureDescriptions.POT_BROWN_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_WHITE_1,
									DecorFixtureDescriptions.POT_WHITE_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_STRIPE_1,
									DecorFixtureDescriptions.POT_STRIPE_2),
					/* Other */
					new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.LOGS_PILE),
					/* Debris */
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED,
									GroundFixtureDescriptions.DEBRIS_DARK_RED),
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.ROCK_GREY,
									GroundFixtureDescriptions.ROCKS_BROWN)
	});

	/**
	 * West-facing bedroom, the side-view counterpart of the north bedroom. Beds use BED_SIDE at
	 * 100 and dressers use DRESSER_SIDE at 80, all along the WEST wall. The NORTH wall holds the
	 * torch and two shelf entries at 60, one offering book or empty shelves and the other item
	 * shelves. The chest stash moves to the NORTH and EAST corner at a literal 25. Coins and the
	 * barrel keep the same SOUTH-EAST and SOUTH-WEST corners as the north bedroom. A table and a
	 * chair entry are each placed at 60.
	 */
	private static final RoomDescription BEDROOM_WEST_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
					/* Torches on wall(s) */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
									DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					/* Stash near corners */
					new PlaceOneNearCorner(25, Direction.NORTH, Direction.EAST,
									ChestFixtureDescriptions.CHEST_WOOD_LARGE,
									ChestFixtureDescriptions.CHEST_WOOD_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_LARGE,
									ChestFixtureDescriptions.CHEST_METAL_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.EAST,
									ChestFixtureDescriptions.COIN_SACK,
									ChestFixtureDescriptions.COIN_SACK_GLOW,
									ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOneNearCorner(BARREL_CHANCE, Direction.SOUTH, Direction.WEST,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					/* Beds */
					new PlaceOneAlongSpecificWall(100, Direction.WEST,
									DecorFixtureDescriptions.BED_SIDE),
					new PlaceOneAlongSpecificWall(100, Direction.WEST,
									DecorFixtureDescriptions.BED_SIDE),
					/* Dressers */
					new PlaceOneAlongSpecificWall(80, Direction.WEST,
									DecorFixtureDescriptions.DRESSER_SIDE),
					new PlaceOneAlongSpecificWall(80, Direction.WEST,
									DecorFixtureDescriptions.DRESSER_SIDE),
					/* other */
					new PlaceOne(60,
									DecorFixtureDescriptions.TABLE_BROWN,
									DecorFixtureDescriptions.TABLE_GREY),
					new PlaceOne(60,
									DecorFixtureDescriptions.CHAIR_BROWN_LEFT,
									DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
					new PlaceOneAlongSpecificWall(60, Direction.NORTH,
									DecorFixtureDescriptions.SHELVES_BOOKS_1,
									DecorFixtureDescriptions.SHELVES_BOOKS_2,
									DecorFixtureDescriptions.SHELVES_EMPTY),
					new PlaceOneAlongSpecificWall(60, Direction.NORTH,
									DecorFixtureDescriptions.SHELVES_ITEMS_1,
									DecorFixtureDescriptions.SHELVES_ITEMS_2,
									DecorFixtureDescriptions.SHELVES_ITEMS_3,
									DecorFixtureDescriptions.SHELVES_ITEMS_4),
					/* Debris */
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED,
									GroundFixtureDescriptions.DEBRIS_DARK_RED),
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.ROCK_GREY,
									GroundFixtureDescriptions.ROCKS_BROWN)
	});

	/**
	 * Dining room. Its three PlaceRow entries each list left chair, table, right chair, in that
	 * order. The first uses brown pieces at 100, the second grey pieces at 50, and the third brown
	 * again at 25, so the grey set appears only through the 50 entry. The coin sack and the barrel
	 * near corners reuse the bedroom corners, SOUTH-EAST and SOUTH-WEST. Another barrel and three
	 * pots use plain PlaceOne. Ivy on all four walls follows, built the same way as in the
	 * stairs-down room.
	 */
	private static final RoomDescription DINING_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
					/* Torches on wall(s) */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
									DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					/* Stash near corners */
					new PlaceOneNearCorner(TREASURE_CHANCE, Direction.SOUTH, Direction.EAST,
									ChestFixtureDescriptions.COIN_SACK,
									ChestFixtureDescriptions.COIN_SACK_GLOW,
									ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOneNearCorner(BARREL_CHANCE, Direction.SOUTH, Direction.WEST,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOne(BARREL_CHANCE,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_BROWN_1,
									DecorFixtureDescriptions.POT_BROWN_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_WHITE_1,
									DecorFixtureDescriptions.POT_WHITE_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_STRIPE_1,
									DecorFixtureDescriptions.POT_STRIPE_2),
					/* Table seating */
					new PlaceRow(100,
									DecorFixtureDescriptions.CHAIR_BROWN_LEFT,
									DecorFixtureDescriptions.TABLE_BROWN,
									DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
					new PlaceRow(50,
									DecorFixtureDescriptions.CHAIR_GREY_LEFT,
									DecorFixtureDescriptions.TABLE_GREY,
									DecorFixtureDescriptions.CHAIR_GREY_RIGHT),
					new PlaceRow(25,
									DecorFixtureDescriptions.CHAIR_BROWN_LEFT,
									DecorFixtureDescriptions.TABLE_BROWN,
									DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),

					new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.NORTH,
									DecorFixtureDescriptions.IVY_DEAD_NS_1,
									DecorFixtureDescriptions.IVY_DEAD_NS_2,
									DecorFixtureDescriptions.IVY_GREEN_NS_1,
									DecorFixtureDescriptions.IVY_GREEN_NS_2),
					new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.SOUTH,
									DecorFixtureDescriptions.IVY_DEAD_NS_1,
									DecorFixtureDescriptions.IVY_DEAD_NS_2,
									DecorFixtureDescriptions.IVY_GREEN_NS_1,
									DecorFixtureDescriptions.IVY_GREEN_NS_2),
					new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.WEST,
									DecorFixtureDescriptions.IVY_DEAD_WEST_WALL,
									DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
					new PlaceOneOnSpecificWall(IVY_CHANCE, Direction.EAST,
									DecorFixtureDescriptions.IVY_DEAD_EAST_WALL,
									DecorFixtureDescriptions.IVY_GREEN_EAST_WALL)
	});

	/**
	 * Weapon and armor room. ARMOR_RACK is placed at 100, while the left and right weapon racks
	 * are separate entries at 50 each. Stock is drawn with plain PlaceOne and no wall or corner:
	 * two barrels, three pots, one chest entry offering five chest kinds and one coin sack entry,
	 * both at TREASURE_CHANCE. Its three debris entries near corners use only the sparse debris
	 * and pebble variants.
	 */
	private static final RoomDescription WEAPON_AND_ARMOR_ROOM = new RoomDescription(new Decoration[] {
					/* Torches on wall(s) */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
									DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					/* Weapon/armor racks */
					new PlaceOne(100, DecorFixtureDescriptions.ARMOR_RACK),
					new PlaceOne(50, DecorFixtureDescriptions.WEAPON_RACK_LEFT),
					new PlaceOne(50, DecorFixtureDescriptions.WEAPON_RACK_RIGHT),
					/* Stash */
					new PlaceOne(BARREL_CHANCE,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOne(BARREL_CHANCE,
									ChestFixtureDescriptions.BARREL_BLUE,
									ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_BROWN_1,
									DecorFixtureDescriptions.POT_BROWN_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_WHITE_1,
									DecorFixtureDescriptions.POT_WHITE_2),
					new PlaceOne(POT_CHANCE,
									DecorFixtureDescriptions.POT_STRIPE_1,
									DecorFixtureDescriptions.POT_STRIPE_2),
					new PlaceOne(TREASURE_CHANCE,
									ChestFixtureDescriptions.CHEST_WOOD_LARGE,
									ChestFixtureDescriptions.CHEST_WOOD_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_LARGE,
									ChestFixtureDescriptions.CHEST_METAL_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(TREASURE_CHANCE,
									ChestFixtureDescriptions.COIN_SACK,
									ChestFixtureDescriptions.COIN_SACK_GLOW,
									ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					/* Debris */
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.PEBBLES_BROWN,
									GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
					new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.PEBBLES_GREY,
									GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Throne room. CHAIR_THRONE at 100 is the only center entry, and candles use PlaceOne at 80.
	 * Unlike the weapon room, the left and right weapon racks share one PlaceOne entry at 50 that
	 * lists both, and the armor rack gets its own 50 entry. All chances after the racks are
	 * literals: 15 for ivy and debris, 25 for chests, coin sacks and pots. Those values currently
	 * equal IVY_CHANCE, DEBRIS_CHANCE, TREASURE_CHANCE and POT_CHANCE but do not follow them if
	 * the constants change.
	 */
	private static final RoomDescription THRONE_ROOM = new RoomDescription(new Decoration[] {
					/* Torches on wall(s) */
					new PlaceOneAlongSpecificWall(100, Direction.NORTH,
									DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
									DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					new PlaceOne(80,
									DecorFixtureDescriptions.CANDLE_MULTI_LIT,
									DecorFixtureDescriptions.CANDLE_SINGLE_LIT),
					/* Throne */
					new PlaceOneNearCenter(100, DecorFixtureDescriptions.CHAIR_THRONE),
					/* Weapon/armor racks */
					new PlaceOne(50, DecorFixtureDescriptions.ARMOR_RACK),
					new PlaceOne(50, DecorFixtureDescriptions.WEAPON_RACK_LEFT, DecorFixtureDescriptions.WEAPON_RACK_RIGHT),
					/* Wall ivy */
					new PlaceOneOnSpecificWall(15, Direction.NORTH,
									DecorFixtureDescriptions.IVY_DEAD_NS_1,
									DecorFixtureDescriptions.IVY_DEAD_NS_2,
									DecorFixtureDescriptions.IVY_GREEN_NS_1,
									DecorFixtureDescriptions.IVY_GREEN_NS_2),
					new PlaceOneOnSpecificWall(15, Direction.SOUTH,
									DecorFixtureDescriptions.IVY_DEAD_NS_1,
									DecorFixtureDescriptions.IVY_DEAD_NS_2,
									DecorFixtureDescriptions.IVY_GREEN_NS_1,
									DecorFixtureDescriptions.IVY_GREEN_NS_2),
					new PlaceOneOnSpecificWall(15, Direction.WEST,
									DecorFixtureDescriptions.IVY_DEAD_WEST_WALL,
									DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
					new PlaceOneOnSpecificWall(15, Direction.EAST,
									DecorFixtureDescriptions.IVY_DEAD_EAST_WALL,
									DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
					/* Chests, coin sacks and pots */
					new PlaceOne(25,
									ChestFixtureDescriptions.CHEST_WOOD_LARGE,
									ChestFixtureDescriptions.CHEST_WOOD_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_LARGE,
									ChestFixtureDescriptions.CHEST_METAL_SMALL,
									ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(25,
									ChestFixtureDescriptions.COIN_SACK,
									ChestFixtureDescriptions.COIN_SACK_GLOW,
									ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(25,
									DecorFixtureDescriptions.POT_BROWN_1,
									DecorFixtureDescriptions.POT_BROWN_2),
					new PlaceOne(25,
									DecorFixtureDescriptions.POT_WHITE_1,
									DecorFixtureDescriptions.POT_WHITE_2),
					new PlaceOne(25,
									DecorFixtureDescriptions.POT_STRIPE_1,
									DecorFixtureDescriptions.POT_STRIPE_2),
					/* Debris */
					new PlaceOneNearAnyCorner(15,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
					new PlaceOneNearAnyCorner(15,
									GroundFixtureDescriptions.PEBBLES_BROWN,
									GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
					new PlaceOneNearAnyCorner(15,
									GroundFixtureDescriptions.PEBBLES_GREY,
									GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/* Room descriptions specific to the fortress. */
	public static final RoomDescription[] FORTRESS_ROOM_DESCRIPTIONS = new RoomDescription[] {

					SUPPLY_ROOM_DESCRIPTION,
					BEDROOM_NORTH_ROOM_DESCRIPTION,
					BEDROOM_WEST_ROOM_DESCRIPTION,
					DINING_ROOM_DESCRIPTION,
					WEAPON_AND_ARMOR_ROOM,
					THRONE_ROOM
	};


	/**
	 * The one place the stairs-down description can be reached, since FORTRESS_ROOM_DESCRIPTIONS
	 * lists only the other six. Callers get it through this one-element array, kept apart from the
	 * six general room types.
	 */
	public static final RoomDescription[] FORTRESS_OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[] {
					OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION
	};

}
