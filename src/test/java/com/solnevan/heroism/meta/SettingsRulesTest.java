/*
 * Checks what the settings do by calling GameSettings directly rather than through the settings
 * screen. For rotation, each mode is set and then handed to the screen rotation controller through
 * onSaveLoad, and the activity's requested orientation is read back. For sound, recordSoundEffects
 * replaces every loaded Sound in the sound effect manager with a recording proxy, so the volume
 * each effect is played at can be checked without audio.
 */
package com.solnevan.heroism.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.badlogic.gdx.audio.Sound;
import com.solnevan.heroism.GameSettings;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.sound.SoundEffect;
import com.solnevan.heroism.sound.SoundEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The rules the settings rest on: what each one changes in the game. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

	@Test
	public void theRotationSettingKeepsToItsThreeModesAndIsAppliedOnLoad () {
		GameHost host = GameHost.boot();
		State state = host.state();
		GameSettings settings = state.globalState.gameSettings;
		// Each pair is a setting value and the Android orientation it must turn into.
		int[][] modes = {{GameSettings.SCREEN_ROTATION_VERTICAL, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT},
			{GameSettings.SCREEN_ROTATION_HORIZONTAL, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE},
			{GameSettings.SCREEN_ROTATION_DYNAMIC, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR}};
		for (int[] mode : modes) {
			settings.setScreenRotationSetting(mode[0]);
			// The orientation is read only after onSaveLoad passes the setting to the controller,
			// as happens when a save is loaded.
			settings.onSaveLoad(state.screenRotationController);
			assertEquals(mode[1], host.activity().getRequestedOrientation());
		}
		settings.setScreenRotationSetting(GameSettings.SCREEN_ROTATION_HORIZONTAL);
		// Neither 3 nor -1 is one of the three modes, and after each one the getter reads DYNAMIC
		// rather than the HORIZONTAL set just before.
		settings.setScreenRotationSetting(3);
		assertEquals(GameSettings.SCREEN_ROTATION_DYNAMIC, settings.getScreenRotationSetting());
		settings.setScreenRotationSetting(-1);
		assertEquals(GameSettings.SCREEN_ROTATION_DYNAMIC, settings.getScreenRotationSetting());
	}

	@Test
	public void soundEffectsAndMusicFollowTheirSwitchesAndVolumes () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameSettings settings = state.globalState.gameSettings;
		List<Float> played = recordSoundEffects(state);

		settings.setSoundEffectsVolume(40);
		state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
		assertEquals(1, played.size());
		// A volume of 40 is a factor of 0.4 on the effect's own volume, so a base of 0.5 would
		// play at 0.2.
		assertEquals(SoundEffect.BUTTON_CLICK.getVolume() * 0.4f, played.get(0), 0.0001f);
		settings.setSoundEffectsEnabled(false);
		// Resetting the per-turn sounds means that only the switch is left to hold back the second
		// press.
		state.soundEffectManager.resetSoundsPerTurn();
		state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
		assertEquals("no sound while sound effects are off", 1, played.size());

		// Music starts some frames after the game opens, so this waits up to 120 frames for it.
		assertTrue(host.framesUntil(() -> UserSteps.playingMusic() != null, 120));
		settings.setMusicVolume(20);
		// Two frames give the playing music time to take the new volume; 20 is read back as 0.2.
		host.frames(2);
		assertEquals(0.2f, UserSteps.playingMusic().getVolume(), 0.0001f);
		settings.setMusicEnabled(false);
		host.frames(2);
		assertEquals(null, UserSteps.playingMusic());
	}

	/** Puts a recording Sound in place of each loaded one; gives the volumes they are played at. */
	@SuppressWarnings("unchecked")
	private static List<Float> recordSoundEffects (State state) {
		List<Float> volumes = new ArrayList<>();
		Sound recorder = (Sound)Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
			(proxy, method, args) -> {
				// Only play calls with the single volume argument are recorded.
				if (method.getName().equals("play") && args != null && args.length == 1) volumes.add((Float)args[0]);
				// Returning null from a proxy method whose return type is a primitive long would
				// throw, so play returns an id of 1.
				return method.getReturnType() == long.class ? 1L : null;
			});
		try {
			// soundByPath is private, so it is reached by reflection, and replaceAll keeps every
			// path while swapping its Sound.
			Field field = state.soundEffectManager.getClass().getDeclaredField("soundByPath");
			field.setAccessible(true);
			((Map<String, Sound>)field.get(state.soundEffectManager)).replaceAll((path, sound) -> recorder);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return volumes;
	}
}
