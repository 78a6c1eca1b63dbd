/*
 * Builds a fixed set of room decoration recipes and groups them into public arrays for use by the
 * level generator. Each private description wraps an array of Decoration objects, mixing fixtures
 * that every copy of the room receives with optional wall, corner and floor dressing. The shared
 * constants feed the first argument of those decorations, so one edit changes every room that uses
 * them. All fields are static and are set once during class initialization, in textual order, so
 * each description must be declared above any array that lists it, or that array would hold null.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceManyInYard;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOne;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneAlongAnyWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneAlongSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneImportant;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneInCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearAnyCorner;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneNearCenter;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceOneOnSpecificWall;
import com.solnevan.heroism.generator.bsp.decorator.decorations.PlaceQuestGoalFixture;

import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.CHEST_METAL_2;
import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.CHEST_METAL_LARGE;
import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.CHEST_METAL_SMALL;
import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.CHEST_WOOD_LARGE;
import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.CHEST_WOOD_SMALL;
import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.COIN_SACK;
import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.COIN_SACK_GLOW;
import static com.solnevan.heroism.model.fixture.description.ChestFixtureDescriptions.COIN_SACK_RED_PULSING;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.COBWEB_NE;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.COBWEB_NW;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.COBWEB_SE;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.COBWEB_SW;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_DEAD_EAST_WALL;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_DEAD_NS_1;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_DEAD_NS_2;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_DEAD_WEST_WALL;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_GREEN_EAST_WALL;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_GREEN_NS_1;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_GREEN_NS_2;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.IVY_GREEN_WEST_WALL;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.TORCH_DOUBLE_LIT;
import static com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions.TORCH_SINGLE_LIT;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.DEBRIS_DARK_RED;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.DEBRIS_RED;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.DEBRIS_RED_SPARSE;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.FLOWERS_WHITE_BLUE;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.FLOWERS_WHITE_RED;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.FLOWERS_YELLOW;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.FLOWER_RED;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.PEBBLES_BROWN;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.PEBBLES_GREY;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.PEBBLES_GREY_SPARSE;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.ROCKS_BROWN;
import static com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions.ROCK_GREY;
import static com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions.EVIL_FIRE;
import static com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions.ORNATE_SKY;
import static com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW;
import static com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW;
import static com.solnevan.heroism.util.Direction.EAST;
import static com.solnevan.heroism.util.Direction.NORTH;
import static com.solnevan.heroism.util.Direction.SOUTH;
import static com.solnevan.heroism.util.Direction.WEST;

/**
 * Holds only static state: nothing here needs an instance, and callers read the public arrays
 * directly.
 */
public class ChallengeRoomDescriptions {
	/**
	 * Passed as the first argument to every cobweb corner decoration in all rooms, so changing it
	 * affects the stairs-up, stairs-down and debris rooms together.
	 */
	private static final int COBWEB_CHANCE = 15;
	/**
	 * Shared first argument for every debris, rock and pebble decoration, whether placed near
	 * corners, near the center, along walls or by plain PlaceOne.
	 */
	private static final int DEBRIS_CHANCE = 15;
	/**
	 * First argument for every chest and coin-sack decoration; only the dungeon-exit and
	 * quest-goal rooms use it.
	 */
	private static final int TREASURE_CHANCE = 45;
	/**
	 * First argument for the four per-wall ivy decorations in each room that has them; the north
	 * and south walls take the NS ivy variants, while west and east each take their own.
	 */
	private static final int IVY_CHANCE = 15;

