/*
 * Defines terrain decoration behaviors by stacking reusable groups of RoomDecorator entries. The
 * groups are wall-side ivy for each Direction, door corner pieces for the four
 * north/south-by-west/east pairs, four ground-scatter PlaceOneDecorator pairs, three
 * RandomSideDecorator ground pairs, and prop and chest picks. Each behavior is a shared static
 * ConfigurableBehavior, and the arrays at the end group them. riverRules appears in two of those
 * arrays as the same instance. Each group is written out again in every behavior that uses it, so
 * a change to one group must be repeated in each of those behaviors.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.CornerPairDecorator;
import c.d.a.h0.g.decorator.DoorPairDecorator;
import c.d.a.h0.g.decorator.EdgePlacementDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.InteriorDecorator;
import c.d.a.h0.g.decorator.PlaceNearbyDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.pathing.Direction;

/**
 * Static fields initialize in textual order, and the arrays at the bottom read the behavior
 * fields, so they must stay below them or they would hold null.
 */
public class TerrainRules {
    /**
     * Combines the large down stairs with the same three skull fixtures passed twice: to a
     * PlaceNearbyDecorator with 15 and to an EdgePlacementDecorator with 25. It is the only
     * behavior in baseRules.
     */
    public static final ConfigurableBehavior plainRules = new ConfigurableBehavior(15, new RoomDecorator[]{
        new ImportantItemDecorator(StairFixtures.stairsDownLarge),
        new PlaceNearbyDecorator(15, DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow),
        new EdgePlacementDecorator(25, DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow)
    });

