/*
 * Builds fixed room templates, each a list of room decorators, and groups them into arrays of
 * templates. Every template but the empty one ends with the same decorator choosing between two
 * brown pots with the argument 25. The entries before it add large stairs, portals, or the quest
 * goal and placement decorators.
 */
package app.dungeon.layout.split;

import c.d.a.h0.g.decorator.AlternatePlacementDecorator;
import c.d.a.h0.g.decorator.AlternateQuestGoalDecorator;
import c.d.a.h0.g.decorator.PlaceOneAltDecorator;
import c.d.a.h0.g.decorator.RoomDecorator;
import game.level.fixture.DecorFixtures;
import game.level.fixture.PortalFixtures;
import game.level.fixture.StairFixtures;

public class RoomPresets {
   /**
    * Grass gets the large up stairs, sand and snow the large down stairs, and snow also a fire
    * portal, each with the argument 100.
    */
   public static final Template
      grassTemplate = new Template(new RoomDecorator[]{
         new PlaceOneAltDecorator(100, StairFixtures.stairsUpLarge),
         new PlaceOneAltDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2)
      }),
      sandTemplate = new Template(new RoomDecorator[]{
         new PlaceOneAltDecorator(100, StairFixtures.stairsDownLarge),
         new PlaceOneAltDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2)
      }),
      snowTemplate = new Template(new RoomDecorator[]{
         new PlaceOneAltDecorator(100, StairFixtures.stairsDownLarge),
         new PlaceOneAltDecorator(100, PortalFixtures.evilFirePortal),
         new PlaceOneAltDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2)
      }),
      waterTemplate = new Template(new RoomDecorator[]{
         new PlaceOneAltDecorator(100, PortalFixtures.ornateSkyPortal),
         new PlaceOneAltDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2)
      }),
      stoneTemplate = new Template(new RoomDecorator[]{
         new AlternateQuestGoalDecorator(),
         new PlaceOneAltDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2)
      }),
      mountainTemplate = new Template(new RoomDecorator[]{
         new AlternatePlacementDecorator(),
         new PlaceOneAltDecorator(25, DecorFixtures.brownPot1, DecorFixtures.brownPot2)
      }),
      emptyTemplate = new Template();

   /**
    * Template objects are shared between arrays, for example grassTemplate sits in both
    * mixedTemplates and coastTemplates, so a change to one template affects every group holding
    * it.
    */
   public static final Template mixedTemplates[] = new Template[]{
      grassTemplate,
      waterTemplate,
      stoneTemplate,
      mountainTemplate,
   };

   /**
    * One-entry arrays give the empty and snow templates the same array form as the larger groups.
    */
   public static final Template emptyTemplates[] = new Template[]{
      emptyTemplate
   };

   public static final Template snowTemplates[] = new Template[]{
      snowTemplate
   };

   public static final Template coastTemplates[] = new Template[]{
      grassTemplate,
      sandTemplate,
      mountainTemplate,
   };
}
