/*
 * Gives a CollectionListWidget its entry actors. createItemActor narrows each collectible to
 * ExperienceCollectible and returns a new CollectibleEntryWidget holding it with the inherited
 * game and context.
 */
package app.ui.collection.grid;

import game.core.GameContext;
import collectible.Collectible;
import collectible.Collection2;
import game.collectible.experience.ExperienceCollectible;
import app.game.ScreenScale;
import app.ui.collectibles.CollectibleEntryWidget;
import app.ui.collectibles.CollectionListWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class BonusItemTab extends CollectionListWidget {
  @Override
  public Actor createItemActor(Collectible idt) {
    // The cast throws ClassCastException for an entry that is not an ExperienceCollectible.
    ExperienceCollectible collectible = (ExperienceCollectible) idt;
    CollectibleEntryWidget entryWidget = new CollectibleEntryWidget(game, context, collectible);
    return entryWidget;
  }

  public BonusItemTab(GameContext context, ScreenScale scale, Collection2 collection) {
    super(context, scale, collection);
  }
}