    /**
     * Binds stairsDownLevel1 to an InteriorDecorator and gives each of the four NORTH/SOUTH by
     * WEST/EAST pairs its own stair fixture through a CornerPairDecorator, all with 100. It then
     * adds the wall ivy and the ground scatter, but no door corner pieces. In the ivy group, the
     * WEST entry lists ivyDeadWestWall with ivyGreenEastWall and the EAST entry the reverse
     * pairing; the same pairing repeats in every behavior that uses the group.
     */
    public static final ConfigurableBehavior hillRules = new ConfigurableBehavior(15, new RoomDecorator[]{
        new InteriorDecorator(100, StairFixtures.stairsDownLevel1),
        new CornerPairDecorator(100, Direction.NORTH, Direction.WEST, StairFixtures.stairsDownLevel5),
        new CornerPairDecorator(100, Direction.NORTH, Direction.EAST, StairFixtures.stairsDownLevel10),
        new CornerPairDecorator(100, Direction.SOUTH, Direction.WEST, StairFixtures.stairsDownLevel25),
        new CornerPairDecorator(100, Direction.SOUTH, Direction.EAST, StairFixtures.stairsDownLevel50),

        new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
        new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),

        new PlaceOneDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
        new PlaceOneDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
        new PlaceOneDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
        new PlaceOneDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
    });

    /**
     * Starts with a SidePlacementDecorator on NORTH with 100. It then layers wall ivy,
     * DoorPairDecorator corner pieces, a RandomInteriorDecorator floor-clutter pick and the ground
     * scatter, and each of those gets 15.
     */
    public static final ConfigurableBehavior mountainRules = new ConfigurableBehavior(15, new RoomDecorator[]{
        new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.northSidePrimary, DecorFixtures.northSideAlternate),

        new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
        new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),

        new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cornerNorthWest),
        new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cornerNorthEast),
        new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cornerSouthWest),
        new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cornerSouthEast),

        new RandomInteriorDecorator(15, DecorFixtures.floorClutterPrimary, DecorFixtures.floorClutterSecondary, DecorFixtures.floorClutterTertiary),

        new PlaceOneDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
        new PlaceOneDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
        new PlaceOneDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
        new PlaceOneDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
    });

    /**
     * Matches mountainRules except that it drops the wall ivy and adds three prop pairs with 25
     * and two chest lists with 20 before the ground scatter.
     */
    public static final ConfigurableBehavior desertRules = new ConfigurableBehavior(15, new RoomDecorator[]{
        new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.northSidePrimary, DecorFixtures.northSideAlternate),

        new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cornerNorthWest),
        new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cornerNorthEast),
        new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cornerSouthWest),
        new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cornerSouthEast),

        new RandomInteriorDecorator(15, DecorFixtures.floorClutterPrimary, DecorFixtures.floorClutterSecondary, DecorFixtures.floorClutterTertiary),

        new PlaceOneDecorator(25, DecorFixtures.decorPropFirst, DecorFixtures.decorPropFirstAlt),
        new PlaceOneDecorator(25, DecorFixtures.decorPropSecond, DecorFixtures.decorPropSecondAlt),
        new PlaceOneDecorator(25, DecorFixtures.decorPropThird, DecorFixtures.decorPropThirdAlt),
        new PlaceOneDecorator(20, ChestFixtures.chestSecond, ChestFixtures.chestFirst, ChestFixtures.chestFourth, ChestFixtures.chestThird, ChestFixtures.chestFifth),
        new PlaceOneDecorator(20, ChestFixtures.chestAltFirst, ChestFixtures.chestAltSecond, ChestFixtures.chestAltThird),

        new PlaceOneDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
        new PlaceOneDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
        new PlaceOneDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
        new PlaceOneDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
    });

    /**
     * Omits the leading 15 that every other terrain behavior except coastRules passes. It uses
     * RandomSideDecorator, not PlaceOneDecorator, for its three ground pairs, one of which is the
     * river ground. Its important item is the blue shimmering portal.
     */
    public static final ConfigurableBehavior riverRules = new ConfigurableBehavior(new RoomDecorator[]{
        new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.northSidePrimary, DecorFixtures.northSideAlternate),
        new ImportantItemDecorator(PortalFixtures.blueShimmeringPortal),

        new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
        new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),

        new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, DecorFixtures.cornerNorthWest),
        new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, DecorFixtures.cornerNorthEast),
        new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, DecorFixtures.cornerSouthWest),
        new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, DecorFixtures.cornerSouthEast),

        new RandomSideDecorator(15, GroundFixtures.riverGround, GroundFixtures.riverGroundAlt),
        new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
        new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
    });

    /**
     * Differs from riverRules in two places: the ornate sky portal replaces the blue one, and the
     * prop and chest picks also used by desertRules replace the door corner pieces.
     */
    public static final ConfigurableBehavior coastRules = new ConfigurableBehavior(new RoomDecorator[]{
        new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.northSidePrimary, DecorFixtures.northSideAlternate),
        new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),

        new WallSideDecorator(15, Direction.NORTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.SOUTH, DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2),
        new WallSideDecorator(15, Direction.WEST, DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall),
        new WallSideDecorator(15, Direction.EAST, DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall),

        new PlaceOneDecorator(25, DecorFixtures.decorPropFirst, DecorFixtures.decorPropFirstAlt),
        new PlaceOneDecorator(25, DecorFixtures.decorPropSecond, DecorFixtures.decorPropSecondAlt),
        new PlaceOneDecorator(25, DecorFixtures.decorPropThird, DecorFixtures.decorPropThirdAlt),
        new PlaceOneDecorator(20, ChestFixtures.chestSecond, ChestFixtures.chestFirst, ChestFixtures.chestFourth, ChestFixtures.chestThird, ChestFixtures.chestFifth),
        new PlaceOneDecorator(20, ChestFixtures.chestAltFirst, ChestFixtures.chestAltSecond, ChestFixtures.chestAltThird),

        new RandomSideDecorator(15, GroundFixtures.riverGround, GroundFixtures.riverGroundAlt),
        new RandomSideDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
        new RandomSideDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)
    });

    // ======================================================================================================

    public static final ConfigurableBehavior[] baseRules = {plainRules};
    /**
     * Unrelated to the ForestRules class; it holds riverRules and coastRules, the two terrain
     * behaviors built without the leading 15.
     */
    public static final ConfigurableBehavior[] forestRules = {riverRules, coastRules};
    /**
     * Pairs the two behaviors that begin with the NORTH SidePlacementDecorator and end with
     * PlaceOneDecorator ground scatter.
     */
    public static final ConfigurableBehavior[] marshRules = {mountainRules, desertRules};
    /**
     * Shares its riverRules entry with forestRules; both arrays point to one object, so anything
     * done to it through either array is seen through the other.
     */
    public static final ConfigurableBehavior[] lakeRules = {riverRules, hillRules};
}
