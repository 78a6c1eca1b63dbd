/*
 * Produces one actor per collectible for a CollectionListWidget. createItemActor casts the entry
 * to ItemBonusCollectible and wraps it in a CollectibleEntryWidget with the inherited game and
 * context.
 */
package app.ui.collection.grid;

import game.core.GameContext;
import collectible.Collectible;
import collectible.Collection2;
import game.collectible.itembonus.ItemBonusCollectible;
import app.game.ScreenScale;
import app.ui.collectibles.CollectibleEntryWidget;
import app.ui.collectibles.CollectionListWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class WeaponItemTab extends CollectionListWidget {
  @Override
  public Actor createItemActor(Collectible idt) {
    // An entry that is not an ItemBonusCollectible causes a ClassCastException at this cast.
    ItemBonusCollectible collectible = (ItemBonusCollectible) idt;
    CollectibleEntryWidget entryWidget = new CollectibleEntryWidget(game, context, collectible);
    return entryWidget;
  }

  public WeaponItemTab(GameContext context, ScreenScale scale, Collection2 collection) {
    super(context, scale, collection);
  }
}
