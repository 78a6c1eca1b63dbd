/*
 * Click handler for the retrieve panel's button. It moves each listed item out of the party
 * inventory and into the map panel, then refreshes the panel's list and plays the button sound.
 */
package app.ui.townchest;

import app.audio.SoundEvent;
import app.item.loot.ItemInstance;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class RetrieveAllListener extends ChangeListener {

    public final RetrieveItemsPanel panel;

    public RetrieveAllListener(RetrieveItemsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void changed(ChangeEvent actionEvent, Actor actor) {
        for (int index = 0, safeLength = this.panel.items.size(); index < safeLength; index++) {
            final ItemInstance item = this.panel.items.get(index);
            this.panel.game.partyInventory.removeItemInternal(item);
            this.panel.game.mapPanel.addItem(item);
        }
        // The refresh runs after the loop because refreshItems clears the list being iterated.
        this.panel.refreshItems();
        this.panel.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
