/*
 * Builds a fixed catalogue of room-decoration rule sets once, when the class is initialised. Each
 * ConfigurableBehavior is given an ordered list of decorator objects, each parameterised with
 * directions, integer arguments and fixtures from the fixture classes. After every rule set
 * exists, the five arrays group references to those same objects into selectable sets. Nothing
 * here changes after the static block finishes. Every field is final and assigned exactly once, so
 * readers only ever see the instances created below.
 */
package app.dungeon.layout.split;

import app.pathing.Direction;
import c.d.a.h0.g.decorator.DoorPairDecorator;
import c.d.a.h0.g.decorator.EdgePlacementDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneAltDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import c.d.a.h0.g.decorator.WallSideDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

/**
 * RulePresets defines static, reusable decorator configurations
 * used as alternative rules for room generation.
 *
 * <p>Each rule set is a pre-composed {@link ConfigurableBehavior}
 * containing a specific combination of decorators.
 *
 *
 * <h2>Rule Sets</h2>
 * 
 * <p><b>primaryRules</b>:
 * North side, wall and paired-direction decoration around the up stairs,
 * plus random side ground fixtures.
 * 
 * <p><b>secondaryRules</b>:
 * North side and wall decoration around a portal, several chest placements
 * and random side ground fixtures.
 * 
 * <p><b>compactRules</b>:
 * North side decoration, a quest goal and several chest placements.
 * 
 * <p><b>minimalRules</b>:
 * North side decoration, random placement and several chest placements.
 * 
 * <p><b>extendedRules</b>:
 * North side, wall and paired-direction decoration around the down stairs,
 * plus single placements of ground fixtures.
 * 
 * <p><b>cornerRules</b>:
 * Down stairs, a portal and edge placement of ground fixtures.
 * 
 * <p><b>fullRules</b>:
 * North side, paired-direction and wall decoration with random interior,
 * single and random side placements of ground fixtures.
 * 
 * <p><b>emptyRules</b>:
 * No decorators applied.
 * 
 * 
 *
 *
 * <h2>Rule Groups</h2>
 * 
 * <p><b>primarySets</b>:
 * Primary, secondary, compact and minimal rules.
 * 
 * <p><b>fullSets</b>:
 * Contains only {@code fullRules}.
 * 
 * <p><b>emptySets</b>:
 * Contains only {@code emptyRules}.
 * 
 * <p><b>cornerSets</b>:
 * Contains only {@code cornerRules}.
 * 
 * <p><b>mixedSets</b>:
 * Includes primary, extended and minimal rules.
 *
 */
public class RulePresets {
    /**
     * Holds 13 decorators: one north side placement, one important item, a wall-side decorator for
     * each of the four directions, a door-pair decorator for each north/south and west/east
     * combination, and three random-side ground fixture pairs. It is referenced by both
     * primarySets and mixedSets.
     */
    public static final ConfigurableBehavior primaryRules;
    /**
     * Holds the same side and wall decorators as primaryRules. Its four door-pair decorators give
     * way to four chest placements, still 13 decorators in all.
     */
    public static final ConfigurableBehavior secondaryRules;
    /**
     * Holds six decorators with no wall or ground fixtures at all. It differs from minimalRules
     * only in its second decorator.
     */
    public static final ConfigurableBehavior compactRules;      
    /**
     * Holds the same object that appears in both primarySets and mixedSets, so any change to its
     * construction affects both groups.
     */
    public static final ConfigurableBehavior minimalRules;      
    /**
     * This is the only rule set in this class built with a leading integer (15) before its
     * decorators. It holds 14 decorators.
     */
    public static final ConfigurableBehavior extendedRules;     
    /**
     * This is the only non-empty rule set here without the north SidePlacementDecorator. It holds
     * just three decorators.
     */
    public static final ConfigurableBehavior cornerRules;
    /**
     * Holds 16 decorators, the most of any rule set in this class.
     */
    public static final ConfigurableBehavior fullRules;         
    public static final ConfigurableBehavior emptyRules;        

