/*
 * Builds a fixed set of ruin room recipes as static data and exposes them through five public
 * arrays. Each RoomDescription wraps a Decoration array. Every entry except PlaceQuestGoalFixture
 * pairs a placement class such as PlaceOne, PlaceOneNearCenter or PlaceOneAlongSpecificWall with a
 * leading integer, and most entries also take one or more fixture descriptions and sometimes
 * directions. All recipes are created once during class initialization, in declaration order,
 * before the arrays at the bottom collect them. Stair, exit and quest-goal recipes appear only in
 * the arrays whose names mark them as required. The eight furnished recipes make up
 * ROOM_DESCRIPTIONS.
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
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceRow;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TreeFixtureDescriptions;
import com.solnevan.heroism.util.Direction;

/**
 * Holds only static final fields and declares no methods or constructor, so it is used purely for
 * its constants, and an instance would carry no state of its own. Fields must keep their order:
 * the public arrays refer to the private recipes by simple name, and Java rejects such a reference
 * if it is placed before the field's declaration.
 */
public class RuinsRoomDescriptions {

	/**
	 * Leading integer for every dead-tree PlaceOneNearCenter entry. There are three per recipe in
	 * the overland stairs-down, ruins stairs-down, ruins stairs-up and first debris recipes,
	 * twelve uses in all. Editing this value changes all twelve together; other entries in the
	 * class use literals between 15 and 100 in the same position. As a constant variable it is
	 * ready before any recipe is built, whatever its position.
	 */
	private static final int RUINS_TREE_CHANCE = 65;
	/**
	 * Leading integer for the brown-weed PlaceOneNearAnyCorner entries that use the constant: one
	 * in each of the three stair recipes and two in the first debris recipe, five in all. The
	 * supply recipe's two weed entries pass a literal 15 instead, so they do not follow changes to
	 * this value.
	 */
	private static final int RUINS_WEED_CHANCE = 25;

	/**
	 * Stairs-down recipe for overland ruins, held only by
	 * OVERLAND_RUINS_REQUIRED_DESCRIPTIONS_STAIRS_DOWN. It matches
	 * RUINS_STAIRS_DOWN_ROOM_DESCRIPTION entry for entry except for the added PlaceOneImportant
	 * for EVIL_FIRE in second place, giving thirteen entries instead of twelve. The ivy entries
	 * use the NS variants on the north and south walls and the dedicated west and east variants on
	 * the side walls. The same pairing recurs in every ivy block of this class, so a new wall
	 * entry should keep it.
	 */
	private static final RoomDescription OVERLAND_RUINS_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Stairs-down recipe used outside the overland set. It has a single PlaceOneImportant for the
	 * downward stairs tile, four ivy wall entries, three dead-tree entries with RUINS_TREE_CHANCE
	 * and four ground-cover entries near corners. Only REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN refers
	 * to it, so it never appears in the bottom-level set.
	 */
	private static final RoomDescription RUINS_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Same twelve entries as RUINS_STAIRS_DOWN_ROOM_DESCRIPTION, with STAIRS_2_UP_LARGE_ARROW as
	 * the important fixture. This one object is listed in both
	 * REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN and REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL, so both arrays
	 * hold the same RoomDescription and Decoration instances rather than copies. Its Decoration
	 * objects, like every recipe's, are built fresh in this initializer and are not shared with
	 * the stairs-down recipe even where the arguments match.
	 */
	private static final RoomDescription RUINS_STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Eight-entry recipe whose important fixture is the ORNATE_SKY portal, followed by the four
	 * ivy wall entries and three ground-cover entries at 15. Unlike the stair recipes it has no
	 * tree or weed entries. It is reachable only through REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL.
	 */
	private static final RoomDescription DUNGEON_EXIT_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Same layout as DUNGEON_EXIT_ROOM_DESCRIPTION, but the first entry is a PlaceQuestGoalFixture
	 * built with no arguments. It is the only decoration in this class with neither a leading
	 * integer nor a fixture list, so the fixture it places is not chosen in this file. Listed only
	 * in REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL.
	 */
	private static final RoomDescription QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceQuestGoalFixture(),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Storage recipe with twenty-two entries: four corner cobwebs, barrels, pots, bones and
	 * skulls, ground cover and a coin-sack entry. It carries five separate barrel entries that
	 * differ only in placement class and leading integer: 100, 100, 25 and 25 near corners, and 50
	 * near the center. Its second pot entry mixes white and striped pots in one list, where other
	 * recipes split them into two entries, and its pebble entry likewise mixes brown and grey.
	 * Shared by OVERLAND_RUINS_ROOM_DESCRIPTIONS and ROOM_DESCRIPTIONS.
	 */
	private static final RoomDescription SUPPLY_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOneNearAnyCorner(100, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOneNearAnyCorner(100, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOneNearAnyCorner(25, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOneNearAnyCorner(25, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOneNearCenter(50, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(25, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_WHITE, DecorFixtureDescriptions.BONES_YELLOW),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_BLACK, DecorFixtureDescriptions.SKULL_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_BLACK),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_BLACK, DecorFixtureDescriptions.SKULL_WHITE),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_YELLOW),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
			new PlaceOneNearAnyCorner(25, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_RED_PULSING)
	});

