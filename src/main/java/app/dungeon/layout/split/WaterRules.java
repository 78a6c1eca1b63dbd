/*
 * Defines two water-area decoration behaviors and the arrays that offer them. waterSets holds
 * plainsSet, while shoreSets and sandSets both hold the same waterSet instance.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.CornerDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceNearbyDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import game.level.fixture.DecorFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;
import app.pathing.Direction;

public class WaterRules {
    /**
     * Uses the same two ImportantItemDecorators as RoadRules.turnRule (large down stairs and the
     * fire portal), but is also built with the leading 15.
     */
    public static final ConfigurableBehavior plainsSet =
        new ConfigurableBehavior(15, new RoomDecorator[]{
            new ImportantItemDecorator(StairFixtures.stairsDownLarge),
            new ImportantItemDecorator(PortalFixtures.evilFirePortal)});

    /**
     * Binds the large up stairs to a RandomInteriorDecorator and the ornate portal to the
     * SOUTH/EAST CornerDecorator, both with 100.
     */
    public static final ConfigurableBehavior waterSet =
        new ConfigurableBehavior(new RoomDecorator[]{
            new RandomInteriorDecorator(100, StairFixtures.stairsUpLarge),
            new CornerDecorator(100, Direction.SOUTH, Direction.EAST, PortalFixtures.ornateSkyPortal),
            new PlaceNearbyDecorator(12, DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow)});

    public static final ConfigurableBehavior[] waterSets = {plainsSet};
    public static final ConfigurableBehavior[] shoreSets = {waterSet};
    /**
     * Has no entries, unlike the other three arrays.
     */
    public static final ConfigurableBehavior[] emptySets = {};
    public static final ConfigurableBehavior[] sandSets = {waterSet};
}
