/*
 * Holds the activity and a portrait flag that AndroidLauncher updates on configuration changes and
 * the game reads when laying out. useSensorOrientation lets the sensor pick any of the four
 * orientations.
 */
package com.solnevan.heroism.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class AndroidScreenRotationController {
    public final Activity activity;
    public boolean portrait;

    public AndroidScreenRotationController(Activity activity, boolean portrait) {
        this.activity = activity;
        this.portrait = portrait;
    }

    public void useSensorOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }

}
