/*
 * Plays the button sound, disables start, enables stop, and sets timingEnabled on the shared
 * FrameTimer. ProfileView.draw also resyncs both buttons from that flag every frame.
 */
package app.screen.profile;

import app.audio.SoundEvent;
import game.core.FrameTimer;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ProfileStartListener
extends ChangeListener {

	// Fields

	public final ProfileView view;

	// Constructor

	public ProfileStartListener(ProfileView profileView) {
		super();
		this.view = profileView;
	}

	// Override - ChangeListener Methods

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		view.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
		// Toggling the buttons here makes the change visible at once, without waiting for the next
		// draw.
		view.startButton.setDisabled(true);
		view.stopButton.setDisabled(false);
		FrameTimer frameTimer = Game.emptyScreen;
		frameTimer.timingEnabled = true;
	}
}
