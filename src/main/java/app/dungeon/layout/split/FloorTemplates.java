/*
 * Defines the floor Templates as static finals, each an ordered list of RoomDecorator rules, and
 * groups them into arrays for callers to choose from. Each floor template starts with up to two
 * special rules (an important stair or portal item, a quest goal, or a random placement) followed
 * by repeated PlaceOneDecorator rules, pots with a first argument of 25 and chests with 5. None
 * passes a weight, so every template here keeps Template's default of 9. The floor variants differ
 * from one another only in the special rule and in how many pot and chest rules they carry.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

import static game.level.fixture.ChestFixtures.largeMetalChest;
import static game.level.fixture.ChestFixtures.largeWoodChest;
import static game.level.fixture.ChestFixtures.metalChest2;
import static game.level.fixture.ChestFixtures.smallMetalChest;
import static game.level.fixture.ChestFixtures.smallWoodChest;
import static game.level.fixture.DecorFixtures.brownPot1;
import static game.level.fixture.DecorFixtures.brownPot2;
import static game.level.fixture.DecorFixtures.stripePot1;
import static game.level.fixture.DecorFixtures.stripePot2;
import static game.level.fixture.DecorFixtures.whitePot1;
import static game.level.fixture.DecorFixtures.whitePot2;

/**
 * Each pot rule pairs the two variants of one pot style, and each chest rule lists the same five
 * chests in the same order. Repeated lines are separate instances, so the number of lines is the
 * number of such rules in a template.
 */
public class FloorTemplates {
    /**
     * plainFloor uses the up-stairs as its important item, then six pot rules (two per style) and
     * four chest rules. It appears in both mainFloors and allFloors.
     */
    public static final Template plainFloor = new Template(
            new ImportantItemDecorator(StairFixtures.stairsUpLarge),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2)
    );

    /**
     * grassFloor carries the most rules here: the down-stairs, twelve pot rules (four per style)
     * and seven chest rules. It is reachable only through allFloors.
     */
    public static final Template grassFloor = new Template(
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2)
    );

    /**
     * waterFloor is the only floor with two important items, the down-stairs and then the fire
     * portal, ahead of nine pot rules and five chest rules. Only waterFloors holds it.
     */
    public static final Template waterFloor = new Template(
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2)
    );

    /**
     * stoneFloor matches plainFloor's six pot rules and four chest rules but places the sky portal
     * instead of stairs.
     */
    public static final Template stoneFloor = new Template(
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2)

    );

    /**
     * sandFloor swaps the important item for a QuestGoalDecorator, which takes no fixture, and
     * keeps the six pot rules and four chest rules.
     */
    public static final Template sandFloor = new Template(
            new QuestGoalDecorator(),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2)
    );

    /**
     * mudFloor opens with a RandomPlacementDecorator, which takes no arguments, and has only three
     * pot rules and two chest rules.
     */
    public static final Template mudFloor = new Template(
            new RandomPlacementDecorator(),

            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2)
    );

    /**
     * lavaFloor has no leading special rule at all, only three pot rules and two chest rules. It
     * is reachable only through lavaFloors.
     */
    public static final Template lavaFloor = new Template(
            new PlaceOneDecorator(25, brownPot1, brownPot2),
            new PlaceOneDecorator(25, whitePot1, whitePot2),
            new PlaceOneDecorator(25, stripePot1, stripePot2),

            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(5, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2)
    );

    /**
     * mainFloors and allFloors share plainFloor and mudFloor as the same instances; stoneFloor and
     * sandFloor appear only here.
     */
    public static final Template[] mainFloors = new Template[] { plainFloor, stoneFloor, sandFloor, mudFloor };
    public static final Template[] lavaFloors = new Template[] { lavaFloor };
    public static final Template[] waterFloors = new Template[] { waterFloor };
    /**
     * allFloors is not a union of the other arrays. It leaves out the stone, sand, water and lava
     * floors and is the one array holding grassFloor.
     */
    public static final Template[] allFloors = new Template[] { plainFloor, grassFloor, mudFloor };
}
