/*
 * Holds edge room templates built like the corner ones, but from a smaller set of decorators.
 * Stairs and portals come through ImportantItemDecorator, one quest goal or random placement entry
 * appears in some templates, and repeated PlaceOneDecorator entries supply pots at 25 and chests
 * at 5. None of these templates passes a leading number to Template, so all use the array-only
 * constructor. Repeating a PlaceOneDecorator gives a template several separate decorator objects
 * drawing from the same fixtures: southEdge, for example, lists each pot pair twice and the chest
 * pick three times. Four pool arrays at the end group the templates, and northEdge and bottomEdge
 * each appear in two of them.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

/**
 * Edge base templates.
 */
public class EdgeRules {
    /**
     * Up stairs, then one pot entry each for brown, white and striped at 25. Two identical chest
     * entries at 5 follow, each drawing from the same five chest fixtures, for six decorators in
     * all. edgeSets and outerEdgeSets both hold this object.
     */
    public static final Template northEdge = new Template(
        new RoomDecorator[] {
            new ImportantItemDecorator(
                StairFixtures.stairsUpLarge),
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
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
        }
    );

    /**
     * Down stairs, then the three pot pairs listed twice (six pot entries at 25), then three chest
     * entries at 5. Its ten decorators tie it with eastEdge for the longest list here. Of the
     * pools below, only outerEdgeSets lists it.
     */
    public static final Template southEdge = new Template(
        new RoomDecorator[] {
            new ImportantItemDecorator(
                StairFixtures.stairsDownLarge),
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
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
        }
    );

    /**
     * The only edge template with two ImportantItemDecorator entries: the large down stairs and
     * the evil fire portal. Its five pot entries run white, striped, brown, white, striped, so
     * brown appears once and the other two twice. Three chest entries at 5 follow. It is the sole
     * member of innerEdgeSets.
     */
    public static final Template eastEdge = new Template(
        new RoomDecorator[] {
            new ImportantItemDecorator(
                StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal),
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
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
        }
    );

    /**
     * Opens with the ornate sky portal. Four pot entries follow (striped, brown, white, striped,
     * so striped appears twice), then three chest entries at 5, for eight decorators. Of the pools
     * below, only edgeSets lists it.
     */
    public static final Template westEdge = new Template(
        new RoomDecorator[] {
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.stripePot1,
                    DecorFixtures.stripePot2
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
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
        }
    );

    /**
     * The seven entries after the first are identical to westEdge's. The first is a no-argument
     * QuestGoalDecorator in place of the portal.
     */
    public static final Template topEdge = new Template(
        new RoomDecorator[] {
            new QuestGoalDecorator(),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.stripePot1,
                    DecorFixtures.stripePot2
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
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
        }
    );

    /**
     * Same seven pot and chest entries as westEdge and topEdge, with a no-argument
     * RandomPlacementDecorator first. edgeSets and outerEdgeSets both hold this object.
     */
    public static final Template bottomEdge = new Template(
        new RoomDecorator[] {
            new RandomPlacementDecorator(),
            new PlaceOneDecorator(
                    25,
                    DecorFixtures.stripePot1,
                    DecorFixtures.stripePot2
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
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
        }
    );

    /**
     * The only template in this file with no stairs, portal, quest goal or random placement entry.
     * It has northEdge's three pots and two chests without the stairs. It is the sole member of
     * sideSets.
     */
    public static final Template sideEdge = new Template(
        new RoomDecorator[] {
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
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
            new PlaceOneDecorator(
                    5,
                    ChestFixtures.largeWoodChest,
                    ChestFixtures.smallWoodChest,
                    ChestFixtures.largeMetalChest,
                    ChestFixtures.smallMetalChest,
                    ChestFixtures.metalChest2
            ),
        }
    );

    /**
     * Each member has a distinct first entry: up stairs, sky portal, quest goal and random
     * placement. This is the same pattern used by the wall pool of corner templates. Like every
     * pool here, it relies on being declared after the templates it names.
     */
    public static final Template[] edgeSets
        = new Template[] {northEdge, westEdge, topEdge, bottomEdge};

    /**
     * A one-element pool, so any element read from it is sideEdge.
     */
    public static final Template[] sideSets = new Template[] {sideEdge};

    /**
     * Only eastEdge; this pool is the only one that lists it.
     */
    public static final Template[] innerEdgeSets = new Template[] {eastEdge};
    /**
     * Combines up stairs (northEdge), down stairs (southEdge) and random placement (bottomEdge).
     * Two of the three are the same objects that edgeSets holds.
     */
    public static final Template[] outerEdgeSets = new Template[] {
        northEdge, southEdge, bottomEdge,
    };
}
