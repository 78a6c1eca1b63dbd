/*
 * Defines fixed room decoration templates. Each is a Template wrapping an ordered array of
 * RoomDecorator objects that place fixtures such as stairs, portals, chests, coin sacks, torches
 * and decor. The templates are built once when the class initialises and are then grouped into
 * floor, center, edge and pillar pattern arrays for callers to pick from, with noTiles as an empty
 * choice. Decorators sit in their arrays in the order listed, and each repeated entry is its own
 * object rather than one decorator referenced several times.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.pathing.Direction;

/**
 * Holds only static constants, so every caller shares the same Template and decorator instances
 * instead of getting new ones per level.
 */
public class TileSets
{
	/**
	 * A zero-length array, so a loop over it does nothing; it can be shared because a zero-length
	 * array has no elements to change.
	 */
	public final static Template[] noTiles = new Template[0];
	
	/**
	 * Three decorators: an ImportantItemDecorator for large up stairs, then one PlaceOneDecorator
	 * choosing among five chest fixtures and one choosing among three coin sack fixtures, each
	 * given 65 as its first argument.
	 */
	public final static Template stoneDecor = new Template(
		new RoomDecorator[]
		{
			new ImportantItemDecorator(StairFixtures.stairsUpLarge),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			)
		}
	);
	
	/**
	 * Five decorators: the ornate sky portal as the important item, three identical chest
	 * PlaceOneDecorators and one coin sack PlaceOneDecorator.
	 */
	public final static Template mossDecor = new Template(
		new RoomDecorator[]
		{
			new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			)
		}
	);
	
	/**
	 * The only template here built with the two-argument constructor, passing 15 before the
	 * decorator array; otherwise it has mossDecor's layout, with large down stairs as the
	 * important item.
	 */
	public final static Template dirtDecor = new Template(15,
		new RoomDecorator[]
		{
			new ImportantItemDecorator(StairFixtures.stairsDownLarge),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			)
		}
	);
	
	/**
	 * Fourteen decorators: two important items, the down stairs and the second portal, then six
	 * chest and six coin sack PlaceOneDecorators, each a separate instance with the same
	 * arguments.
	 */
	public final static Template waterDecor = new Template(		
		new RoomDecorator[]
		{
			new ImportantItemDecorator(StairFixtures.stairsDownLarge),
			new ImportantItemDecorator(PortalFixtures.secondPortal),
			
			//Six chances for a chest
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			
			//Six chances for a bag of money
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			)
		}
	);
	
	/**
	 * Thirteen decorators: one SidePlacementDecorator for the north side, given 100 and choosing
	 * between two lit torch fixtures, followed by six chest and six coin sack PlaceOneDecorators.
	 */
	public final static Template northEdge = new Template(
		new RoomDecorator[]
		{
			//Torches on the north side
			new SidePlacementDecorator(100, 
				Direction.NORTH,
				DecorFixtures.torchDoubleLit,
				DecorFixtures.torchSingleLit
			),
			
			//Six chances for a chest
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			
			//add some bags of money
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			)
		}
	);
	
	/**
	 * Eleven decorators: the same north torch placement as northEdge, then common decor, accent
	 * decor and its alternate as two separate entries, two bonus chest entries, three twin decor
	 * pairs, and one chest and one coin sack entry. The first arguments vary here, 100, 50 and 25,
	 * while the chest and coin entries keep 65.
	 */
	public final static Template centerSet = new Template(
		new RoomDecorator[]
		{
			//Torches on the north side
			new SidePlacementDecorator(100, 
				Direction.NORTH,
				DecorFixtures.torchDoubleLit,
				DecorFixtures.torchSingleLit
			),
			new PlaceOneDecorator(100, DecorFixtures.commonDecor),
			new PlaceOneDecorator(50, DecorFixtures.accentDecor),
			new PlaceOneDecorator(50, DecorFixtures.accentDecorAlt),
			new PlaceOneDecorator(25, 
				ChestFixtures.bonusChest,
				ChestFixtures.bonusChestAlt
			),
			new PlaceOneDecorator(25, 
				ChestFixtures.bonusChest,
				ChestFixtures.bonusChestAlt
			),
			new PlaceOneDecorator(25, 
				DecorFixtures.twinDecorOne,
				DecorFixtures.twinDecorOneAlt
			),
			new PlaceOneDecorator(25, 
				DecorFixtures.twinDecorTwo,
				DecorFixtures.twinDecorTwoAlt
			),
			new PlaceOneDecorator(25, 
				DecorFixtures.twinDecorThree,
				DecorFixtures.twinDecorThreeAlt
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			)
		}
	);
	
	/**
	 * Ten decorators, and the only template with a RandomInteriorDecorator. It shares the north
	 * torches, chest, coin sack and twin decor entries with centerSet in a different order, adds
	 * rare decor, and puts accent decor and its alternate into one entry.
	 */
	public final static  Template edgeSet = new Template(
		new RoomDecorator[] 
		{
			//Torches on the north side
			new SidePlacementDecorator(100, 
				Direction.NORTH,
				DecorFixtures.torchDoubleLit,
				DecorFixtures.torchSingleLit
			),
			new PlaceOneDecorator(40, 
				DecorFixtures.rareDecor,
				DecorFixtures.rareDecorAlt
			),
			new RandomInteriorDecorator(100, DecorFixtures.interiorDecor),
			new PlaceOneDecorator(50, DecorFixtures.commonDecor),
			new PlaceOneDecorator(50, 
				DecorFixtures.accentDecor,
				DecorFixtures.accentDecorAlt
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.largeWoodChest,
				ChestFixtures.smallWoodChest,
				ChestFixtures.largeMetalChest,
				ChestFixtures.smallMetalChest,
				ChestFixtures.metalChest2
			),
			new PlaceOneDecorator(65, 
				ChestFixtures.coinSack,
				ChestFixtures.coinSackGlow,
				ChestFixtures.coinSackPulsing
			),
			new PlaceOneDecorator(25, 
				DecorFixtures.twinDecorOne,
				DecorFixtures.twinDecorOneAlt
			),
			new PlaceOneDecorator(25, 
				DecorFixtures.twinDecorTwo,
				DecorFixtures.twinDecorTwoAlt
			),
			new PlaceOneDecorator(25, 
				DecorFixtures.twinDecorThree,
				DecorFixtures.twinDecorThreeAlt
			)
		});
		
	/**
	 * These arrays must stay below the templates they list. Static fields initialise in textual
	 * order, so a simple-name forward reference would not compile and a qualified one would read
	 * null. The arrays hold references to the same Template objects as the named fields, not
	 * copies.
	 */
	public final static Template[] floorPatterns = new Template[] { 
			edgeSet, centerSet, northEdge
		};
	
	/**
	 * Holds the same three templates in the same order as floorPatterns, but it is a separate
	 * array object, so changing an element of one leaves the other as it was.
	 */
	public final static Template[] centerPatterns = new Template[] { 
		edgeSet, centerSet, northEdge
	};
	/**
	 * A one-element array holding only waterDecor, so any pick from it yields that template.
	 */
	public final static Template[] edgePatterns = new Template[] { waterDecor};
	/**
	 * Two templates, stoneDecor then dirtDecor; stoneDecor is the only template here whose
	 * important item is up stairs.
	 */
	public final static Template[] pillarPatterns = new Template[] { stoneDecor, dirtDecor};
}
