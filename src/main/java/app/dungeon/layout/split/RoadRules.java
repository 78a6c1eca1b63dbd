/*
 * Defines road-segment decoration behaviors, each a ConfigurableBehavior over a short
 * RoomDecorator array, and groups them into arrays. The array names do not always match the rules
 * they hold: bridgeSets holds endRule, and crossSets holds noRule. All are static instances
 * created in declaration order, so the arrays reuse the same objects as the fields.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

public class RoadRules {
    public static final ConfigurableBehavior roadRule =
        new ConfigurableBehavior(new RoomDecorator[]{
            new ImportantItemDecorator(StairFixtures.stairsUpLarge)
        });

    public static final ConfigurableBehavior bridgeRule =
        new ConfigurableBehavior(new RoomDecorator[]{
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
            new PlaceOneDecorator(3, ChestFixtures.chestSecond, ChestFixtures.chestFirst, ChestFixtures.chestFourth, ChestFixtures.chestThird, ChestFixtures.chestFifth)
        });

    /**
     * This is the only road behavior built with the leading 15 argument.
     */
    public static final ConfigurableBehavior crossRule =
        new ConfigurableBehavior(15, new RoomDecorator[]{
            new ImportantItemDecorator(StairFixtures.stairsDownLarge)
        });

    /**
     * Carries two ImportantItemDecorators, one for the large down stairs and one for the fire
     * portal.
     */
    public static final ConfigurableBehavior turnRule =
        new ConfigurableBehavior(new RoomDecorator[]{
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal)
        });

    public static final ConfigurableBehavior endRule =
        new ConfigurableBehavior(new RoomDecorator[]{
            new PlaceOneDecorator(3, ChestFixtures.chestSecond, ChestFixtures.chestFirst, ChestFixtures.chestFourth, ChestFixtures.chestThird, ChestFixtures.chestFifth)
        });

    public static final ConfigurableBehavior stubRule =
        new ConfigurableBehavior(new RoomDecorator[]{new QuestGoalDecorator()});

    public static final ConfigurableBehavior emptyRule =
        new ConfigurableBehavior(new RoomDecorator[]{new RandomPlacementDecorator()});

    /**
     * Built with the no-argument constructor, so no decorator array is passed at all.
     */
    public static final ConfigurableBehavior noRule =
        new ConfigurableBehavior();

    /**
     * Mixes four behaviors: fixed large up stairs, a portal with a chest pick, a
     * QuestGoalDecorator, and a RandomPlacementDecorator.
     */
    public static final ConfigurableBehavior[] roadSets = {roadRule, bridgeRule, stubRule, emptyRule};
    public static final ConfigurableBehavior[] bridgeSets = {endRule};
    /**
     * Has one entry, noRule, whereas endSets below has none, so a lookup in crossSets still finds
     * a behavior even though that behavior was given no decorators.
     */
    public static final ConfigurableBehavior[] crossSets = {noRule};
    public static final ConfigurableBehavior[] endSets = {};
    public static final ConfigurableBehavior[] allSets = {roadRule, crossRule, emptyRule};
}
