/*
 * Wraps Google Sign-In for game services, with the Drive app-folder scope, behind the
 * PlayerConnection interface, and keeps the signed-in account plus a list of connection listeners.
 * signIn and signOut post work to the UI thread, while signInSilently and handleSignInResult
 * finish in onConnected or onDisconnected. Those two update the shared account and initialized
 * fields and then notify each registered listener. A listener added while already signed in is
 * told at once, so listeners may register before or after sign-in completes.
 */
package com.solnevan.heroism;

import android.accounts.Account;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AndroidPlayerConnection implements PlayerConnection {
	/**
	 * Null means signed out; isSignedIn and getSignInName both derive from this field alone.
	 */
	private GoogleSignInAccount signedInAccount = null;
	/**
	 * Set once any sign-in attempt has finished, whether it connected or not, so callers can tell
	 * a finished attempt from a pending one.
	 */
	private boolean initialized;
	private AndroidLauncher activity;
	private GoogleSignInClient mGoogleSignInClient;
	private List<PlayerConnectionListener> connectionListeners;

	/**
	 * Request code passed to startActivityForResult for the interactive sign-in screen.
	 */
	static final int RC_SIGN_IN = 9001;

	GoogleSignInAccount getSignedInAccount() {
		return signedInAccount;
	}

	AndroidPlayerConnection(AndroidLauncher activity) {
		this.activity = activity;
		connectionListeners = new ArrayList<PlayerConnectionListener>();
	}

	/**
	 * Builds the client on first use and reuses it afterwards; the options ask for default games
	 * sign-in plus the Drive app-folder scope.
	 */
	private GoogleSignInClient getClient() {
		if (mGoogleSignInClient == null) {
			GoogleSignInOptions signInOptions =
					new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
							.requestScopes(Drive.SCOPE_APPFOLDER)
							.build();
			mGoogleSignInClient = GoogleSignIn.getClient(activity, signInOptions);
		}
		return mGoogleSignInClient;
	}

	@Override
	public void signIn() {
		final GoogleSignInClient client = getClient();
		if (client == null) {
			Log.info("AndroidPlayerConnection.signInSilently() sign in client null.");
			return;
		}
		Log.info("AndroidPlayerConnection.signIn()");
		// Both branches touch the activity and show UI, so they run on the UI thread; an already
		// signed-in player is refreshed silently instead of being shown the chooser again.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isSignedIn()) {
					signInSilently();
				} else {
					Intent intent = client.getSignInIntent();
					activity.startActivityForResult(intent, RC_SIGN_IN);
				}
			}
		});
	}

	@Override
	public String getSignInName() {
		return signedInAccount != null ? signedInAccount.getDisplayName() : null;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public boolean isSignedIn() {
		return signedInAccount != null;
	}

	@Override
	public void signOut() {
		final GoogleSignInClient client = getClient();
		if (client == null) {
			Log.info("AndroidPlayerConnection.signOut() Sign-In Client is null.");
			return;
		}
		Log.info("AndroidPlayerConnection.signOut()");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Nothing to do when no account is held, so listeners get no duplicate disconnect.
				if (!isSignedIn()) {
					return;
				}
				// OnCompleteListener fires whether or not the task succeeded, so local state is
				// cleared and listeners are told in both cases; a failure is also logged.
				client.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
					@Override
					public void onComplete(@NonNull Task<Void> task) {
						Log.info("AndroidPlayerConnection.signOut(): onComplete()");
						onDisconnected();
					}
				}).addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						logTaskError("AndroidPlayerConnection.signOut() failed!", e);
					}
				});
			}
		});
	}

	@Override
	public void signInSilently() {
		GoogleSignInClient client = getClient();
		if (client == null) {
			// Marks the attempt finished even though no request could be made.
			initialized = true;
			Log.info("AndroidPlayerConnection.signInSilently() sign in client null.");
			return;
		}
		Log.info("AndroidPlayerConnection.signInSilently()");
		// The listener is tied to the activity's lifecycle, and both outcomes end in onConnected
		// or onDisconnected, which set initialized.
		client.silentSignIn().addOnCompleteListener(activity, new OnCompleteListener<GoogleSignInAccount>() {
			@Override
			public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
				if (task.isSuccessful()) {
					Log.info("AndroidPlayerConnection.signInSilently(): success");
					onConnected(task.getResult());
				} else {
					logTaskError("AndroidPlayerConnection.signInSilently()", task.getException());
					onDisconnected();
				}
			}
		});
	}

	@Override
	public void addConnectionListener(PlayerConnectionListener connectionListener) {
		if (connectionListener == null) {
			Log.error("AndroidPlayerConnection.addConnectionListener() null listener");
			return;
		}
		// contains compares with equals, so an equal listener registered twice is rejected rather
		// than notified twice.
		if (connectionListeners.contains(connectionListener)) {
			Log.error("AndroidPlayerConnection.addConnectionListener() Duplicate listener added.");
			return;
		}
		connectionListeners.add(connectionListener);
		// Late registrants get the current connected state immediately, since onConnected for the
		// existing account has already run.
		if (isSignedIn()) {
			Log.info("AndroidPlayerConnection.addConnectionListener() signed in already.  onConnected()");
			connectionListener.onConnected();
		}
	}

	private void onConnected(GoogleSignInAccount account) {
		// Set before the null check so a finished attempt counts as initialized even without an
		// account.
		this.initialized = true;

		if (account == null) { return; }
		Log.info("AndroidPlayerConnection.onConnected(): Connected to Google APIs");
		// Listeners are notified only when the account changes; a repeat silent sign-in with an
		// equal account updates nothing and fires nothing.
		if (signedInAccount == null || !signedInAccount.equals(account)) {
			this.signedInAccount = account;

			Account acct = signedInAccount.getAccount();
			Log.info("AndroidPlayerConnection.onConnected() " +
					"\n displayName: " + signedInAccount.getDisplayName() +
					"\n accountType: " + (acct != null ? acct.type : "?") +
					"\n granted scopes: " + signedInAccount.getGrantedScopes()
			);

			// The size is read once, so a listener added during notification is not called in this
			// pass.
			int numListeners = connectionListeners.size();
			for (int i = 0; i < numListeners; i++) {
				connectionListeners.get(i).onConnected();
			}
		}
	}

	/**
	 * Always clears the account and notifies each listener, even if no account was held before.
	 */
	private void onDisconnected() {
		Log.info("AndroidPlayerConnection.onDisconnected()");

		this.initialized = true;
		this.signedInAccount = null;
		int numListeners = connectionListeners.size();
		for (int i = 0; i < numListeners; i++) {
			connectionListeners.get(i).onDisconnected();
		}
	}

	private void logTaskError(String message, Exception e) {
		if (e == null) {
			Log.error(message);
		}
		if (e instanceof ApiException) {
			ApiException ae = (ApiException)e;
			int code = ae.getStatusCode();
			String codeString = GamesClientStatusCodes.getStatusCodeString(code);
			Log.error( message + " ERROR_CODE: " + codeString, e);
		} else {
			Log.error(message, e);
		}
	}

	/**
	 * Reads the sign-in result carried by data, such as the result of the activity started in
	 * signIn. On success onConnected runs. On an ApiException only a log entry is written, so the
	 * account and initialized stay as they were.
	 */
	void handleSignInResult(Intent data) {
		Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
		try {
			GoogleSignInAccount account = task.getResult(ApiException.class);
			onConnected(account);
		} catch (ApiException e) {
			int code = e.getStatusCode();
			String statusCodeString = GoogleSignInStatusCodes.getStatusCodeString(code);
			Log.error("AndroidPlayerConnection.handleSignInResult() signInResult:failed code=" + code
					+ " message: " + statusCodeString, e);
		}
	}
}
