/*
 * Holds a fixed catalogue of corner room templates. Each template is a Template built from an
 * array of RoomDecorator instances, and those decorators reference fixtures from the stair,
 * portal, decor, ground and chest fixture classes. Most templates share a backbone of wall-side
 * ivy, door-pair cobwebs and ground fixtures, and they differ mainly in their first one or two
 * entries: stairs, a portal, a quest goal, random placement or a north torch. Some templates pass
 * a leading 15 to the Template constructor and others omit it, so two constructor forms are in
 * use. The four arrays at the end group the templates into pools, and some templates appear in
 * more than one pool as the same object. All values are built once during class initialisation and
 * exposed as public static final fields, and the class has no methods.
 */
package app.dungeon.layout.split;

import app.pathing.Direction;
import c.d.a.h0.g.decorator.DoorPairDecorator;
import c.d.a.h0.g.decorator.EdgePlacementDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceNearbyDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

/**
 * Corner base templates.
 */
public class CornerRules {
    /**
     * Passes 15 first, then four decorators. Two ImportantItemDecorator entries place the large
     * down stairs and the evil fire portal. Two more draw from the same three skull fixtures: a
     * PlaceNearbyDecorator with 15 and an EdgePlacementDecorator with 25. It is the only template
     * in this file that uses either of those two decorator classes, and it is the sole entry of
     * cornerSets.
     */
    public static final Template northCorner = new Template(
        15,
        new RoomDecorator[] {
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal),
            new PlaceNearbyDecorator(15, DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow),
            new EdgePlacementDecorator(25,
                DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow
            ),
        }
    );

    /**
     * Starts with the large down stairs, then the shared corner backbone. That backbone has four
     * WallSideDecorator entries, one per direction: north and south take four ivy fixtures, while
     * west and east take two. It also has four DoorPairDecorator entries, each pairing north or
     * south with west or east and using the matching cobweb. A RandomInteriorDecorator picks from
     * three bone colours, and four PlaceOneDecorator ground pairs follow. Every numeric argument
     * here is 15. Of the pools below, only outerSets lists it.
     */
    public final static Template sideCorner = new Template(
        15,
        new RoomDecorator[] {
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new WallSideDecorator(
                15, Direction.NORTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.SOUTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.WEST, DecorFixtures.ivyDeadWestWall,
                DecorFixtures.ivyGreenEastWall
            ),
            new WallSideDecorator(
                15, Direction.EAST, DecorFixtures.ivyDeadEastWall,
                DecorFixtures.ivyGreenWestWall
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.WEST,
                DecorFixtures.cobwebNw
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.EAST,
                DecorFixtures.cobwebNe
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.WEST,
                DecorFixtures.cobwebSw
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.EAST,
                DecorFixtures.cobwebSe
            ),
            new RandomInteriorDecorator(
                15, DecorFixtures.bonesAnimalBlack, // random bones
                DecorFixtures.bonesAnimalWhite,
                DecorFixtures.bonesAnimalYellow
            ),
            // env
            new PlaceOneDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new PlaceOneDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
            new PlaceOneDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new PlaceOneDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse),
        }
    );

    /**
     * Its fourteen entries match sideCorner's except the first. Here the first entry is a
     * SidePlacementDecorator on the north side that picks between unlit and lit single torches,
     * with 100 where every other entry uses 15. It has no ImportantItemDecorator, so it places
     * neither stairs nor a portal. Each template constructs its own decorator objects, so a change
     * to the shared part must be made in both lists by hand.
     */
    public static final Template innerCorner = new Template(
        15,
        new RoomDecorator[] {
            new SidePlacementDecorator(
                100, Direction.NORTH, DecorFixtures.torchSingleUnlit,
                DecorFixtures.torchSingleLit
            ),
            new WallSideDecorator(
                15, Direction.NORTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.SOUTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.WEST, DecorFixtures.ivyDeadWestWall,
                DecorFixtures.ivyGreenEastWall
            ),
            new WallSideDecorator(
                15, Direction.EAST, DecorFixtures.ivyDeadEastWall,
                DecorFixtures.ivyGreenWestWall
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.WEST,
                DecorFixtures.cobwebNw
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.EAST,
                DecorFixtures.cobwebNe
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.WEST,
                DecorFixtures.cobwebSw
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.EAST,
                DecorFixtures.cobwebSe
            ),
            new RandomInteriorDecorator(
                15, DecorFixtures.bonesAnimalBlack, // random bones
                DecorFixtures.bonesAnimalWhite,
                DecorFixtures.bonesAnimalYellow
            ),
            // env
            new PlaceOneDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new PlaceOneDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
            new PlaceOneDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new PlaceOneDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse),
        }
    );

    /**
     * Opens with the same north torch entry as innerCorner and keeps the four cobweb door pairs
     * and the random bones. It has no WallSideDecorator entries, so it adds no ivy. In their place
     * it adds three pot PlaceOneDecorator entries at 25 (brown, white and striped, two variants
     * each). It also adds a chest pick at 20 from five chest fixtures and a coin sack pick at 20
     * from three. The four ground pairs at 15 close the list, for fifteen decorators in all.
     */
    public static final Template doubleCorner = new Template(
        15,
        new RoomDecorator[] {
            new SidePlacementDecorator(
                100, Direction.NORTH, DecorFixtures.torchSingleUnlit,
                DecorFixtures.torchSingleLit
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.WEST,
                DecorFixtures.cobwebNw
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.EAST,
                DecorFixtures.cobwebNe
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.WEST,
                DecorFixtures.cobwebSw
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.EAST,
                DecorFixtures.cobwebSe
            ),
            new RandomInteriorDecorator(
                15, DecorFixtures.bonesAnimalBlack, // random bones
                DecorFixtures.bonesAnimalWhite,
                DecorFixtures.bonesAnimalYellow
            ),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.brownPot1,
                    DecorFixtures.brownPot2
            ),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.whitePot1,
                    DecorFixtures.whitePot2
            ),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.stripePot1,
                    DecorFixtures.stripePot2
            ),
            new PlaceOneDecorator(
                    20,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    20,
                    ChestFixtures.coinSack,
                    ChestFixtures.coinSackGlow,
                    ChestFixtures.coinSackPulsing
            ),
            // env
            new PlaceOneDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new PlaceOneDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
            new PlaceOneDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new PlaceOneDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse),
        }
    );

    /**
     * The first template in this file built with the array-only Template constructor, without the
     * leading 15. After the torch it places stairsUpLarge, the only up stairs used in this file,
     * followed by the same ivy and cobweb entries as sideCorner. It has no bones entry. Ground
     * cover comes from three RandomSideDecorator pairs (sparse debris, brown pebbles, grey
     * pebbles) rather than four PlaceOneDecorator pairs, so no rocks are listed. wallSets and
     * outerSets both hold this same object.
     */
    public static final Template plainCorner = new Template(
        new RoomDecorator[] {
            new SidePlacementDecorator(
                100, Direction.NORTH, DecorFixtures.torchSingleUnlit,
                DecorFixtures.torchSingleLit
            ),
            new ImportantItemDecorator(
                StairFixtures.stairsUpLarge),
            new WallSideDecorator(
                15, Direction.NORTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.SOUTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.WEST, DecorFixtures.ivyDeadWestWall,
                DecorFixtures.ivyGreenEastWall
            ),
            new WallSideDecorator(
                15, Direction.EAST, DecorFixtures.ivyDeadEastWall,
                DecorFixtures.ivyGreenWestWall
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.WEST,
                DecorFixtures.cobwebNw
            ),
            new DoorPairDecorator(
                15, Direction.NORTH, Direction.EAST,
                DecorFixtures.cobwebNe
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.WEST,
                DecorFixtures.cobwebSw
            ),
            new DoorPairDecorator(
                15, Direction.SOUTH, Direction.EAST,
                DecorFixtures.cobwebSe
            ),
            // env
            new RandomSideDecorator(
                15, GroundFixtures.debrisRedSparse, // debris
                GroundFixtures.debrisDarkRedSparse
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse // pebbles brown
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
            ),
        }
    );

    /**
     * Torch, then the ornate sky portal, then the four ivy walls. It has no cobweb door pairs and
     * no bones. It then carries the pot, chest and coin sack picks from doubleCorner with the same
     * 25 and 20 values, and ends with the three RandomSideDecorator ground entries from
     * plainCorner. Of the pools below, only wallSets lists it.
     */
    public static final Template portalCorner = new Template(
        new RoomDecorator[] {
            new SidePlacementDecorator(
                100, Direction.NORTH, DecorFixtures.torchSingleUnlit,
                DecorFixtures.torchSingleLit
            ),
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
            new WallSideDecorator(
                15, Direction.NORTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.SOUTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.WEST, DecorFixtures.ivyDeadWestWall,
                DecorFixtures.ivyGreenEastWall
            ),
            new WallSideDecorator(
                15, Direction.EAST, DecorFixtures.ivyDeadEastWall,
                DecorFixtures.ivyGreenWestWall
            ),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.brownPot1,
                    DecorFixtures.brownPot2
            ),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.whitePot1,
                    DecorFixtures.whitePot2
            ),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.stripePot1,
                    DecorFixtures.stripePot2
            ),
            new PlaceOneDecorator(
                    20,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    20,
                    ChestFixtures.coinSack,
                    ChestFixtures.coinSackGlow,
                    ChestFixtures.coinSackPulsing
            ),
            // env
            new RandomSideDecorator(
                15, GroundFixtures.debrisRedSparse, // debris
                GroundFixtures.debrisDarkRedSparse
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse // pebbles brown
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
            ),
        }
    );

    /**
     * Puts a no-argument QuestGoalDecorator in the second slot, where the other wall templates
     * place stairs or a portal. Apart from that it has only the torch, the four ivy walls and the
     * three side ground entries, nine decorators in all. It carries no cobwebs, pots or chests.
     */
    public static final Template questCorner = new Template(
        new RoomDecorator[] {
            new SidePlacementDecorator(
                100, Direction.NORTH, DecorFixtures.torchSingleUnlit,
                DecorFixtures.torchSingleLit
            ),
            new QuestGoalDecorator(),
            new WallSideDecorator(
                15, Direction.NORTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.SOUTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.WEST, DecorFixtures.ivyDeadWestWall,
                DecorFixtures.ivyGreenEastWall
            ),
            new WallSideDecorator(
                15, Direction.EAST, DecorFixtures.ivyDeadEastWall,
                DecorFixtures.ivyGreenWestWall
            ),
            // env
            new RandomSideDecorator(
                15, GroundFixtures.debrisRedSparse, // debris
                GroundFixtures.debrisDarkRedSparse
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse // pebbles brown
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
            ),
        }
    );

    /**
     * Matches questCorner entry for entry, except that the second slot holds a no-argument
     * RandomPlacementDecorator. wallSets and outerSets both hold this same object.
     */
    public static final Template scatterCorner = new Template(
        new RoomDecorator[] {
            new SidePlacementDecorator(
                100, Direction.NORTH, DecorFixtures.torchSingleUnlit,
                DecorFixtures.torchSingleLit
            ),
            new RandomPlacementDecorator(),
            new WallSideDecorator(
                15, Direction.NORTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.SOUTH, DecorFixtures.ivyDeadNs1,
                DecorFixtures.ivyDeadNs2, DecorFixtures.ivyGreenNs1,
                DecorFixtures.ivyGreenNs2
            ),
            new WallSideDecorator(
                15, Direction.WEST, DecorFixtures.ivyDeadWestWall,
                DecorFixtures.ivyGreenEastWall
            ),
            new WallSideDecorator(
                15, Direction.EAST, DecorFixtures.ivyDeadEastWall,
                DecorFixtures.ivyGreenWestWall
            ),
            // env
            new RandomSideDecorator(
                15, GroundFixtures.debrisRedSparse, // debris
                GroundFixtures.debrisDarkRedSparse
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse // pebbles brown
            ),
            new RandomSideDecorator(
                15, GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
            ),
        }
    );

    /**
     * A one-element pool, so any element read from it is northCorner. Java runs static
     * initialisers in textual order, and a simple-name reference to a static field declared
     * further down is a compile error. That is why these pool arrays must stay below the templates
     * they list. The final modifier fixes only the array reference: a write to an element through
     * it is seen by every reader.
     */
    public static final Template[] cornerSets = new Template[] {
        northCorner,
    };

    /**
     * All four templates here use the array-only constructor and open with the north torch. Their
     * second entries differ: up stairs, sky portal, quest goal and random placement. Because the
     * elements are shared references, plainCorner and scatterCorner are the same objects that
     * outerSets holds.
     */
    public static final Template[] wallSets = new Template[] {
        plainCorner, portalCorner, questCorner, scatterCorner,
    };

    /**
     * Both members open with the torch and carry neither stairs nor a portal. innerCorner adds
     * ivy, while doubleCorner adds pots, a chest and a coin sack instead.
     */
    public static final Template[] innerSets = new Template[] {innerCorner, doubleCorner};

    /**
     * Mixes the two constructor forms: sideCorner passes 15, while plainCorner and scatterCorner
     * do not. sideCorner carries down stairs, plainCorner carries up stairs and scatterCorner
     * carries neither.
     */
    public static final Template[] outerSets = new Template[] {
        plainCorner, sideCorner, scatterCorner,
    };
}
