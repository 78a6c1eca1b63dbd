/*
 * Boots the game on Android and connects activity callbacks to it. onCreate builds the player
 * connection, cloud save, leaderboard, purchase, advertisement and rotation services and passes
 * them into Game. It then fills the inherited fields and the static b.e.b.b_2 slots, and sets up
 * the window and content view. Orientation changes and sign-in results become work posted to the
 * game thread through AndroidThreadUtil. onResume retries silent sign-in, and onDestroy ends the
 * billing connection before the superclass runs.
 */
package com.solnevan.heroism.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import c.b.a.q.a.b_2;
import c.b.a.q.a.d;
import c.b.a.q.a.e;
import c.b.a.q.a.m;
import c.b.a.q.a.q;
import c.b.a.q.a.u;
import c.b.a.q.a.v;
import c.b.a.q.a.w;
import c.b.a.v.i;
import c.c.b.a.c.k;
import game.core.Game;
import game.GameState;
import game.OrientationChangeTask;
import game.task.TaskQueue;
import app.save2.SaveUtils;
import app.game.GameView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.ExecutorService;

public class AndroidLauncher extends b_2 {
	/**
	 * Created once in onCreate from the services below, so the callbacks that read it rely on
	 * onCreate having run first.
	 */
	public Game game;

	public AndroidPlayerConnection playerConnection;

	public AndroidAdvertisementController advertisementController;

	public AndroidScreenRotationController screenRotationController;

	/**
	 * onCreate always assigns a c.b.a.v.m.a.d here, and onDestroy casts it back to that type, so
	 * assigning any other type would throw ClassCastException there.
	 */
	public i payController;

