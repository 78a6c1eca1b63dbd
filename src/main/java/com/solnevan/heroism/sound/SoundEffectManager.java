/*
 * Loads sound assets, decides which sound requests within a game turn are heard, and frees the
 * assets on dispose. createSounds must run first, because playSound only looks sounds up in the
 * cache that createSounds fills. playSound filters requests by game state and settings, blocks
 * repeated paths, and lets one coin sound through. It plays immediate events at once and queues up
 * to two others. resetSoundsPerTurn plays the queue and clears all per-turn state.
 */
package com.solnevan.heroism.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SoundEffectManager {
	private State state;

	private Set<Sound> soundsToDispose;
	private Map<String, Sound> soundByPath;

	private boolean coinSoundPlayedThisTurn;

	private int soundsToPlayIndex = 0;
	/**
	 * Two reusable slots for the current turn's non-immediate sounds.
	 */
	private DeferredSound[] soundsToPlay = {
			new DeferredSound(),
			new DeferredSound(),
	};

	private int soundPathsPlayedThisTurnIndex = 0;
	/**
	 * Holds at most 15 paths per turn; once it is full, further paths go unrecorded and are not
	 * blocked from repeating.
	 */
	private String[] soundsPathsPlayedThisTurn;

	public SoundEffectManager(State state) {
		this.state = state;

		this.soundsToDispose = new HashSet<>();
		this.soundByPath = new HashMap<>();

		this.soundsPathsPlayedThisTurn = new String[15];
	}

	public void resetSoundsPerTurn() {
		// The queue must be played before soundsToPlayIndex is zeroed, since playDeferredSounds
		// only iterates up to that index.
		playDeferredSounds();

		soundsToPlayIndex = 0;

		coinSoundPlayedThisTurn = false;

		resetSoundPathsPlayedThisTurn();
		for (int i = 0; i < soundsToPlay.length; i++) {
			soundsToPlay[i].clear();
		}
	}

	private void addSoundPathPlayedThisTurn(String path) {
		if (soundPathsPlayedThisTurnIndex < soundsPathsPlayedThisTurn.length) {
			soundsPathsPlayedThisTurn[soundPathsPlayedThisTurnIndex] = path;
			soundPathsPlayedThisTurnIndex += 1;
		}
	}

	private void resetSoundPathsPlayedThisTurn() {
		for (int i = 0; i < soundPathsPlayedThisTurnIndex; i++) {
			if (i < soundsPathsPlayedThisTurn.length) {
				soundsPathsPlayedThisTurn[i] = null;
			} else {
				break;
			}
		}
		soundPathsPlayedThisTurnIndex = 0;
	}

	/**
	 * Entries fill in order from index 0, so a null entry means no later match exists.
	 */
	private boolean isSoundPathPlayedThisTurn(String path) {
		for (int i = 0; i < soundPathsPlayedThisTurnIndex; i++) {
			if (i < soundsPathsPlayedThisTurn.length) {
				String thisPath = soundsPathsPlayedThisTurn[i];
				if (thisPath == null) {
					return false;
				} else if (thisPath.equals(path)) {
					return true;
				}
			} else {
				return false;
			}
		}
		return false;
	}

	private void playDeferredSounds() {
		for (int i = 0; i < soundsToPlayIndex; i++) {
			SoundEffect soundEffect = soundsToPlay[i].soundEffect;
			Sound sound = soundsToPlay[i].sound;
			if (soundEffect != null && sound != null) {
				playSoundInternal(soundEffect, sound);
			}
		}
	}

	public void createSounds() {
		SoundEffect[] soundEffects = SoundEffect.values();
		for (int i = 0; i < soundEffects.length; i++) {
			loadSoundsForEffect(soundEffects[i]);
		}
	}

	private void loadSoundsForEffect(SoundEffect soundEffect) {
		String[] soundPaths = soundEffect.getSoundPaths();
		for (int i = 0; i < soundPaths.length; i++) {
			String soundPath = soundPaths[i];
			Sound sound = soundByPath.get(soundPath);
			if (sound == null) {
				// A failed load is logged and the path stays out of the cache, so later requests
				// for it are logged in playSound instead of played.
				try {
					sound = Gdx.audio.newSound(Gdx.files.internal(soundPath));
				} catch (GdxRuntimeException ex) {
					sound = null;
					Log.error("SoundEffectManager.loadSoundsForEffect. soundPath=" + soundPath + " message=" + ex.getMessage());
				}
				if (sound != null) {
					soundsToDispose.add(sound);
					soundByPath.put(soundPath, sound);
				}
			}
		}
	}

	public void playSound(SoundEvent soundEvent) {
		// Blow out early if we are in a state where we do not
		// want to play sounds.
		if (soundEvent == null) {
			return;
		}
		if (!state.gameVisible) {
			return;
		}
		if (!state.globalState.gameSettings.isSoundEffectsEnabled()) {
			return;
		}
		if (state.gamePaused) {
			return;
		}
		if (state.advertisementController.isVideoPlaying()) {
			return;
		}

		// Quick reference validations that the SoundEvent is in a good state.
		SoundEffect soundEffect = soundEvent.getSoundEffect();
		if (soundEffect == null) {
			return;
		}
		// The variant is drawn before the duplicate check, so an effect with several paths can be
		// heard more than once per turn, once per distinct path drawn.
		String soundPath = soundEffect.getRandomSoundPath();
		if (soundPath == null) {
			return;
		}
		if (isSoundPathPlayedThisTurn(soundPath)) {
			return;
		}
		Sound sound = soundByPath.get(soundPath);
		if (sound == null) {
			Log.error("SoundEffectManager.playSound() Failed to find sound for path: " + soundPath);
			return;
		}

		// Coin requests ignore the immediate flag. The first one plays at once and the rest are
		// muted until the next reset, but each one's path is still recorded.
		if (soundEffect == SoundEffect.COINS) {
			if (!coinSoundPlayedThisTurn) {
				playSoundInternal(soundEffect, sound);
			}
			coinSoundPlayedThisTurn = true;
		} else {
			if (soundEvent.isImmediate()) {
				playSoundInternal(soundEffect, sound);
			} else {
				// When both slots are taken the request is dropped, yet its path is still recorded
				// below and blocks that path for the rest of the turn.
				if (soundsToPlayIndex < soundsToPlay.length) {
					soundsToPlay[soundsToPlayIndex].set(soundEffect, sound);
					soundsToPlayIndex += 1;
				}
			}
		}
		addSoundPathPlayedThisTurn(soundPath);
	}

	private void playSoundInternal(SoundEffect soundEffect, Sound sound) {
		// For example, COINS at 0.5 with a fraction of 0.8 plays at 0.4. libGDX returns -1 when it
		// cannot start the sound.
		long id = sound.play(soundEffect.getVolume() * state.globalState.gameSettings.getSoundEffectsVolumeFraction());
		if (id == -1) {
			Log.error("SoundEffectManager.playSound. FAILED TO PLAY SOUND.  soundEffect=" + soundEffect);
		}
	}

	public void dispose() {
		for (Sound sound : soundsToDispose) {
			if (sound != null) {
				sound.dispose();
			}
		}
		soundsToDispose.clear();
	}

	private static class DeferredSound {
		SoundEffect soundEffect;
		Sound sound;

		public void set(SoundEffect soundEffect, Sound sound) {
			this.soundEffect = soundEffect;
			this.sound = sound;
		}

		public void clear() {
			soundEffect = null;
			sound = null;
		}
	}
}
