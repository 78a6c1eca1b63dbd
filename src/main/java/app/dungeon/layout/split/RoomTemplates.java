/*
 * Defines the wall Templates for rooms and groups them into arrays. Every template here includes
 * the same FillDecorator over the six Alt pot fixtures. Six of the eight start with a
 * SidePlacementDecorator set to Direction.NORTH, with the two torch fixtures and a first argument
 * of 100. The first four pass an explicit weight of 15 through Template's int constructor, while
 * the other four keep the default of 9.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.EdgePlacementDecorator;
import c.d.a.h0.g.decorator.FillDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import app.pathing.Direction;
import game.level.fixture.DecorFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

import static game.level.fixture.ChestFixtures.coinSack;
import static game.level.fixture.ChestFixtures.coinSackGlow;
import static game.level.fixture.ChestFixtures.coinSackPulsing;
import static game.level.fixture.ChestFixtures.largeMetalChest;
import static game.level.fixture.ChestFixtures.largeWoodChest;
import static game.level.fixture.ChestFixtures.metalChest2;
import static game.level.fixture.ChestFixtures.smallMetalChest;
import static game.level.fixture.ChestFixtures.smallWoodChest;
import static game.level.fixture.DecorFixtures.brownPot1Alt;
import static game.level.fixture.DecorFixtures.brownPot2Alt;
import static game.level.fixture.DecorFixtures.stripePot1Alt;
import static game.level.fixture.DecorFixtures.stripePot2Alt;
import static game.level.fixture.DecorFixtures.whitePot1Alt;
import static game.level.fixture.DecorFixtures.whitePot2Alt;

public class RoomTemplates {
    /**
     * plainWalls holds two important items, the down-stairs and the fire portal. It is the only
     * template that ends with an EdgePlacementDecorator rather than the Fill rule, and only
     * doorWalls contains it.
     */
    public static final Template plainWalls = new Template(15,
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt),
            new EdgePlacementDecorator(40, brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * grassWalls has no torch rule, only the down-stairs and the Fill rule. allWalls is the one
     * array that holds it.
     */
    public static final Template grassWalls = new Template(15,

            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * waterWalls and stoneWalls carry no important item, and both are reached only through
     * cornerWalls.
     */
    public static final Template waterWalls = new Template(15,
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchWall, DecorFixtures.torchSingleLit),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * stoneWalls adds two PlaceOneDecorator rules with a first argument of 20, one for the five
     * chests and one for the three coin sacks, before the Fill rule.
     */
    public static final Template stoneWalls = new Template(15,
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchWall, DecorFixtures.torchSingleLit),
            new PlaceOneDecorator(20, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(20, coinSack, coinSackGlow, coinSackPulsing),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * From here on no weight is passed, so the Template(RoomDecorator...) constructor applies and
     * the weight stays 9.
     */
    public static final Template sandWalls = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchWall, DecorFixtures.torchSingleLit),
            new ImportantItemDecorator(StairFixtures.stairsUpLarge),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * mudWalls combines the torch rule, the sky portal, and the same chest and coin-sack rules as
     * stoneWalls.
     */
    public static final Template mudWalls = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchWall, DecorFixtures.torchSingleLit),
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
            new PlaceOneDecorator(20, largeWoodChest, smallWoodChest, largeMetalChest, smallMetalChest, metalChest2),
            new PlaceOneDecorator(20, coinSack, coinSackGlow, coinSackPulsing),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * lavaWalls puts a QuestGoalDecorator between the torch rule and the Fill rule.
     */
    public static final Template lavaWalls = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchWall, DecorFixtures.torchSingleLit),
            new QuestGoalDecorator(),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * iceWalls does the same with a RandomPlacementDecorator.
     */
    public static final Template iceWalls = new Template(
            new SidePlacementDecorator(100, Direction.NORTH, DecorFixtures.torchWall, DecorFixtures.torchSingleLit),
            new RandomPlacementDecorator(),
            new FillDecorator(brownPot1Alt, brownPot2Alt, whitePot1Alt, whitePot2Alt, stripePot1Alt, stripePot2Alt)
    );

    /**
     * mainWalls and allWalls share sandWalls and iceWalls, while mudWalls and lavaWalls appear
     * only in mainWalls.
     */
    public static final Template[] mainWalls = new Template[] { sandWalls, mudWalls, lavaWalls, iceWalls };
    public static final Template[] doorWalls = new Template[] { plainWalls };
    public static final Template[] cornerWalls = new Template[] { waterWalls, stoneWalls };
    public static final Template[] allWalls = new Template[] { sandWalls, grassWalls, iceWalls };
}
