/*
 * Static data tables that describe how rooms are furnished: each Template is built from an array
 * of RoomDecorator objects, each given an integer between 5 and 100 plus either a direction, a
 * marker string or a set of fixture tiles. The templates are then grouped into two arrays. Nothing
 * here runs logic. Every table is built once, when the class is first initialized, in the order
 * the fields appear, and all readers share it through public static fields. The decorator classes
 * and fixture constants decide what an entry places and where; these tables only choose which
 * entries appear, in what array order, and with which arguments.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.AreaMarkerDecorator;
import c.d.a.h0.g.decorator.CornerDecorator;
import c.d.a.h0.g.decorator.EdgePlacementDecorator;
import c.d.a.h0.g.decorator.PlaceOneAltDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.TripleTileDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import app.pathing.Direction;
import game.level.fixture.ChestFixtures;
import game.level.fixture.CommonFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.FixtureTiles;
import game.level.fixture.GroundFixtures;

/**
 * Holds only static fields and declares no constructor. The implicit public constructor exists,
 * but an instance carries no state, so the fields are used through the class.
 */
public class GoalTables {

	/**
	 * The densest table, with 20 entries and no direction arguments. It has eight barrel entries
	 * split between side and interior placement, three pot pairs, ground debris and pebbles, and
	 * coin sacks. It ends with the same three edge entries that close every primary table: snow
	 * cone at 5, grass at 5 and flowers at 10. Repeated lines are separate decorator instances, so
	 * the four barrel side entries at 100 and the two at 25 are six array elements, not one entry
	 * with a count.
	 */
	public static final Template mainGoals = new Template(new RoomDecorator[] {
		new RandomSideDecorator(100, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(100, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(100, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(100, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomInteriorDecorator(50, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomInteriorDecorator(50, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
		new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
		new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
		new RandomInteriorDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
		new RandomInteriorDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
		new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
		new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
		new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse),
		new RandomSideDecorator(25, ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
		new EdgePlacementDecorator(5, FixtureTiles.snowCone),
		new EdgePlacementDecorator(5, GroundFixtures.grassGreen, GroundFixtures.grassGreenSparse),
		new EdgePlacementDecorator(10, GroundFixtures.flowersRed, GroundFixtures.flowersRedSparse, GroundFixtures.flowersWhiteBlue, GroundFixtures.flowersWhiteBlueSparse, GroundFixtures.flowersYellow, GroundFixtures.flowersYellowSparse, GroundFixtures.flowersWhiteRed, GroundFixtures.flowersWhiteRedSparse)
	});

	/**
	 * Ten entries. The bed and dresser use the Front fixtures with Direction.NORTH, as
	 * killAreaGoals does, while coreGoals pairs the Side variants with WEST. The corner entries
	 * follow the pattern used across the file: coin sacks in the SOUTH/EAST corner and barrels in
	 * SOUTH/WEST.
	 */
	public static final Template sideGoals = new Template(new RoomDecorator[] {
		new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.bedFront),
		new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.dresserFront),
		new CornerDecorator(25, Direction.SOUTH, Direction.EAST, ChestFixtures.coinSack,
					ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
		new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.blueBarrel,
					ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2,
					DecorFixtures.stripePot1),
		new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2,
					DecorFixtures.stripePot2),
		new PlaceOneDecorator(25, DecorFixtures.clearPot1),
		new EdgePlacementDecorator(5, FixtureTiles.snowCone),
		new EdgePlacementDecorator(5, GroundFixtures.grassGreen, GroundFixtures.grassGreenSparse),
		new EdgePlacementDecorator(10, GroundFixtures.flowersRed, GroundFixtures.flowersRedSparse, GroundFixtures.flowersWhiteBlue, GroundFixtures.flowersWhiteBlueSparse, GroundFixtures.flowersYellow, GroundFixtures.flowersYellowSparse, GroundFixtures.flowersWhiteRed, GroundFixtures.flowersWhiteRedSparse)
	});

	/**
	 * Ten entries built around furniture. The bed at 100 and the dresser at 80 go against WEST,
	 * and the table and chair pairs are at 60. Two shelf entries go against NORTH with different
	 * shelf sets: three book or empty variants, then four item variants. It keeps the barrel
	 * corner but has no coin-sack corner, unlike sideGoals.
	 */
	public static final Template coreGoals = new Template(new RoomDecorator[] {
		new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.blueBarrel,
					ChestFixtures.yellowBarrel),
		new SidePlacementDecorator(100, Direction.WEST, DecorFixtures.bedSide),
		new SidePlacementDecorator(80, Direction.WEST, DecorFixtures.dresserSide),
		new PlaceOneDecorator(60, DecorFixtures.tableBrown, DecorFixtures.tableGrey),
		new PlaceOneDecorator(60, DecorFixtures.chairBrownLeft, DecorFixtures.chairBrownRight),
		new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesBooks1,
					DecorFixtures.shelvesBooks2, DecorFixtures.shelvesEmpty),
		new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesItems1,
					DecorFixtures.shelvesItems2, DecorFixtures.shelvesItems3, DecorFixtures.shelvesItems4),
		new EdgePlacementDecorator(5, FixtureTiles.snowCone),
		new EdgePlacementDecorator(5, GroundFixtures.grassGreen, GroundFixtures.grassGreenSparse),
		new EdgePlacementDecorator(10, GroundFixtures.flowersRed, GroundFixtures.flowersRedSparse, GroundFixtures.flowersWhiteBlue, GroundFixtures.flowersWhiteBlueSparse, GroundFixtures.flowersYellow, GroundFixtures.flowersYellowSparse, GroundFixtures.flowersWhiteRed, GroundFixtures.flowersWhiteRedSparse)
	});

