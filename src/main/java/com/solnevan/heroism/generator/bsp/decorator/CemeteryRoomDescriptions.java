/*
 * Builds, once at class initialization, a fixed set of RoomDescription objects for cemetery rooms.
 * Each one wraps an ordered Decoration array of fixture placements: tombstone grids, trees, ground
 * clutter, wall ivy, corner cobwebs, bones, coffins, pots, chests, torches, stairs, portals and a
 * quest-goal fixture. The class has no methods or instance state, and the private descriptions are
 * reachable only through the five public RoomDescription arrays at the bottom, which group them by
 * setting. Static initializers run in textual order, and forward references by simple name do not
 * compile. So the chance constants must stay above the descriptions, and the descriptions must
 * stay above the arrays that list them.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.FixtureGridDecoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneAlongSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneInCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearAnyCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCenter;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneOnSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;
import com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TreeFixtureDescriptions;
import com.solnevan.heroism.util.Direction;

/**
 * Many descriptions repeat the same fixture lists line for line, such as the coffins, ivy, cobwebs
 * and ground clutter. Changing one of these families means editing every description that repeats
 * it, because nothing here shares those entries between descriptions.
 */
public class CemeteryRoomDescriptions {

	/**
	 * Passed as the first argument of the two treasure PlaceOne entries, one chest set and one
	 * coin-sack set, in DUNGEON_ROOM_2_DESCRIPTION and DUNGEON_EXIT_ROOM_DESCRIPTION. Changing it
	 * affects all four of those entries at once.
	 */
	private static final int TREASURE_CHANCE  = 20;
	/**
	 * First argument of every coffin PlaceOne entry. Coffins appear three times in each of the two
	 * stairs-down descriptions and the first dungeon room, and four times in the second dungeon
	 * room, stairs-up and exit descriptions, so this value feeds twenty-one separate entries.
	 */
	private static final int COFFIN_CHANCE    = 90;

	/**
	 * Used only by the three identical weed entries in OVERLAND_TOMBSTONES_DESCRIPTION.
	 */
	private static final int RUINS_WEED_CHANCE = 40;
	/**
	 * Used only by the four identical dead-tree entries in OVERLAND_TOMBSTONES_DESCRIPTION, each
	 * choosing among the same three tree fixtures.
	 */
	private static final int RUINS_TREE_CHANCE = 40;
	/**
	 * First argument of the three pot entries (brown, white and striped, two variants each), which
	 * appear only in DUNGEON_ROOM_2_DESCRIPTION and DUNGEON_EXIT_ROOM_DESCRIPTION.
	 */
	private static final int POT_CHANCE = 25;

