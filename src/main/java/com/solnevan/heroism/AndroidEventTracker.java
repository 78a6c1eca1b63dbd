/*
 * Reports tracked events by writing the category and label to the Android debug log under the
 * AndroidLauncher tag.
 */
package com.solnevan.heroism;

import android.util.Log;

public class AndroidEventTracker implements EventTracker {

    private boolean testMode;

    AndroidEventTracker(boolean testMode) {
        this.testMode = testMode;
    }

    @Override
    public void trackEvent(String category, String label) {
        if (testMode) {
            Log.d("AndroidLauncher", category + " value: " + label);
        } else {
            Log.d("AndroidLauncher", category + " value: " + label);
        }
    }

}
