/*
 * Builds a second catalogue of rule sets at class initialisation in the same way as RulePresets,
 * creating eight ConfigurableBehavior instances from ordered decorator lists. Four arrays then
 * reference those instances. The first four rule sets pass a leading 15 to ConfigurableBehavior,
 * and the last four pass only decorators. edgeRules and emptyRulesAlt each appear in two groups as
 * the same objects.
 */
package app.dungeon.layout.split;

import app.pathing.Direction;
import c.d.a.h0.g.decorator.EdgePlacementDecorator;
import c.d.a.h0.g.decorator.FillDecorator;
import c.d.a.h0.g.decorator.ImportantItemDecorator;
import c.d.a.h0.g.decorator.PlaceOneDecorator;
import c.d.a.h0.g.decorator.QuestGoalDecorator;
import c.d.a.h0.g.decorator.RandomPlacementDecorator;
import c.d.a.h0.g.decorator.SidePlacementDecorator;
import game.level.fixture.ChestFixtures;
import game.level.fixture.DecorFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

/**
 * RulePresetsAlt defines further static, reusable decorator configurations
 * used as alternative rules for room generation.
 *
 * <p>Each rule set is a pre-composed {@link ConfigurableBehavior}
 * and every one of them includes a {@link FillDecorator}.
 *
 *
 * <h2>Rule Groups</h2>
 * 
 * <p><b>ruleGroupA</b>:
 * Contains only {@code baseRules}.
 * 
 * <p><b>groupsOfRules</b>:
 * Edge, corner, wide and empty rules.
 * 
 * <p><b>compactGroups</b>:
 * Compact and spread rules.
 * 
 * <p><b>edgeGroups</b>:
 * Edge, base sub and empty rules.
 *
 */
public class RulePresetsAlt {
 
    public static final ConfigurableBehavior baseRules;
    public static final ConfigurableBehavior baseSubRules;
    public static final ConfigurableBehavior compactRulesAlt;
    public static final ConfigurableBehavior spreadRules;
    public static final ConfigurableBehavior edgeRules;
    public static final ConfigurableBehavior cornerRulesAlt;
    public static final ConfigurableBehavior wideRulesAlt;
    /**
     * Unlike RulePresets.emptyRules, this rule set is not empty. It holds three decorators.
     */
    public static final ConfigurableBehavior emptyRulesAlt;

 
    public static final ConfigurableBehavior[] ruleGroupA;
    /**
     * Shares the edgeRules and emptyRulesAlt instances with edgeGroups.
     */
    public static final ConfigurableBehavior[] groupsOfRules;
    public static final ConfigurableBehavior[] compactGroups;
    public static final ConfigurableBehavior[] edgeGroups;

   
    static { 

        // This is the only rule set in either class where a decorator follows the FillDecorator:
        // the EdgePlacementDecorator with 40 reuses the same two fill fixtures after it.
        baseRules = new ConfigurableBehavior(15,
            new ImportantItemDecorator(
                StairFixtures.stairsDownLarge
            ),
            new ImportantItemDecorator(
                PortalFixtures.evilFirePortal
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            ),
            new EdgePlacementDecorator(40, 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt
            )
        );


        // baseRules without the portal and without the trailing edge placement, keeping the same
        // leading 15.
        baseSubRules = new ConfigurableBehavior(15, 
            new ImportantItemDecorator(
                StairFixtures.stairsDownLarge
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            )
        );

        // The smallest rule set in this class, made of just the north side placement and the fill.
        compactRulesAlt = new ConfigurableBehavior(15, 
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            )
        );
        // Has two chest placements using 20, one loot and one bonus, where the RulePresets chest
        // sets use four placements using 45. The loot chest order is unchanged.
        spreadRules = new ConfigurableBehavior(15,
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new PlaceOneDecorator(
                20,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                20,
                ChestFixtures.bonusChestFirst, 
                ChestFixtures.bonusChestSecond, 
                ChestFixtures.bonusChestThird
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            )
        );


        // Carries the up stairs and has no leading integer. It is referenced by both groupsOfRules
        // and edgeGroups.
        edgeRules = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new ImportantItemDecorator(
                StairFixtures.stairsUpLarge
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            )
        );
        // Holds spreadRules' two chest placements plus the ornate sky portal, but is built without
        // the leading 15.
        cornerRulesAlt = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new ImportantItemDecorator(
                PortalFixtures.ornateSkyPortal
            ),
            new PlaceOneDecorator(
                20,
                ChestFixtures.lootChestSecond, 
                ChestFixtures.lootChestFirst, 
                ChestFixtures.lootChestFourth, 
                ChestFixtures.lootChestThird, 
                ChestFixtures.lootChestFifth
            ),
            new PlaceOneDecorator(
                20,
                ChestFixtures.bonusChestFirst, 
                ChestFixtures.bonusChestSecond, 
                ChestFixtures.bonusChestThird
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            )
        );
        // The QuestGoalDecorator is again built with no arguments, followed directly by the fill.
        wideRulesAlt = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new QuestGoalDecorator(
                
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            )
            
        );
        // Mirrors wideRulesAlt with a no-argument RandomPlacementDecorator in place of the quest
        // goal.
        emptyRulesAlt = new ConfigurableBehavior(
            new SidePlacementDecorator(100, 
                Direction.NORTH,
                 DecorFixtures.northSideDecor,
                DecorFixtures.northSideDecorAlt
            ),
            new RandomPlacementDecorator(
                
            ),
            new FillDecorator( 
                DecorFixtures.fillDecor,
                DecorFixtures.fillDecorAlt  
            )
        );


        // As in RulePresets, the arrays follow every rule assignment, because reading a blank
        // final by its simple name before assignment does not compile.
        ruleGroupA = new ConfigurableBehavior[] {
            baseRules
        };

        groupsOfRules = new ConfigurableBehavior[] {
            edgeRules,
            cornerRulesAlt,
            wideRulesAlt,
            emptyRulesAlt
        };
        compactGroups = new ConfigurableBehavior[] {
            compactRulesAlt,
            spreadRules
        };
        // Three entries. baseSubRules appears only here, while edgeRules and emptyRulesAlt are the
        // same objects held in groupsOfRules.
        edgeGroups = new ConfigurableBehavior[] {
            edgeRules,
            baseSubRules,
            emptyRulesAlt
        };
    }
}
