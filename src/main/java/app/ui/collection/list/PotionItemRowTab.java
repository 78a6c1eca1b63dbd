/*
 * Row-style tab for a CollectionListWidget. createItemActor casts each collectible to
 * KillStreakCollectible and returns a CollectibleEntryWidget wrapping it, made with the inherited
 * game and context.
 */
package app.ui.collection.list;

import game.core.GameContext;
import collectible.Collectible;
import collectible.Collection2;
import collectible.killstreak.KillStreakCollectible;
import app.game.ScreenScale;
import app.ui.collectibles.CollectibleEntryWidget;
import app.ui.collectibles.CollectionListWidget;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PotionItemRowTab extends CollectionListWidget {
  @Override
  public Actor createItemActor(Collectible idt) {
    // The cast throws ClassCastException for any entry that is not a KillStreakCollectible.
    KillStreakCollectible collectible = (KillStreakCollectible) idt;
    CollectibleEntryWidget entryWidget = new CollectibleEntryWidget(game, context, collectible);
    return entryWidget;
  }

  public PotionItemRowTab(GameContext context, ScreenScale scale, Collection2 collection) {
    super(context, scale, collection);
  }

}
