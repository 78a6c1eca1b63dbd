/*
 * Holds fixed furnishing recipes for generated dungeon rooms: each Template field bundles a list
 * of decorator objects, and the arrays at the end group those templates into pools. Most
 * decorators take a leading number followed by one or more fixture constants to choose among. The
 * class has no methods, so callers read these static fields directly. All fields are static final
 * and are built once when the class initializes, in textual order, which is why each pool array
 * can refer to the templates declared above it. The same Template instance can sit in more than
 * one pool.
 */
package app.game.engine.dungeon.layout.split;

import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.GroundFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.RockFixtures;
import game.level.fixture.StairFixtures;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomInteriorDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.RandomSideDecorator;

/**
 * Sets of decorators used to furnish the rooms of a generated dungeon level.
 */
public class RoomTemplates {

    /**
     * Six decorators: one ImportantItemDecorator for the large up stairs, two PlaceOneDecorators
     * over the same seven rock fixtures, and three RandomSideDecorators over the sparse debris,
     * brown pebble and grey pebble pairs. The two identical rock entries are separate objects
     * because each `new` builds its own instance. This instance is shared by mainTemplates and
     * upStairTemplates.
     */
    public static final Template stairsUpTemplate = new Template(
        new ImportantItemDecorator(StairFixtures.stairsUpLarge),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new RandomSideDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesBrown,
                GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
        )
    );
    /**
     * Five decorators: two ImportantItemDecorators, one for the large down stairs and one for a
     * portal, followed by the same three ground RandomSideDecorators used by the other stair
     * templates. Unlike stairsUpTemplate, it has no rock PlaceOneDecorators. It is the only
     * element of downStairTemplates.
     */
    public static final Template stairsDownTemplate = new Template(
        new ImportantItemDecorator(StairFixtures.stairsDownLarge),
        new ImportantItemDecorator(PortalFixtures.evilFirePortal),
        new RandomSideDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesBrown,
                GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
        )
    );
    /**
     * Four decorators, identical to stairsDownTemplate except that the portal
     * ImportantItemDecorator is left out. Its only listed pool is upStairTemplates.
     */
    public static final Template stairTemplateAlt = new Template(
        new ImportantItemDecorator(StairFixtures.stairsDownLarge),
        new RandomSideDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesBrown,
                GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
        )
    );
    /**
     * Matches stairsUpTemplate decorator for decorator, except that its first entry is an
     * ImportantItemDecorator for a portal fixture instead of stairs. That gives one important
     * item, two rock picks and three ground side decorators, for six in all.
     */
    public static final Template rockyTemplate = new Template(
        new ImportantItemDecorator(PortalFixtures.ornateSkyPortal),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new RandomSideDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesBrown,
                GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
        )
    );
    /**
     * Uses the same five rock and ground decorators as rockyTemplate. Its first entry is a
     * QuestGoalDecorator built with no arguments, so its fixture and leading number come from that
     * class rather than from this file.
     */
    public static final Template questTemplate = new Template(
        new QuestGoalDecorator(),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new RandomSideDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesBrown,
                GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
        )
    );

    /**
     * Shares the same five trailing decorators as questTemplate. Its first entry is a
     * RandomPlacementDecorator built with no arguments. It belongs to both mainTemplates and
     * upStairTemplates, so both pools refer to this one object.
     */
    public static final Template placementTemplate = new Template(
        new RandomPlacementDecorator(),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new RandomSideDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesBrown,
                GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
        )
    );

    /**
     * Twelve decorators and no important-item entry. They are: a RandomSideDecorator over five
     * chests and one over three coin sacks (both 25); barrels twice, once through
     * RandomSideDecorator and once through PlaceOneDecorator (both 20); three pot
     * PlaceOneDecorators (25 each); two RandomInteriorDecorators over dense debris and rocks; and
     * the usual three ground side decorators (15 each).
     */
    public static final Template itemTemplate = new Template(
        new RandomSideDecorator(25,
                ChestFixtures.largeWoodChest,
                ChestFixtures.smallWoodChest,
                ChestFixtures.largeMetalChest,
                ChestFixtures.smallMetalChest,
                ChestFixtures.metalChest2
        ),
        new RandomSideDecorator(25,
                ChestFixtures.coinSack,
                ChestFixtures.coinSackGlow,
                ChestFixtures.coinSackPulsing
        ),
        new RandomSideDecorator(20,
                ChestFixtures.blueBarrel,
                ChestFixtures.yellowBarrel
        ),
        new PlaceOneDecorator(20,
                ChestFixtures.blueBarrel,
                ChestFixtures.yellowBarrel
        ),
        new PlaceOneDecorator(25,
            DecorFixtures.brownPot1,
            DecorFixtures.brownPot2
        ),
        new PlaceOneDecorator(25,
            DecorFixtures.whitePot1,
            DecorFixtures.whitePot2
        ),
        new PlaceOneDecorator(25,
            DecorFixtures.stripePot1,
            DecorFixtures.stripePot2
        ),
        new RandomInteriorDecorator(15,
            GroundFixtures.debrisRed,
            GroundFixtures.debrisDarkRed
        ),
        new RandomInteriorDecorator(15,
            GroundFixtures.rocksGrey,
            GroundFixtures.rocksBrown
        ),
        new RandomSideDecorator(15,
            GroundFixtures.debrisRedSparse,
            GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
            GroundFixtures.pebblesBrown,
            GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
            GroundFixtures.pebblesGrey,
            GroundFixtures.pebblesGreySparse
        )
    );

    /**
     * Nine decorators. It keeps the chest and coin-sack RandomSideDecorators from itemTemplate but
     * drops its barrels and pots. In their place it adds the two seven-rock PlaceOneDecorators,
     * then keeps the two interior ground decorators and the three side ground decorators.
     */
    public static final Template chestTemplate = new Template(
        new RandomSideDecorator(25,
                ChestFixtures.largeWoodChest,
                ChestFixtures.smallWoodChest,
                ChestFixtures.largeMetalChest,
                ChestFixtures.smallMetalChest,
                ChestFixtures.metalChest2
        ),
        new RandomSideDecorator(25,
                ChestFixtures.coinSack,
                ChestFixtures.coinSackGlow,
                ChestFixtures.coinSackPulsing
        ),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new RandomInteriorDecorator(15,
                GroundFixtures.debrisRed,
                GroundFixtures.debrisDarkRed
        ),
        new RandomInteriorDecorator(15,
                GroundFixtures.rocksGrey,
                GroundFixtures.rocksBrown
        ),
        new RandomSideDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesBrown,
                GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
                GroundFixtures.pebblesGrey,
                GroundFixtures.pebblesGreySparse
        )
    );

    /**
     * Eight decorators: the two rock PlaceOneDecorators, then bones and animal-skull
     * RandomSideDecorators and a skull PlaceOneDecorator, each built with 45. The three ground
     * pairs close the list as PlaceOneDecorators, not the RandomSideDecorators that every other
     * template above uses for those same pairs.
     */
    public static final Template decorTemplate = new Template(
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new PlaceOneDecorator(15,
                RockFixtures.largeRock,
                RockFixtures.largeRoundRock,
                RockFixtures.mediumSilverRock,
                RockFixtures.blackGlowingRock,
                RockFixtures.smallGreyRock,
                RockFixtures.smallBrownRock,
                RockFixtures.smallSilverRock
        ),
        new RandomSideDecorator(45,
                DecorFixtures.bonesAnimalBlack,
                DecorFixtures.bonesAnimalWhite,
                DecorFixtures.bonesAnimalYellow,
                DecorFixtures.bonesWhite,
                DecorFixtures.bonesYellow
        ),
        new RandomSideDecorator(45,
                DecorFixtures.skullAnimalBlack,
                DecorFixtures.skullAnimalWhite,
                DecorFixtures.skullAnimalYellow,
                DecorFixtures.bonesBlack
        ),
        new PlaceOneDecorator(45,
                DecorFixtures.skullBlack,
                DecorFixtures.skullWhite,
                DecorFixtures.skullYellow
        ),
        new PlaceOneDecorator(15,
            GroundFixtures.debrisRedSparse,
            GroundFixtures.debrisDarkRedSparse
        ),
        new PlaceOneDecorator(15,
            GroundFixtures.pebblesBrown,
            GroundFixtures.pebblesBrownSparse
        ),
        new PlaceOneDecorator(15,
            GroundFixtures.pebblesGrey,
            GroundFixtures.pebblesGreySparse
        )
    );

    /**
     * Eight decorators. It opens with a RandomInteriorDecorator over the two altar fixtures, built
     * with 100, the largest value in this file, shared only with the treasure centerpiece. It
     * reuses decorTemplate's three bone and skull decorators with the same 45s, then adds four
     * PlaceOneDecorators that pair red and dark red debris and circle ground fixtures.
     */
    public static final Template shrineTemplate = new Template(
            new RandomInteriorDecorator(100,
                    DecorFixtures.altar,
                    DecorFixtures.altarBloody
            ),
            new RandomSideDecorator(45,
                    DecorFixtures.bonesAnimalBlack,
                    DecorFixtures.bonesAnimalWhite,
                    DecorFixtures.bonesAnimalYellow,
                    DecorFixtures.bonesWhite,
                    DecorFixtures.bonesYellow
            ),
            new RandomSideDecorator(45,
                    DecorFixtures.skullAnimalBlack,
                    DecorFixtures.skullAnimalWhite,
                    DecorFixtures.skullAnimalYellow,
                    DecorFixtures.bonesBlack
            ),
            new PlaceOneDecorator(45,
                    DecorFixtures.skullBlack,
                    DecorFixtures.skullWhite,
                    DecorFixtures.skullYellow
            ),
            new PlaceOneDecorator(15,
                GroundFixtures.debrisDarkRedSparse,
                GroundFixtures.debrisDarkRed
            ),
            new PlaceOneDecorator(15,
                GroundFixtures.debrisRedSparse,
                GroundFixtures.debrisRed
            ),
            new PlaceOneDecorator(15,
                GroundFixtures.circleDarkRed,
                GroundFixtures.circleDarkRedSmall
            ),
            new PlaceOneDecorator(15,
                GroundFixtures.circleRed,
                GroundFixtures.circleRedSmall
            )
        );

    /**
     * Thirteen decorators, all but the last three PlaceOneDecorators. The first three each take a
     * single fixture (centerpiece 100, two ornaments 50), so any choice among candidates can only
     * yield that one fixture. Two identical barrel entries, three pot entries, one chest set and
     * one coin-sack set follow, ending with the three ground side decorators.
     */
    public static final Template treasureTemplate = new Template(
        new PlaceOneDecorator(100,
            DecorFixtures.treasureCenterpiece
        ),
        new PlaceOneDecorator(50,
            DecorFixtures.treasureOrnament
        ),
        new PlaceOneDecorator(50,
            DecorFixtures.treasureOrnamentAlt
        ),
        new PlaceOneDecorator(20,
            ChestFixtures.blueBarrel,
            ChestFixtures.yellowBarrel
        ),
        new PlaceOneDecorator(20,
            ChestFixtures.blueBarrel,
            ChestFixtures.yellowBarrel
        ),
        new PlaceOneDecorator(25,
            DecorFixtures.brownPot1,
            DecorFixtures.brownPot2
        ),
        new PlaceOneDecorator(25,
            DecorFixtures.whitePot1,
            DecorFixtures.whitePot2
        ),
        new PlaceOneDecorator(25,
            DecorFixtures.stripePot1,
            DecorFixtures.stripePot2
        ),
        new PlaceOneDecorator(25,
            ChestFixtures.largeWoodChest,
            ChestFixtures.smallWoodChest,
            ChestFixtures.largeMetalChest,
            ChestFixtures.smallMetalChest,
            ChestFixtures.metalChest2
        ),
        new PlaceOneDecorator(25,
            ChestFixtures.coinSack,
            ChestFixtures.coinSackGlow,
            ChestFixtures.coinSackPulsing
        ),
        new RandomSideDecorator(15,
            GroundFixtures.debrisRedSparse,
            GroundFixtures.debrisDarkRedSparse
        ),
        new RandomSideDecorator(15,
            GroundFixtures.pebblesBrown,
            GroundFixtures.pebblesBrownSparse
        ),
        new RandomSideDecorator(15,
            GroundFixtures.pebblesGrey,
            GroundFixtures.pebblesGreySparse
        )
    );

    /**
     * Four templates. None of them contains the down-stair decorator, and stairsUpTemplate and
     * placementTemplate are the same objects that upStairTemplates holds. Moving this array above
     * the template fields would fill it with nulls, because static fields initialize in textual
     * order.
     */
    public static final Template[] mainTemplates = new Template[] {
        stairsUpTemplate,
        rockyTemplate,
        questTemplate,
        placementTemplate,
    };

    /**
     * Holds a single element, so index 0, the only valid index, always yields stairsDownTemplate.
     */
    public static final Template[] downStairTemplates = new Template[] {
        stairsDownTemplate
    };

    /**
     * Three templates, two of which, stairsUpTemplate and placementTemplate, are shared with
     * mainTemplates.
     */
    public static final Template[] upStairTemplates = new Template[] {
        stairsUpTemplate,
        stairTemplateAlt,
        placementTemplate
    };

    /**
     * Five templates, in declaration order. None of them contains an ImportantItemDecorator,
     * QuestGoalDecorator or RandomPlacementDecorator; they are built only from chest, barrel, pot,
     * decor, rock and ground decorators.
     */
    public static final Template[] itemTemplates = new Template[] {
        itemTemplate,
        chestTemplate,
        decorTemplate,
        shrineTemplate,
        treasureTemplate
    };

    /**
     * Has length zero, so a loop over it does nothing, and reading any index from it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final Template[] emptyTemplates = new Template[0];
}
