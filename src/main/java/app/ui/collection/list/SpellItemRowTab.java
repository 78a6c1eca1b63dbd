/*
 * Row-style tab whose createItemActor casts each collectible to KeyItem and wraps it in a
 * CollectibleEntryWidget with the inherited game and context.
 */
package app.ui.collection.list;

import game.core.GameContext;
import collectible.Collectible;
import collectible.Collection2;
import app.keys.KeyItem;
import app.game.ScreenScale;
import app.ui.collectibles.CollectibleEntryWidget;
import app.ui.collectibles.CollectionListWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class SpellItemRowTab extends CollectionListWidget {
  @Override
  public Actor createItemActor(Collectible idt) {
    // The cast throws ClassCastException for an entry that is not a KeyItem.
    KeyItem collectible = (KeyItem) idt;
    CollectibleEntryWidget entryWidget = new CollectibleEntryWidget(game, context, collectible);
    return entryWidget;
  }

  public SpellItemRowTab(GameContext context, ScreenScale scale, Collection2 collection) {
    super(context, scale, collection);
  }

}
