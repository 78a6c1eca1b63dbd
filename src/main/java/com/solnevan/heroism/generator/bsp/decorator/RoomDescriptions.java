/*
 * Builds a fixed catalogue of room decoration recipes for the BSP level generator and exposes them
 * through public arrays. Each recipe is one RoomDescription built from an ordered list of
 * placement rules. Most rules pair a chance on the X-per-100 scale with a place (a wall, a corner,
 * near the centre, a row, or no constraint) and one or more fixture descriptions. The private
 * recipes are built once, in declaration order, during class initialisation and are then shared by
 * reference across the arrays. The two general pools hold the same eight themed rooms. The
 * required arrays hold the stairs, exit, shop and quest-goal rooms.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.generator.bsp.decorator.decorations.NotificationAreaDecoration;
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
import com.solnevan.heroism.model.fixture.description.NpcFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.util.Direction;

/**
 * Holds only static data. The chance constants above are compile-time int constants on an
 * X-per-100 scale, so IVY_CHANCE of 15 means 15 in 100. Java inlines compile-time constants into
 * every class that reads them, so after changing one, those classes must be recompiled too. Many
 * rules below pass bare literals such as 25, 45 or 100 instead of a constant. Editing
 * TREASURE_CHANCE, for example, leaves the 25 written into the bedroom, dining, weapon and throne
 * rooms unchanged.
 */
public class RoomDescriptions {

	// X per 100
	static final int BARREL_CHANCE = 25;

	// X per 100
	static final int COBWEB_CHANCE = 15;

	// X per 100
	static final int DEBRIS_CHANCE = 15;

	// X per 100
	static final int IVY_CHANCE = 15;

	// X per 100
	static final int POT_CHANCE = 25;
	// X per 100
	static final int TREASURE_CHANCE = 25;





