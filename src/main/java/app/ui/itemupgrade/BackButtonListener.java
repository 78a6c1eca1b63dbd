/*
 * Click handler for the bonus selection panel's back button. It clears the owning upgrade view's
 * showDetails flag, then plays the button-press sound.
 */
package app.ui.itemupgrade;

import app.audio.SoundEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class BackButtonListener extends ChangeListener {

    public final ItemBonusSelectionPanel panel;

    public BackButtonListener(ItemBonusSelectionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        panel.parentPanel.showDetails = false;
        panel.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
