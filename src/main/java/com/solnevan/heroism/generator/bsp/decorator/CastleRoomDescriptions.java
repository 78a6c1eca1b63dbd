/*
 * Builds the room recipes used to decorate castle levels, each one a RoomDescription holding an
 * ordered array of Decoration entries that place fixtures from the fixture description classes.
 * Every entry pairs an integer chance value with one or more fixtures, and a placement kind:
 * important, near the centre, along a named wall, or plain. The private recipes are then grouped
 * into public arrays of ordinary rooms and of rooms required for overland or dungeon stairs. The
 * arrays refer to the same RoomDescription objects rather than copies, so one edit to a recipe
 * reaches every array that lists it.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneAlongSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCenter;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.util.Direction;

public class CastleRoomDescriptions {

	/**
	 * Shared by both barrel entries in WEAPON_AND_ARMOR_ROOM, so one change here alters both at
	 * once.
	 */
	private static final int BARREL_CHANCE = 25;
	/**
	 * Used by the three pot entries (brown, white, striped) in WEAPON_AND_ARMOR_ROOM and again in
	 * THRONE_ROOM, six uses in all.
	 */
	private static final int POT_CHANCE = 25;
	/**
	 * Every chest entry and every coin-sack entry in all seven descriptions passes this value, so
	 * it tunes treasure across the whole class; at 65 it sits below the 100 used for the torches
	 * and the throne.
	 */
	private static final int TREASURE_CHANCE = 65;

	/**
	 * Pairs the up-stairs tile, placed through PlaceOneImportant with no chance value, with at
	 * most one chest entry and one coin-sack entry. It is public and also listed in
	 * DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN.
	 */
	public static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[]{
					new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
			});

	/**
	 * Built around the ORNATE_SKY portal as its important fixture, with three chest entries and
	 * one coin-sack entry after it. No array in this class lists it, so it is reached only through
	 * this public field.
	 */
	public static final RoomDescription DUNGEON_EXIT_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[] {
					new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
			});

	/**
	 * The only description built with a leading integer, 15, ahead of its decorations; that value
	 * is passed straight to RoomDescription. Apart from that argument and its down-stairs tile,
	 * its entries match DUNGEON_EXIT_ROOM_DESCRIPTION: three chest entries and one coin-sack
	 * entry.
	 */
	private static final RoomDescription DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
			15,
			new Decoration[]{
					new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
			});

	/**
	 * Lists two important fixtures, the down-stairs tile and the EVIL_FIRE portal, ahead of six
	 * chest entries and six coin-sack entries, the largest set of treasure entries in the class.
	 */
	private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
			new Decoration[]{
					new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
					new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
			});

	/**
	 * Opens with a torch entry tied to the north wall with a chance of 100, then six chest entries
	 * and five coin-sack entries, so it differs from the overland stairs room by one coin sack and
	 * has no important fixture.
	 */
	private static final RoomDescription TREASURE_ROOM = new RoomDescription(
			new Decoration[]{
					new PlaceOneAlongSpecificWall(
							100,
							Direction.NORTH,
							DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
							DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
			});

	/**
	 * The armor rack is given 100, while the left and right weapon racks each get their own entry
	 * at 50, so the two racks are rolled apart. Two barrel entries and three pot entries follow,
	 * then one chest and one coin-sack entry at TREASURE_CHANCE.
	 */
	private static final RoomDescription WEAPON_AND_ARMOR_ROOM = new RoomDescription(
			new Decoration[]{
					new PlaceOneAlongSpecificWall(
							100,
							Direction.NORTH,
							DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
							DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					new PlaceOne(
							100,
							DecorFixtureDescriptions.ARMOR_RACK),
					new PlaceOne(
							50,
							DecorFixtureDescriptions.WEAPON_RACK_LEFT),
					new PlaceOne(
							50,
							DecorFixtureDescriptions.WEAPON_RACK_RIGHT),
					new PlaceOne(
							BARREL_CHANCE,
							ChestFixtureDescriptions.BARREL_BLUE,
							ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOne(
							BARREL_CHANCE,
							ChestFixtureDescriptions.BARREL_BLUE,
							ChestFixtureDescriptions.BARREL_YELLOW),
					new PlaceOne(
							POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2),
					new PlaceOne(
							POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2),
					new PlaceOne(
							POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
			});

	/**
	 * PlaceOneNearCenter with 100 puts the throne at the room's centre. Unlike
	 * WEAPON_AND_ARMOR_ROOM, this room holds the armor rack at 50 and both weapon racks in one
	 * shared entry at 50, plus a candle entry at 40. The comma after the last entry is legal in a
	 * Java array initializer and adds no element.
	 */
	private static final RoomDescription THRONE_ROOM = new RoomDescription(
			new Decoration[]{
					new PlaceOneAlongSpecificWall(
							100,
							Direction.NORTH,
							DecorFixtureDescriptions.TORCH_DOUBLE_LIT,
							DecorFixtureDescriptions.TORCH_SINGLE_LIT),
					new PlaceOne(40,
							DecorFixtureDescriptions.CANDLE_MULTI_LIT,
							DecorFixtureDescriptions.CANDLE_SINGLE_LIT),
					new PlaceOneNearCenter(
							100,
							DecorFixtureDescriptions.CHAIR_THRONE),
					new PlaceOne(50,
							DecorFixtureDescriptions.ARMOR_RACK),
					new PlaceOne(50,
							DecorFixtureDescriptions.WEAPON_RACK_LEFT,
							DecorFixtureDescriptions.WEAPON_RACK_RIGHT),
					new PlaceOne(
							TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
					new PlaceOne(TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_WHITE_1,
							DecorFixtureDescriptions.POT_WHITE_2),
					new PlaceOne(POT_CHANCE,
							DecorFixtureDescriptions.POT_STRIPE_1,
							DecorFixtureDescriptions.POT_STRIPE_2),
			});

	/**
	 * Holds no entries.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = new RoomDescription[] {
	};

	/**
	 * Lists the three general rooms in the same order as OVERLAND_ROOM_DESCRIPTIONS and shares the
	 * very same instances with it. These fields must stay below the private recipes they name,
	 * since a simple-name reference to a static field before its declaration will not compile.
	 */
	public static final RoomDescription[] ROOM_DESCRIPTIONS = new RoomDescription[] {
			THRONE_ROOM,
			WEAPON_AND_ARMOR_ROOM,
			TREASURE_ROOM
	};

	public static final RoomDescription[] OVERLAND_ROOM_DESCRIPTIONS = new RoomDescription[] {
			THRONE_ROOM,
			WEAPON_AND_ARMOR_ROOM,
			TREASURE_ROOM
	};

	/**
	 * Holds only the overland down-stairs room, which is private and reachable from outside solely
	 * through this array.
	 */
	public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[] {
		OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION
	};

	/**
	 * Holds the up-stairs room first and the dungeon down-stairs room second; the latter is
	 * private and reachable only here, so it is the one description that carries the leading value
	 * 15.
	 */
	public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = new RoomDescription[] {
		STAIRS_UP_ROOM_DESCRIPTION,
		DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION
	};
}