	/**
	 * Opens with a torch rule on the north wall at 100, then a PlaceOneImportant for the up
	 * staircase, then the common ivy and floor-litter block. The ivy rules pair each wall with art
	 * for that wall: north and south both take the four NS variants, while west and east each take
	 * their own two. The three near-corner litter rules each use DEBRIS_CHANCE, 15 in 100, for
	 * sparse red debris, brown pebbles and grey pebbles in turn. The same object is listed in both
	 * REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN and REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL.
	 */
	private static final RoomDescription STAIRS_UP_ROOM_DESCRIPTION = new RoomDescription(

			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW),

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
			
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
					GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
					GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
					GroundFixtureDescriptions.PEBBLES_BROWN,
					GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
					GroundFixtureDescriptions.PEBBLES_GREY,
					GroundFixtureDescriptions.PEBBLES_GREY_SPARSE));













	/**
	 * Matches the stairs-up recipe rule for rule, except that the important fixture is the ornate
	 * sky portal instead of a staircase. Only REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL lists it. The
	 * torch, ivy and litter rules are written out again in each required recipe rather than
	 * shared. A change to that common block must therefore be repeated in the stairs-up, exit,
	 * quest-goal, overland stairs-down and dungeon stairs-down recipes.
	 */
	private static final RoomDescription DUNGEON_EXIT_ROOM_DESCRIPTION = new RoomDescription(

			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneImportant(PortalFixtureDescriptions.ORNATE_SKY),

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
			
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_BROWN,
						GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_GREY,
						GroundFixtureDescriptions.PEBBLES_GREY_SPARSE));



	/**
	 * Uses the same torch, ivy and litter block as the exit room, with PlaceQuestGoalFixture in
	 * the slot the other required rooms give to PlaceOneImportant. PlaceQuestGoalFixture takes no
	 * arguments, so this table does not choose which fixture it stands for. Listed only in
	 * REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL, after the stairs-up, exit and shop recipes.
	 */
	private static final RoomDescription QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceQuestGoalFixture(),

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
			
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_BROWN,
						GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_GREY,
						GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	);




	/**
	 * Differs from the dungeon stairs-down recipe in two ways. It has no north-wall torch rule. It
	 * also holds two PlaceOneImportant rules, the down staircase first and the evil fire portal
	 * second. Its ivy and litter rules are the same as in the other required rooms. It is the sole
	 * element of OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN.
	 */
	private static final RoomDescription OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(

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
			
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_BROWN,
						GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_GREY,
						GroundFixtureDescriptions.PEBBLES_GREY_SPARSE));










	/**
	 * Has the same shape as STAIRS_UP_ROOM_DESCRIPTION, with the down staircase as the important
	 * fixture. Unlike the overland stairs-down recipe, it keeps the north torch rule and has no
	 * portal. It is paired with the stairs-up recipe in REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN.
	 */
	private static final RoomDescription DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION = new RoomDescription(

			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneImportant(TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW),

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
			
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_BROWN,
						GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_GREY,
						GroundFixtureDescriptions.PEBBLES_GREY_SPARSE));







	/**
	 * After the torch come four PlaceOneInCorner rules. Each names its corner with two directions
	 * and a cobweb whose suffix matches them, such as NW with NORTH and WEST, so keep those three
	 * arguments together when editing. Blue-or-yellow barrels then come in three tiers: four
	 * near-corner rules at 100, two near-corner rules at BARREL_CHANCE, and two near-centre rules
	 * at 50. Summed on the X-per-100 scale that is 400 + 50 + 100 = 550, or five and a half
	 * barrels' worth of chance. Three pot rules at POT_CHANCE, five litter rules at DEBRIS_CHANCE
	 * and a near-corner coin-sack rule at TREASURE_CHANCE follow.
	 */
	private static final RoomDescription SUPPLY_ROOM_DESCRIPTION = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),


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

			new PlaceOne(POT_CHANCE,
					DecorFixtureDescriptions.POT_BROWN_1,
					DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(POT_CHANCE,
					DecorFixtureDescriptions.POT_WHITE_1,
					DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(POT_CHANCE,
					DecorFixtureDescriptions.POT_STRIPE_1,
					DecorFixtureDescriptions.POT_STRIPE_2),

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

			new PlaceOneNearAnyCorner(TREASURE_CHANCE,
					ChestFixtureDescriptions.COIN_SACK,
					ChestFixtureDescriptions.COIN_SACK_GLOW,
					ChestFixtureDescriptions.COIN_SACK_RED_PULSING));



	/**
	 * Starts with the torch and the same four corner cobweb rules as the supply room. Then come
	 * near-corner chest and coin-sack rules at TREASURE_CHANCE, one near-corner and one
	 * unconstrained barrel rule at BARREL_CHANCE, and three pot rules at POT_CHANCE. It is the
	 * only themed recipe that carries both the four-wall ivy block and all five litter rules.
	 * Those are two near-centre heavy debris or rock rules plus three near-corner sparse debris
	 * and pebble rules, each at 15 in 100.
	 */
	private static final RoomDescription DEBRIS_ROOM_DESCRIPTION = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),

			new PlaceOneNearAnyCorner(TREASURE_CHANCE,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),
			new PlaceOneNearAnyCorner(TREASURE_CHANCE,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),

			new PlaceOneNearAnyCorner(BARREL_CHANCE,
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
						GroundFixtureDescriptions.PEBBLES_GREY_SPARSE)
	);

	/**
	 * Puts furniture against the north wall. Two BED_FRONT and two DRESSER_FRONT rules at 100
	 * share that wall with the torch, so five rules name NORTH. Chests and a barrel are both tied
	 * to the south-west corner, and coin sacks to the south-east, each at 25. The pots and the log
	 * pile use a bare 25 rather than POT_CHANCE, which holds the same value now but will not
	 * follow it if it changes. Floor litter here is only the heavier debris and rocks near
	 * corners, not the sparse variants.
	 */
	private static final RoomDescription BEDROOM_NORTH_ROOM_DESCRIPTION = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.BED_FRONT),
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.BED_FRONT),
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.DRESSER_FRONT),
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.DRESSER_FRONT),

			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),

			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.EAST,
					ChestFixtureDescriptions.COIN_SACK,
					ChestFixtureDescriptions.COIN_SACK_GLOW,
					ChestFixtureDescriptions.COIN_SACK_RED_PULSING),


			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST,
					ChestFixtureDescriptions.BARREL_BLUE,
					ChestFixtureDescriptions.BARREL_YELLOW),
			new PlaceOne(25,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25,
					DecorFixtureDescriptions.POT_WHITE_1,
					DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(25,
					DecorFixtureDescriptions.POT_STRIPE_1,
					DecorFixtureDescriptions.POT_STRIPE_2),

			new PlaceOne(25,
					DecorFixtureDescriptions.LOGS_PILE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED,
									GroundFixtureDescriptions.DEBRIS_DARK_RED),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.ROCK_GREY,
						GroundFixtureDescriptions.ROCKS_BROWN));


	/**
	 * Turns the bedroom toward the west wall, with two BED_SIDE rules at 100 and two DRESSER_SIDE
	 * rules at 80 instead of the FRONT variants. The torch and two shelf rules at 60 still name
	 * the north wall. The first shelf rule offers book or empty shelves and the second offers four
	 * item shelves. Chests go near the north-east corner rather than the south-west, while coin
	 * sacks and barrels keep south-east and south-west. A table and a chair are two separate
	 * PlaceOne rules at 60, unlike the PlaceRow groups in the dining room.
	 */
	private static final RoomDescription BEDROOM_WEST_ROOM_DESCRIPTION = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

					new PlaceOneNearCorner(25, Direction.NORTH, Direction.EAST,
							ChestFixtureDescriptions.CHEST_WOOD_LARGE,
							ChestFixtureDescriptions.CHEST_WOOD_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_LARGE,
							ChestFixtureDescriptions.CHEST_METAL_SMALL,
							ChestFixtureDescriptions.CHEST_METAL_2),

					new PlaceOneNearCorner(25, Direction.SOUTH, Direction.EAST,
								ChestFixtureDescriptions.COIN_SACK,
								ChestFixtureDescriptions.COIN_SACK_GLOW,
								ChestFixtureDescriptions.COIN_SACK_RED_PULSING),

					new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST,
							ChestFixtureDescriptions.BARREL_BLUE,
							ChestFixtureDescriptions.BARREL_YELLOW),

					new PlaceOneAlongSpecificWall(100, Direction.WEST, DecorFixtureDescriptions.BED_SIDE),
					new PlaceOneAlongSpecificWall(100, Direction.WEST, DecorFixtureDescriptions.BED_SIDE),

					new PlaceOneAlongSpecificWall( 80, Direction.WEST, DecorFixtureDescriptions.DRESSER_SIDE),
					new PlaceOneAlongSpecificWall( 80, Direction.WEST, DecorFixtureDescriptions.DRESSER_SIDE),

			new PlaceOne(60, DecorFixtureDescriptions.TABLE_BROWN, DecorFixtureDescriptions.TABLE_GREY),
			new PlaceOne(60, DecorFixtureDescriptions.CHAIR_BROWN_LEFT, DecorFixtureDescriptions.CHAIR_BROWN_RIGHT),

			new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_BOOKS_1, DecorFixtureDescriptions.SHELVES_BOOKS_2,  DecorFixtureDescriptions.SHELVES_EMPTY),
			new PlaceOneAlongSpecificWall(60, Direction.NORTH, DecorFixtureDescriptions.SHELVES_ITEMS_1, DecorFixtureDescriptions.SHELVES_ITEMS_2,  DecorFixtureDescriptions.SHELVES_ITEMS_3,DecorFixtureDescriptions.SHELVES_ITEMS_4),


			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED,
									GroundFixtureDescriptions.DEBRIS_DARK_RED),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.ROCK_GREY,
						GroundFixtureDescriptions.ROCKS_BROWN));


	/**
	 * Built around three PlaceRow rules, each passing a left chair, a table and a right chair in
	 * that order. The first brown row is at 100, the grey row at 50 and a second brown row at 25.
	 * Corner coin sacks and barrels, one free barrel and three pot sets are each at 25. Ivy covers
	 * all four walls. Unlike the other themed rooms, this one has no floor-litter rules.
	 */
	private static final RoomDescription DINING_ROOM_DESCRIPTION = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),


			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.EAST,
							ChestFixtureDescriptions.COIN_SACK,
							ChestFixtureDescriptions.COIN_SACK_GLOW,
							ChestFixtureDescriptions.COIN_SACK_RED_PULSING),

			new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST,
					ChestFixtureDescriptions.BARREL_BLUE,
					ChestFixtureDescriptions.BARREL_YELLOW),

			new PlaceOne(25,
							ChestFixtureDescriptions.BARREL_BLUE,
							ChestFixtureDescriptions.BARREL_YELLOW),

			new PlaceOne(25,
							DecorFixtureDescriptions.POT_BROWN_1,
							DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25,
					DecorFixtureDescriptions.POT_WHITE_1,
					DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(25,
					DecorFixtureDescriptions.POT_STRIPE_1,
					DecorFixtureDescriptions.POT_STRIPE_2),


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
							DecorFixtureDescriptions.IVY_GREEN_EAST_WALL));


	/**
	 * The only themed recipe without the north-wall torch. Its light is a near-centre candle rule
	 * at 100, listed just before a near-centre altar rule at 100 that offers a clean or bloody
	 * altar. Four near-corner bone and skull sets and two unconstrained skull sets each use 45.
	 * Four PlaceOne floor stains use a literal 15, each pairing a sparse or small variant with a
	 * full one. That literal matches DEBRIS_CHANCE now but is not tied to it. Cobwebs fill all
	 * four corners and ivy covers all four walls.
	 */
	private static final RoomDescription ALTAR_ROOM = new RoomDescription(
			new PlaceOneNearCenter(100,
					DecorFixtureDescriptions.CANDLE_MULTI_LIT,
					DecorFixtureDescriptions.CANDLE_SINGLE_LIT),

			new PlaceOneNearCenter(100,
					DecorFixtureDescriptions.ALTAR,
					DecorFixtureDescriptions.ALTAR_BLOODY),

			
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),

			new PlaceOneNearAnyCorner(45,
							DecorFixtureDescriptions.BONES_ANIMAL_BLACK,
							DecorFixtureDescriptions.BONES_ANIMAL_WHITE),

			new PlaceOneNearAnyCorner(45,
							DecorFixtureDescriptions.BONES_ANIMAL_YELLOW,
							DecorFixtureDescriptions.BONES_WHITE,
							DecorFixtureDescriptions.BONES_YELLOW),

			new PlaceOneNearAnyCorner(45,
							DecorFixtureDescriptions.SKULL_ANIMAL_BLACK,
							DecorFixtureDescriptions.SKULL_ANIMAL_WHITE),

			new PlaceOneNearAnyCorner(45,
							DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW,
							DecorFixtureDescriptions.BONES_BLACK),



			new PlaceOne(45,
							DecorFixtureDescriptions.SKULL_BLACK,
							DecorFixtureDescriptions.SKULL_WHITE),
			new PlaceOne(45,
							DecorFixtureDescriptions.SKULL_YELLOW),


			new PlaceOne(15,
					GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE,
					GroundFixtureDescriptions.DEBRIS_DARK_RED),

			new PlaceOne(15,
					GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
					GroundFixtureDescriptions.DEBRIS_RED),

			new PlaceOne(15,
					GroundFixtureDescriptions.CIRCLE_DARK_RED,
					GroundFixtureDescriptions.CIRCLE_DARK_RED_SMALL),

			new PlaceOne(15,
					GroundFixtureDescriptions.CIRCLE_RED,
					GroundFixtureDescriptions.CIRCLE_RED_SMALL),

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
							DecorFixtureDescriptions.IVY_GREEN_EAST_WALL));



	/**
	 * Cobwebs in all four corners and an ARMOR_RACK at 100 anchor this room. The left and right
	 * weapon racks are two separate PlaceOne rules at 50 each, whereas the throne room offers both
	 * sides through one rule. Two identical barrel rules, three pot sets, a chest rule and a
	 * coin-sack rule all use 25 with no position constraint. The recipe ends with the three
	 * near-corner litter rules at DEBRIS_CHANCE. It has no ivy rules.
	 */
	private static final RoomDescription WEAPON_AND_ARMOR_ROOM = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),


			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_NW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.NORTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_NE),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.WEST, DecorFixtureDescriptions.COBWEB_SW),
			new PlaceOneInCorner(COBWEB_CHANCE, Direction.SOUTH, Direction.EAST, DecorFixtureDescriptions.COBWEB_SE),


			new PlaceOne(100,
					DecorFixtureDescriptions.ARMOR_RACK),

			new PlaceOne(50,
					DecorFixtureDescriptions.WEAPON_RACK_LEFT),
			new PlaceOne(50,
					DecorFixtureDescriptions.WEAPON_RACK_RIGHT),

			new PlaceOne(25,
							ChestFixtureDescriptions.BARREL_BLUE,
							ChestFixtureDescriptions.BARREL_YELLOW),

			new PlaceOne(25,
					ChestFixtureDescriptions.BARREL_BLUE,
					ChestFixtureDescriptions.BARREL_YELLOW),

			new PlaceOne(25,
					DecorFixtureDescriptions.POT_BROWN_1,
					DecorFixtureDescriptions.POT_BROWN_2),
			new PlaceOne(25,
					DecorFixtureDescriptions.POT_WHITE_1,
					DecorFixtureDescriptions.POT_WHITE_2),
			new PlaceOne(25,
					DecorFixtureDescriptions.POT_STRIPE_1,
					DecorFixtureDescriptions.POT_STRIPE_2),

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



			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
					GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
					GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),

			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_BROWN,
						GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_GREY,
						GroundFixtureDescriptions.PEBBLES_GREY_SPARSE));




	/**
	 * A single CHAIR_THRONE near the centre at 100 is the focus. It is lit by the north torch and
	 * an unconstrained candle rule at 80. An armor rack rule at 50 comes next, then a single rule
	 * at 50 that offers both weapon rack sides. Ivy covers all four walls. Chests, coin sacks and
	 * pots are each at 25, and three near-corner sparse litter rules use DEBRIS_CHANCE. This
	 * recipe is the last element of both general pools.
	 */
	private static final RoomDescription THRONE_ROOM = new RoomDescription(
			new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),
			new PlaceOne(80,
					DecorFixtureDescriptions.CANDLE_MULTI_LIT,
					DecorFixtureDescriptions.CANDLE_SINGLE_LIT),
			new PlaceOneNearCenter(100,
					DecorFixtureDescriptions.CHAIR_THRONE),



			new PlaceOne(50,
					DecorFixtureDescriptions.ARMOR_RACK),

			new PlaceOne(50,
					DecorFixtureDescriptions.WEAPON_RACK_LEFT,
					DecorFixtureDescriptions.WEAPON_RACK_RIGHT),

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


			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
									GroundFixtureDescriptions.DEBRIS_RED_SPARSE,
									GroundFixtureDescriptions.DEBRIS_DARK_RED_SPARSE),


			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_BROWN,
						GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE),
			new PlaceOneNearAnyCorner(DEBRIS_CHANCE,
						GroundFixtureDescriptions.PEBBLES_GREY,
						GroundFixtureDescriptions.PEBBLES_GREY_SPARSE));





	/**
	 * Begins with a NotificationAreaDecoration given the string key shown. It is the only entry in
	 * this table that takes a string instead of a chance and fixtures. Then come the torch, the
	 * item-shop NPC near the centre at 100, corner coin sacks and barrels, a free barrel and pots
	 * at 25, and the same three PlaceRow table-and-chair rules as the dining room. There are no
	 * ivy, cobweb or litter rules. Listed only in REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL.
	 */
	private static final RoomDescription DUNGEON_SHOP_ROOM_DESCRIPTION = new RoomDescription(

		new NotificationAreaDecoration("notification_area_item_shop"),
		new PlaceOneAlongSpecificWall(100, Direction.NORTH, DecorFixtureDescriptions.TORCH_DOUBLE_LIT, DecorFixtureDescriptions.TORCH_SINGLE_LIT),

		new PlaceOneNearCenter(100, NpcFixtureDescriptions.ITEM_SHOP_NPC_FIXTURE_DESCRIPTION),

		new PlaceOneNearCorner(25, Direction.SOUTH, Direction.EAST,
						ChestFixtureDescriptions.COIN_SACK,
						ChestFixtureDescriptions.COIN_SACK_GLOW,
						ChestFixtureDescriptions.COIN_SACK_RED_PULSING),

		new PlaceOneNearCorner(25, Direction.SOUTH, Direction.WEST,
				ChestFixtureDescriptions.BARREL_BLUE,
				ChestFixtureDescriptions.BARREL_YELLOW),

		new PlaceOne(25,
						ChestFixtureDescriptions.BARREL_BLUE,
						ChestFixtureDescriptions.BARREL_YELLOW),

		new PlaceOne(25,
						DecorFixtureDescriptions.POT_BROWN_1,
						DecorFixtureDescriptions.POT_BROWN_2),
		new PlaceOne(25,
				DecorFixtureDescriptions.POT_WHITE_1,
				DecorFixtureDescriptions.POT_WHITE_2),
		new PlaceOne(25,
				DecorFixtureDescriptions.POT_STRIPE_1,
				DecorFixtureDescriptions.POT_STRIPE_2),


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
				DecorFixtureDescriptions.CHAIR_BROWN_RIGHT));














	/**
	 * Pool of the eight themed recipes, from the supply room at index 0 to the throne room at
	 * index 7. Its elements are the objects defined above, and the same instances appear again in
	 * OVERLAND_ROOM_DESCRIPTIONS, so any state a RoomDescription holds is seen through both
	 * arrays. The field is final but its slots are not, so writing into an element changes the
	 * pool for every later reader. These arrays must stay below the recipe fields, because Java
	 * rejects a simple-name forward reference to a static field inside an earlier field
	 * initialiser.
	 */
	public static final RoomDescription[] DUNGEON_ROOM_DESCRIPTIONS = new RoomDescription[] {
			SUPPLY_ROOM_DESCRIPTION,
			DEBRIS_ROOM_DESCRIPTION,
			BEDROOM_NORTH_ROOM_DESCRIPTION,
			BEDROOM_WEST_ROOM_DESCRIPTION,
			DINING_ROOM_DESCRIPTION,
			ALTAR_ROOM,
			WEAPON_AND_ARMOR_ROOM,
			THRONE_ROOM};
			




	/**
	 * Holds the same eight elements in the same order as DUNGEON_ROOM_DESCRIPTIONS, so for example
	 * index 5 is ALTAR_ROOM in both. It is a distinct array object, so adding, removing or
	 * reordering entries here leaves the dungeon pool as it is. Editing the recipes themselves,
	 * however, affects both pools at once.
	 */
	public static final RoomDescription[] OVERLAND_ROOM_DESCRIPTIONS = new RoomDescription[] {
			SUPPLY_ROOM_DESCRIPTION,
			DEBRIS_ROOM_DESCRIPTION,
			BEDROOM_NORTH_ROOM_DESCRIPTION,
			BEDROOM_WEST_ROOM_DESCRIPTION,
			DINING_ROOM_DESCRIPTION,
			ALTAR_ROOM,
			WEAPON_AND_ARMOR_ROOM,
			THRONE_ROOM};







	/**
	 * Wraps the single overland stairs-down recipe in an array of length 1, the same type as the
	 * other required lists. That recipe carries both the down staircase and the fire portal and
	 * has no torch rule.
	 */
	public static final RoomDescription[] OVERLAND_REQUIRED_DESCRIPTIONS_STAIRS_DOWN = new RoomDescription[] {
			OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION};


	/**
	 * Length 2, with stairs up at index 0 and dungeon stairs down at index 1. The stairs-up
	 * element is the same object as index 0 of REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL, so a change to
	 * that recipe reaches both lists.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_STAIRS_UP_DOWN = new RoomDescription[] {
			STAIRS_UP_ROOM_DESCRIPTION,
			DUNGEON_STAIRS_DOWN_ROOM_DESCRIPTION};

	/**
	 * Length 4, holding stairs up, the exit portal, the shop and the quest goal, in that order. It
	 * has no down staircase. The exit, shop and quest-goal recipes appear in no other array in
	 * this class.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_BOTTOM_LEVEL = new RoomDescription[] {
			STAIRS_UP_ROOM_DESCRIPTION,
			DUNGEON_EXIT_ROOM_DESCRIPTION,
			DUNGEON_SHOP_ROOM_DESCRIPTION,
			QUEST_GOAL_FIXTURE_ROOM_DESCRIPTION};

	/**
	 * A zero-length array rather than null, so code that loops over a required list or reads its
	 * length gets 0 and does nothing, with no null check needed. One instance serves every reader,
	 * and since it has no slots, sharing it cannot let one reader change what another sees.
	 */
	public static final RoomDescription[] REQUIRED_DESCRIPTIONS_NONE = new RoomDescription[0];
}
