/*
 * Item list for one ItemType2 that shows each item as an ActivePanel when the inventory flag is
 * true and as an InactivePanel otherwise; PartyPanel creates one of these per party type.
 */
package app.ui.party;

import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.ui.townchest.ChestItemListPanel;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class HeroActorFactory extends ChestItemListPanel {

    public HeroActorFactory(Game game, ScreenScale scale, ItemType2 type) {
        super(game, scale, type);
    }

    @Override
    public Actor createItemRow(ItemInstance item, boolean inventory) {
        return inventory ?
                new ActivePanel(game, context, item) : new InactivePanel(game, context, item);
    }
}
