/*
 * Stand-in for Google Play Games' Games: hands out the stand-in SnapshotsClient, which keeps the
 * snapshots in the app's private storage (files/play_games_snapshots) instead of the player's
 * cloud.
 */
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;

public final class Games {
	private static final String SNAPSHOT_FOLDER = "play_games_snapshots";

	private Games() {
	}

	public static SnapshotsClient getSnapshotsClient(Activity activity, GoogleSignInAccount account) {
		return new SnapshotsClient(new File(activity.getFilesDir(), SNAPSHOT_FOLDER));
	}
}
