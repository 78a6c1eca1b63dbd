/*
 * Builds a fixed catalogue of Template objects once, at class initialization, each from an ordered
 * list of decorator instances set up with directions, fixture constants and usually a leading
 * integer. The static block creates every template first and only then groups them into the public
 * arrays. Many templates repeat the same decorator configurations, such as the four wall-side ivy
 * entries, so they differ mainly in their first entries or in which furnishing decorators they
 * add. The arrays hold references, not copies, so a template listed in several arrays is one
 * shared object.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.CornerDecorator;
import c.d.a.h0.g.decorator.DoorPairDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.TripleTileDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.FixtureTiles;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.pathing.Direction;

/**
 * Has only static members and no instance fields, so all of its content lives in the static fields
 * below.
 */
public class RuleSets2 {

    /**
     * Pairs two ImportantItemDecorator entries (large down stairs and a portal) with the shared
     * wall ivy, interior tile and side ground decorators. It is the only template here with two
     * ImportantItemDecorator entries, and the only member of singleSet.
     */
    public static final Template baseSet;

    /**
     * Repeat baseSet's decorator list without the portal entry; A keeps the down stairs and B
     * swaps in the up stairs, so the two differ in exactly one argument.
     */
    public static final Template variantSetA, variantSetB;

    /**
     * Share the same seven trailing decorators (four wall-side ivy entries and three side ground
     * entries at 15) and differ only in their first entry: an ImportantItemDecorator with a
     * portal, a QuestGoalDecorator, or a RandomPlacementDecorator.
     */
    public static final Template pathSetA, pathSetB, pathSetC;

    /**
     * Weighted toward side scatter: two barrel RandomSideDecorator entries at 100 and two at 25,
     * one interior barrel entry, plus bones, skulls, pots, ground cover and coin sacks; it has no
     * wall ivy entries.
     */
    public static final Template extendedSet;

    /**
     * Pairs the four cobweb door entries with baseSet's three identical interior tile entries, and
     * adds interior debris, rocks and animal bones alongside side ground cover that includes the
     * weeds entry twice.
     */
    public static final Template dualSet;

    /**
     * Opens with a NORTH torch SidePlacementDecorator at 100, then layers cobwebs, bones, skulls,
     * three separate pot entries, the wall ivy set and ground cover.
     */
    public static final Template wideSet;

    /**
     * Places furniture against the NORTH side only (torch, two bed entries, two dresser entries),
     * adds corner containers at SOUTH/WEST and SOUTH/EAST, plus loose pots, logs and ground
     * debris; it has no wall ivy or cobweb entries.
     */
    public static final Template compactSet;

    /**
     * Uses WEST side placement for the side-facing bed and dresser fixtures, where compactSet uses
     * NORTH for the front-facing ones; table and chairs come from separate PlaceOneDecorator
     * entries rather than a TripleTileDecorator.
     */
    public static final Template denseSet;

    /**
     * The only template using TripleTileDecorator; each of its three entries takes a left chair, a
     * table and a right chair in that argument order, with the brown group listed twice, at 100
     * and at 25.
     */
    public static final Template sparseSet;

    /**
     * The only template whose first entries are RandomInteriorDecorator rather than an item,
     * cobweb or torch entry; its ground cover goes through PlaceOneDecorator instead of
     * RandomSideDecorator.
     */
    public static final Template mixedSet;

    /**
     * Relies on PlaceOneDecorator: a main feature entry at 100, two side features at 50, then
     * barrels, pots, chests and coin sacks at 25. Its torch entry uses 60, whereas every other
     * template with a torch entry uses 100.
     */
    public static final Template fullSet;

    // Groups of templates
    public static final Template[] pairSets;
    /**
     * Holds baseSet alone; no other array references baseSet.
     */
    public static final Template[] singleSet;
    /**
     * Lists variantSetB before variantSetA and ends with pathSetC, so any index-based lookup sees
     * that order.
     */
    public static final Template[] triSets;
    /**
     * Shares variantSetB and pathSetC with triSets as the same object references, and is the only
     * array holding pathSetA and pathSetB.
     */
    public static final Template[] quadSets;
    /**
     * Holds the eight templates from extendedSet to fullSet, but in a different order from their
     * declarations.
     */
    public static final Template[] allSets;