	/**
	 * Room holding the up staircase: a torch on the north wall with a first argument of 100, then
	 * the stairs as the important fixture, followed by optional ivy, one cobweb candidate per
	 * corner and three near-corner debris decorations. The same instance is listed in both the
	 * bottom-level and the dungeon stairs arrays, so it is one shared object.
	 */
	private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(
		new Decoration[] {
			new PlaceOneAlongSpecificWall(100, NORTH, TORCH_DOUBLE_LIT, TORCH_SINGLE_LIT),
			new PlaceOneImportant(STAIRS_2_UP_LARGE_ARROW),

			new PlaceOneOnSpecificWall(IVY_CHANCE, NORTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, SOUTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, WEST, IVY_DEAD_WEST_WALL, IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(IVY_CHANCE, EAST, IVY_DEAD_EAST_WALL, IVY_GREEN_EAST_WALL),

			new PlaceOneInCorner(COBWEB_CHANCE, NORTH, WEST, COBWEB_NW),
			new PlaceOneInCorner(COBWEB_CHANCE, NORTH, EAST, COBWEB_NE),
			new PlaceOneInCorner(COBWEB_CHANCE, SOUTH, WEST, COBWEB_SW),
			new PlaceOneInCorner(COBWEB_CHANCE, SOUTH, EAST, COBWEB_SE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, DEBRIS_RED_SPARSE, DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, PEBBLES_BROWN, PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, PEBBLES_GREY, PEBBLES_GREY_SPARSE),
		}
	);

	/**
	 * Exit room: the important fixture is a portal instead of stairs, with ivy but no cobwebs, and
	 * four treasure decorations. The three chest entries are separate objects with the same
	 * arguments, and the fourth draws only from the coin sacks.
	 */
	private static final RoomDescription DUNGEON_EXIT_ROOM_DESCRIPTION = new RoomDescription(
		new Decoration[] {
			new PlaceOneAlongSpecificWall(100, NORTH, TORCH_DOUBLE_LIT, TORCH_SINGLE_LIT),
			new PlaceOneImportant(ORNATE_SKY),

			new PlaceOneOnSpecificWall(IVY_CHANCE, NORTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, SOUTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, WEST, IVY_DEAD_WEST_WALL, IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(IVY_CHANCE, EAST, IVY_DEAD_EAST_WALL, IVY_GREEN_EAST_WALL),

			new PlaceOne(TREASURE_CHANCE, CHEST_WOOD_LARGE, CHEST_WOOD_SMALL, CHEST_METAL_LARGE, CHEST_METAL_SMALL, CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, CHEST_WOOD_LARGE, CHEST_WOOD_SMALL, CHEST_METAL_LARGE, CHEST_METAL_SMALL, CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, CHEST_WOOD_LARGE, CHEST_WOOD_SMALL, CHEST_METAL_LARGE, CHEST_METAL_SMALL, CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, COIN_SACK, COIN_SACK_GLOW, COIN_SACK_RED_PULSING),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, DEBRIS_RED_SPARSE, DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, PEBBLES_BROWN, PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, PEBBLES_GREY, PEBBLES_GREY_SPARSE),
		}
	);



	/**
	 * Quest room: torch, then a PlaceQuestGoalFixture built with no arguments, then the same four
	 * treasure decorations as the exit room. It carries no ivy, cobwebs or debris, so its only
	 * optional contents are treasure.
	 */
	private static final RoomDescription QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION = new RoomDescription(
		new Decoration[] {
			new PlaceOneAlongSpecificWall(100, NORTH, TORCH_DOUBLE_LIT, TORCH_SINGLE_LIT),
			new PlaceQuestGoalFixture(),

			new PlaceOne(TREASURE_CHANCE, CHEST_WOOD_LARGE, CHEST_WOOD_SMALL, CHEST_METAL_LARGE, CHEST_METAL_SMALL, CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, CHEST_WOOD_LARGE, CHEST_WOOD_SMALL, CHEST_METAL_LARGE, CHEST_METAL_SMALL, CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, CHEST_WOOD_LARGE, CHEST_WOOD_SMALL, CHEST_METAL_LARGE, CHEST_METAL_SMALL, CHEST_METAL_2),
			new PlaceOne(TREASURE_CHANCE, COIN_SACK, COIN_SACK_GLOW, COIN_SACK_RED_PULSING),
		}
	);



	/**
	 * Down-stairs room for dungeon levels, the only description here built with a leading int
	 * argument (15) before its decorations. Its debris entries use plain PlaceOne instead of the
	 * near-corner variant used in the up-stairs room, and it adds a grey or brown rock pair.
	 */
	private static final RoomDescription DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(15,
		new Decoration[] {
			new PlaceOneAlongSpecificWall(100, NORTH, TORCH_DOUBLE_LIT, TORCH_SINGLE_LIT),
			new PlaceOneImportant(STAIRS_2_DOWN_LARGE_ARROW),

			new PlaceOneOnSpecificWall(IVY_CHANCE, NORTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, SOUTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, WEST, IVY_DEAD_WEST_WALL, IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(IVY_CHANCE, EAST, IVY_DEAD_EAST_WALL, IVY_GREEN_EAST_WALL),

			new PlaceOneInCorner(COBWEB_CHANCE, NORTH, WEST, COBWEB_NW),
			new PlaceOneInCorner(COBWEB_CHANCE, NORTH, EAST, COBWEB_NE),
			new PlaceOneInCorner(COBWEB_CHANCE, SOUTH, WEST, COBWEB_SW),
			new PlaceOneInCorner(COBWEB_CHANCE, SOUTH, EAST, COBWEB_SE),

			new PlaceOne(DEBRIS_CHANCE, DEBRIS_RED, DEBRIS_DARK_RED),
			new PlaceOne(DEBRIS_CHANCE, ROCK_GREY, ROCKS_BROWN),
			new PlaceOne(DEBRIS_CHANCE, PEBBLES_BROWN, PEBBLES_BROWN_SPARSE),
			new PlaceOne(DEBRIS_CHANCE, PEBBLES_GREY, PEBBLES_GREY_SPARSE),
		}
	);

	/**
	 * Outdoor counterpart of the stairs-down room: two important fixtures, the down stairs and a
	 * portal, plus one PlaceManyInYard flower decoration with first argument 50. It has no torch,
	 * ivy or cobwebs; only wall-free decorations appear here.
	 */
	private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(
		new Decoration[] {
			new PlaceOneImportant(STAIRS_2_DOWN_LARGE_ARROW),
			new PlaceOneImportant(EVIL_FIRE),
			new PlaceManyInYard(50, FLOWERS_WHITE_BLUE, FLOWER_RED, FLOWERS_WHITE_BLUE, FLOWERS_WHITE_RED, FLOWERS_YELLOW),
		}
	);

	/**
	 * General filler room: torch, cobwebs, ivy, and then debris in three placements. The red
	 * debris and rock pairs are each used twice, once via PlaceOneNearCenter and once via
	 * PlaceOneAlongAnyWall, and the sparse debris and pebbles go near corners.
	 */
	private static final RoomDescription DEBRIS_ROOM_DESCRIPTION = new RoomDescription(
		new Decoration[] {
			new PlaceOneAlongSpecificWall(100, NORTH, TORCH_DOUBLE_LIT, TORCH_SINGLE_LIT),

			new PlaceOneInCorner(COBWEB_CHANCE, NORTH, WEST, COBWEB_NW),
			new PlaceOneInCorner(COBWEB_CHANCE, NORTH, EAST, COBWEB_NE),
			new PlaceOneInCorner(COBWEB_CHANCE, SOUTH, WEST, COBWEB_SW),
			new PlaceOneInCorner(COBWEB_CHANCE, SOUTH, EAST, COBWEB_SE),

			new PlaceOneOnSpecificWall(IVY_CHANCE, NORTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, SOUTH, IVY_DEAD_NS_1, IVY_DEAD_NS_2, IVY_GREEN_NS_1, IVY_GREEN_NS_2),
			new PlaceOneOnSpecificWall(IVY_CHANCE, WEST, IVY_DEAD_WEST_WALL, IVY_GREEN_WEST_WALL),
			new PlaceOneOnSpecificWall(IVY_CHANCE, EAST, IVY_DEAD_EAST_WALL, IVY_GREEN_EAST_WALL),

			new PlaceOneNearCenter(DEBRIS_CHANCE, DEBRIS_RED, DEBRIS_DARK_RED),
			new PlaceOneNearCenter(DEBRIS_CHANCE, ROCK_GREY, ROCKS_BROWN),

			new PlaceOneAlongAnyWall(DEBRIS_CHANCE, DEBRIS_RED, DEBRIS_DARK_RED),
			new PlaceOneAlongAnyWall(DEBRIS_CHANCE, ROCK_GREY, ROCKS_BROWN),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, DEBRIS_RED_SPARSE, DEBRIS_DARK_RED_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, PEBBLES_BROWN, PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE, PEBBLES_GREY, PEBBLES_GREY_SPARSE),
		}
	);



	/**
	 * Built with the no-argument constructor, so unlike every other description here it lists no
	 * decorations.
	 */
	private static final RoomDescription OVERLAND_ROOM_DESCRIPTION = new RoomDescription();

	/**
	 * Rooms grouped for the bottom level: up stairs, the exit portal and the quest goal. This is
	 * the only array that reaches the exit and quest descriptions, and the only one holding
	 * treasure decorations.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = new RoomDescription[] {
		STAIRS_UP_ROOM_DESCRIPTION,
		DUNGEON_EXIT_ROOM_DESCRIPTION,
		QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION
	};

	/**
	 * One-element array; the debris room is the sole description reachable through it, and this
	 * array is the only way other code can reach the debris room.
	 */
	public static final RoomDescription[] ROOM_DESCRIPTIONS = new RoomDescription[] {
		DEBRIS_ROOM_DESCRIPTION,
	};

	/**
	 * One-element array wrapping the empty overland description.
	 */
	public static final RoomDescription[] OVERLAND_ROOM_DESCRIPTIONS = new RoomDescription[] {
		OVERLAND_ROOM_DESCRIPTION,
	};

	/**
	 * Single-element array holding the overland room with both down stairs and the portal.
	 */
	public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[] {
		OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION
	};

	/**
	 * Pairs the shared up-stairs instance with the dungeon down-stairs room, giving a middle
	 * dungeon level one room of each kind. Because the up-stairs object is also in the
	 * bottom-level array, any state it keeps is shared between both uses.
	 */
	public static final RoomDescription[] DUNGEON_REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = new RoomDescription[] {
		STAIRS_UP_ROOM_DESCRIPTION,
		DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION,
	};
}