    /**
     * The array stores references to the field instances, not copies. The final modifier fixes
     * only the array reference, not its slots. Writing primarySets[0] would change what every
     * reader of this array sees but would leave primaryRules itself untouched.
     */
    public static final ConfigurableBehavior[] primarySets;     
    /**
     * A single-element array, so index 0 is the only valid slot and any pick from it yields
     * fullRules.
     */
    public static final ConfigurableBehavior[] fullSets;
    public static final ConfigurableBehavior[] emptySets;
    public static final ConfigurableBehavior[] cornerSets;
    /**
     * Three entries: extendedRules takes the place of secondaryRules and compactRules from
     * primarySets. primaryRules and minimalRules are the very same objects held in primarySets.
     */
    public static final ConfigurableBehavior[] mixedSets;
    

    static { 

        // The north SidePlacementDecorator with 100 leads this rule set and every other one in
        // this class except cornerRules and emptyRules. Each new expression creates its own
        // decorator, so no decorator object is shared between rule sets even when their arguments
        // match exactly.
        primaryRules = new ConfigurableBehavior(
            new SidePlacementDecorator(100, Direction.NORTH, 
                DecorFixtures.northSideDecor, DecorFixtures.northSideDecorAlt),
            new ImportantItemDecorator(
                StairFixtures.stairsUpLarge),
            new WallSideDecorator(15, Direction.NORTH, 
                DecorFixtures.horizontalWallDecor, DecorFixtures.horizontalWallDecorMirrored, DecorFixtures.horizontalWallDecorAlt, DecorFixtures.horizontalWallDecorMirroredAlt),
            new WallSideDecorator(15, Direction.SOUTH, 
                DecorFixtures.horizontalWallDecor, DecorFixtures.horizontalWallDecorMirrored, DecorFixtures.horizontalWallDecorAlt, DecorFixtures.horizontalWallDecorMirroredAlt),
            new WallSideDecorator(15, Direction.WEST, 
                DecorFixtures.westWallDecor,  DecorFixtures.westWallDecorAlt),
            new WallSideDecorator(15, Direction.EAST, 
                DecorFixtures.eastWallDecor, DecorFixtures.eastWallDecorAlt),
            new DoorPairDecorator(15, Direction.NORTH, Direction.WEST, 
                DecorFixtures.northWestCornerDecor),
            new DoorPairDecorator(15, Direction.NORTH, Direction.EAST, 
                DecorFixtures.northEastCornerDecor),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.WEST, 
                DecorFixtures.southWestCornerDecor),
            new DoorPairDecorator(15, Direction.SOUTH, Direction.EAST, 
                DecorFixtures.southEastCornerDecor),
            new RandomSideDecorator(15, 
                GroundFixtures.sideClutter, GroundFixtures.sideClutterAlt),
            new RandomSideDecorator(15, 
                GroundFixtures.groundScatter, GroundFixtures.groundScatterAlt),
            new RandomSideDecorator(15, 
                GroundFixtures.groundDebris, GroundFixtures.groundDebrisAlt)
        );

