/*
 * Turns each collectible of a CollectionListWidget into an actor. createItemActor casts it to
 * PotionCollectible and wraps it in a CollectibleEntryWidget with the inherited game and context.
 */
package app.ui.collection.grid;

import game.core.GameContext;
import collectible.Collectible;
import collectible.Collection2;
import collectible.potion.PotionCollectible;
import app.game.ScreenScale;
import app.ui.collectibles.CollectibleEntryWidget;
import app.ui.collectibles.CollectionListWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ChargeItemTab extends CollectionListWidget {
  @Override
  public Actor createItemActor(Collectible idt) {
    // A ClassCastException is thrown here for any entry of another Collectible class.
    PotionCollectible collectible = (PotionCollectible) idt;
    CollectibleEntryWidget entryWidget = new CollectibleEntryWidget(game, context, collectible);
    return entryWidget;
  }

  public ChargeItemTab(GameContext context, ScreenScale scale, Collection2 collection) {
    super(context, scale, collection);
  }
}
