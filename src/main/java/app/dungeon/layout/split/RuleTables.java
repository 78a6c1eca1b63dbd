/*
 * Defines fixed decoration rule sets for generated rooms as static Template constants. Each
 * template is built from an ordered list of decorator objects, each paired with fixture constants.
 * Every decorator here takes a whole-number first argument between 15 and 100, which the existing
 * comments treat as a chance. Many also take one wall Direction, or two Directions that name a
 * corner. All seven templates open with the same north-wall torch rule, then differ in the
 * furniture, loot, ivy and floor litter they add. Two arrays at the end group the templates for
 * callers: one holds the six themed sets, the other only the base set.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.CornerDecorator;
import c.d.a.h0.g.decorator.DoorPairDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.TripleTileDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.pathing.Direction;

/**
 * Holds only static state, built once when the class is initialized, so nothing is computed per
 * call. The Template objects and the decorator instances inside them are shared by every caller
 * that reads these fields. Where a decorator line appears twice with identical arguments, each
 * line creates its own decorator instance, so the template receives that rule as separate entries.
 * Examples are the paired barrel rules in baseRules, the four barrel rules at 100 in
 * extendedRules, and the two bed rules in sparseRules. Editing a fixture list or a number here
 * changes every room that uses the matching template.
 */
public class RuleTables {

    /**
     * Base rules - core decorators, including the exit markers.
     */
    public static final Template baseRules = new Template(

            // 1. Interior torches

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.torchDoubleLit,
                    DecorFixtures.torchSingleLit
            ),

            // 2. Exit markers

            // Stairs down (exit)
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            // Exit portal (important item)
            new ImportantItemDecorator(PortalFixtures.evilFirePortal),

            // 3. Wall ivy decorations

            // Northern walls
            new WallSideDecorator(15, Direction.NORTH,
                    DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2,
                    DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2
            ),
            // Southern walls
            new WallSideDecorator(15, Direction.SOUTH,
                    DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2,
                    DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2
            ),
            // Western walls
            new WallSideDecorator(15, Direction.WEST,
                    DecorFixtures.ivyDeadWestWall,
                    DecorFixtures.ivyGreenEastWall
            ),
            // Eastern walls
            new WallSideDecorator(15, Direction.EAST,
                    DecorFixtures.ivyDeadEastWall,
                    DecorFixtures.ivyGreenWestWall
            ),

            // 4. Barrels along walls (common dungeon fixtures)

            new RandomSideDecorator(25,
                    ChestFixtures.blueBarrel,
                    ChestFixtures.yellowBarrel
            ),
            new RandomSideDecorator(25,
                    ChestFixtures.blueBarrel,
                    ChestFixtures.yellowBarrel
            ),

            // 5. Pots

