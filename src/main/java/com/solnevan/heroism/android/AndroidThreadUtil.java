/*
 * Runs a Runnable through the c method of the static b.e.b.b_2.k, which AndroidLauncher.onCreate
 * sets to the launcher. When that slot is still null, it retries once from the Android UI thread,
 * and if it is still null, it logs an error and drops the runnable.
 */
package com.solnevan.heroism.android;

import android.app.Activity;

import b.e.b.b_2;

import c.b.a.c_2;
import app.save2.SaveUtils;

public class AndroidThreadUtil {

    public static void runOnGdxThread(Activity androidThread, final Runnable runnable) {
        final c_2 listener = b_2.k;
        // The slot is read on the calling thread, so callers that run after
        // AndroidLauncher.onCreate take this direct path.
        if (listener != null) {
            listener.c(runnable);
        } else {
            // Application not available yet: retry from the Android UI thread
            androidThread.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    c_2 listener = b_2.k;
                    // Reads the slot again after the hop to the UI thread, giving onCreate a
                    // chance to set it.
                    if (listener != null) {
                        listener.c(runnable);
                    } else {
                        SaveUtils.logError("Failed to run stuff on GDX OPEN GL thread.");
                    }
                }
            });
        }
    }

}
