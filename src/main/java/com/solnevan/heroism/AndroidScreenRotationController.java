/*
 * Adapts the view layer's orientation requests to an Android activity by setting its requested
 * orientation: sensor-driven portrait only, sensor-driven landscape only, or full sensor rotation.
 */
package com.solnevan.heroism;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.solnevan.heroism.view.ScreenRotationController;

public class AndroidScreenRotationController implements ScreenRotationController {
	private Activity activity;

	AndroidScreenRotationController(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void setScreenToVerticalOnly() {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
	}

	@Override
	public void setScreenToHorizontalOnly() {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	}

	@Override
	public void setScreenToSensor() {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
	}

	@Override
	public boolean isScreenRotationSupported() {
		// Every request maps directly to an activity orientation, so rotation is reported as
		// always available here.
		return true;
	}
}