	/**
	 * Outdoor cemetery layout, and the only description built with 25 as its leading integer;
	 * every other numbered one uses 15. It holds twelve decorations: a FixtureGridDecoration over
	 * eight tombstone variants that takes no chance argument, four dead-tree entries, four
	 * ground-clutter entries at a literal 15, and three weed entries. The repeated entries are
	 * distinct objects in the array, so adding or removing a copy changes how many tree or weed
	 * entries the description carries. It is listed only in OVERLAND_CEMETERY_ROOM_DESCRIPTIONS.
	 */
	private static final RoomDescription OVERLAND_TOMBSTONES_DESCRIPTION = new RoomDescription(25, new Decoration[]{
			new FixtureGridDecoration(DecorFixtureDescriptions.TOMBSTONE_ROUNDED_BLANK,
					DecorFixtureDescriptions.TOMBSTONE_ROUNDED_TEXT,
					DecorFixtureDescriptions.TOMBSTONE_ROUNDED_RIP,
					DecorFixtureDescriptions.TOMBSTONE_ROUNDED_SKULL,
					DecorFixtureDescriptions.TOMBSTONE_SQUARE_BLANK,
					DecorFixtureDescriptions.TOMBSTONE_SQUARE_TEXT,
					DecorFixtureDescriptions.TOMBSTONE_SQUARE_RIP,
					DecorFixtureDescriptions.TOMBSTONE_SQUARE_SKULL),

			new PlaceOne(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOne(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOne(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),
			new PlaceOne(RUINS_TREE_CHANCE, TreeFixtureDescriptions.DEAD, TreeFixtureDescriptions.DEAD_LIGHT, TreeFixtureDescriptions.GREEN_CONE_DARK_DEAD),

			new PlaceOne(15, GroundFixtureDescriptions.DEBRIS_RED,     GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOne(15, GroundFixtureDescriptions.ROCK_GREY,      GroundFixtureDescriptions.ROCKS_BROWN),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_BROWN,  GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),

			new PlaceOne(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOne(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
			new PlaceOne(RUINS_WEED_CHANCE, GroundFixtureDescriptions.WEEDS_BROWN, GroundFixtureDescriptions.WEEDS_BROWN_SPARSE),
	});


	/**
	 * Eighteen decorations, with both PlaceOneImportant entries (the down stairs and the EVIL_FIRE
	 * portal) at the head of the array, ahead of all optional decor. The rest matches
	 * DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION entry for entry. That covers ivy per wall, where north
	 * and south share four NS variants while west and east each get two wall-specific ones. It
	 * also covers a cobweb matched to each corner's direction pair, a PlaceOneNearCenter bones
	 * entry, four ground entries and three coffins. Its only use is as the single element of
	 * MAUSOLEUM_REQUIRED_DESCRIPTIONS_STAIRS_DOWN.
	 */
	private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(15, new Decoration[]{
			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneImportant(PortalFixtureDescriptions.EVIL_FIRE),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOneNearCenter(15, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW),
			new PlaceOne(15, GroundFixtureDescriptions.DEBRIS_RED,     GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOne(15, GroundFixtureDescriptions.ROCK_GREY,      GroundFixtureDescriptions.ROCKS_BROWN),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_BROWN,  GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
	});

	/**
	 * Same body as the overland stairs-down description minus the EVIL_FIRE portal, seventeen
	 * entries, so the down stairs is its only PlaceOneImportant entry. Edits to the shared ivy,
	 * cobweb, bones, ground or coffin lines must be repeated in the overland copy to keep the two
	 * in step. Referenced only from DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN.
	 */
	private static final RoomDescription DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(15, new Decoration[]{
			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOneNearCenter(15, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW),
			new PlaceOne(15, GroundFixtureDescriptions.DEBRIS_RED,     GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOne(15, GroundFixtureDescriptions.ROCK_GREY,      GroundFixtureDescriptions.ROCKS_BROWN),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_BROWN,  GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
	});



	/**
	 * Ordinary dungeon room whose body equals DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION, except that
	 * the stairs are swapped for a torch entry given Direction.NORTH. The torch is passed 100,
	 * while the ivy and cobwebs are passed 15. The torch uses PlaceOneAlongSpecificWall, a
	 * different class from the PlaceOneOnSpecificWall used for ivy. As in every description that
	 * has a torch, it is the first element.
	 */
	private static final RoomDescription DUNGEON_ROOM_1_DESCRIPTION = new RoomDescription(15, new Decoration[]{
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOneNearCenter(15, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW),
			new PlaceOne(15, GroundFixtureDescriptions.DEBRIS_RED,     GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOne(15, GroundFixtureDescriptions.ROCK_GREY,      GroundFixtureDescriptions.ROCKS_BROWN),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_BROWN,  GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
	});

	/**
	 * Second ordinary dungeon room, with nineteen decorations and no wall ivy. It has the north
	 * torch, four coffins, four corner cobwebs, the bones entry, three pot pairs, one chest entry
	 * choosing among five chest fixtures, one coin-sack entry choosing among three, and four
	 * ground entries. Together with the exit description, it is the only place pots and treasure
	 * appear.
	 */
	private static final RoomDescription DUNGEON_ROOM_2_DESCRIPTION = new RoomDescription(15, new Decoration[]{
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOneNearCenter(15, DecorFixtureDescriptions.BONES_ANIMAL_BLACK, DecorFixtureDescriptions.BONES_ANIMAL_WHITE, DecorFixtureDescriptions.BONES_ANIMAL_YELLOW),
			new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
			new PlaceOne(TREASURE_CHANCE, ChestFixtureDescriptions.CHEST_WOOD_LARGE, ChestFixtureDescriptions.CHEST_WOOD_SMALL, ChestFixtureDescriptions.CHEST_METAL_LARGE, ChestFixtureDescriptions.CHEST_METAL_SMALL, ChestFixtureDescriptions.CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
			new PlaceOne(15, GroundFixtureDescriptions.DEBRIS_RED,     GroundFixtureDescriptions.DEBRIS_DARK_RED),
			new PlaceOne(15, GroundFixtureDescriptions.ROCK_GREY,      GroundFixtureDescriptions.ROCKS_BROWN),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_BROWN,  GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOne(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
	});

	/**
	 * Built with the array-only constructor, like the exit and quest-goal descriptions, so it
	 * passes no leading integer. Its seventeen decorations are the north torch first, then the up
	 * stairs as the single PlaceOneImportant, four coffins, ivy on all four walls and the four
	 * corner cobwebs. It ends with three ground entries placed by PlaceOneNearAnyCorner instead of
	 * PlaceOne, using the sparse red debris pair in place of the plain one. The same instance is
	 * shared by REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT and
	 * DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN, so a change here reaches both groups.
	 */
	private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(15, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(15, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE,   GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN,   GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
	});

	/**
	 * Eighteen decorations: the north torch, then the ORNATE_SKY portal as its single
	 * PlaceOneImportant, four coffins, ivy on every wall, the three pot entries, the chest and
	 * coin-sack entries and three near-corner ground entries. Unlike the stairs-up description, it
	 * has no cobwebs. It is reached only through REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT.
	 */
	private static final RoomDescription DUNGEON_EXIT_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOne(COFFIN_CHANCE, DecorFixtureDescriptions.COFFIN_FRONT, DecorFixtureDescriptions.COFFIN_SIDE),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_BROWN_1, DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_WHITE_1, DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(POT_CHANCE, DecorFixtureDescriptions.POT_STRIPE_1, DecorFixtureDescriptions.POT_STRIPE_2),
			new PlaceOne(TREASURE_CHANCE, ChestFixtureDescriptions.CHEST_WOOD_LARGE, ChestFixtureDescriptions.CHEST_WOOD_SMALL, ChestFixtureDescriptions.CHEST_METAL_LARGE, ChestFixtureDescriptions.CHEST_METAL_SMALL, ChestFixtureDescriptions.CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, ChestFixtureDescriptions.COIN_SACK, ChestFixtureDescriptions.COIN_SACK_GLOW, ChestFixtureDescriptions.COIN_SACK_RED_PULSING),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE,   GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN,   GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
	});

	/**
	 * Smallest description, at nine decorations: the north torch, a PlaceQuestGoalFixture that
	 * takes no fixture list or number here, four wall ivy entries and three near-corner ground
	 * entries. It carries no coffins, cobwebs, bones or treasure.
	 */
	private static final RoomDescription QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION = new RoomDescription(new Decoration[] {
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceQuestGoalFixture(),
			new PlaceOneOnSpecificWall(15, Direction.NORTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.SOUTH, DecorFixtureDescriptions.IVY_DEAD_NS_1, DecorFixtureDescriptions.IVY_DEAD_NS_2, DecorFixtureDescriptions.IVY_GREEN_NS_1, DecorFixtureDescriptions.IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(15, Direction.WEST, DecorFixtureDescriptions.IVY_DEAD_WEST_WALL, DecorFixtureDescriptions.IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(15, Direction.EAST, DecorFixtureDescriptions.IVY_DEAD_EAST_WALL, DecorFixtureDescriptions.IVY_GREEN_EAST_WALL),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.DEBRIS_RED_SPARSE,   GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_BROWN,   GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(15, GroundFixtureDescriptions.PEBBLES_GREY,   GroundFixtureDescriptions.PEBBLES_GREY_SPARSE),
	});



	/**
	 * Single-element group holding the overland stairs-down description, the only one with both
	 * the down stairs and the EVIL_FIRE portal.
	 */
	public static final RoomDescription[] MAUSOLEUM_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[] { OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION };

	/**
	 * Three descriptions, each carrying one key placement right after its torch: the up stairs,
	 * the ORNATE_SKY portal and the quest-goal fixture. Its first element is the same object as
	 * the first element of DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN.
	 */
	public static final RoomDescription[]  REQUIRED_DESCRIPTIONS_STAIRS_UP_AND_EXIT = new RoomDescription[] {
			STAIRS_UP_ROOM_DESCRIPTION,
			DUNGEON_EXIT_ROOM_DESCRIPTION,
			QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION,
	};


	/**
	 * Single-element group; the tombstone description is the only one in this file with a
	 * FixtureGridDecoration or trees.
	 */
	public static final RoomDescription[]  OVERLAND_CEMETERY_ROOM_DESCRIPTIONS = new RoomDescription[] {
			OVERLAND_TOMBSTONES_DESCRIPTION,
	};

	/**
	 * The two ordinary dungeon rooms, neither carrying stairs, portals or a quest-goal fixture.
	 * Only the second adds pots and treasure and drops the wall ivy.
	 */
	public static final RoomDescription[]  DUNGEON_CEMETERY_ROOM_DESCRIPTIONS = new RoomDescription[] {
			DUNGEON_ROOM_1_DESCRIPTION,
			DUNGEON_ROOM_2_DESCRIPTION
	};

	/**
	 * Pairs the shared stairs-up description with the dungeon stairs-down one, so each element
	 * holds a stairs fixture as a PlaceOneImportant. Unlike the mausoleum group, the stairs-down
	 * entry here has no portal.
	 */
	public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = new RoomDescription[]{
			STAIRS_UP_ROOM_DESCRIPTION,
			DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION
	};


}