	/**
	 * Fifteen-entry overgrown recipe. It places corner cobwebs and three dead-tree entries, with
	 * rocks, debris and animal bones near the center and sparse debris, weeds and pebbles near
	 * corners. It is the only recipe outside the stair rooms that uses RUINS_TREE_CHANCE and
	 * RUINS_WEED_CHANCE, here with two weed entries instead of one. Like SUPPLY_ROOM_DESCRIPTION,
	 * it is listed in both OVERLAND_RUINS_ROOM_DESCRIPTIONS and ROOM_DESCRIPTIONS.
	 */
	private static final RoomDescription DEBRIS_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOneNearCenter(15, GroundFixtureDescriptions.DEBRIS_RED, GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOneNearCenter(15, GroundFixtureDescriptions.ROCK_GREY, GroundFixtureDescriptions.ROCKS_BROWN),
			new PlaceOneNearCenter(15, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Variant of the debris recipe with twenty-three entries and no tree or weed entries. It opens
	 * with a north-wall torch entry at 100, then cobwebs, six bone and skull entries at 45 and
	 * three pot entries. Ivy on all four walls and debris, rocks and pebbles at 15 follow. Only
	 * ROOM_DESCRIPTIONS lists it, so the overland pool never contains it.
	 */
	private static final RoomDescription DEBRIS_ROOM_DESCRIPTION2 = new RoomDescription(new Decoration[]{
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),

			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_WHITE, DecorFixtureDescriptions.BONES_YELLOW),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_BLACK, DecorFixtureDescriptions.SKULL_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_BLACK),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_BLACK, DecorFixtureDescriptions.SKULL_WHITE),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_YELLOW),

			new PlaceOne(25, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),

			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),

			new PlaceOneNearCenter(15, GroundFixtureDescriptions.DEBRIS_RED, GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOneNearCenter(15, GroundFixtureDescriptions.ROCK_GREY, GroundFixtureDescriptions.ROCKS_BROWN),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Bedroom recipe in which five of its fourteen entries are PlaceOneAlongSpecificWall on
	 * Direction.NORTH with leading integer 100: one torch, two BED_FRONT and two DRESSER_FRONT.
	 * The two bed entries and the two dresser entries are separate objects with identical
	 * arguments. The chest and barrel entries both target the south-west corner through
	 * PlaceOneNearCorner, while the coin sacks target the south-east. The FRONT furniture variants
	 * pair with the north wall here, whereas BEDROOM_WEST_ROOM_DESCRIPTION uses the SIDE variants
	 * on the west wall.
	 */
	private static final RoomDescription BEDROOM_NORTH_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.BED_FRONT),
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.BED_FRONT),
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.DRESSER_FRONT),
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.DRESSER_FRONT),

			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.CHEST_WOOD_LARGE, ChestFixtureDescriptions.CHEST_WOOD_SMALL, ChestFixtureDescriptions.CHEST_METAL_LARGE, ChestFixtureDescriptions.CHEST_METAL_SMALL, ChestFixtureDescriptions.CHEST_METAL_2),
			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.EAST, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(25, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),

			new PlaceOne(25, DecorFixtureDescriptions.LOGS_PILE),

			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED, GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.ROCK_GREY, GroundFixtureDescriptions.ROCKS_BROWN)
	});

	/**
	 * Bedroom recipe that puts BED_SIDE (leading integer 100) and DRESSER_SIDE (80) on the west
	 * wall, two entries each, while its torch and both shelf entries still name Direction.NORTH.
	 * The table and chair are two independent PlaceOne entries at 60 rather than one PlaceRow, so
	 * nothing in this recipe ties them together. It also carries the same six bone and skull
	 * entries at 45 that appear in the supply, second debris and altar recipes.
	 */
	private static final RoomDescription BEDROOM_WEST_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_WHITE, DecorFixtureDescriptions.BONES_YELLOW),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_BLACK, DecorFixtureDescriptions.SKULL_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_BLACK),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_BLACK, DecorFixtureDescriptions.SKULL_WHITE),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_YELLOW),

			new PlaceOneAlongSpecificWall(100, Direction.WEST, DecorFixtureDescriptions.BED_SIDE),
			new PlaceOneAlongSpecificWall(100, Direction.WEST, DecorFixtureDescriptions.BED_SIDE),
			new PlaceOneAlongSpecificWall(80, Direction.WEST, DecorFixtureDescriptions.DRESSER_SIDE),
			new PlaceOneAlongSpecificWall(80, Direction.WEST, DecorFixtureDescriptions.DRESSER_SIDE),

			new PlaceOne(60, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.TABLE_GREY),
			new PlaceOne(60, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),

			new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_BOOKS_1, DecorFixtureDescriptions.SHELVES_BOOKS_2, DecorFixtureDescriptions.SHELVES_EMPTY),
			new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_ITEMS_1, DecorFixtureDescriptions.SHELVES_ITEMS_2, DecorFixtureDescriptions.SHELVES_ITEMS_3, DecorFixtureDescriptions.SHELVES_ITEMS_4),

			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED, GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.ROCK_GREY, GroundFixtureDescriptions.ROCKS_BROWN)
	});

	/**
	 * Dining recipe with fourteen entries built around three PlaceRow entries, each listing left
	 * chair, table and right chair in that order. The rows carry 100, 50 and 25, with brown
	 * furniture in the first and third rows and grey in the second. Barrels appear twice: once
	 * through PlaceOneNearCorner aimed at the south-west corner and once through PlaceOne. The
	 * recipe ends with the four ivy wall entries.
	 */
	private static final RoomDescription DINING_ROOM_DESCRIPTION = new RoomDescription(new Decoration[]{
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.EAST, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(25, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(25, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),

			new PlaceRow(100, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),
			new PlaceRow(50, DecorFixtureDescriptions.CHAIR_GREY_LEFT, DecorFixtureDescriptions.TABLE_GREY, DecorFixtureDescriptions.CHAIR_GREY_RIGHT),
			new PlaceRow(25, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),

			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL)
	});

	/**
	 * Twenty-entry altar recipe whose first two entries use PlaceOneNearCenter: candles at 70,
	 * then a plain or bloody altar at 100. Cobwebs follow, then the shared six-entry bone and
	 * skull block, four red debris and circle entries placed with PlaceOne at 15, and ivy on all
	 * four walls. It is the only recipe in this class that uses the CIRCLE ground fixtures.
	 */
	private static final RoomDescription ALTAR_ROOM = new RoomDescription(new Decoration[]{
			new PlaceOneNearCenter(70, DecorFixtureDescriptions.CANDLE_MULTI_LIT, DecorFixtureDescriptions.CANDLE_SINGLE_LIT),
			new PlaceOneNearCenter(100, DecorFixtureDescriptions.ALTAR, DecorFixtureDescriptions.ALTAR_BLOODY),

			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),

			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_WHITE, DecorFixtureDescriptions.BONES_YELLOW),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_BLACK, DecorFixtureDescriptions.SKULL_ANIMAL_WHITE),
			new PlaceOneNearAnyCorner(45, DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW, DecorFixtureDescriptions.BONES_BLACK),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_BLACK, DecorFixtureDescriptions.SKULL_WHITE),
			new PlaceOne(45, DecorFixtureDescriptions.SKULL_YELLOW),

			new PlaceOne(15, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOne(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_RED),
			new PlaceOne(15, GroundFixtureDescriptions.CIRCLE_DARK_RED, GroundFixtureDescriptions.CIRCLE_DARK_RED_SMALL),
			new PlaceOne(15, GroundFixtureDescriptions.CIRCLE_RED, GroundFixtureDescriptions.CIRCLE_RED_SMALL),

			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL)
	});

	/**
	 * Eighteen-entry armory recipe. Its torch entry uses 60, where every other torch entry in the
	 * class uses 100. The armor rack is a PlaceOne at 100, and the left and right weapon racks are
	 * two separate PlaceOne entries at 50 each, so they are not linked to one another. Barrels,
	 * pots, chests and coin sacks all use PlaceOne at 25, followed by three ground-cover entries
	 * near corners at 15.
	 */
	private static final RoomDescription WEAPON_AND_ARMOR_ROOM = new RoomDescription(new Decoration[]{
			new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOne(100, DecorFixtureDescriptions.ARMOR_RACK),
			new PlaceOne(50, DecorFixtureDescriptions.WEAPON_RACK_LEFT),
			new PlaceOne(50, DecorFixtureDescriptions.WEAPON_RACK_RIGHT),
			new PlaceOne(25, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(25, ChestFixtureDescriptions.BARREL_BLUE, ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(25, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(25, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
			new PlaceOne(25, ChestFixtureDescriptions.CHEST_WOOD_LARGE, ChestFixtureDescriptions.CHEST_WOOD_SMALL, ChestFixtureDescriptions.CHEST_METAL_LARGE, ChestFixtureDescriptions.CHEST_METAL_SMALL, ChestFixtureDescriptions.CHEST_METAL_2),
			new PlaceOne(25, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),

			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE, GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN, GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY, GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	});

	/**
	 * Pool of furnished recipes for overland ruins, holding two of the eight recipes in
	 * ROOM_DESCRIPTIONS: the supply recipe and the first debris recipe, as the same objects that
	 * array holds. Because the array object is shared static state, replacing one of its elements
	 * would change what every reader of this field sees.
	 */
	public static final RoomDescription[] OVERLAND_RUINS_ROOM_DESCRIPTIONS = new RoomDescription[]{ SUPPLY_ROOM_DESCRIPTION, DEBRIS_ROOM_DESCRIPTION };

	/**
	 * One-element array holding the overland stairs-down recipe, the only recipe in the class with
	 * the EVIL_FIRE important entry. It is the only place that recipe can be reached from outside
	 * the class.
	 */
	public static final RoomDescription[] OVERLAND_RUINS_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[]{
			OVERLAND_RUINS_STAIRS_DOWN_ROOM_DESCRIPTION
	};

	/**
	 * Two-element array of the ruins stairs-up and stairs-down recipes, in that order. It contains
	 * no exit or quest-goal recipe; those appear only in REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = new RoomDescription[]{
			RUINS_STAIRS_UP_ROOM_DESCRIPTION, RUINS_STAIRS_DOWN_ROOM_DESCRIPTION
	};

	/**
	 * Three-element array holding the stairs-up recipe (the same object as in
	 * REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN), the ORNATE_SKY exit recipe and the quest-goal recipe.
	 * It holds no stairs-down recipe, so this set includes no entry with downward stairs.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = new RoomDescription[]{
			RUINS_STAIRS_UP_ROOM_DESCRIPTION, DUNGEON_EXIT_ROOM_DESCRIPTION, QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION
	};

	/**
	 * All eight furnished recipes, in the order supply, debris, second debris, armory, altar,
	 * dining, west bedroom and north bedroom. None of the stair, exit or quest-goal recipes is
	 * included, and each recipe appears once. A new furnished recipe must be declared above this
	 * array, because Java rejects a simple-name reference to a static field declared later.
	 */
	public static final RoomDescription[] ROOM_DESCRIPTIONS = new RoomDescription[]{
			SUPPLY_ROOM_DESCRIPTION,
			DEBRIS_ROOM_DESCRIPTION,
			DEBRIS_ROOM_DESCRIPTION2,
			WEAPON_AND_ARMOR_ROOM,
			ALTAR_ROOM,
			DINING_ROOM_DESCRIPTION,
			BEDROOM_WEST_ROOM_DESCRIPTION,
			BEDROOM_NORTH_ROOM_DESCRIPTION
	};
}
