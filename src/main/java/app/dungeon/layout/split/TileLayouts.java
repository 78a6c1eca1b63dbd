/*
 * Builds, once at class initialization, the room templates of the split generator as shared static
 * constants. Each template is a Template made from an ordered array of RoomDecorator instances,
 * and five of them also pass a leading integer. Most lists are assembled from the same blocks,
 * each drawing from the fixture catalogs: north-wall torches, four wall-side ivy decorators, four
 * door-pair cobweb decorators, floor cover, coffins, pots and chests. The five arrays at the end
 * sort the nine templates into groups, and some templates sit in more than one group, so those
 * groups hold the very same objects.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.DoorPairDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.SparseFillDecorator;
import com.game.app.dungeon.layout.split.decorator.SpecialItemDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import fixture.core.FixtureDescription;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import com.game.app.level.fixture.catalog.TreeFixtures;
import app.pathing.Direction;

/**
 * All tile layout definitions for the split generator.
 */
public class TileLayouts {

    // Graveyard: tombstones, dead trees, ground cover and weeds
    public static final Template graveyard = new Template(25, new RoomDecorator[]{
            new SparseFillDecorator(new FixtureDescription[]{
                    DecorFixtures.tombstoneRoundedBlank, DecorFixtures.tombstoneRoundedText, DecorFixtures.tombstoneRoundedRip, DecorFixtures.tombstoneRoundedSkull,
                    DecorFixtures.tombstoneSquareBlank, DecorFixtures.tombstoneSquareText, DecorFixtures.tombstoneSquareRip, DecorFixtures.tombstoneSquareSkull
            }),
            new PlaceOneDecorator(40, new FixtureDescription[]{TreeFixtures.dead, TreeFixtures.deadLight, TreeFixtures.greenConeDarkDead}),
            new PlaceOneDecorator(40, new FixtureDescription[]{TreeFixtures.dead, TreeFixtures.deadLight, TreeFixtures.greenConeDarkDead}),
            new PlaceOneDecorator(40, new FixtureDescription[]{TreeFixtures.dead, TreeFixtures.deadLight, TreeFixtures.greenConeDarkDead}),
            new PlaceOneDecorator(40, new FixtureDescription[]{TreeFixtures.dead, TreeFixtures.deadLight, TreeFixtures.greenConeDarkDead}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse}),
            new PlaceOneDecorator(40, new FixtureDescription[]{GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse}),
            new PlaceOneDecorator(40, new FixtureDescription[]{GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse}),
            new PlaceOneDecorator(40, new FixtureDescription[]{GroundFixtures.weedsBrown, GroundFixtures.weedsBrownSparse})
    });

    // Dungeon: mixed fixtures
    public static final Template dungeon = new Template(15, new RoomDecorator[]{
            new ImportantItemDecorator(new FixtureDescription[]{StairFixtures.stairsDownLarge}),
            new ImportantItemDecorator(new FixtureDescription[]{PortalFixtures.portalDoorDim}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebNW}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebNE}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebSW}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebSE}),
            new RandomInteriorDecorator(15, new FixtureDescription[]{DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite, DecorFixtures.bonesAnimalYellow}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide})
    });

    // Overgrown: stairs, ivy, cobwebs, bones, ground cover and coffins
    public static final Template overgrown = new Template(15, new RoomDecorator[]{
            new ImportantItemDecorator(new FixtureDescription[]{StairFixtures.stairsDownLarge}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebNW}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebNE}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebSW}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebSE}),
            new RandomInteriorDecorator(15, new FixtureDescription[]{DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite, DecorFixtures.bonesAnimalYellow}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide})
    });

    // Torchlit: torches on the north wall plus wall and floor decorations
    public static final Template torchlit = new Template(15, new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchSingleUnlit, DecorFixtures.torchSingleLit}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebNW}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebNE}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebSW}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebSE}),
            new RandomInteriorDecorator(15, new FixtureDescription[]{DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite, DecorFixtures.bonesAnimalYellow}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide})
    });

    // Ruins: torches, coffins, cobwebs, bones, pots, chests and ground cover
    public static final Template ruins = new Template(15, new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchSingleUnlit, DecorFixtures.torchSingleLit}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebNW}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebNE}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebSW}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebSE}),
            new RandomInteriorDecorator(15, new FixtureDescription[]{DecorFixtures.bonesAnimalBlack, DecorFixtures.bonesAnimalWhite, DecorFixtures.bonesAnimalYellow}),
            new PlaceOneDecorator(25, new FixtureDescription[]{DecorFixtures.potBrown1, DecorFixtures.potBrown2}),
            new PlaceOneDecorator(25, new FixtureDescription[]{DecorFixtures.potWhite1, DecorFixtures.potWhite2}),
            new PlaceOneDecorator(25, new FixtureDescription[]{DecorFixtures.potStripe1, DecorFixtures.potStripe2}),
            new PlaceOneDecorator(20, new FixtureDescription[]{ChestFixtures.woodChestLarge, ChestFixtures.chestSmall, ChestFixtures.metalChestLarge, ChestFixtures.metalChestSmall, ChestFixtures.metalChestLarge2}),
            new PlaceOneDecorator(20, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackOpen, ChestFixtures.coinSackOverflow}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.rocksGrey, GroundFixtures.rocksBrown}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new PlaceOneDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
    });

    // Walls: small stairs, coffins and decorations clustered against walls
    public static final Template walls = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchSingleUnlit, DecorFixtures.torchSingleLit}),
            new ImportantItemDecorator(new FixtureDescription[]{StairFixtures.stairsDownSmall}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebNW}),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebNE}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, new FixtureDescription[]{DecorFixtures.cobwebSW}),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, new FixtureDescription[]{DecorFixtures.cobwebSE}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
    });

    // Bare walls: portal, coffins, wall decorations, pots, chests and ground cover against walls
    public static final Template bareWalls = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchSingleUnlit, DecorFixtures.torchSingleLit}),
            new ImportantItemDecorator(new FixtureDescription[]{PortalFixtures.portalDoorLit}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new PlaceOneDecorator(90, new FixtureDescription[]{DecorFixtures.coffinFront, DecorFixtures.coffinSide}),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new PlaceOneDecorator(25, new FixtureDescription[]{DecorFixtures.potBrown1, DecorFixtures.potBrown2}),
            new PlaceOneDecorator(25, new FixtureDescription[]{DecorFixtures.potWhite1, DecorFixtures.potWhite2}),
            new PlaceOneDecorator(25, new FixtureDescription[]{DecorFixtures.potStripe1, DecorFixtures.potStripe2}),
            new PlaceOneDecorator(20, new FixtureDescription[]{ChestFixtures.woodChestLarge, ChestFixtures.chestSmall, ChestFixtures.metalChestLarge, ChestFixtures.metalChestSmall, ChestFixtures.metalChestLarge2}),
            new PlaceOneDecorator(20, new FixtureDescription[]{ChestFixtures.coinSack, ChestFixtures.coinSackOpen, ChestFixtures.coinSackOverflow}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
    });

    // Ground cover: torches, quest goal, ivy and ground cover clustered against walls
    public static final Template groundCover = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchSingleUnlit, DecorFixtures.torchSingleLit}),
            new QuestGoalDecorator(),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
    });

    // Like groundCover, with a special item instead of the quest goal
    public static final Template groundCoverSpecial = new Template(new RoomDecorator[]{
            new SidePlacementDecorator(100, Direction.NORTH, new FixtureDescription[]{DecorFixtures.torchSingleUnlit, DecorFixtures.torchSingleLit}),
            new SpecialItemDecorator(),
            new WallSideDecorator(15, Direction.NORTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.SOUTH, new FixtureDescription[]{DecorFixtures.ivyDeadNs1, DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1, DecorFixtures.ivyGreenNs2}),
            new WallSideDecorator(15, Direction.WEST, new FixtureDescription[]{DecorFixtures.ivyDeadWestWall, DecorFixtures.ivyGreenEastWall}),
            new WallSideDecorator(15, Direction.EAST, new FixtureDescription[]{DecorFixtures.ivyDeadEastWall, DecorFixtures.ivyGreenWestWall}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.debrisRedSparse, GroundFixtures.debrisDarkRedSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse}),
            new RandomSideDecorator(15, new FixtureDescription[]{GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse})
    });

    /**
     * The dungeon group holds one element, so any choice made within this group always yields the
     * dungeon template. That template's list matches overgrown's element for element, except for
     * one extra ImportantItemDecorator with the dim portal door placed right after the stairs.
     * Java runs static initializers in textual order, so the template fields above are already
     * assigned when these array initializers run. If these group arrays were moved above the
     * templates, they would capture null elements.
     */
    public static final Template[] dungeonTemplates = { dungeon };
    /**
     * The full group holds exactly the four templates built with the one-argument Template
     * constructor, which takes no leading integer. All four start with the same north-wall torch
     * SidePlacementDecorator(100, …) and end with the same three RandomSideDecorator floor-cover
     * entries. They differ mainly in their second decorator: the small stairs in walls, the lit
     * portal in bareWalls, a QuestGoalDecorator in groundCover and a SpecialItemDecorator in
     * groundCoverSpecial. Walls and groundCoverSpecial also belong to the overgrown group, so the
     * same instances are handed out from both arrays.
     */
    public static final Template[] fullTemplates = { walls, bareWalls, groundCover, groundCoverSpecial };
    /**
     * The graveyard group contains only graveyard, the one template built with a leading 25 and
     * the only one using SparseFillDecorator or the tree fixtures. Its repeated lines, four
     * identical dead-tree entries and three identical weed entries, are separate decorator
     * instances with equal arguments, not a single entry with a count. Adding or removing a copy
     * changes how many such decorators the list runs; no parameter is edited.
     */
    public static final Template[] graveyardTemplates = { graveyard };
    /**
     * The ruin group pairs torchlit and ruins, both built with a leading 15 and both starting with
     * the north-wall torch SidePlacementDecorator(100, …). Torchlit's list is overgrown's with
     * that torch decorator in place of the large stairs. Ruins has no wall-side ivy entries and
     * lists the coffin entry four times. It also adds pot, chest and coin-sack PlaceOneDecorators,
     * the same ones bareWalls uses.
     */
    public static final Template[] ruinTemplates = { torchlit, ruins };
    /**
     * The overgrown group mixes overgrown, built with a leading 15, with walls and
     * groundCoverSpecial, which use the constructor without that value. Those two are the same
     * objects that sit in the full group, decorator arrays and decorator instances included. So
     * any state those decorators keep between uses is shared by both groups, and editing either
     * template's list changes both groups at once.
     */
    public static final Template[] overgrownTemplates = { walls, overgrown, groundCoverSpecial };
}
