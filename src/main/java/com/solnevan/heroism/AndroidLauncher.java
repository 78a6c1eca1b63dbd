/*
 * Android activity that builds the game's platform services, starts the game in the libGDX Android
 * backend, and forwards lifecycle events, sign-in results and orientation changes to those
 * services. The player connection is created before the cloud save API, so the API can be
 * registered as its connection listener. Every service is handed to Game before initialize runs.
 */
package com.solnevan.heroism;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.solnevan.heroism.util.Log;

public class AndroidLauncher extends AndroidApplication {

	// Must be false for production builds.
	static final boolean TEST_MODE = false;

	private static final String TEST_ADMOB_APPLICATION_ID = "ca-app-pub-3940256099942544~3347511713";
	private static final String REAL_ADMOB_APPLICATION_ID = "ca-app-pub-0000000000000000~0000000000";
	/**
	 * Both the application ID and the ad unit ID are chosen from TEST_MODE, so that one flag
	 * switches them together.
	 */
	private static final String APPLICATION_ID = TEST_MODE ? TEST_ADMOB_APPLICATION_ID : REAL_ADMOB_APPLICATION_ID;

	private static final String TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
	private static final String REAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID = TEST_MODE ? TEST_AD_UNIT_ID : REAL_AD_UNIT_ID;

	private AndroidAdvertisementController advertisementController;
	private AndroidPlayerConnection playerConnection;
	private PurchaseManager purchaseManager;
	private Game game;

	private boolean portraitOrientation;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Records the starting orientation so onConfigurationChanged only notifies the game when
		// it really changes.
		portraitOrientation = this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

		final AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
		configuration.useImmersiveMode = true;

		this.playerConnection = new AndroidPlayerConnection(this);

		AndroidCloudSaveApi cloudSaveApi = new AndroidCloudSaveApi(this, playerConnection);
		// Without this registration the cloud save API never receives onConnected, never builds
		// its snapshots client, and fails every request as not signed in.
		playerConnection.addConnectionListener(cloudSaveApi);

		this.purchaseManager = new PurchaseManagerGoogleBilling(this);
		this.advertisementController = new AndroidAdvertisementController(this, APPLICATION_ID, AD_UNIT_ID);
		game = new Game(advertisementController,
                        new AndroidScreenRotationController(this),
                        purchaseManager,
                        new AndroidEventTracker(TEST_MODE),
                        new AndroidCanvasInputProvider(),
                        playerConnection,
                        cloudSaveApi,
                        portraitOrientation);
		// Called last, once every service Game depends on has been created.
		initialize(game, configuration);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.info("AndroidLauncher.onResume()");
		// Attempts silent sign-in on every resume, including the first one after onCreate.
		playerConnection.signInSilently();
		advertisementController.onResume();
	}

	@Override
	public void onPause() {
		Log.info("AndroidLauncher.onPause()");
		advertisementController.onPause();
		// The advertisement controller is paused before the superclass pause. In onDestroy, ads
		// and purchases are likewise disposed before super.onDestroy.
		super.onPause();
	}

	@Override
	public void onDestroy() {
		Log.info("AndroidLauncher.onDestroy()");
		advertisementController.onDestroy();
		purchaseManager.dispose();
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		Log.info("AndroidLauncher.onActivityResult() Request code: " + requestCode + " Result code: " + resultCode);

		// 9001: sign-in request code
		if (requestCode == AndroidPlayerConnection.RC_SIGN_IN) {
			// resultCode is only logged here. handleSignInResult receives the intent whether or
			// not the result was OK.
			if (Activity.RESULT_OK == resultCode) {
				Log.info("AndroidLauncher.onActivityResult() Sign-In Result OK");
			} else {
				Log.info("AndroidLauncher.onActivityResult() Sign-In Result NOT OK");
			}
			playerConnection.handleSignInResult(intent);

		} else {
			Log.info("AndroidLauncher.onActivityResult() Unrecognized request code: " + requestCode);
		}
	}

	@Override
	public void onConfigurationChanged (Configuration newConfig) {
		Log.info("AndroidLauncher.onConfigurationChanged()");
		super.onConfigurationChanged(newConfig);

		boolean portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
		// Example: going from portrait to landscape gives portrait false against a stored true, so
		// the field updates and the game is told false. Configuration changes that keep the
		// orientation are ignored.
		if (portrait != portraitOrientation) {
			portraitOrientation = portrait;
			game.onPortraitOrientationChange(portraitOrientation);
		}
	}

}
