/*
 * Connects the game's save screens to the snapshot service held in snapshotsClient. onEnter builds
 * that client from the signed-in account and onExit drops it, and isSignedIn gates each request on
 * both the client and the player connection. listSaveMetadata and loadSaveGame start asynchronous
 * requests whose handlers check each result in turn and pass outcomes to the UI thread through
 * AndroidThreadUtil.runOnUiThread with the numbered Runnable classes. The static post helpers and
 * toSaveGame are shared with the handlers in AndroidCloudSaveApi$1 and AndroidCloudSaveApi$2,
 * which receive this object as owner.
 */
package com.solnevan.heroism.android;

import android.app.Activity;

import c.c.b.a.c.o.n;
import c.c.b.a.g.f;
import c.c.b.a.g.m;
import c.c.b.a.h.h.j;
import c.c.b.a.h.h.k;
import game.core.GameLifecycle;
import app.save2.SaveUtils;
import app.cloud.save.task.CloudSave;
import app.cloud.save.task.SaveMetadata;
import app.ui.item.listener.ItemListener;
import app.ui.item.listener.ItemSelectListener;
import app.ui.item.listener.ItemListListener;
import app.ui.item.listener.ItemActionListener;
import app.ui.item.listener.ViewListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class AndroidCloudSaveApi implements ItemListener, GameLifecycle {

	/**
	 * Target of every runOnUiThread call in these classes, and the context passed to the j
	 * constructor.
	 */
	public final Activity activity;

	/**
	 * Supplies the account read in onEnter and the isConnected check in isSignedIn.
	 */
	public final AndroidPlayerConnection playerConnection;
	/**
	 * Null until onEnter builds it, and set back to null by onExit. isSignedIn treats null as
	 * signed out.
	 */
	public m snapshotsClient;

	public AndroidCloudSaveApi(final Activity activity, final AndroidPlayerConnection playerConnection) {
		this.activity = activity;
		this.playerConnection = playerConnection;
	}

	@Override
	public void onExit() {
		// With the client dropped, list and load requests fail at once with "Not signed in" until
		// onEnter runs again.
		snapshotsClient = null;
	}

	@Override
	public void onEnter() {
		SaveUtils.logInfo("AndroidCloudSaveApi.onConnected() player is connected.");
		// The account is read once, here. A later sign-in reaches the client only if onEnter runs
		// again.
		GoogleSignInAccount signInAccount = this.playerConnection.account;
		c.c.b.a.c.m.a_2.g<c.c.b.a.g.n.l> gamesClientKey = f.a;
		n.i(signInAccount, "GoogleSignInAccount must not be null");
		f.a_2.a_3 optionsBuilder = new f.a_2.a_3(null, null);
		optionsBuilder.j = signInAccount;
		optionsBuilder.e = 1052947;
		f.a_2 options = optionsBuilder.a();
		// Replaces any earlier client, so calling onEnter twice keeps only the newest one.
		this.snapshotsClient = new j(this.activity, options);
	}

	/**
	 * Both conditions must hold: a connected player counts as signed out if onEnter has not run
	 * yet, or has been followed by onExit.
	 */
	public final boolean isSignedIn() {
		return (playerConnection.isConnected() && snapshotsClient != null);
	}

	/**
	 * Each outcome reaches callback on the UI thread: AndroidCloudSaveApi$9 with the list,
	 * AndroidCloudSaveApi$10 with a failure text, or AndroidCloudSaveApi$11 when starting the
	 * request throws.
	 */
	public void listSaveMetadata(final ItemListListener callback) {
		if (!this.isSignedIn()) {
			SaveUtils.logError("AndroidCloudSaveApi.getSaveMetadataList() Not signed in.");
			postListFailure(this, callback, "Fetch Saves Games: Not signed in.");
			return;
		}

		// The catch covers exceptions thrown while building and submitting the request; failures
		// reported through the task arrive in a instead.
		try {
			((j) this.snapshotsClient).e(new k(true)).c(new c.c.b.a.k.c_2<c.c.b.a.g.a_2<c.c.b.a.g.q.f>>() {
				@Override
				public void a(c.c.b.a.k.g<c.c.b.a.g.a_2<c.c.b.a.g.q.f>> task) {
					if (task.h()) {
						c.c.b.a.g.a_2<c.c.b.a.g.q.f> metadataBufferResult = task.g();
						// Two null checks with separate messages: first the task result, then the
						// value held in its a field.
						if (metadataBufferResult == null) {
							postListFailure(AndroidCloudSaveApi.this, callback, "Fetch task result null");
							SaveUtils.logError("AndroidCloudSaveApi.getSaveMetadataList() Task result null.");
							return;
						}

						c.c.b.a.c.n.a_2 metadataBuffer = (c.c.b.a.g.q.f) metadataBufferResult.a;
						if (metadataBuffer == null) {
							postListFailure(AndroidCloudSaveApi.this, callback, "Fetch task null snapshot metadata");
							SaveUtils.logInfo("AndroidCloudSaveApi.getSaveMetadataList() onComplete() null metadata buffer.");
							return;
						}

						// The loop reads every entry from 0 to count-1; a count of 3 gives indices
						// 0, 1 and 2 and a list sized 3 up front. A count of 0 is not an error: an
						// empty list is delivered.
						final int count = metadataBuffer.getCount();
						SaveUtils.logInfo("AndroidCloudSaveApi.getSaveMetadataList() onComplete() count=" + count);
						final java.util.List<SaveMetadata> saveGames = new ArrayList<>(count);
						for (int i = 0; i < count; i++) {
							c.c.b.a.g.q.e gameStateMetadata = new c.c.b.a.g.q.j(metadataBuffer.b, i);
							saveGames.add(toSaveGame(AndroidCloudSaveApi.this, gameStateMetadata));
						}
						// Called only after the loop, so every toSaveGame read from metadataBuffer
						// happens before it.
						metadataBuffer.b();

						AndroidThreadUtil.runOnUiThread(activity, new AndroidCloudSaveApi$9(AndroidCloudSaveApi.this, callback, saveGames));

					} else {
						// The cause is logged before the listener receives the short failure text.
						ErrorUtil.logError("AndroidCloudSaveApi.getSaveMetadataList() onComplete() Failed to fetch game states.", task.f());
						postListFailure(AndroidCloudSaveApi.this, callback, "Fetch task unsuccessful");
					}
				}
			});
		} catch (final Throwable t) {
			AndroidThreadUtil.runOnUiThread(activity, new AndroidCloudSaveApi$11(this, callback, t));
		}
	}

	/**
	 * Follows the same delivery rules as listSaveMetadata: AndroidCloudSaveApi$12 carries the
	 * loaded CloudSave, and every failure arrives as text through AndroidCloudSaveApi$13.
	 */
	public void loadSaveGame(final String saveId, final ItemActionListener callback) {
		if (!this.isSignedIn()) {
			postLoadFailure(this, callback, "Not signed in.");
			return;
		}

		try {
			((j) this.snapshotsClient).f(new c.c.b.a.h.h.m(saveId, true, 1)).c(new c.c.b.a.k.c_2<m.a_2<c.c.b.a.g.q.a_2>>() {
				@Override
				public void a(c.c.b.a.k.g<m.a_2<c.c.b.a.g.q.a_2>> task) {
					if (task.h()) {
						m.a_2<c.c.b.a.g.q.a_2> snapshotOpenResult = task.g();
						if (snapshotOpenResult == null) {
							SaveUtils.logError("AndroidCloudSaveApi.getSaveGameFromCloud() Task result null.");
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Result returned null.");
							return;
						}

						// A conflicted open is returned as a failure; no conflict resolution is
						// attempted.
						if (snapshotOpenResult.b()) {
							SaveUtils.logInfo("AndroidCloudSaveApi.getSaveGameFromCloud() Opened snapshot WITH CONFLICT.");
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Opened snapshot with conflict.");
							return;
						}

						SaveUtils.logInfo("AndroidCloudSaveApi.getSaveGameFromCloud() Successfully opened snapshots client - NO CONFLICT.");
						c.c.b.a.g.q.a_2 snapshot = snapshotOpenResult.a();
						if (snapshot == null) {
							SaveUtils.logError("AndroidCloudSaveApi.getSaveGameFromCloud() Could not open Snapshot.");
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Failed to open snapshot");
							return;
						}

						// Contents and metadata are both required; if either is missing, the load
						// stops before any data is read.
						c.c.b.a.g.q.b_2 snapshotContents = snapshot.z0();
						if (snapshotContents == null) {
							SaveUtils.logError("AndroidCloudSaveApi.getSaveGameFromCloud() Snapshot contents null.");
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Snapshot contents null.");
							return;
						}

						c.c.b.a.g.q.e snapshotMetadata = snapshot.e0();
						if (snapshotMetadata == null) {
							SaveUtils.logError("AndroidCloudSaveApi.getSaveGameFromCloud() Snapshot metadata is null.");
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Failed get metadata from snapshot");
							return;
						}

						SaveMetadata saveGame;
						try {
							// never taken; keeps the IOException handler below legal
							if (false) {
								throw (IOException) null;
							}
							saveGame = toSaveGame(AndroidCloudSaveApi.this, snapshotMetadata);
						} catch (IOException ioException) {
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Snapshot contents have a problem. Message: " + ioException.getLocalizedMessage());
							SaveUtils.logErrorWithException("AndroidCloudSaveApi.getSaveGameFromCloud() Failed to read snapshot contents.", ioException);
							return;
						}

						try {
							// The metadata is converted before the bytes are read, so an
							// IOException from J0() drops the SaveMetadata already built and
							// reports a failure instead.
							final byte[] gameData = ((c.c.b.a.g.q.c_2) snapshotContents).J0();
							final CloudSave snapshot2 = new CloudSave(gameData, saveGame);
							AndroidThreadUtil.runOnUiThread(activity, new AndroidCloudSaveApi$12(AndroidCloudSaveApi.this, callback, snapshot2));
						} catch (IOException ioException) {
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Snapshot contents have a problem. Message: " + ioException.getLocalizedMessage());
							SaveUtils.logErrorWithException("AndroidCloudSaveApi.getSaveGameFromCloud() Failed to read snapshot contents.", ioException);
						}
					} else {
						// Logging happens whether or not f() is null; a null exception yields the
						// generic 'Server error.' text.
						Exception exception = task.f();
						ErrorUtil.logError("AndroidCloudSaveApi.getSaveGameFromCloud() Failed to open snapshots client.", exception);
						if (exception != null) {
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Message: " + exception.getLocalizedMessage());
						} else {
							postLoadFailure(AndroidCloudSaveApi.this, callback, "Server error.");
						}
					}
				}
			});
		} catch (final Throwable t) {
			// Posts AndroidCloudSaveApi$13 directly, which is what postLoadFailure would do with
			// the same message.
			final String message = "Exception thrown. Message: " + t.getLocalizedMessage();
			AndroidThreadUtil.runOnUiThread(activity, new AndroidCloudSaveApi$13(this, callback, message));
		}
	}

	/**
	 * The four post helpers are static and take the sender explicitly, so the handlers in
	 * AndroidCloudSaveApi$1 and AndroidCloudSaveApi$2 can call them with their owner. Each wraps
	 * one Runnable and posts it to the sender's activity.
	 */
	public static void postListFailure(final AndroidCloudSaveApi sender, final ItemListListener callback, final String errorText) {
		AndroidThreadUtil.runOnUiThread(sender.activity, new AndroidCloudSaveApi$10(sender, callback, errorText));
	}

	public static void postLoadFailure(final AndroidCloudSaveApi sender, final ItemActionListener callback, final String errorText) {
		AndroidThreadUtil.runOnUiThread(sender.activity, new AndroidCloudSaveApi$13(sender, callback, errorText));
	}

	public static void postSaveFailure(final AndroidCloudSaveApi sender, final ViewListener callback, final String errorCode) {
		AndroidThreadUtil.runOnUiThread(sender.activity, new AndroidCloudSaveApi$5(sender, callback, errorCode));
	}

	public static void postClearFailure(final AndroidCloudSaveApi sender, final ItemSelectListener callback, final String saveId, final String error) {
		AndroidThreadUtil.runOnUiThread(sender.activity, new AndroidCloudSaveApi$8(sender, callback, saveId, error));
	}

	/**
	 * Copies y0(), r0(), D() and getDescription() into saveId, title, playedTimeMillis and
	 * description; no other SaveMetadata field is set here. AndroidCloudSaveApi$2 compares against
	 * the same D() value in its played-time check.
	 */
	public static SaveMetadata toSaveGame(AndroidCloudSaveApi owner, c.c.b.a.g.q.e metadata)  {
		SaveMetadata saveGame = new SaveMetadata();
		saveGame.saveId = metadata.y0();
		saveGame.title = metadata.r0();
		saveGame.playedTimeMillis = metadata.D();
		Date date = new Date(metadata.M());
		saveGame.description = metadata.getDescription();
		return saveGame;
	}
}
