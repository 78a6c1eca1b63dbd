/*
 * Builds a fixed catalogue of room-decoration templates once, when the class is first initialised,
 * and then groups them into named arrays. Each of the fifteen templates wraps its own ordered
 * array of RoomDecorator instances, and each decorator is given fixture descriptions taken from
 * the shared static fixture catalogues. The static block assigns every template first and the
 * grouping arrays last, because the arrays read the template fields. All fields are public static
 * final, so other code reaches this state only through these references. No methods exist; the
 * class is a pure data table.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.AreaMarkerDecorator;
import c.d.a.h0.g.decorator.CornerDecorator;
import c.d.a.h0.g.decorator.DoorPairDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.TripleTileDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import fixture.core.FixtureDescription;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import app.game.core.level.fixture.catalog.ShopFixtures;
import game.level.fixture.StairFixtures;
import app.pathing.Direction;

/**
 * Decoration rule templates and groupings of them.
 */
public class RuleSets {
    // TEMPLATES
    public static final Template baseRules;
    /**
     * Built from the same nine decorators as baseRules, in the same order. The only difference is
     * the ImportantItemDecorator, which here is given a portal fixture instead of the large
     * up-stairs.
     */
    public static final Template altRules;
    /**
     * Matches baseRules except in the second slot, where a QuestGoalDecorator built with no
     * arguments replaces the ImportantItemDecorator. No fixture list is passed for that slot, so
     * whatever it places comes from QuestGoalDecorator itself.
     */
    public static final Template fallbackRules;

    /**
     * Matches baseRules except in the second slot, where a no-argument RandomPlacementDecorator
     * stands in for the stair item. It is listed in both groupedRuleSets and combinedRuleSets, so
     * the same instance is reachable from two groups.
     */
    public static final Template basicRules;
    /**
     * The only template with no leading torch SidePlacementDecorator. It opens instead with two
     * ImportantItemDecorators, one for large down-stairs and one for a fire portal. It is the sole
     * member of primaryRuleSets.
     */
    public static final Template simpleRules;
    /**
     * Matches baseRules decorator for decorator, except that its ImportantItemDecorator is given
     * stairsDownLarge rather than stairsUpLarge. It therefore shares the torch, ivy and
     * ground-scatter entries with baseRules, altRules, fallbackRules and basicRules.
     */
    public static final Template plainRules;
    /**
     * A heavily stocked layout of twenty-two decorators, mostly barrels. Four RandomSideDecorators
     * carry the top value of 100 and two carry 25, plus two RandomInteriorDecorators at 50, all
     * drawing from the same two barrel fixtures.
     */
    public static final Template fullRules;
    /**
     * Twenty-one decorators that mix chests, coin sacks and barrels at 25 with the cobweb, ivy and
     * ground-scatter groups. Unlike fullRules, each container kind has only one
     * RandomSideDecorator here.
     */
    public static final Template mixedRules;
    /**
     * Fourteen decorators that weight the north wall: five SidePlacementDecorators at 100 all
     * target Direction.NORTH, and two of them repeat the same centrepiece fixture.
     */
    public static final Template denseRules;
    /**
     * Fourteen decorators that put most placement on the west wall and in corners, with lower
     * leading values of 60 and 80 on several entries.
     */
    public static final Template sparseRules;
    /**
     * Fourteen decorators built around three TripleTileDecorators, with the corner, pot and ivy
     * groups around them.
     */
    public static final Template clusterRules;
    /**
     * The only template besides simpleRules without a torch entry. It opens with two
     * RandomInteriorDecorators at 100 and uses a run of edge props.
     */
    public static final Template edgeRules;
    /**
     * Eighteen decorators, dominated by ten PlaceOneDecorators. One of them carries a single main
     * feature at the top value of 100.
     */
    public static final Template corridorRules;
    /**
     * Seventeen decorators combining an interior centrepiece with features, the ivy group and
     * single-placement containers.
     */
    public static final Template roomRules;
    /**
     * The only template that opens with an AreaMarkerDecorator rather than a fixture decorator. It
     * is also the only one using a shop fixture.
     */
    public static final Template spawnRules;