        // Three of the four PlaceOneDecorator entries take the five loot chests in the order
        // second, first, fourth, third, fifth, and the fourth takes the three bonus chests. All
        // four use 45. This exact chest block recurs in compactRules and minimalRules.
        secondaryRules = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH, 
                DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new ImportantItemDecorator(
                PortalFixtures.ornateSkyPortal
            ),
            new WallSideDecorator(15, 
                Direction.NORTH, 
                DecorFixtures.horizontalWallDecor, 
                DecorFixtures.horizontalWallDecorMirrored,
                DecorFixtures.horizontalWallDecorAlt, 
                DecorFixtures.horizontalWallDecorMirroredAlt
            ),
            new WallSideDecorator(15, 
                Direction.SOUTH,
                DecorFixtures.horizontalWallDecor, 
                DecorFixtures.horizontalWallDecorMirrored,
                DecorFixtures.horizontalWallDecorAlt, 
                DecorFixtures.horizontalWallDecorMirroredAlt
            ),
            new WallSideDecorator(15, 
                Direction.WEST, 
                DecorFixtures.westWallDecor,  
                DecorFixtures.westWallDecorAlt
            ),
            new WallSideDecorator(15, 
                Direction.EAST, 
                DecorFixtures.eastWallDecor, 
                DecorFixtures.eastWallDecorAlt
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45, 
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45, 
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45, 
                ChestFixtures.bonusChestFirst, 
                ChestFixtures.bonusChestSecond, 
                ChestFixtures.bonusChestThird
            ),
            new RandomSideDecorator(15, 
                GroundFixtures.sideClutter, 
                GroundFixtures.sideClutterAlt
            ),
            new RandomSideDecorator(15, 
                GroundFixtures.groundScatter, 
                GroundFixtures.groundScatterAlt
            ),
            new RandomSideDecorator(15, 
                GroundFixtures.groundDebris, 
                GroundFixtures.groundDebrisAlt
            )
        );

        // The QuestGoalDecorator is built with an empty argument list and sits where the other
        // rule sets place an ImportantItemDecorator. The four chest placements after it repeat
        // those of secondaryRules argument for argument.
        compactRules = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new QuestGoalDecorator(
                
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.bonusChestFirst, 
                ChestFixtures.bonusChestSecond, 
                ChestFixtures.bonusChestThird
            )
        );
        // This matches compactRules decorator for decorator, except that a no-argument
        // RandomPlacementDecorator replaces the QuestGoalDecorator.
        minimalRules = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new RandomPlacementDecorator(
                
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                45,
                ChestFixtures.bonusChestFirst, 
                ChestFixtures.bonusChestSecond, 
                ChestFixtures.bonusChestThird
            )
        );
        // Pass the leading 15 before the decorator list. The ground fixtures here go through four
        // PlaceOneDecorator pairs (interiorClutter, interiorProp, groundScatter, groundDebris).
        // primaryRules instead routes scatter and debris through RandomSideDecorator.
        extendedRules = new ConfigurableBehavior(15,
            new SidePlacementDecorator(100, 
                Direction.NORTH, 
                DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new ImportantItemDecorator(
                StairFixtures.stairsDownLarge
            ),
            new WallSideDecorator(15, 
                Direction.NORTH, 
                DecorFixtures.horizontalWallDecor, 
                DecorFixtures.horizontalWallDecorMirrored,
                DecorFixtures.horizontalWallDecorAlt, 
                DecorFixtures.horizontalWallDecorMirroredAlt
            ),
            new WallSideDecorator(15, 
                Direction.SOUTH,
                DecorFixtures.horizontalWallDecor, 
                DecorFixtures.horizontalWallDecorMirrored,
                DecorFixtures.horizontalWallDecorAlt, 
                DecorFixtures.horizontalWallDecorMirroredAlt
            ),
            new WallSideDecorator(15, 
                Direction.WEST, 
                DecorFixtures.westWallDecor,  
                DecorFixtures.westWallDecorAlt
            ),
            new WallSideDecorator(15, 
                Direction.EAST, 
                DecorFixtures.eastWallDecor, 
                DecorFixtures.eastWallDecorAlt
            ),
            new DoorPairDecorator(15, 
                Direction.NORTH, 
                Direction.WEST, 
                DecorFixtures.northWestCornerDecor
            ),
            new DoorPairDecorator(15, 
                Direction.NORTH, 
                Direction.EAST, 
                DecorFixtures.northEastCornerDecor
            ),
            new DoorPairDecorator(15, 
                Direction.SOUTH, 
                Direction.WEST, 
                DecorFixtures.southWestCornerDecor
            ),
            new DoorPairDecorator(15, 
                Direction.SOUTH, 
                Direction.EAST, 
                DecorFixtures.southEastCornerDecor
            ),
            new PlaceOneDecorator(15, 
                GroundFixtures.interiorClutter, 
                GroundFixtures.interiorClutterAlt
            ),
            new PlaceOneDecorator(15, 
                GroundFixtures.interiorProp, 
                GroundFixtures.interiorPropAlt
            ),
            new PlaceOneDecorator(15, 
                GroundFixtures.groundScatter, 
                GroundFixtures.groundScatterAlt
            ),
            new PlaceOneDecorator(15, 
                GroundFixtures.groundDebris, 
                GroundFixtures.groundDebrisAlt
            )
        );

        // The same down stairs and evil fire portal fixtures appear again in
        // RulePresetsAlt.baseRules. In the five-fixture edge list, edgeCover sits at both the
        // first and third positions with edgeCoverAlt between them.
        cornerRules = new ConfigurableBehavior(
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal),
            new EdgePlacementDecorator(50, 
                GroundFixtures.edgeCover,      
                GroundFixtures.edgeCoverAlt, 
                GroundFixtures.edgeCover, 
                GroundFixtures.edgeAccent, 
                GroundFixtures.edgeAccentAlt 
            )
        );

        // Here the door-pair decorators come before the wall-side decorators, the reverse of
        // primaryRules and extendedRules. interiorClutter and interiorProp each feed both a
        // RandomInteriorDecorator and a PlaceOneAltDecorator, all with 15.
        fullRules = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH, 
                DecorFixtures.northSideDecor, 
                DecorFixtures.northSideDecorAlt
            ),
            new DoorPairDecorator(15, 
                Direction.NORTH, 
                Direction.WEST, 
                DecorFixtures.northWestCornerDecor
            ),
            new DoorPairDecorator(15, 
                Direction.NORTH, 
                Direction.EAST, 
                DecorFixtures.northEastCornerDecor
            ),
            new DoorPairDecorator(15, 
                Direction.SOUTH, 
                Direction.WEST, 
                DecorFixtures.southWestCornerDecor
            ),
            new DoorPairDecorator(15, 
                Direction.SOUTH, Direction.EAST, 
                DecorFixtures.southEastCornerDecor
            ),
            new WallSideDecorator(15, 
                Direction.NORTH, 
                DecorFixtures.horizontalWallDecor, 
                DecorFixtures.horizontalWallDecorMirrored,
                DecorFixtures.horizontalWallDecorAlt, 
                DecorFixtures.horizontalWallDecorMirroredAlt
            ),
            new WallSideDecorator(15, 
                Direction.SOUTH,
                DecorFixtures.horizontalWallDecor, 
                DecorFixtures.horizontalWallDecorMirrored,
                DecorFixtures.horizontalWallDecorAlt, 
                DecorFixtures.horizontalWallDecorMirroredAlt
            ),
            new WallSideDecorator(15, 
                Direction.WEST, 
                DecorFixtures.westWallDecor,  
                DecorFixtures.westWallDecorAlt
            ),
            new WallSideDecorator(15, 
                Direction.EAST, 
                DecorFixtures.eastWallDecor, 
                DecorFixtures.eastWallDecorAlt
            ),
            new RandomInteriorDecorator(15, GroundFixtures.interiorClutter, GroundFixtures.interiorClutterAlt),
            new RandomInteriorDecorator(15, GroundFixtures.interiorProp, GroundFixtures.interiorPropAlt),
            new PlaceOneAltDecorator(15, GroundFixtures.interiorClutter, GroundFixtures.interiorClutterAlt),
            new PlaceOneAltDecorator(15, GroundFixtures.interiorProp, GroundFixtures.interiorPropAlt),
            new RandomSideDecorator(15, 
                GroundFixtures.sideClutter, GroundFixtures.sideClutterAlt),
            new RandomSideDecorator(15, 
                GroundFixtures.groundScatter, GroundFixtures.groundScatterAlt),
            new RandomSideDecorator(15, 
                GroundFixtures.groundDebris, GroundFixtures.groundDebrisAlt)
        );

        // Uses the constructor with no arguments, so this rule set holds no decorators.
        emptyRules = new ConfigurableBehavior(
        );

        // The arrays have to come after every rule assignment. Java rejects reading a blank static
        // final field by its simple name before it is definitely assigned, so moving this block
        // earlier fails to compile rather than storing nulls.
        primarySets = new ConfigurableBehavior[] {
            primaryRules,
            secondaryRules,
            compactRules,
            minimalRules
        };

        fullSets = new ConfigurableBehavior[] {
            fullRules
        };

        emptySets = new ConfigurableBehavior[] {
            emptyRules
        };

        cornerSets = new ConfigurableBehavior[] {
            cornerRules
        };
        // Because minimalRules is listed last here and in primarySets, both arrays end with the
        // same instance.
        mixedSets = new ConfigurableBehavior[] {
            primaryRules,
            extendedRules,
            minimalRules
        };
    }
}