	/**
	 * Ten entries. The TripleTileDecorator lines take fixtures in left chair, table, right chair
	 * order, brown at 100 and grey at 50; keep that order when adding sets. Barrels appear both as
	 * a SOUTH/WEST corner entry and as a loose PlaceOneDecorator.
	 */
	public static final Template baseGoals = new Template(new RoomDecorator[] {
		new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.blueBarrel,
					ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, ChestFixtures.blueBarrel,
					ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
		new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
		new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
		new TripleTileDecorator(100, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new TripleTileDecorator(50, DecorFixtures.chairGreyLeft, DecorFixtures.tableGrey, DecorFixtures.chairGreyRight),
		new EdgePlacementDecorator(5, FixtureTiles.snowCone),
		new EdgePlacementDecorator(5, GroundFixtures.grassGreen, GroundFixtures.grassGreenSparse),
		new EdgePlacementDecorator(10, GroundFixtures.flowersRed, GroundFixtures.flowersRedSparse, GroundFixtures.flowersWhiteBlue, GroundFixtures.flowersWhiteBlueSparse, GroundFixtures.flowersYellow, GroundFixtures.flowersYellowSparse, GroundFixtures.flowersWhiteRed, GroundFixtures.flowersWhiteRedSparse)
	});

	/**
	 * First of the seven area templates, which share a shape. Each has an AreaMarkerDecorator with
	 * a string key first, a RandomInteriorDecorator at 100 with that area's CommonFixtures entry
	 * second, and a WallSideDecorator at 100 on Direction.SOUTH with a storefront fixture. Here
	 * the brown chair-table-chair set is listed twice, at 100 and at 25, as separate entries. The
	 * edge entries use 10 and 15 instead of the primary tables' 5, 5 and 10, and there is no grass
	 * entry.
	 */
	public static final Template shopAreaGoals = new Template(new RoomDecorator[] {
		new AreaMarkerDecorator("notification_area_item_shop"),
		new RandomInteriorDecorator(100, CommonFixtures.shopFixture),
		new CornerDecorator(25, Direction.SOUTH, Direction.EAST, ChestFixtures.coinSack,
					ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
		new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.blueBarrel,
					ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
		new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
		new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
		new TripleTileDecorator(100, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new TripleTileDecorator(50, DecorFixtures.chairGreyLeft, DecorFixtures.tableGrey, DecorFixtures.chairGreyRight),
		new TripleTileDecorator(25, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new WallSideDecorator(100, Direction.SOUTH, DecorFixtures.storefrontBlank),
		new EdgePlacementDecorator(10, FixtureTiles.snowCone),
		new EdgePlacementDecorator(15, GroundFixtures.flowersRed, GroundFixtures.flowersRedSparse, GroundFixtures.flowersWhiteBlue, GroundFixtures.flowersWhiteBlueSparse, GroundFixtures.flowersYellow, GroundFixtures.flowersYellowSparse, GroundFixtures.flowersWhiteRed, GroundFixtures.flowersWhiteRedSparse)
	});

	/**
	 * The smallest area table, with six entries. It uses PlaceOneAltDecorator for the
	 * chair-table-chair triples where the other area tables use TripleTileDecorator. It has no
	 * corners, pots or flowers; its only edge entry places FixtureTiles.dead at 20.
	 */
	public static final Template depotAreaGoals = new Template(new RoomDecorator[] {
		new AreaMarkerDecorator("notification_area_depot"),
		new RandomInteriorDecorator(100, CommonFixtures.depotFixture),
		new PlaceOneAltDecorator(100, DecorFixtures.chairGreyLeft, DecorFixtures.tableGrey, DecorFixtures.chairGreyRight),
		new PlaceOneAltDecorator(25, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new WallSideDecorator(100, Direction.SOUTH, DecorFixtures.storefrontItems),
		new EdgePlacementDecorator(20, FixtureTiles.dead)
	});

	/**
	 * Thirteen entries that match shopAreaGoals in corners and pots. Both chair-table sets are at
	 * 50, the south wall uses storefrontSomething, and the edges get greenCone plus eight plant
	 * fixtures instead of snow cone and flowers.
	 */
	public static final Template questAreaGoals = new Template(new RoomDecorator[] {
		new AreaMarkerDecorator("notification_area_basic_quests"),
		new RandomInteriorDecorator(100, CommonFixtures.basicQuestFixture),
		new CornerDecorator(25, Direction.SOUTH, Direction.EAST, ChestFixtures.coinSack,
					ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
		new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.blueBarrel,
					ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
		new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
		new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
		new TripleTileDecorator(50, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new TripleTileDecorator(50, DecorFixtures.chairGreyLeft, DecorFixtures.tableGrey, DecorFixtures.chairGreyRight),
		new WallSideDecorator(100, Direction.SOUTH, DecorFixtures.storefrontSomething),
		new EdgePlacementDecorator(10, FixtureTiles.greenCone),
		new EdgePlacementDecorator(15, GroundFixtures.plant01, GroundFixtures.plant02, GroundFixtures.plant03, GroundFixtures.plant04, GroundFixtures.plant05, GroundFixtures.plant06, GroundFixtures.plant07, GroundFixtures.plant08)
	});

	/**
	 * Fifteen entries, the largest area table. It has candles at 80, two identical NORTH shelf
	 * entries at 60 with book and glass shelves, and a bloody altar at 100. It has a coin-sack
	 * corner but no barrel corner. Its first edge entry uses FixtureTiles.flowersWhiteRed rather
	 * than the GroundFixtures flower set, and its last mixes one flower fixture with grey pebbles.
	 */
	public static final Template necromancerAreaGoals = new Template(new RoomDecorator[] {
		new AreaMarkerDecorator("notification_area_quests_necromancer"),
		new RandomInteriorDecorator(100, CommonFixtures.necromancerFixture),
		new CornerDecorator(25, Direction.SOUTH, Direction.EAST, ChestFixtures.coinSack,
					ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
		new PlaceOneDecorator(80, DecorFixtures.candleMultiLit, DecorFixtures.candleSingleLit),
		new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesBooks1, DecorFixtures.shelvesBooks2, DecorFixtures.shelvesGlass),
		new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesBooks1, DecorFixtures.shelvesBooks2, DecorFixtures.shelvesGlass),
		new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
		new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
		new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
		new PlaceOneDecorator(100, DecorFixtures.altarBloody),
		new TripleTileDecorator(50, DecorFixtures.chairGreyLeft, DecorFixtures.tableGrey, DecorFixtures.chairGreyRight),
		new TripleTileDecorator(25, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new WallSideDecorator(100, Direction.SOUTH, DecorFixtures.storefrontHealing),
		new EdgePlacementDecorator(10, FixtureTiles.flowersWhiteRed),
		new EdgePlacementDecorator(15, GroundFixtures.flowersRed, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
	});

	/**
	 * Nine entries. Both NORTH shelf entries are at 100 here, against 60 in necromancerAreaGoals
	 * and storylineAreaGoals, and the chair-table sets are at 60 grey and 40 brown. It has no
	 * corner, pot or barrel entries, and the edges get brown or green weeds at 20.
	 */
	public static final Template scientistAreaGoals = new Template(new RoomDecorator[] {
		new AreaMarkerDecorator("notification_area_scientist"),
		new RandomInteriorDecorator(100, CommonFixtures.scientistFixture),
		new PlaceOneDecorator(80, DecorFixtures.candleMultiLit, DecorFixtures.candleSingleLit),
		new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.shelvesBooks1, DecorFixtures.shelvesBooks2, DecorFixtures.shelvesGlass),
		new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.shelvesBooks1, DecorFixtures.shelvesBooks2, DecorFixtures.shelvesGlass),
		new TripleTileDecorator(60, DecorFixtures.chairGreyLeft, DecorFixtures.tableGrey, DecorFixtures.chairGreyRight),
		new TripleTileDecorator(40, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new WallSideDecorator(100, Direction.SOUTH, DecorFixtures.storefrontPotions),
		new EdgePlacementDecorator(20, GroundFixtures.weedsBrown, GroundFixtures.weedsGreen)
	});

	/**
	 * Eight entries. It reuses the bed and dresser Front fixtures against NORTH at 100 from
	 * sideGoals, with candles at 80 and storefrontHouse on the south wall. Its edge entries are
	 * FixtureTiles.circle at 10 and a single blue-white flower at 15.
	 */
	public static final Template killAreaGoals = new Template(new RoomDecorator[] {
		new AreaMarkerDecorator("notification_area_quests_kill"),
		new RandomInteriorDecorator(100, CommonFixtures.killFixture),
		new PlaceOneDecorator(80, DecorFixtures.candleMultiLit, DecorFixtures.candleSingleLit),
		new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.bedFront),
		new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.dresserFront),
		new WallSideDecorator(100, Direction.SOUTH, DecorFixtures.storefrontHouse),
		new EdgePlacementDecorator(10, FixtureTiles.circle),
		new EdgePlacementDecorator(15, GroundFixtures.flowersWhiteBlue)
	});

	/**
	 * Thirteen entries, in which four identical barrel side entries at 25 stand as four separate
	 * elements. The last edge entry, at 35, is the highest edge value in the file. Its list has
	 * five arguments but only four distinct fixtures, because flowersWhiteBlue appears at the
	 * first and third positions.
	 */
	public static final Template storylineAreaGoals = new Template(new RoomDecorator[] {
		new AreaMarkerDecorator("notification_area_quests_storyline"),
		new RandomInteriorDecorator(100, CommonFixtures.storylineFixture),
		new PlaceOneDecorator(80, DecorFixtures.candleMultiLit, DecorFixtures.candleSingleLit),
		new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesBooks1, DecorFixtures.shelvesBooks2, DecorFixtures.shelvesGlass),
		new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesBooks1, DecorFixtures.shelvesBooks2, DecorFixtures.shelvesGlass),
		new TripleTileDecorator(75, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
		new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
		new WallSideDecorator(100, Direction.SOUTH, DecorFixtures.storefrontSomething2),
		new EdgePlacementDecorator(10, FixtureTiles.greenCone),
		new EdgePlacementDecorator(35, 	GroundFixtures.flowersWhiteBlue, GroundFixtures.flowersRed, GroundFixtures.flowersWhiteBlue, GroundFixtures.flowersWhiteRed, GroundFixtures.flowersYellow)
	});

	/**
	 * Groups the four primary templates: mainGoals at index 0, sideGoals at 1, coreGoals at 2 and
	 * baseGoals at 3. This array must stay below the fields it lists. Static fields initialize in
	 * textual order, so declaring it earlier would store null for each template not yet built.
	 */
	public static final Template[] primaryGoalSets = new Template[] {
		mainGoals,
		sideGoals,
		coreGoals,
		baseGoals
	};

	/**
	 * Lists the seven area templates in a different order from their declarations: shop 0, quest
	 * 1, necromancer 2, storyline 3, kill 4, scientist 5, depot 6. An index here therefore cannot
	 * be taken from field order. The same textual-order rule as for primaryGoalSets applies, and a
	 * new area template is reachable through this array only once it is listed here.
	 */
	public static final Template[] areaGoalSets = new Template[] {
		shopAreaGoals,
		questAreaGoals,
		necromancerAreaGoals,
		storylineAreaGoals,
		killAreaGoals,
		scientistAreaGoals,
		depotAreaGoals
	};
}
