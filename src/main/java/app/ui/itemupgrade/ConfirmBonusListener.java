/*
 * Leaves the upgrade view for the inventory overlay, first preselecting the item's category and
 * the hero there when both are set, then plays the button sound.
 */
package app.ui.itemupgrade;

import app.audio.SoundEvent;
import app.ui.inventory.InventoryScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ConfirmBonusListener extends ChangeListener {

    public final ItemUpgradeView panel;

    public ConfirmBonusListener(ItemUpgradeView panel) {
        this.panel = panel;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        InventoryScreen inventoryScreen = panel.screenState.overlay;
        // Without an item or a hero, the overlay opens with whatever selection it already had.
        if ((panel.item != null) && (panel.hero != null)) {
            inventoryScreen.setSelectedTypeAndCharacter(panel.item.category, panel.hero);
        }

        panel.screenState.switchTo(inventoryScreen);
        panel.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