    static {
        // Every template is assigned inside this static block because the fields are blank finals,
        // and each must be assigned exactly once here or the class does not compile. The three
        // identical RandomInteriorDecorator lines below create three separate instances, so the
        // list gets three entries, not one entry with a multiplier.
        baseSet = new Template(
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(25, GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );

        // Built from fresh decorator instances rather than by reusing baseSet's list, so editing
        // an argument here leaves baseSet unchanged; each template has to be edited on its own.
        variantSetA = new Template(
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(25, GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );
        // The only template in this file holding stairsUpLarge; it comes first in both triSets and
        // quadSets.
        variantSetB = new Template(
            new ImportantItemDecorator(StairFixtures.stairsUpLarge),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(25, GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );

        // The path templates leave out the three interior tile entries and the weeds side entry at
        // 25 that the stair templates carry.
        pathSetA = new Template(
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );
        // QuestGoalDecorator is built with no arguments, so none of its behaviour is configured
        // from this file.
        pathSetB = new Template(
            new QuestGoalDecorator(),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );
        // RandomPlacementDecorator is likewise constructed with no arguments; of the three path
        // templates, only this one is also in triSets.
        pathSetC = new Template(
            new RandomPlacementDecorator(),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );

        // The four DoorPairDecorator entries pair one of NORTH/SOUTH with one of WEST/EAST,
        // covering all four combinations, each with the cobweb fixture whose suffix names the same
        // pair. The barrel side entries repeat with 100 twice and 25 twice, so the list holds four
        // separate barrel side decorators plus one interior barrel decorator.
        extendedSet = new Template(
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cobwebNw),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cobwebNe),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cobwebSw),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cobwebSe),
            new RandomSideDecorator(100, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new RandomSideDecorator(100, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new RandomSideDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new RandomInteriorDecorator(50, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
            new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalYellow, DecorFixtures.bonesWhite, DecorFixtures.bonesYellow),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalBlack, DecorFixtures.skullAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalYellow, DecorFixtures.bonesBlack),
            new PlaceOneDecorator(45, DecorFixtures.skullBlack, DecorFixtures.skullWhite),
            new PlaceOneDecorator(45, DecorFixtures.skullYellow),
            new RandomSideDecorator(15, GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse),
            new RandomSideDecorator(25, ChestFixtures.coinSack, ChestFixtures.coinSackPulsing)
        );

        // Reuses the cobweb set unchanged from extendedSet. Of its interior entries, the first
        // three repeat baseSet's tile arguments, while the entries at 15 take debrisRed and rock
        // fixtures instead of the Sparse ground variants used by the side entries.
        dualSet = new Template(
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cobwebNw),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cobwebNe),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cobwebSw),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cobwebSe),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(65, FixtureTiles.green, FixtureTiles.greenDark, FixtureTiles.greenConeDarkDead),
            new RandomInteriorDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new RandomInteriorDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
            new RandomInteriorDecorator(15, DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite, DecorFixtures.bonesAnimalYellow),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(25, GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse),
            new RandomSideDecorator(25, GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );

        // The torch SidePlacementDecorator comes first in the list. Pots are split into three
        // PlaceOneDecorator entries (brown, white, stripe), unlike extendedSet, which puts the
        // white and stripe pots into one entry.
        wideSet = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchMultiLit, DecorFixtures.torchSingleLit),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cobwebNw),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cobwebNe),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cobwebSw),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cobwebSe),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalYellow, DecorFixtures.bonesWhite, DecorFixtures.bonesYellow),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalBlack, DecorFixtures.skullAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalYellow, DecorFixtures.bonesBlack),
            new PlaceOneDecorator(45, DecorFixtures.skullBlack, DecorFixtures.skullWhite),
            new PlaceOneDecorator(45, DecorFixtures.skullYellow),
            new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
            new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
            new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),
            new RandomInteriorDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new RandomInteriorDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );

        // Beds and dressers each appear as two identical SidePlacementDecorator entries, giving
        // two independent instances of each. Two CornerDecorator entries target SOUTH/WEST, one
        // with chests and one with barrels, while only coin sacks go to SOUTH/EAST.
        compactSet = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchMultiLit, DecorFixtures.torchSingleLit),
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.bedFront),
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.bedFront),
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.dresserFront),
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.dresserFront),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2),
            new CornerDecorator(25, Direction.SOUTH, Direction.EAST, ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
            new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
            new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
            new PlaceOneDecorator(25, DecorFixtures.logsPile),
            new RandomSideDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new RandomSideDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown)
        );
        // Dresser side entries use 80 while bed side entries use 100. The two NORTH shelf entries
        // each pick from their own fixture group, one with books or empty shelves and one with
        // items.
        denseSet = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchMultiLit, DecorFixtures.torchSingleLit),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalYellow, DecorFixtures.bonesWhite, DecorFixtures.bonesYellow),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalBlack, DecorFixtures.skullAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalYellow, DecorFixtures.bonesBlack),
            new PlaceOneDecorator(45, DecorFixtures.skullBlack, DecorFixtures.skullWhite),
            new PlaceOneDecorator(45, DecorFixtures.skullYellow),
            new SidePlacementDecorator(100, Direction.WEST, DecorFixtures.bedSide),
            new SidePlacementDecorator(100, Direction.WEST, DecorFixtures.bedSide),
            new SidePlacementDecorator(80, Direction.WEST, DecorFixtures.dresserSide),
            new SidePlacementDecorator(80, Direction.WEST, DecorFixtures.dresserSide),
            new PlaceOneDecorator(60, DecorFixtures.tableBrown, DecorFixtures.tableGrey),
            new PlaceOneDecorator(60, DecorFixtures.chairBrownLeft, DecorFixtures.chairBrownRight),
            new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesBooks1, DecorFixtures.shelvesBooks2, DecorFixtures.shelvesEmpty),
            new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.shelvesItems1, DecorFixtures.shelvesItems2, DecorFixtures.shelvesItems3, DecorFixtures.shelvesItems4),
            new RandomSideDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new RandomSideDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown)
        );

        // The barrel PlaceOneDecorator repeats the fixtures of the SOUTH/WEST corner entry just
        // above it, so barrels come from two separate decorators in this template.
        sparseSet = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchMultiLit, DecorFixtures.torchSingleLit),
            new CornerDecorator(25, Direction.SOUTH, Direction.EAST, ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
            new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
            new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
            new TripleTileDecorator(100, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
            new TripleTileDecorator(50, DecorFixtures.chairGreyLeft, DecorFixtures.tableGrey, DecorFixtures.chairGreyRight),
            new TripleTileDecorator(25, DecorFixtures.chairBrownLeft, DecorFixtures.tableBrown, DecorFixtures.chairBrownRight),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall)
        );

        // Its two interior entries use floorDecor and centerDecor fixtures found in no other
        // template. The first two ground PlaceOneDecorator entries each pair a Sparse debris
        // fixture with its regular form.
        mixedSet = new Template(
            new RandomInteriorDecorator(70, DecorFixtures.floorDecor1, DecorFixtures.floorDecor2),
            new RandomInteriorDecorator(100, DecorFixtures.centerDecor1, DecorFixtures.centerDecor2),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cobwebNw),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cobwebNe),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cobwebSw),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cobwebSe),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.bonesAnimalYellow, DecorFixtures.bonesWhite, DecorFixtures.bonesYellow),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalBlack, DecorFixtures.skullAnimalWhite),
            new RandomSideDecorator(45, DecorFixtures.skullAnimalYellow, DecorFixtures.bonesBlack),
            new PlaceOneDecorator(45, DecorFixtures.skullBlack, DecorFixtures.skullWhite),
            new PlaceOneDecorator(45, DecorFixtures.skullYellow),
            new PlaceOneDecorator(15, GroundFixtures.debrisDarkRedSparse, GroundFixtures.debrisDarkRed),
            new PlaceOneDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisRed),
            new PlaceOneDecorator(15, GroundFixtures.groundScatter3, GroundFixtures.groundScatter4),
            new PlaceOneDecorator(15, GroundFixtures.groundScatter1, GroundFixtures.groundScatter2),
            new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
            new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
            new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall)
        );

        // mainFeature, sideFeature1 and sideFeature2 appear in no other template. Barrels are
        // listed as two identical entries at 25, and the chest and coin-sack groups match
        // compactSet's corner entries but go through PlaceOneDecorator instead.
        fullSet = new Template(
            new SidePlacementDecorator(60, Direction.NORTH, DecorFixtures.torchMultiLit, DecorFixtures.torchSingleLit),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cobwebNw),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cobwebNe),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cobwebSw),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cobwebSe),
            new PlaceOneDecorator(100, DecorFixtures.mainFeature),
            new PlaceOneDecorator(50, DecorFixtures.sideFeature1),
            new PlaceOneDecorator(50, DecorFixtures.sideFeature2),
            new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new PlaceOneDecorator(25, ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel),
            new PlaceOneDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2),
            new PlaceOneDecorator(25, DecorFixtures.whitePot1, DecorFixtures.whitePot2),
            new PlaceOneDecorator(25, DecorFixtures.stripePot1, DecorFixtures.stripePot2),
            new PlaceOneDecorator(25, ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2),
            new PlaceOneDecorator(25, ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing),
            new RandomSideDecorator(15, GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
        );

        // The arrays come last because they read the template fields. A blank final static field
        // cannot be read by simple name before it is definitely assigned, so moving these lines
        // above any template they use would not compile.
        pairSets = new Template[]{extendedSet, dualSet};
        // Wraps baseSet in a one-element array of the same type as the other groups.
        singleSet = new Template[]{baseSet};
        // variantSetA appears in this array only, while variantSetB is also the first element of
        // quadSets.
        triSets = new Template[]{variantSetB, variantSetA, pathSetC};
        // Built after triSets but sharing its template objects, so the two arrays never hold
        // diverging copies of variantSetB or pathSetC.
        quadSets = new Template[]{variantSetB, pathSetA, pathSetB, pathSetC};
        // baseSet, the variant sets and the path sets are all absent here, so this array does not
        // cover every template in the class.
        allSets = new Template[]{extendedSet, dualSet, wideSet, fullSet,
            mixedSet, sparseSet, denseSet, compactSet};
    }
}