	public AndroidLeaderboardApi leaderboardApi;

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);

		// Landscape, square and undefined orientations all count as non-portrait, so only a switch
		// into or out of portrait schedules work.
		boolean portraitAuto = (config.orientation == Configuration.ORIENTATION_PORTRAIT);
		AndroidScreenRotationController rotationController = screenRotationController;
		// The stored flag starts from the orientation seen in onCreate, so a callback that leaves
		// the orientation unchanged does nothing.
		if (portraitAuto != rotationController.portrait) {
			rotationController.portrait = portraitAuto;

			// The layout rebuild is posted to the game thread rather than run on the UI thread
			// that delivers this callback.
			AndroidThreadUtil.runOnGdxThread(this, new Runnable() {
				@Override
				public void run() {
					Game game = AndroidLauncher.this.game;
					GameState state = game.state;
					if (state != null) {
						GameView gameView = state.gameView;
						if (gameView != null) {
							// Reads the shared flag when the task runs instead of capturing
							// portraitAuto, so if several changes queue up, each task applies the
							// latest orientation.
							boolean portrait = gameView.game.screenRotationController.portrait;
							// Skips the rebuild when a layout already exists for that orientation,
							// e.g. portrait to landscape and back again before this task runs.
							if (gameView.layout != null && portrait == gameView.portraitLayout) {
								return;
							}
							gameView.createLayout(portrait);
							return;
						}
					}
					SaveUtils.log("Game.onPortraitOrientationChange() Invoked before state.gameView is set.");
					// Retry once the game view exists
					TaskQueue taskQueue = game.taskQueue;
					OrientationChangeTask task = new OrientationChangeTask(game);
					taskQueue.pendingTasks.add(task);
					// pendingCount is incremented together with the list add, which keeps the two
					// in step.
					taskQueue.pendingCount++;
				}
			});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Later steps read these flags: config.d becomes q, which gates the immersive listener,
		// and config.b gates the keep-screen-on flag.
		d config = new d();
		config.d = true;
		config.a = false;
		config.b = true;

		playerConnection = new AndroidPlayerConnection(this);

		AndroidCloudSaveApi cloudSaveApi = new AndroidCloudSaveApi(this, playerConnection);
		// Registered listeners receive onEnter and onExit as the sign-in state changes; no account
		// is set yet, so addListener posts nothing here.
		playerConnection.addListener(cloudSaveApi);

		leaderboardApi = new AndroidLeaderboardApi(this, playerConnection);
		playerConnection.addListener(leaderboardApi);

		payController = new c.b.a.v.m.a.d(this);
		advertisementController = new AndroidAdvertisementController(this, "ca-app-pub-0000000000000000/0000000000");

		// Seeds the rotation controller with the starting orientation, so the first
		// onConfigurationChanged compares against the real state.
		boolean portrait = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
		screenRotationController = new AndroidScreenRotationController(this, portrait);

		game = new Game(
				advertisementController,
				screenRotationController,
				payController,
				new AndroidCanvasInputProvider(),
				playerConnection,
				cloudSaveApi,
				leaderboardApi);

		int sdkVersion = Build.VERSION.SDK_INT;
		p = new e();

		c.b.a.q.a.a0.d resolutionStrategy = config.c;
		// When config.c is null, a new c.b.a.q.a.a0.a_2 is passed instead.
		b_4 = new m(this, config, resolutionStrategy == null ? new c.b.a.q.a.a0.a_2() : resolutionStrategy);

		c_4 = m(config);

		d = new w(this, config);

		getFilesDir();
		e = new c.b.a.q.a.x(getAssets(), this, true);
		f = new q(this, config);
		h = game;
		i_2 = new Handler();
		q = config.d;
		g = new c.b.a.q.a.g(this);

		// Add a specialized lifecycle listener
		c.b.a.q.a.a_2 listener = new c.b.a.q.a.a_2(this);
		synchronized (m_2) {
			m_2.b(listener);
		}

		// Publishing this launcher in b.e.b.b_2.k lets AndroidThreadUtil.runOnGdxThread hand
		// runnables over directly; before this line it falls back to the UI thread.
		b.e.b.b_2.k = this;
		b.e.b.b_2.n = c_4;
		b.e.b.b_2.m_2 = d;
		b.e.b.b_2.o = e;
		b.e.b.b_2.l = b_4;
		b.e.b.b_2.p = f;

		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {
			// The failure is swallowed and only logged when o is at least 2.
			if (o >= 2) {
				Log.i("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", e);
			}
		}

		getWindow().setFlags(1024, 1024);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// b_4 was built above, so its view is ready to become the content view.
		c.b.a.q.a.a0.b_2 view = b_4.a;
		// Fill the parent, centered
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
		layoutParams.gravity = 17;
		setContentView(view, layoutParams);

		// config.b was set true above, so the screen is always kept on in this method.
		if (config.b) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		n(q);

		// q copies config.d, which is true here, so on API 19 or newer a visibility listener is
		// installed; any Throwable from that is swallowed.
		if (q && sdkVersion >= 19) {
			v immersiveHelper = new v();
			try {
				getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new u(immersiveHelper, this));
			} catch (Throwable e) {
				if (o >= 2) {
					Log.i("AndroidApplication", "Can't create OnSystemUiVisibilityChangeListener, unable to use immersive mode.",
							e);
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		SaveUtils.log("AndroidLauncher.onDestroy()");

		// Releases purchase references and the billing connection before super.onDestroy, so none
		// of it outlives the activity.
		c.b.a.v.m.a.d purchaseManager = (c.b.a.v.m.a.d) payController;
		if (purchaseManager.g != null) {
			purchaseManager.g = null;
			purchaseManager.h = null;
			b.e.b.b_2.k.i("GdxPay/GoogleBilling", "disposed observer and config");
		}
		c.a.a.a.c_2 billingClient = purchaseManager.f;
		// The connection is ended only when f exists and f.a() returns true.
		if (billingClient != null && billingClient.a()) {
			c.a.a.a.d billingClientImpl = (c.a.a.a.d) purchaseManager.f;
			try {
				billingClientImpl.d.a();
				c.a.a.a.d.a_2 serviceConnection = billingClientImpl.h;
				if (serviceConnection != null) {
					// c_4 and b are changed under the lock on serviceConnection.a.
					synchronized (serviceConnection.a) {
						serviceConnection.c_4 = null;
						serviceConnection.b = true;
					}
				}
				// Unbinding requires both h and g to be set, and h is cleared afterwards.
				if (billingClientImpl.h != null && billingClientImpl.g != null) {
					c.c.b.a.h.j.a_2.c("BillingClient", "Unbinding from service.");
					billingClientImpl.f.unbindService(billingClientImpl.h);
					billingClientImpl.h = null;
				}
				billingClientImpl.g = null;
				ExecutorService executor = billingClientImpl.r;
				if (executor != null) {
					// shutdownNow interrupts running tasks and drops queued ones.
					executor.shutdownNow();
					billingClientImpl.r = null;
				}
			} catch (Exception e) {
				String message = String.valueOf(e);
				c.c.b.a.h.j.a_2.f("BillingClient", "There was an exception while ending connection: " + message);
			} finally {
				// a becomes 3 whether or not ending the connection threw.
				billingClientImpl.a = 3;
			}
			purchaseManager.f = null;
		}
		// e is reset even when there was no connection to end.
		purchaseManager.e = false;

		super.onDestroy();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RC_SIGN_IN is handled; it rebuilds the sign-in result from the returned intent on
		// the UI thread and hands it to playerConnection.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SaveUtils.log(
						"AndroidLauncher.onActivityResult() Request code: " + requestCode + " Result code: " + resultCode);

				if (requestCode == AndroidPlayerConnection.RC_SIGN_IN) {
					if (Activity.RESULT_OK == resultCode) {
						SaveUtils.log("AndroidLauncher.onActivityResult() Sign-In Result OK");
					} else {
						SaveUtils.log("AndroidLauncher.onActivityResult() Sign-In Result NOT OK");
					}

					AndroidPlayerConnection connection = playerConnection;
					c.c.b.a.c.p.a_2 signInLogger = c.c.b.a.b.a.d.c.i.a;
					Status internalError = Status.i;
					c.c.b.a.b.a.d.b_2 result;
					// No intent gives Status.i with no account; an intent without an account uses
					// its status extra, or Status.i if that is absent; an intent with an account
					// pairs it with Status.g.
					if (data == null) {
						result = new c.c.b.a.b.a.d.b_2(null, internalError);
					} else {
						Status status = (Status) data.getParcelableExtra("googleSignInStatus");
						GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
						if (signInAccount == null) {
							result = new c.c.b.a.b.a.d.b_2(null, status != null ? status : internalError);
						} else {
							result = new c.c.b.a.b.a.d.b_2(signInAccount, Status.g);
						}
					}
					GoogleSignInAccount resultAccount = result.c;
					c.c.b.a.k.v<GoogleSignInAccount> task;
					// The task succeeds only when result.b.I0() is true and an account is present;
					// otherwise it fails with the exception that k.u builds from the status.
					if (result.b.I0() && resultAccount != null) {
						task = new c.c.b.a.k.v<>();
						task.k(resultAccount);
					} else {
						c.c.b.a.c.m.b_2 exception = k.u(result.b);
						task = new c.c.b.a.k.v<>();
						task.j(exception);
					}
					if (task.h()) {
						SaveUtils.log("AndroidPlayerConnection.handleSignInResult TASK SUCCESS");
						try {
							// onConnected ignores an account equal to the current one, so a
							// repeated success does not notify listeners again.
							connection.onConnected(task.i(c.c.b.a.c.m.b_2.class));
						} catch (c.c.b.a.c.m.b_2 e) {
							ErrorUtil.logError("AndroidPlayerConnection.handleSignInResult()", task.f());
						}
					} else {
						ErrorUtil.logError("AndroidPlayerConnection.handleSignInResult()", task.f());
						SaveUtils.log("AndroidPlayerConnection.onDisconnected()");
						// A failure clears the account and posts onExit to every listener on the
						// game thread, the same as the failure path of
						// AndroidPlayerConnection.signInSilently.
						connection.account = null;
						AndroidThreadUtil.runOnGdxThread(connection.launcher, new AndroidPlayerConnection$7(connection));
					}
				} else {
					SaveUtils.log("AndroidLauncher.onActivityResult() Unrecognized request code: " + requestCode);
				}
			}
		});
	}

	@Override
	public void onPause() {
		SaveUtils.log("AndroidLauncher.onPause()");
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		SaveUtils.log("AndroidLauncher.onResume()");

		// Each resume retries silent sign-in; listeners get onEnter only when the account changes,
		// but each failure posts onExit again.
		playerConnection.signInSilently();
	}
}
