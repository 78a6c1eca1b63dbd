/*
 * Builds the corridor Templates, each holding at most two RoomDecorator rules and none of the pot
 * or chest rules the floor templates use, and groups them into arrays. No template here passes a
 * weight, so each keeps Template's default of 9.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

public class CorridorTemplates {
    public static final Template plainCorridor = new Template(
            new ImportantItemDecorator(StairFixtures.stairsUpLarge)
    );

    public static final Template grassCorridor = new Template(

            new ImportantItemDecorator(StairFixtures.stairsDownLarge)
    );

    public static final Template waterCorridor = new Template(
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),

            new ImportantItemDecorator(PortalFixtures.evilFirePortal)
    );

    public static final Template stoneCorridor = new Template(
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal)
    );

    public static final Template sandCorridor = new Template(
            new QuestGoalDecorator()
    );

    public static final Template mudCorridor = new Template(
            new RandomPlacementDecorator()
    );

    /**
     * emptyCorridor's rules field is a zero-length array, not null, because a varargs call with no
     * arguments still creates an array.
     */
    public static final Template emptyCorridor = new Template();

    public static final Template[] mainCorridors = new Template[] { plainCorridor, stoneCorridor, sandCorridor, mudCorridor };
    public static final Template[] emptyCorridors = new Template[] { emptyCorridor };
    public static final Template[] waterCorridors = new Template[] { waterCorridor };
    /**
     * The arrays hold shared references: plainCorridor and mudCorridor sit in both mainCorridors
     * and allCorridors, while grassCorridor is reachable only here.
     */
    public static final Template[] allCorridors = new Template[] { plainCorridor, grassCorridor, mudCorridor };
}
