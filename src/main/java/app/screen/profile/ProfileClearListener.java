/*
 * Plays the button sound, then resets the end slot, the start slot and each entry of the slots
 * array on the shared FrameTimer in Game.emptyScreen. ProfileView picks up any changed end slot
 * values on its next draw.
 */
package app.screen.profile;

import app.audio.SoundEvent;
import game.core.FrameTimer;
import game.core.Game;
import game.core.GameState;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ProfileClearListener
extends ChangeListener {

	// Fields

	public final ProfileView view;

	// Constructor

	public ProfileClearListener(ProfileView profileView) {
		super();
		this.view = profileView;
	}

	// Override - ChangeListener Methods

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		view.game.audioManager.play(SoundEvent.BUTTON_PRESSED);

		FrameTimer frameTimer = Game.emptyScreen;
		// The timing flag is not touched, so clearing leaves timing running or stopped as it was.
		frameTimer.endSlot.reset();
		frameTimer.startSlot.reset();
		for (int i = 0; i < frameTimer.slots.length; i++) {
			GameState gameState = frameTimer.slots[i];
			gameState.reset(); 
		}
	}
}
