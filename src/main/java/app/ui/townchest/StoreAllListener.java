/*
 * Click handler for a bulk store panel's button. It moves each listed item from the map panel into
 * the party inventory and bumps the inventory's modCount once per item, so panels that watch that
 * counter rebuild. It then refreshes the panel's list and plays the button sound.
 */
package app.ui.townchest;

import app.audio.SoundEvent;
import app.item.loot.ItemInstance;
import battle.inventory.PartyInventory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class StoreAllListener extends ChangeListener {

    public final BulkItemsPanel panel;

    public StoreAllListener(BulkItemsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void changed(ChangeEvent actionEvent, Actor actor) {
        for (int index = 0, safeLength = this.panel.items.size(); index < safeLength; index++) {
            final ItemInstance item = this.panel.items.get(index);
            this.panel.game.mapPanel.removeItem(item);
            final PartyInventory partyInventory = this.panel.game.partyInventory;
            if (item != null) {
                partyInventory.addItemInternal(item);
                partyInventory.modCount++;
            }
        }
        // refreshItems runs only after the loop because it clears the list being iterated.
        this.panel.refreshItems();
        this.panel.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
