package app.ui.shop;

import game.core.Game;
import app.audio.SoundEvent;
import app.dungeon.gen.CaveGenerator;
import app.item.loot.ItemInstance;
import app.item.loot.ItemQuality;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Sell button handler for one BulkSellRow. It sells every item not yet picked up whose slot
 * matches the row's filter, the same items the row counts.
 */
public class BulkSellAllListener extends ChangeListener {
    public final BulkSellRow shop;

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        BulkSellRow shop = this.shop;
        Game gameContext = shop.game;
        ItemQuality filterType = shop.filterType;
        // iterate over a copy, selling removes items from the source list
        List<ItemInstance> itemsToSell = new ArrayList<>(gameContext.mapPanel.items);
        // Size comes from the copy, so the index stays valid while sellItem shrinks the source
        // list.
        int size = itemsToSell.size();

        for (int i = 0; i < size; ++i) {
            ItemInstance item = itemsToSell.get(i);
            // A null filter is the "sell all" row and matches every item.
            if (!item.pickedUp && (filterType == null || filterType == item.slot)) {
                CaveGenerator.sellItem(gameContext, item);
            }
        }

        // The click sound plays once after the whole batch, not once per item.
        this.shop.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }

    public BulkSellAllListener(BulkSellRow shop) {
        this.shop = shop;
    }
}