    /**
     * Holds the eight templates from fullRules through roomRules. None of the nine-decorator
     * templates or spawnRules appear here.
     */
    public static final Template[] allRuleSets;
    /**
     * Holds the same eight template references as allRuleSets, so a decorator change made through
     * either array is seen through both. Replacing an element of one array leaves the other array
     * unchanged.
     */
    public static final Template[] singleRuleSets;
    /**
     * A one-element group containing only simpleRules.
     */
    public static final Template[] primaryRuleSets;
    /**
     * A three-element group of the nine-decorator templates that differ only in their second slot:
     * baseRules, plainRules and basicRules.
     */
    public static final Template[] groupedRuleSets;
    /**
     * A five-element group that reuses baseRules and basicRules from groupedRuleSets and adds
     * altRules, spawnRules and fallbackRules.
     */
    public static final Template[] combinedRuleSets;
    /**
     * A zero-length array, so any loop over it does nothing and indexing any position throws.
     */
    public static final Template[] emptyRuleSets;

    static {
        // The first template: a torch placement at the north side, one large up-stairs item, four
        // ivy WallSideDecorators (one per wall direction) and three ground-scatter
        // RandomSideDecorators, nine entries in all. Across this file, the leading integer of the
        // fixture decorators is always one of 15, 25, 45, 50, 60, 80 or 100. The ivy and scatter
        // entries here all use 15. The torch, ivy and scatter entries recur almost unchanged in
        // many later templates, and each template builds its own new instances rather than sharing
        // decorator objects.
        baseRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new ImportantItemDecorator(new FixtureDescription[]{StairFixtures.stairsUpLarge}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // Swapping only the fixture in the ImportantItemDecorator is enough to make this template
        // differ from baseRules. The other eight decorators are fresh instances with identical
        // arguments, so changing one template's ivy or scatter settings does not affect the
        // others.
        altRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new ImportantItemDecorator(new FixtureDescription[]{PortalFixtures.blueShimmeringPortal}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // QuestGoalDecorator is the only decorator in the file constructed with neither a leading
        // integer nor fixtures. It sits second, the position that holds the important item in
        // baseRules and altRules.
        fallbackRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new QuestGoalDecorator(),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // RandomPlacementDecorator is also built with no arguments, so this template's second
        // entry gets no fixture list from here. All the other entries are identical in type and
        // arguments to those of baseRules.
        basicRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new RandomPlacementDecorator(),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // Two ImportantItemDecorators are listed back to back, each with a one-element fixture
        // array. Because there is no torch entry, the north-side SidePlacementDecorator used by
        // thirteen of the fifteen templates is absent here.
        simpleRules = new Template(new RoomDecorator[]{
            new ImportantItemDecorator(new FixtureDescription[]{StairFixtures.stairsDownLarge}),
            new ImportantItemDecorator(new FixtureDescription[]{PortalFixtures.evilFirePortal}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // Uses stairsDownLarge where baseRules uses stairsUpLarge. simpleRules also uses
        // stairsDownLarge, but without the torch.
        plainRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new ImportantItemDecorator(new FixtureDescription[]{StairFixtures.stairsDownLarge}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // Twenty-two entries. The four DoorPairDecorators each take two directions, one vertical
        // and one horizontal, covering all four combinations (NW, NE, SW, SE), each with a single
        // matching cobweb fixture. The barrel pair appears in eight decorators: four
        // RandomSideDecorators at 100, two at 25 and two RandomInteriorDecorators at 50. The pots
        // use PlaceOneDecorator at 25, and the template ends with a coin-sack RandomSideDecorator
        // at 25.
        fullRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebNw
            }),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebNe
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebSw
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebSe
            }),
            new RandomSideDecorator(100, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new RandomSideDecorator(100, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new RandomSideDecorator(100, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new RandomSideDecorator(100, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new RandomSideDecorator(25, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new RandomSideDecorator(25, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new RandomInteriorDecorator(50, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new RandomInteriorDecorator(50, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.brownPot1, DecorFixtures.brownPot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.whitePot1, DecorFixtures.whitePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.stripePot1, DecorFixtures.stripePot2
            }),
            new RandomInteriorDecorator(15, new FixtureDescription[]{
                GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed
            }),
            new RandomInteriorDecorator(15, new FixtureDescription[]{
                GroundFixtures.rocksGrey, GroundFixtures.rocksBrown
            }),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse}),
            new RandomSideDecorator(25, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing})
        });

        // Twenty-one entries that reuse fullRules' torch and cobweb opening. The containers appear
        // once each: chests, coin sacks and barrels via RandomSideDecorator at 25, plus a barrel
        // PlaceOneDecorator at 25. Unlike fullRules, the four ivy WallSideDecorators are included
        // here. The debris and rock pairs use RandomInteriorDecorator at 15, and the three sparse
        // scatter pairs follow at the end.
        mixedRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebNw
            }),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebNe
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebSw
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebSe
            }),
            new RandomSideDecorator(25, new FixtureDescription[]{ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2}),
            new RandomSideDecorator(25, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing}),
            new RandomSideDecorator(25, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.brownPot1, DecorFixtures.brownPot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.whitePot1, DecorFixtures.whitePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.stripePot1, DecorFixtures.stripePot2
            }),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomInteriorDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new RandomInteriorDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // Five SidePlacementDecorators at 100 all target Direction.NORTH. northWallCentrepiece and
        // northWallFeature each appear in two separate, identically configured instances. Two of
        // the three CornerDecorators name SOUTH with WEST, with chests and barrels respectively,
        // and only the coin-sack corner names SOUTH with EAST. The closing scatter uses the dense
        // debris and rock fixtures rather than the sparse variants.
        denseRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.northWallCentrepiece}),
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.northWallCentrepiece}),
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.northWallFeature}),
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.northWallFeature}),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2}),
            new CornerDecorator(25, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing}),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.brownPot1, DecorFixtures.brownPot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.whitePot1, DecorFixtures.whitePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.stripePot1, DecorFixtures.stripePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.floorCentrepiece
            }),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown})
        });

        // The three CornerDecorators here cover NORTH-EAST, SOUTH-EAST and SOUTH-WEST, so the
        // north-west corner gets none. Four west-side SidePlacementDecorators come in identical
        // pairs, two centrepieces at 100 and two features at 80. The two PlaceOneDecorators at 60
        // split the triple-set middle pieces from the left and right pieces, so one instance
        // chooses only between the two middles.
        sparseRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new CornerDecorator(25, Direction.NORTH, Direction.EAST, new FixtureDescription[]{ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2}),
            new CornerDecorator(25, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing}),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new SidePlacementDecorator(100, Direction.WEST, new FixtureDescription[]{DecorFixtures.westWallCentrepiece}),
            new SidePlacementDecorator(100, Direction.WEST, new FixtureDescription[]{DecorFixtures.westWallCentrepiece}),
            new SidePlacementDecorator(80, Direction.WEST, new FixtureDescription[]{DecorFixtures.westWallFeature}),
            new SidePlacementDecorator(80, Direction.WEST, new FixtureDescription[]{DecorFixtures.westWallFeature}),
            new PlaceOneDecorator(60, new FixtureDescription[]{
                DecorFixtures.tripleSetMiddle, DecorFixtures.altTripleSetMiddle
            }),
            new PlaceOneDecorator(60, new FixtureDescription[]{
                DecorFixtures.tripleSetLeft, DecorFixtures.tripleSetRight
            }),
            new SidePlacementDecorator(60, Direction.NORTH, new FixtureDescription[]{DecorFixtures.northWallPiece1, DecorFixtures.northWallPiece2, DecorFixtures.northWallPiece3}),
            new SidePlacementDecorator(60, Direction.NORTH, new FixtureDescription[]{DecorFixtures.northWallVariant1, DecorFixtures.northWallVariant2, DecorFixtures.northWallVariant3, DecorFixtures.northWallVariant4}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown})
        });

        // TripleTileDecorator takes its three fixtures as separate constructor arguments rather
        // than an array. The same left, middle and right set is passed at 100 and again at 25,
        // with the alternate set at 50 between them. The ivy WallSideDecorators close the list,
        // and no ground scatter is included.
        clusterRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new CornerDecorator(25, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing}),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.brownPot1, DecorFixtures.brownPot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.whitePot1, DecorFixtures.whitePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.stripePot1, DecorFixtures.stripePot2
            }),
            new TripleTileDecorator(100, DecorFixtures.tripleSetLeft, DecorFixtures.tripleSetMiddle, DecorFixtures.tripleSetRight),
            new TripleTileDecorator(50, DecorFixtures.altTripleSetLeft, DecorFixtures.altTripleSetMiddle, DecorFixtures.altTripleSetRight),
            new TripleTileDecorator(25, DecorFixtures.tripleSetLeft, DecorFixtures.tripleSetMiddle, DecorFixtures.tripleSetRight),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall})
        });

        // Begins with two RandomInteriorDecorators at 100 instead of a torch. The edge props are
        // split across four RandomSideDecorators at 45 and two PlaceOneDecorators at 45, the
        // second of which has a single fixture. The four ground PlaceOneDecorators at 15 each pair
        // a sparse or alternate variant with its counterpart. Twenty entries in all.
        edgeRules = new Template(new RoomDecorator[]{
            new RandomInteriorDecorator(100, new FixtureDescription[]{DecorFixtures.centrepiece, DecorFixtures.centrepieceAlt}),
            new RandomInteriorDecorator(100, new FixtureDescription[]{DecorFixtures.interiorFeature, DecorFixtures.interiorFeatureAlt}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebNw
            }),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebNe
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebSw
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebSe
            }),
            new RandomSideDecorator(45, new FixtureDescription[]{DecorFixtures.edgeProp1, DecorFixtures.edgeProp2}),
            new RandomSideDecorator(45, new FixtureDescription[]{DecorFixtures.edgeProp3, DecorFixtures.edgeProp4, DecorFixtures.edgeProp5}),
            new RandomSideDecorator(45, new FixtureDescription[]{DecorFixtures.edgeProp6, DecorFixtures.edgeProp7}),
            new RandomSideDecorator(45, new FixtureDescription[]{DecorFixtures.edgeProp8, DecorFixtures.edgeProp9}),
            new PlaceOneDecorator(45, new FixtureDescription[]{
                DecorFixtures.edgeProp10, DecorFixtures.edgeProp11
            }),
            new PlaceOneDecorator(45, new FixtureDescription[]{
                DecorFixtures.edgeProp12
            }),
            new PlaceOneDecorator(15, new FixtureDescription[]{
                GroundFixtures.debrisDarkRedSparse, GroundFixtures.debrisDarkRed
            }),
            new PlaceOneDecorator(15, new FixtureDescription[]{
                GroundFixtures.debrisRedSparse, GroundFixtures.debrisRed
            }),
            new PlaceOneDecorator(15, new FixtureDescription[]{
                GroundFixtures.scatterPatch, GroundFixtures.scatterPatchAlt
            }),
            new PlaceOneDecorator(15, new FixtureDescription[]{
                GroundFixtures.groundPatch, GroundFixtures.groundPatchAlt
            }),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall})
        });

        // After the torch and cobweb opening, ten PlaceOneDecorators follow. mainFeature is at
        // 100, and the two side features sit in separate decorators at 50 each, whereas roomRules
        // puts both in one decorator. The barrel PlaceOneDecorator appears twice with identical
        // arguments, giving two independent instances. Eighteen entries in all.
        corridorRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebNw
            }),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebNe
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{
                DecorFixtures.cobwebSw
            }),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{
                DecorFixtures.cobwebSe
            }),
            new PlaceOneDecorator(100, new FixtureDescription[]{
                DecorFixtures.mainFeature
            }),
            new PlaceOneDecorator(50, new FixtureDescription[]{
                DecorFixtures.sideFeature
            }),
            new PlaceOneDecorator(50, new FixtureDescription[]{
                DecorFixtures.sideFeatureAlt
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.brownPot1, DecorFixtures.brownPot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.whitePot1, DecorFixtures.whitePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.stripePot1, DecorFixtures.stripePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing
            }),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // PlaceOneDecorator chooses between the centrepiece pair at 80, while a separate
        // RandomInteriorDecorator at 100 carries the single roomCentrepiece fixture. Here the two
        // side features share one fixture array, so one decorator picks between them. Seventeen
        // entries in all.
        roomRules = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new PlaceOneDecorator(80, new FixtureDescription[]{
                DecorFixtures.centrepiece, DecorFixtures.centrepieceAlt
            }),
            new RandomInteriorDecorator(100, new FixtureDescription[]{DecorFixtures.roomCentrepiece}),
            new PlaceOneDecorator(50, new FixtureDescription[]{
                DecorFixtures.mainFeature
            }),
            new PlaceOneDecorator(50, new FixtureDescription[]{
                DecorFixtures.sideFeature, DecorFixtures.sideFeatureAlt
            }),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.largeWoodChest, ChestFixtures.smallWoodChest, ChestFixtures.largeMetalChest, ChestFixtures.smallMetalChest, ChestFixtures.metalChest2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.brownPot1, DecorFixtures.brownPot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.whitePot1, DecorFixtures.whitePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.stripePot1, DecorFixtures.stripePot2
            }),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
        });

        // The AreaMarkerDecorator is given a string key and no fixtures; it is the only
        // constructor in the file that takes a string. The torch follows as the second entry, so
        // this is the only template where the torch is not first. A RandomInteriorDecorator at 100
        // carries the shop stand, and the corner, pot and triple-tile groups repeat clusterRules'
        // arguments, twelve entries in all.
        spawnRules = new Template(new RoomDecorator[]{
            new AreaMarkerDecorator("notification_area_item_shop"),
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchLit, DecorFixtures.torchSingleLit}),
            new RandomInteriorDecorator(100, new FixtureDescription[]{ShopFixtures.shopStand}),
            new CornerDecorator(25, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackGlow, ChestFixtures.coinSackPulsing}),
            new CornerDecorator(25, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel}),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                ChestFixtures.blueBarrel, ChestFixtures.yellowBarrel
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.brownPot1, DecorFixtures.brownPot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.whitePot1, DecorFixtures.whitePot2
            }),
            new PlaceOneDecorator(25, new FixtureDescription[]{
                DecorFixtures.stripePot1, DecorFixtures.stripePot2
            }),
            new TripleTileDecorator(100, DecorFixtures.tripleSetLeft, DecorFixtures.tripleSetMiddle, DecorFixtures.tripleSetRight),
            new TripleTileDecorator(50, DecorFixtures.altTripleSetLeft, DecorFixtures.altTripleSetMiddle, DecorFixtures.altTripleSetRight),
            new TripleTileDecorator(25, DecorFixtures.tripleSetLeft, DecorFixtures.tripleSetMiddle, DecorFixtures.tripleSetRight)
        });

        // Built only after every template above is assigned. Java rejects reading a blank static
        // final by simple name before its assignment in the static initializer, so moving this
        // array above a template it lists would stop the class from compiling.
        allRuleSets = new Template[]{
            fullRules, mixedRules, denseRules, sparseRules, clusterRules, edgeRules, corridorRules, roomRules
        };

        // Same templates as allRuleSets, in a separate array
        singleRuleSets = new Template[]{
            fullRules, mixedRules, denseRules, sparseRules, clusterRules, edgeRules, corridorRules, roomRules
        };

        // Wrapping a single template in an array lets callers treat this group the same way as the
        // multi-template groups.
        primaryRuleSets = new Template[]{
            simpleRules
        };

        // baseRules and basicRules also appear in combinedRuleSets, so these two templates belong
        // to two groups.
        groupedRuleSets = new Template[]{
            baseRules, plainRules, basicRules
        };

        // spawnRules, altRules and fallbackRules appear in no other group, so this array is their
        // only grouping.
        combinedRuleSets = new Template[]{
            baseRules, altRules, spawnRules, fallbackRules, basicRules
        };

        // Being a fresh zero-length array, it holds no template references at all. Every one of
        // the fifteen templates is listed in at least one of the other five arrays.
        emptyRuleSets = new Template[0];
    }
}
