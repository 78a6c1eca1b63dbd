/*
 * Holds ledge templates. Each one shares a PlaceNearbyDecorator with 8 over six alternate pot
 * fixtures, and some add stairs, a portal, or chest and coin sack picks at 20. ledgeNorth through
 * ledgeWest pass 15 to Template, while ledgeTop and ledgeBottom use the array-only form. One
 * single-element pool and three two-element pools group them, and ledgeTop sits in two of them.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceNearbyDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

/**
 * Ledge base templates.
 */
public class LedgeRules {
    /**
     * Large down stairs plus the alternate pot cluster. It is the sole member of ledgeSet.
     */
    public static final Template ledgeNorth = new Template(
        15,
        new RoomDecorator[] {
            new ImportantItemDecorator(
                StairFixtures.stairsDownLarge),
            new PlaceNearbyDecorator(
                    8,
                    DecorFixtures.brownPot1Alt,
                    DecorFixtures.brownPot2Alt,
                    DecorFixtures.whitePot1Alt,
                    DecorFixtures.whitePot2Alt,
                    DecorFixtures.stripePot1Alt,
                    DecorFixtures.stripePot2Alt
            ),
        }
    );

    /**
     * Its list is identical to ledgeNorth's but built from separate objects. Of the pools below,
     * only ledgeSetsC lists it.
     */
    public static final Template ledgeSouth = new Template(
        15,
        new RoomDecorator[] {
            new ImportantItemDecorator(
                StairFixtures.stairsDownLarge),
            new PlaceNearbyDecorator(
                    8,
                    DecorFixtures.brownPot1Alt,
                    DecorFixtures.brownPot2Alt,
                    DecorFixtures.whitePot1Alt,
                    DecorFixtures.whitePot2Alt,
                    DecorFixtures.stripePot1Alt,
                    DecorFixtures.stripePot2Alt
            ),
        }
    );

    /**
     * Only the pot cluster, with no stairs, portal or chests.
     */
    public static final Template ledgeEast = new Template(
        15,
        new RoomDecorator[] {
            new PlaceNearbyDecorator(
                    8,
                    DecorFixtures.brownPot1Alt,
                    DecorFixtures.brownPot2Alt,
                    DecorFixtures.whitePot1Alt,
                    DecorFixtures.whitePot2Alt,
                    DecorFixtures.stripePot1Alt,
                    DecorFixtures.stripePot2Alt
            ),
        }
    );

    /**
     * Pot cluster plus a chest pick from five fixtures and a coin sack pick from three, both at
     * 20, with no stairs.
     */
    public static final Template ledgeWest = new Template(
        15,
        new RoomDecorator[] {
            new PlaceNearbyDecorator(
                    8,
                    DecorFixtures.brownPot1Alt,
                    DecorFixtures.brownPot2Alt,
                    DecorFixtures.whitePot1Alt,
                    DecorFixtures.whitePot2Alt,
                    DecorFixtures.stripePot1Alt,
                    DecorFixtures.stripePot2Alt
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
        }
    );

    /**
     * Uses the blue shimmering portal, which appears nowhere else in these files, and omits the
     * leading 15.
     */
    public static final Template ledgeTop = new Template(
        new RoomDecorator[] {
            new ImportantItemDecorator(
                PortalFixtures.blueShimmeringPortal),
            new PlaceNearbyDecorator(
                    8,
                    DecorFixtures.brownPot1Alt,
                    DecorFixtures.brownPot2Alt,
                    DecorFixtures.whitePot1Alt,
                    DecorFixtures.whitePot2Alt,
                    DecorFixtures.stripePot1Alt,
                    DecorFixtures.stripePot2Alt
            ),
        }
    );

    /**
     * Ornate sky portal plus the pot cluster, with the same chest and coin sack picks as
     * ledgeWest.
     */
    public static final Template ledgeBottom = new Template(
        new RoomDecorator[] {
            new ImportantItemDecorator(
                PortalFixtures.ornateSkyPortal),
            new PlaceNearbyDecorator(
                    8,
                    DecorFixtures.brownPot1Alt,
                    DecorFixtures.brownPot2Alt,
                    DecorFixtures.whitePot1Alt,
                    DecorFixtures.whitePot2Alt,
                    DecorFixtures.stripePot1Alt,
                    DecorFixtures.stripePot2Alt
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
        }
    );

    /**
     * A single-element pool holding ledgeNorth.
     */
    public static final Template[] ledgeSet = new Template[] {ledgeNorth};

    /**
     * Both members carry a portal, and neither passes 15 to Template.
     */
    public static final Template[] ledgeSetsA =
        new Template[] {ledgeTop, ledgeBottom};
    /**
     * Neither member has stairs or a portal; only ledgeWest adds chests and coin sacks.
     */
    public static final Template[] ledgeSetsB =
        new Template[] {ledgeEast, ledgeWest};
    /**
     * Mixes constructor forms: ledgeTop omits 15 and ledgeSouth passes it. It pairs a portal
     * template with a down stairs template.
     */
    public static final Template[] ledgeSetsC =
        new Template[] {ledgeTop, ledgeSouth};
}