            // Brownish pots
            new PlaceOneDecorator(25,
                    DecorFixtures.brownPot1, DecorFixtures.brownPot2
            ),
            // Whitish pots
            new PlaceOneDecorator(25,
                    DecorFixtures.whitePot1, DecorFixtures.whitePot2
            ),
            // Dark pots
            new PlaceOneDecorator(25,
                    DecorFixtures.stripePot1, DecorFixtures.stripePot2
            )
    );

    /**
     * Extended rules - additional content for larger rooms.
     */
    public static final Template extendedRules = new Template(

            // 1. Torches

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.torchDoubleLit, DecorFixtures.torchSingleLit
            ),

            // 2. Door pair markers, one per corner

            // NW corner
            new DoorPairDecorator(15,
                    Direction.NORTH,
                    Direction.WEST,
                    DecorFixtures.cornerNorthWest
            ),
            // NE corner
            new DoorPairDecorator(15,
                    Direction.NORTH,
                    Direction.EAST,
                    DecorFixtures.cornerNorthEast
            ),
            // SW corner
            new DoorPairDecorator(15,
                    Direction.SOUTH,
                    Direction.WEST,
                    DecorFixtures.cornerSouthWest
            ),
            // SE corner
            new DoorPairDecorator(15,
                    Direction.SOUTH,
                    Direction.EAST,
                    DecorFixtures.cornerSouthEast
            ),

            // 3. Barrels - more frequent placement

            new RandomSideDecorator(100,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),
            new RandomSideDecorator(100,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),
            new RandomSideDecorator(100,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),
            new RandomSideDecorator(100,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),

            // 4. More barrels - lower chance
            new RandomSideDecorator(25,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),
            new RandomSideDecorator(25,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),

            // 5. Barrels in the interior
            new RandomInteriorDecorator(50,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),
            new RandomInteriorDecorator(50,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),

            // 6. Pots
            // Brownish pots
            new PlaceOneDecorator(25,
                    DecorFixtures.brownPot1, DecorFixtures.brownPot2
            ),
            // Whitish pots
            new PlaceOneDecorator(25,
                    DecorFixtures.whitePot1, DecorFixtures.whitePot2
            ),
            // Dark pots
            new PlaceOneDecorator(25,
                    DecorFixtures.stripePot1, DecorFixtures.stripePot2
            ),

            // 7. Floor debris
            new RandomInteriorDecorator(15,
                    GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed
            ),
            new RandomInteriorDecorator(15,
                    GroundFixtures.rocksGrey, GroundFixtures.rocksBrown
            ),

            // 8. Scatter small marks - wall-hugging finishing touches
            new RandomSideDecorator(15,
                    GroundFixtures.debrisRedSparse,
                    GroundFixtures.debrisDarkRedSparse
            ),
            new RandomSideDecorator(15,
                    GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse
            ),
            new RandomSideDecorator(15,
                    GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse
            ),

            // 9. Coin sacks along walls
            new RandomSideDecorator(25,
                    ChestFixtures.coinSack,
                    ChestFixtures.coinSackGlow,
                    ChestFixtures.coinSackPulsing
            )
    );

    /**
     * Sparse rules - reduced decoration.
     */
    public static final Template sparseRules = new Template(

            // 1. Torches

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.torchDoubleLit, DecorFixtures.torchSingleLit
            ),

            // 2. Beds

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.bedFront
            ),
            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.bedFront
            ),

            // 3. Dressers

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.dresserFront
            ),
            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.dresserFront
            ),

            // 4. Corner loot

            // South-west corner - chests
            new CornerDecorator(25,
                    Direction.SOUTH,
                    Direction.WEST,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            // South-east corner - coin sacks
            new CornerDecorator(25,
                    Direction.SOUTH,
                    Direction.EAST,
                    ChestFixtures.coinSack,
                    ChestFixtures.coinSackGlow,
                    ChestFixtures.coinSackPulsing
            ),
            // South-west corner - barrels
            new CornerDecorator(25,
                    Direction.SOUTH,
                    Direction.WEST,
                    ChestFixtures.blueBarrel,
                    ChestFixtures.yellowBarrel
            ),

            // 5. Clay pots

            new PlaceOneDecorator(25,
                    DecorFixtures.brownPot1, DecorFixtures.brownPot2
            ),
            new PlaceOneDecorator(25,
                    DecorFixtures.whitePot1, DecorFixtures.whitePot2
            ),
            new PlaceOneDecorator(25,
                    DecorFixtures.stripePot1, DecorFixtures.stripePot2
            ),

            // 6. Single extra fixture
            new PlaceOneDecorator(25,
                    DecorFixtures.coinSack2Placeholder
            ),

            // 7. A touch of environment detail
            new RandomSideDecorator(15,
                    GroundFixtures.debrisRed,
                    GroundFixtures.debrisDarkRed
            ),
            new RandomSideDecorator(15,
                    GroundFixtures.rocksGrey, GroundFixtures.rocksBrown
            )
    );

    /**
     * Dense rules - a proper furniture showroom.
     */
    public static final Template denseRules = new Template(

            // 1. Torches

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.torchDoubleLit, DecorFixtures.torchSingleLit
            ),

            // 2. Corner furniture: chests, sacks, barrels

            new CornerDecorator(25,
                    Direction.NORTH,
                    Direction.EAST,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new CornerDecorator(25,
                    Direction.SOUTH,
                    Direction.EAST,
                    ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing
            ),
            new CornerDecorator(25,
                    Direction.SOUTH,
                    Direction.WEST,
                    ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            ),

            // 3. Furniture along the west wall

            // Beds
            new SidePlacementDecorator(
                    100,
                    Direction.WEST,
                    DecorFixtures.bedSide
            ),
            new SidePlacementDecorator(
                    100,
                    Direction.WEST,
                    DecorFixtures.bedSide
            ),
            // Dressers
            new SidePlacementDecorator(
                    80,
                    Direction.WEST,
                    DecorFixtures.dresserSide
            ),
            new SidePlacementDecorator(
                    80,
                    Direction.WEST,
                    DecorFixtures.dresserSide
            ),

            // 4. Center furniture - table/chairs scattered around
            new PlaceOneDecorator(60,
                    DecorFixtures.tableBrown, DecorFixtures.tableGrey
            ),
            new PlaceOneDecorator(60,
                    DecorFixtures.chairBrownLeft, DecorFixtures.chairBrownRight
            ),

            // 5. Bookshelves along the north wall
            new SidePlacementDecorator(60,
                    Direction.NORTH,
                    DecorFixtures.shelvesBooks1,
                    DecorFixtures.shelvesBooks2,
                    DecorFixtures.shelvesEmpty
            ),
            new SidePlacementDecorator(60,
                    Direction.NORTH,
                    DecorFixtures.shelvesItems1,
                    DecorFixtures.shelvesItems2,
                    DecorFixtures.shelvesItems3,
                    DecorFixtures.shelvesItems4
            ),

            // 6. Floor, a little worn
            new RandomSideDecorator(15,
                    GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed
            ),
            new RandomSideDecorator(15,
                    GroundFixtures.rocksGrey, GroundFixtures.rocksBrown
            )
    );

    /**
     * Road rules - features table & chairs centerpiece.
     */
    public static final Template roadRules = new Template(

            // 1. Torches

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.torchDoubleLit, DecorFixtures.torchSingleLit
            ),

            // 2. Corner loot

            new CornerDecorator(25,
                    Direction.SOUTH,
                    Direction.EAST,
                    ChestFixtures.coinSack,
                    ChestFixtures.coinSackGlow,
                    ChestFixtures.coinSackPulsing
            ),
            new CornerDecorator(25,
                    Direction.SOUTH,
                    Direction.WEST,
                    ChestFixtures.blueBarrel,
                    ChestFixtures.yellowBarrel
            ),

            // 3. Barrels and pots

            new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
            new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
            new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),

            // Table and chairs, placed as a group
            // Brownish furniture group
            new TripleTileDecorator(100,
                    DecorFixtures.chairBrownLeft,
                    DecorFixtures.tableBrown,
                    DecorFixtures.chairBrownRight
            ),
            // Grayish furniture group
            new TripleTileDecorator(50,
                    DecorFixtures.chairGreyLeft,
                    DecorFixtures.tableGrey,
                    DecorFixtures.chairGreyRight
            ),
            // Another brownish furniture group, lower chance
            new TripleTileDecorator(25,
                    DecorFixtures.chairBrownLeft,
                    DecorFixtures.tableBrown,
                    DecorFixtures.chairBrownRight
            ),

            // 4. Wall ivy decorations

            // Northern walls
            new WallSideDecorator(15, Direction.NORTH,
                    DecorFixtures.ivyDeadNs1,
                    DecorFixtures.ivyDeadNs2,
                    DecorFixtures.ivyGreenNs1,
                    DecorFixtures.ivyGreenNs2
            ),
            // Southern walls
            new WallSideDecorator(
                    15,
                    Direction.SOUTH,
                    DecorFixtures.ivyDeadNs1,
                    DecorFixtures.ivyDeadNs2,
                    DecorFixtures.ivyGreenNs1,
                    DecorFixtures.ivyGreenNs2
            ),

            // Western side walls
            new WallSideDecorator(15, Direction.WEST,
                    DecorFixtures.ivyDeadWestWall,
                    DecorFixtures.ivyGreenEastWall
            ),

            // Eastern side walls
            new WallSideDecorator(15, Direction.EAST,
                    DecorFixtures.ivyDeadEastWall,
                    DecorFixtures.ivyGreenWestWall
            )
    );

    /**
     * City rules - armor and weapon racks among the usual fixtures.
     */
    public static final Template cityRules = new Template(

            // 1. Torches

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.torchDoubleLit, DecorFixtures.torchSingleLit
            ),

            // 2. Racks and barrels

            new PlaceOneDecorator(100, DecorFixtures.armorRack),

            new PlaceOneDecorator(50, DecorFixtures.weaponRackLeft),

            new PlaceOneDecorator(50, DecorFixtures.weaponRackRight),

            new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),

            new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),

            // 3. Pot scatter

            new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
            new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
            new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),

            // 4. Loot

            // Chests
            new PlaceOneDecorator(25, ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2),

            // Coin sacks
            new PlaceOneDecorator(25, ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),

            // 5. Floor debris & pebbles along walls

            new RandomSideDecorator(
                    15,
                    GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse
            ),
            new RandomSideDecorator(
                    15,
                    GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse
            ),
            new RandomSideDecorator(
                    15,
                    GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse
            )
    );

    /**
     * Full rules - torches, candles, a throne, racks, wall decorations, loot, pots and finishing touches.
     */
    public static final Template fullRules = new Template(

            // 1. Torches

            new SidePlacementDecorator(
                    100,
                    Direction.NORTH,
                    DecorFixtures.torchDoubleLit, DecorFixtures.torchSingleLit
            ),

            // 2. Candles, throne and armor rack

            new PlaceOneDecorator(80, DecorFixtures.candleMultiLit, DecorFixtures.candleSingleLit),
            new RandomInteriorDecorator(100, DecorFixtures.chairThrone),
            new PlaceOneDecorator(50, DecorFixtures.armorRack),

            // 3. Weapon racks

            new PlaceOneDecorator(50, DecorFixtures.weaponRackLeft, DecorFixtures.weaponRackRight),

            // 4. Wall treatments

            // Northern walls
            new WallSideDecorator(
                    15,
                    Direction.NORTH,
                    DecorFixtures.ivyDeadNs1,
                    DecorFixtures.ivyDeadNs2,
                    DecorFixtures.ivyGreenNs1,
                    DecorFixtures.ivyGreenNs2
            ),
            // Southern walls
            new WallSideDecorator(
                    15,
                    Direction.SOUTH,
                    DecorFixtures.ivyDeadNs1,
                    DecorFixtures.ivyDeadNs2,
                    DecorFixtures.ivyGreenNs1,
                    DecorFixtures.ivyGreenNs2
            ),
            // Western side walls
            new WallSideDecorator(
                    15,
                    Direction.WEST,
                    DecorFixtures.ivyDeadWestWall,
                    DecorFixtures.ivyGreenEastWall
            ),
            // Eastern side walls
            new WallSideDecorator(
                    15,
                    Direction.EAST,
                    DecorFixtures.ivyDeadEastWall,
                    DecorFixtures.ivyGreenWestWall
            ),

            // 5. Loot

            // Single chest
            new PlaceOneDecorator(25,
                    ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest, ChestFixtures.metalChest2
            ),

            // Coin sack
            new PlaceOneDecorator(25,
                    ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing
            ),

            // 6. Pots

            new PlaceOneDecorator(25,
                    DecorFixtures.brownPot1, DecorFixtures.brownPot2
            ),
            new PlaceOneDecorator(25,
                    DecorFixtures.whitePot1, DecorFixtures.whitePot2
            ),
            new PlaceOneDecorator(25,
                    DecorFixtures.stripePot1, DecorFixtures.stripePot2
            ),

            // 7. Environment detail - floor debris & pebbles along walls

            new RandomSideDecorator(15,
                    GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse
            ),
            new RandomSideDecorator(15,
                    GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse
            ),
            new RandomSideDecorator(15,
                    GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse
            )
    );

    /**
     * Groups the six themed templates in the order extendedRules, sparseRules, denseRules,
     * roadRules, cityRules, fullRules, so index 0 yields extendedRules and index 5 yields
     * fullRules. baseRules is left out here and sits alone in defaultRuleSets below. It is the
     * only template in this class with ImportantItemDecorator entries, for the large stairs down
     * and the fire portal, so a caller drawing only from this array gets no exit markers from
     * these rules. Both arrays must stay after the template fields. Naming a static field by its
     * simple name before its declaration is an illegal forward reference and fails to compile.
     */
    public static final Template[] allRuleSets = {
            extendedRules, sparseRules, denseRules,
            roadRules, cityRules, fullRules
    };

    /**
     * Default rule sets - only the base rules.
     */
    public static final Template[] defaultRuleSets = {
            baseRules
    };
}
