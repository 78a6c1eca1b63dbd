/*
 * Rotates the emulated device through GameHost steps and checks which selection screen class and
 * viewport width result. It then checks that the rotation setting fixes the requested orientation,
 * holds it against a turn of the device, and survives a restart on the same storage.
 */
package com.solnevan.heroism.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.view.selection.horizontal.HorizontalSelectionScreen;
import com.solnevan.heroism.view.selection.vertical.VerticalSelectionScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Turning the device, and the screen-rotation setting that holds the screen in one orientation. */
@RunWith(RobolectricTestRunner.class)
public class OrientationTest {

	@Test
	public void turningTheDeviceSwapsTheViewsOnTheSameScreen () {
		GameHost host = GameHost.boot();
		host.step("Play");
		assertTrue(host.currentScreen() instanceof VerticalSelectionScreen);

		host.step("rotate:landscape");
		assertEquals("CHARACTER_SELECTION", host.screenName());
		assertTrue(host.currentScreen() instanceof HorizontalSelectionScreen);
		// The viewport width follows the turn: 1280 in landscape here, and 720 once back in
		// portrait.
		assertEquals(1280, host.currentScreen().getStage().getViewport().getScreenWidth());
		assertFalse(host.state().gameView.isPortraitOrientation());

		host.step("rotate:portrait");
		assertTrue(host.currentScreen() instanceof VerticalSelectionScreen);
		assertEquals(720, host.currentScreen().getStage().getViewport().getScreenWidth());
	}

	@Test
	public void theRotationSettingHoldsTheScreenAndIsAppliedOnTheNextStart () {
		GameHost host = UserSteps.newGame();
		UserSteps.open(host, UserSteps.META_TAB, "Settings#2", "SETTINGS");
		UserSteps.tap(host, "Landscape");
		// Setting value 2 is the one the Landscape choice stores. The activity is then asked for
		// sensor landscape, and the screen turns.
		assertEquals(2, host.state().globalState.gameSettings.getScreenRotationSetting());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, host.activity().getRequestedOrientation());
		assertFalse("the screen turned to landscape", host.portrait());

		// With sensor landscape requested, turning the device to portrait leaves both the
		// orientation and the settings screen as they were.
		host.step("rotate:portrait");
		assertFalse("the screen stays in landscape", host.portrait());
		assertEquals("SETTINGS", host.screenName());

		// A restart on the same storage reads the setting back and requests landscape again.
		host.restart();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, host.activity().getRequestedOrientation());
		assertFalse(host.portrait());
	}
}
