/*
 * Drives the settings screen the way a user would: it drags each slider to an end, switches all
 * the toggles off and picks portrait. It checks each change in GameSettings, in the labels on
 * screen, in the music and in the activity's orientation. After a restart, every value must read
 * the same and the rotation must be applied again.
 */
package com.solnevan.heroism.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.solnevan.heroism.GameSettings;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu > meta > Settings: every toggle and slider changes its setting, takes effect and is saved. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void everySettingChangesTakesEffectAndIsKeptAfterARestart () {
		GameHost host = UserSteps.newGame();
		assertTrue("music plays on the main screen", host.framesUntil(() -> UserSteps.playingMusic() != null, 120));
		UserSteps.open(host, UserSteps.META_TAB, "Settings#2", "SETTINGS");
		GameSettings settings = host.state().globalState.gameSettings;

		// The sliders, while their toggles are still on: mini-map opacity, sound volume, music volume, brightness.
		UserSteps.dragSlider(host, "slider#1", 400);
		// Dragging -400 takes the sound slider to its left end (0), while the other sliders,
		// dragged +400, reach 100.
		UserSteps.dragSlider(host, "slider#2", -400);
		UserSteps.dragSlider(host, "slider#3", 400);
		UserSteps.dragSlider(host, "slider#4", 400);
		assertEquals(100, settings.getMiniMapOpacity());
		assertEquals(0, settings.getSoundEffectsVolume());
		assertEquals(100, settings.getMusicVolume());
		assertEquals(100, settings.getAmbientBrightness());
		assertNotNull(host.describe(), host.find("Opacity: 100%"));
		assertNotNull(host.describe(), host.find("Brightness: 100%"));

		// The eight toggles, in the screen's order; each one's button then reads Enable.
		for (int i = 0; i < 8; i++) {
			// Each tapped button then reads Enable, so the first "Disable" still on screen is
			// always the next toggle.
			UserSteps.tap(host, "Disable");
		}
		assertTogglesOff(settings);
		assertNotNull(host.describe(), host.find("Pan arrows off"));
		assertNotNull(host.describe(), host.find("Dynamic lighting off"));
		// slider#1 is mini-map opacity, disabled once the mini-map toggle is off.
		assertTrue("a slider follows its toggle", host.find("slider#1").disabled);
		assertNull("music stops", UserSteps.playingMusic());

		UserSteps.tap(host, "Portrait");
		assertEquals(GameSettings.SCREEN_ROTATION_VERTICAL, settings.getScreenRotationSetting());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, host.activity().getRequestedOrientation());
		assertNotNull(host.describe(), host.find("Screen stays in portrait"));

		host.restart();
		// After a restart the settings object comes from the loaded save, so it has to be fetched
		// again.
		settings = host.state().globalState.gameSettings;
		assertTogglesOff(settings);
		assertEquals(100, settings.getMiniMapOpacity());
		assertEquals(0, settings.getSoundEffectsVolume());
		assertEquals(100, settings.getMusicVolume());
		assertEquals(100, settings.getAmbientBrightness());
		assertEquals(GameSettings.SCREEN_ROTATION_VERTICAL, settings.getScreenRotationSetting());
		assertEquals("the saved rotation is applied on start", ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
			host.activity().getRequestedOrientation());
		// Sixty frames give the music the time it took to start on the first boot, so its absence
		// means the switch was kept.
		host.frames(60);
		assertNull("music stays off", UserSteps.playingMusic());
	}

	/** The eight toggles are off. */
	private static void assertTogglesOff (GameSettings settings) {
		assertFalse(settings.isPanArrowsVisible());
		assertFalse(settings.isMiniMapVisible());
		assertFalse(settings.isSoundEffectsEnabled());
		assertFalse(settings.isMusicEnabled());
		assertFalse(settings.isBloodVisible());
		assertFalse(settings.isGoreVisible());
		assertFalse(settings.isDamageTextVisible());
		assertFalse(settings.isDynamicLightingEnabled());
	}
}
