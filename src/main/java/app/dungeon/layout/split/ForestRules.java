/*
 * Builds fixed decoration setups for forest-style rooms as shared static ConfigurableBehavior
 * instances, then groups them into one-element arrays for callers to pick from. Each behavior
 * wraps an array of RoomDecorator objects, and each decorator is bound to fixtures from the
 * game.level.fixture classes. Two of the behaviors also pass a leading 15 to the
 * ConfigurableBehavior constructor. Everything is created once, during class initialization, so
 * each array refers to the same objects as the named fields. Despite its name, forestSets holds
 * portalRule; forestRule is reached only through forestSet.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceNearbyDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

/**
 * Static fields initialize from top to bottom, so the arrays below must stay after the behaviors
 * they list; moved above them, they would capture null.
 */
public class ForestRules {
    /**
     * Holds a single ImportantItemDecorator for the default down stairs and, unlike forestRule, no
     * ground scatter.
     */
    public static final ConfigurableBehavior treeRule =
        new ConfigurableBehavior(15, new RoomDecorator[]{
            new ImportantItemDecorator(StairFixtures.stairsDownDefault)});

    // has a bunch of ground tile placers
    public static final ConfigurableBehavior forestRule =
        new ConfigurableBehavior(15, new RoomDecorator[]{
            new PlaceOneDecorator(15, GroundFixtures.debrisRed, GroundFixtures.debrisDarkRed),
            new PlaceOneDecorator(15, GroundFixtures.rocksGrey, GroundFixtures.rocksBrown),
            new PlaceOneDecorator(15, GroundFixtures.pebblesBrown, GroundFixtures.pebblesBrownSparse),
            new PlaceOneDecorator(15, GroundFixtures.pebblesGrey, GroundFixtures.pebblesGreySparse)});

    /**
     * Uses the same three PlaceNearbyDecorator fixture lists as clearingRule and portalRule, with
     * 12 for the chest list and 15 for the skull and prop lists. It binds the blue shimmering
     * portal to a RandomInteriorDecorator with 100, where portalRule uses an
     * ImportantItemDecorator instead.
     */
    public static final ConfigurableBehavior edgeRule =
        new ConfigurableBehavior(new RoomDecorator[]{
            new RandomInteriorDecorator(100, PortalFixtures.blueShimmeringPortal),
            new PlaceNearbyDecorator(12, ChestFixtures.chestSecond, ChestFixtures.chestFirst, ChestFixtures.chestFourth, ChestFixtures.chestThird, ChestFixtures.chestFifth),
            new PlaceNearbyDecorator(15, DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow),
            new PlaceNearbyDecorator(15, DecorFixtures.decorPropFirst, DecorFixtures.decorPropFirstAlt, DecorFixtures.decorPropSecond,
                DecorFixtures.decorPropSecondAlt, DecorFixtures.decorPropThird, DecorFixtures.decorPropThirdAlt)});

    /**
     * Has the same shape as edgeRule, but its interior fixture is the clearing stairs and every
     * nearby list gets 6 instead of 12 or 15.
     */
    public static final ConfigurableBehavior clearingRule =
        new ConfigurableBehavior(new RoomDecorator[]{
            new RandomInteriorDecorator(100, StairFixtures.clearingStairs),
            new PlaceNearbyDecorator(6, ChestFixtures.chestSecond, ChestFixtures.chestFirst, ChestFixtures.chestFourth, ChestFixtures.chestThird, ChestFixtures.chestFifth),
            new PlaceNearbyDecorator(6, DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow),
            new PlaceNearbyDecorator(6, DecorFixtures.decorPropFirst, DecorFixtures.decorPropFirstAlt, DecorFixtures.decorPropSecond,
                DecorFixtures.decorPropSecondAlt, DecorFixtures.decorPropThird, DecorFixtures.decorPropThirdAlt)});

    /**
     * Binds the ornate sky portal through an ImportantItemDecorator and passes 15 to all three
     * nearby lists.
     */
    public static final ConfigurableBehavior portalRule =
        new ConfigurableBehavior(new RoomDecorator[]{
            new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
            new PlaceNearbyDecorator(15, ChestFixtures.chestSecond, ChestFixtures.chestFirst, ChestFixtures.chestFourth, ChestFixtures.chestThird, ChestFixtures.chestFifth),
            new PlaceNearbyDecorator(15, DecorFixtures.skullBlack, DecorFixtures.skullWhite, DecorFixtures.skullYellow),
            new PlaceNearbyDecorator(15, DecorFixtures.decorPropFirst, DecorFixtures.decorPropFirstAlt, DecorFixtures.decorPropSecond,
                DecorFixtures.decorPropSecondAlt, DecorFixtures.decorPropThird, DecorFixtures.decorPropThirdAlt)});

    // ==========================================================================================

    public static final ConfigurableBehavior[] forestSets = {portalRule};

    public static final ConfigurableBehavior[] clearingSets = {clearingRule};

    public static final ConfigurableBehavior[] treeSets = {treeRule};

    /**
     * This is the only array that carries forestRule and its four ground-scatter pairs.
     */
    public static final ConfigurableBehavior[] forestSet = {forestRule};
}
