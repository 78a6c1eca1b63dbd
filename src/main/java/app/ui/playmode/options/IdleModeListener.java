/*
 * Change listener that puts the game into active mode by setting animationSystem.idleMode to false
 * and playing the button-pressed sound.
 */
package app.ui.playmode.options;

import app.audio.SoundEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class IdleModeListener extends ChangeListener {
    public final PlayModePanel owner;

    public IdleModeListener(PlayModePanel owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The owning panel picks this change up in its next draw and swaps in the active options.
        owner.game.animationSystem.idleMode = false;
        owner.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
